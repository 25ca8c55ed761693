/*
 * Shows the about screen and hands clicks on its basket logo to a BasketLogoListener built with
 * this activity.
 */
package com.ixvedor.irancell;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

public class AboutActivity extends Activity {

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.about);
		
		ImageView basketLogo = (ImageView) findViewById(R.id.basket_logo);
		basketLogo.setOnClickListener(new BasketLogoListener(this));
	}
}
