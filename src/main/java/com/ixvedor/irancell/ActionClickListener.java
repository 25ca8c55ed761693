/*
 * Handles a tap on one menu entry of a MainActivity. A USSD entry sends its code, together with
 * the current text of every input field, to ConfirmActivity. Any other entry opens a new
 * MainActivity on the page id it holds.
 */
package com.ixvedor.irancell;

import android.content.Intent;
import android.view.View;

import com.ixvedor.irancell.menu.MenuEntry;

final class ActionClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		if (action.isUssd()) {
			String inputs[] = new String[activity.inputFields.length];
				
			for (int i = 0; i < activity.inputFields.length; i++) {
				// Values are read when the button is tapped, in inputFields order, and
				// ConfirmActivity joins them with '*'.
				inputs[i] = activity.inputFields[i].getText().toString();
			}
			
			Intent intent = new Intent(activity.getApplicationContext(), ConfirmActivity.class);
			intent.putExtra("extra_ussd_code", action.getUssdCode());
			intent.putExtra("extra_inputs", inputs);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(activity.getApplicationContext(), MainActivity.class);
			intent.putExtra("extra_page_id", action.getPageId());
			activity.startActivity(intent);
		}
	}
	
	ActionClickListener(MainActivity activity, MenuEntry action) {
		this.activity = activity;
		this.action = action;
	}
	
	private MainActivity activity;
	
	private final MenuEntry action;
}
