/*
 * Builds a USSD string from a base code and the values the user typed, and shows it on screen for
 * confirmation. Tapping yes passes that string to UssdSender and then closes the screen. Tapping
 * no only closes it.
 */
package com.ixvedor.irancell;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.ixvedor.irancell.menu.UssdSender;

public class ConfirmActivity extends Activity implements View.OnClickListener {
	private TextView dialText;
	private String dialCode;
	
	private ImageButton yesButton;
	private ImageButton noButton;
	
	private UssdSender ussdSender;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.confirm);
		
		dialText = (TextView) findViewById(R.id.to_dial);
		ussdSender = new UssdSender(this.getApplicationContext());
		
		// ActionClickListener sets both extras before it starts this screen; the inputs come in
		// the same order as the page's text fields.
		String code = getIntent().getExtras().getString("extra_ussd_code");
		String inputs[] = getIntent().getExtras().getStringArray("extra_inputs");
		
		yesButton = (ImageButton) findViewById(R.id.yes); 
		noButton = (ImageButton) findViewById(R.id.no);
		yesButton.setOnClickListener(this);
		noButton.setOnClickListener(this);
		
		// Keeps only the part before the first '#', so "*141#" becomes "*141"; a code with no '#'
		// is kept whole.
		String baseCode = code.contains("#") ? code.substring(0, code.indexOf("#")) : code;
		
		StringBuffer sb = new StringBuffer();
		sb.append(baseCode);
		for (int i = 0; i < inputs.length; i++) {
			sb.append("*");
			sb.append(inputs[i]);
		}
		// Each input is joined with '*' and one '#' closes the string, e.g. base "*141" with
		// inputs "5" and "9" gives "*141*5*9#".
		dialCode = sb.toString() + "#";
		
		dialText.setText(dialCode);
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.yes:
			ussdSender.send(dialCode);
			// falls through: close the screen after sending
		case R.id.no:
			finish();
		}
	}
}
