/*
 * Handles a tap on one menu entry of a MainActivity. An entry with a string label sends its label
 * as the USSD code, together with the current text of every input field, to ConfirmActivity. Any
 * other entry opens a new MainActivity on the page number it holds.
 */
package com.ixvedor.irancell;

import android.content.Intent;
import android.view.View;

import com.ixvedor.irancell.menu.MenuEntry;

final class ActionClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		if (action.isUsesStringLabel()) {
			String argv[] = new String[activity.inputFields.length];
				
			for (int i = 0; i < activity.inputFields.length; i++) {
				// Values are read when the button is tapped, in inputFields order, and
				// ConfirmActivity joins them with '*'.
				argv[i] = activity.inputFields[i].getText().toString();
			}
			
			Intent intent = new Intent(activity.getApplicationContext(), ConfirmActivity.class);
			intent.putExtra("extra_ussd_code", action.getLabel());
			intent.putExtra("extra_inputs", argv);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
			// getSortOrder is passed on as the target page id for entries that link to a page.
			intent.putExtra("extra_page_id", action.getSortOrder());
			activity.startActivity(intent);
		}
	}
	
	ActionClickListener(MainActivity activity, MenuEntry action2) {
		this.activity = activity;
		this.action = action2;
	}
	
	private MainActivity activity;
	
	private final MenuEntry action;
}
