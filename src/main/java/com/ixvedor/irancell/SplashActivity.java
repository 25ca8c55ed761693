/*
 * The launcher screen: shows the irancell image, then a SplashRedirect posted after a short delay
 * opens the first real screen and finishes this one.
 */
package com.ixvedor.irancell;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public class SplashActivity extends Activity {
	private static final long SPLASH_DELAY = 2000;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		
		new Handler().postDelayed(new SplashRedirect(this), SPLASH_DELAY);
	}
}
