/*
 * Runs for SplashActivity: it picks the first real screen from the saved url_type preference and
 * then finishes the splash, so the splash screen stays off the back stack.
 */
package com.ixvedor.irancell;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

final class SplashRedirect implements Runnable {
	@Override
	public final void run() {
		Intent intent = null;
		
		SharedPreferences sharedPref = activity.getSharedPreferences("url_type_pref", Context.MODE_PRIVATE);
		String urlType = sharedPref.getString("url_type", null);
		
		// No saved choice means the SIM type was never picked, so the selection screen opens;
		// url_prepaid maps to page 0 and url_postpaid to page 100, the same mapping
		// SelectSimActivity stores.
		if (urlType == null) {
			intent = new Intent(activity.getApplicationContext(), SelectSimActivity.class);
		} else if (urlType.equals("url_prepaid")) {
			intent = new Intent(activity.getApplicationContext(), MainActivity.class);
			intent.putExtra("extra_page_id", 0);
		} else if (urlType.equals("url_postpaid")) {
			intent = new Intent(activity.getApplicationContext(), MainActivity.class);
			intent.putExtra("extra_page_id", 100);	
		}
		activity.startActivity(intent);
		activity.finish();
	}
	
	SplashRedirect(SplashActivity splashActivity) {
		this.activity = splashActivity;
	}
	
	private SplashActivity activity;
}
