/*
 * Handles a tap on the about screen's basket logo: opens this app's page in the app store.
 */
package com.ixvedor.irancell;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class BasketLogoListener implements View.OnClickListener {
	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
		activity.startActivity(intent);
	}
	
	BasketLogoListener(AboutActivity aboutActivity) {
		this.activity = aboutActivity;
	}
	
	private AboutActivity activity;
}
