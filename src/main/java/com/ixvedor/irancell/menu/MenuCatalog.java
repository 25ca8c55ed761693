/*
 * Holds a static map from key to MenuGroup, built from the groups the loader returns; getGroup
 * builds it on first use, and each later load call replaces the whole map.
 */
package com.ixvedor.irancell.menu;

import android.content.Context;

import com.ixvedor.irancell.parser.GroupLoader;

import java.util.ArrayList;
import java.util.TreeMap;

public final class MenuCatalog {
	private static TreeMap groups;

	// Loads the catalog lazily on first access.
	public static MenuGroup getGroup(Context context, int key) {
		if (MenuCatalog.groups == null) {
			load(context);
		}
		return (MenuGroup) MenuCatalog.groups.get(key);
	}

	public static void load(Context context) {
		GroupLoader loader = new GroupLoader();

		MenuCatalog.groups = new TreeMap();
		for (MenuGroup group : (ArrayList<MenuGroup>) loader.loadPages(context)) {
			// A group whose key matches an earlier one replaces it in the map.
			MenuCatalog.groups.put(group.getKey(), group);
		}
	}
}
