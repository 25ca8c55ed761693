/*
 * Lets the user pick prepaid or postpaid and stores that choice under url_type, so SplashRedirect
 * can skip this screen on later launches. It then opens the root menu page that matches the
 * choice.
 */
package com.ixvedor.irancell;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

public class SelectSimActivity extends Activity implements View.OnClickListener {
	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.select);
		
		ImageButton prepaidButton = (ImageButton) findViewById(R.id.prepaid);
		ImageButton postpaidButton = (ImageButton) findViewById(R.id.postpaid);
		
		prepaidButton.setOnClickListener(this);
		postpaidButton.setOnClickListener(this);
	}
	@Override
	public void onClick(View view) {
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		
		SharedPreferences sharedPref = this.getSharedPreferences("url_type_pref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		
		switch (view.getId()) {
		case R.id.prepaid:
			// The stored value and the page id must match SplashRedirect's mapping: url_prepaid
			// goes to page 0 and url_postpaid to page 100.
			editor.putString("url_type", "url_prepaid");
			intent.putExtra("extra_page_id", 0);
			break;
		case R.id.postpaid:
			editor.putString("url_type", "url_postpaid");
			intent.putExtra("extra_page_id", 100);
			break;
		}
		// commit() writes the choice synchronously before the next screen starts; finish() keeps
		// this screen off the back stack.
		editor.commit();
		startActivity(intent);
		finish();
	}
}
