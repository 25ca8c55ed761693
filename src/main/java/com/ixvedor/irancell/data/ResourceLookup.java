/*
 * Turns a drawable name used in activities.xml into its resource id by reading the constant of
 * that name in Drawables. A name that Drawables lacks gives 0, as Resources.getIdentifier does.
 */
package com.ixvedor.irancell.data;

import com.ixvedor.irancell.Drawables;

public final class ResourceLookup {
	public static int getResourceId(String name) {
		try {
			return Drawables.class.getField(name).getInt(null);
		} catch (NoSuchFieldException e) {
			return 0;
		} catch (IllegalAccessException e) {
			return 0;
		}
	}
}
