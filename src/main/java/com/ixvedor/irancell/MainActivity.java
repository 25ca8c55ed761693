/*
 * Draws one menu page from MenuCatalog, chosen by the extra_page_id extra. The page has an
 * optional header image, then one labelled text field for each input id, then one image button for
 * each entry. Each entry button gets an ActionClickListener that reads the text fields back
 * through inputFields, so the field order follows the order of the page's ids. The options menu
 * opens SIM-type selection, which replaces this screen, or the about screen.
 */
package com.ixvedor.irancell;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;

import com.ixvedor.irancell.menu.MenuCatalog;
import com.ixvedor.irancell.menu.MenuEntry;
import com.ixvedor.irancell.menu.MenuGroup;

import java.util.ArrayList;

public class MainActivity extends Activity {
	/**
	 * Package-visible so ActionClickListener can read the typed values at click time; sized to the
	 * page's input count and filled in the same order as page.getIds().
	 */
	EditText[] inputFields;
	private LayoutInflater inflater;
	private LinearLayout container;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ui);
		
		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		container = (LinearLayout) findViewById(R.id.container);
		
		// The page id comes from SelectSimActivity or SplashRedirect (0 or 100), or from an
		// ActionClickListener entry that links to another page.
		int id = getIntent().getExtras().getInt("extra_page_id");
		
		MenuGroup page = MenuCatalog.getGroup(getApplicationContext(), id);
		inputFields = new EditText[page.getIds().size()];
		
		// The header image is right-aligned and added before the inputs and buttons, so it sits at
		// the top of the container.
		if (page.hasGroupId()) {
			ImageView groupImage = new ImageView(getApplicationContext());
			LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.RIGHT;
			groupImage.setLayoutParams(layoutParams);
			groupImage.setImageResource(page.getGroupId());
			container.addView(groupImage);
		}
		int index = 0;
		for (int resId : (ArrayList<Integer>) page.getIds()) {
			// Inflated with attachToRoot false so the container's layout params apply, then added
			// explicitly below.
			View rootView = inflater.inflate(R.layout.input, container, false);
			ImageView inputLabel = (ImageView) rootView.findViewById(R.id.label);
			// index keeps each field at its id's position, e.g. the field for the second id
			// goes to inputFields[1].
			inputFields[index] = (EditText) rootView.findViewById(R.id.input);
			inputLabel.setImageResource(resId);
			container.addView(rootView);
			index++;
		}

		for (MenuEntry action : page.getEntries()) {
			View rootView = inflater.inflate(R.layout.action, container, false);
			
			ImageButton actionButton = (ImageButton) rootView.findViewById(R.id.button);
			// The entry's title is drawn as the button's image and its icon as the button's
			// background.
			actionButton.setImageResource(action.getTitleId());
			actionButton.setBackgroundResource(action.getIconId());
			
			actionButton.setOnClickListener(new ActionClickListener(this, action));
					
			container.addView(rootView);
		}
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// finish() removes this page, because picking a SIM type opens a new root page; the about
		// screen instead returns here when closed.
		case R.id.simtype:
			Intent intent = new Intent(this.getApplicationContext(), SelectSimActivity.class);
			startActivity(intent);
			finish();
			break;
		case R.id.about:
			intent = new Intent(this.getApplicationContext(), AboutActivity.class);
			startActivity(intent);
			break;
		}
		return super.onOptionsItemSelected(item);
	}
}
