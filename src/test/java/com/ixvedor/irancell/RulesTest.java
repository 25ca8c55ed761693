/*
 * Checks the smaller rules the user-facing jobs depend on: how ConfirmActivity completes a USSD
 * code, what GroupLoader reads for each form of menu entry and each page, and that ResourceLookup
 * maps every drawable name to its id. Each test works on data or a single activity directly
 * instead of walking through the app's screens.
 */
package com.ixvedor.irancell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixvedor.irancell.data.ResourceLookup;
import com.ixvedor.irancell.menu.MenuEntry;
import com.ixvedor.irancell.menu.MenuGroup;
import com.ixvedor.irancell.parser.GroupLoader;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the jobs rest on: code building, the menu data's forms, drawable names. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	@Test
	public void baseWithoutHashIsKeptWhole() {
		// A base without a trailing hash, *100, is kept whole and gains *7 plus a closing hash,
		// giving *100*7#.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmActivity.class)
				.putExtra("extra_ussd_code", "*100")
				.putExtra("extra_inputs", new String[] {"7"});
		ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, intent).setup().get();
		assertEquals("*100*7#", ((TextView) confirm.findViewById(R.id.to_dial)).getText().toString());
	}

	@Test
	public void loaderReadsFourActionFormsAndInputs() {
		// Three pages come out of the menu data, the root first with key 0 and no header group id.
		ArrayList<MenuGroup> pages = new GroupLoader().loadPages(RuntimeEnvironment.getApplication());
		assertEquals(3, pages.size());

		MenuGroup root = pages.get(0);
		assertEquals(0, root.getKey());
		assertFalse(root.hasGroupId());
		// The root shows two forms: a USSD entry with its code and the plain button icon, and a
		// link carrying a target page, a title drawable and the same icon.
		MenuEntry ussd = root.getEntries().get(0);
		assertTrue(ussd.isUssd());
		assertEquals("*141*1#", ussd.getUssdCode());
		assertEquals(R.drawable.button, ussd.getIconId());
		MenuEntry link = root.getEntries().get(1);
		assertFalse(link.isUssd());
		assertEquals(1, link.getPageId());
		assertEquals(R.drawable.p2, link.getTitleId());
		assertEquals(R.drawable.button, link.getIconId());

		MenuGroup sub = pages.get(1);
		// Page 1's header drawable is its group id, and getIds lists one drawable per input in
		// order, the p3 and p4 page 1 shows as labels.
		assertEquals(R.drawable.yellow, sub.getGroupId());
		assertEquals(R.drawable.p3, sub.getIds().get(0));
		assertEquals(R.drawable.p4, sub.getIds().get(1));
		// Entries that name a background take it as their icon id, here btn_yellow in place of the
		// default button.
		MenuEntry ussdWithBg = sub.getEntries().get(0);
		assertEquals("*141#", ussdWithBg.getUssdCode());
		assertEquals(R.drawable.btn_yellow, ussdWithBg.getIconId());

		// Page 2's second entry is the link form with a background, btn_blue, also pointing at
		// page 1.
		MenuEntry linkWithBg = pages.get(2).getEntries().get(1);
		assertFalse(linkWithBg.isUssd());
		assertEquals(1, linkWithBg.getPageId());
		assertEquals(R.drawable.btn_blue, linkWithBg.getIconId());
	}

	@Test
	public void drawableNamesGiveTheirResourceIds() throws Exception {
		// Each R.drawable field must come back as its own value, with the field name as the
		// failure message; missing names no field, so 0 comes back.
		for (Field drawable : R.drawable.class.getFields()) {
			assertEquals(drawable.getName(), drawable.getInt(null), ResourceLookup.getResourceId(drawable.getName()));
		}
		assertEquals(0, ResourceLookup.getResourceId("missing"));
	}
}
