/*
 * Drives the app through Robolectric the way a user would, one test for each job: launching
 * through the splash, choosing a SIM type, drawing a menu page, following a link, building and
 * confirming a USSD code, using the options menu and opening the store page. Tests build
 * activities with start or page, click their views, then read the next intent the application
 * recorded through next instead of letting it open, so most checks name the screen or action that
 * would follow. The preference url_type in url_type_pref carries a SIM choice between launch,
 * selection and page tests.
 */
package com.ixvedor.irancell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.Menu;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One test a job, each from where a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	/**
	 * Robolectric's application; its package manager, preferences and recorded started intents are
	 * what the helpers below read.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/** Starts the manifest's launcher as the phone would and lets the splash delay pass. */
	@SuppressWarnings("unchecked")
	private Activity launch() throws Exception {
		// The launcher comes from the package manager, so the test follows whichever activity the
		// manifest marks as launcher, loading its class by name to build it.
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity splash = start(launcher, intent);
		// Moving the main looper five seconds ahead runs the redirect SplashActivity posts with
		// its two-second delay; a shorter idle would leave no started intent to read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		return splash;
	}

	private Intent next() {
		// Robolectric hands back the oldest intent not yet read, or null when none is left, so
		// each call consumes one.
		return shadowOf(app).getNextStartedActivity();
	}

	/**
	 * A page is MainActivity started with extra_page_id; the -1 default makes a missing extra fail
	 * for any real page id.
	 */
	private void assertOpensPage(int id) {
		Intent intent = next();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(id, intent.getIntExtra("extra_page_id", -1));
	}

	/**
	 * setup runs create, start and resume, so views and the options menu exist before the test
	 * touches them.
	 */
	private static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private MainActivity page(int id) {
		return start(MainActivity.class, new Intent(app, MainActivity.class).putExtra("extra_page_id", id));
	}

	/**
	 * Gives the resource id Robolectric recorded for the drawable, so checks can name R.drawable
	 * constants.
	 */
	private static int resId(Drawable drawable) {
		return shadowOf(drawable).getCreatedFromResId();
	}

	private ConfirmActivity confirmFromPageOne() {
		// Page 1 holds header, two input rows and a button as children 0 to 3; typing 5 and 9 and
		// clicking the button must start ConfirmActivity, whose intent is then replayed to build
		// it.
		LinearLayout container = (LinearLayout) page(1).findViewById(R.id.container);
		((EditText) container.getChildAt(1).findViewById(R.id.input)).setText("5");
		((EditText) container.getChildAt(2).findViewById(R.id.input)).setText("9");
		container.getChildAt(3).performClick();
		Intent intent = next();
		assertEquals(ConfirmActivity.class.getName(), intent.getComponent().getClassName());
		return start(ConfirmActivity.class, intent);
	}

	@Test
	public void firstLaunchOpensSimSelection() throws Exception {
		// From N on, opening the preference file world-readable throws.
		app.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		// Nothing is stored under url_type yet, so the splash must send the user to SIM selection.
		Activity splash = launch();
		assertEquals(SplashActivity.class, splash.getClass());
		assertEquals(SelectSimActivity.class.getName(), next().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void laterLaunchOpensSavedRootPage() throws Exception {
		// Prepaid maps to root page 0 and postpaid to page 100; commit writes the type
		// synchronously before each launch reads it.
		String[] types = {"url_prepaid", "url_postpaid"};
		int[] pages = {0, 100};
		for (int i = 0; i < types.length; i++) {
			app.getSharedPreferences("url_type_pref", Context.MODE_PRIVATE).edit().putString("url_type", types[i]).commit();
			Activity splash = launch();
			assertOpensPage(pages[i]);
			assertTrue(splash.isFinishing());
		}
	}

	@Test
	public void simSelectionStoresTypeAndOpensRootPage() {
		int[] buttons = {R.id.prepaid, R.id.postpaid};
		String[] types = {"url_prepaid", "url_postpaid"};
		int[] pages = {0, 100};
		// From N on, opening the preference file world-writeable throws.
		app.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		// A fresh selection screen each pass, since the click finishes the previous one.
		for (int i = 0; i < buttons.length; i++) {
			SelectSimActivity select = start(SelectSimActivity.class, new Intent(app, SelectSimActivity.class));
			select.findViewById(buttons[i]).performClick();
			// The click must store the chosen type, checked by reading it back, before opening
			// that type's root page.
			assertEquals(types[i], app.getSharedPreferences("url_type_pref", Context.MODE_PRIVATE).getString("url_type", null));
			assertOpensPage(pages[i]);
			assertTrue(select.isFinishing());
		}
	}

	@Test
	public void pageDrawsHeaderInputsAndButtons() {
		LinearLayout container = (LinearLayout) page(1).findViewById(R.id.container);
		// Header plus two input rows plus one button gives 4 children; the button draws p5 over
		// page 1's btn_yellow background.
		assertEquals(4, container.getChildCount());
		assertEquals(R.drawable.yellow, resId(((ImageView) container.getChildAt(0)).getDrawable()));
		assertEquals(R.drawable.p3, resId(((ImageView) container.getChildAt(1).findViewById(R.id.label)).getDrawable()));
		assertEquals(R.drawable.p4, resId(((ImageView) container.getChildAt(2).findViewById(R.id.label)).getDrawable()));
		ImageView button = (ImageView) container.getChildAt(3).findViewById(R.id.button);
		assertEquals(R.drawable.p5, resId(button.getDrawable()));
		assertEquals(R.drawable.btn_yellow, resId(button.getBackground()));

		// Page 0 has no header, just a USSD button and a link, the default button background on
		// the first.
		container = (LinearLayout) page(0).findViewById(R.id.container);
		assertEquals(2, container.getChildCount());
		button = (ImageView) container.getChildAt(0).findViewById(R.id.button);
		assertEquals(R.drawable.p1, resId(button.getDrawable()));
		assertEquals(R.drawable.button, resId(button.getBackground()));
	}

	@Test
	public void pageLinkOpensTargetPage() {
		((LinearLayout) page(0).findViewById(R.id.container)).getChildAt(1).performClick();
		// Child 1 of page 0 is the link entry, and its target is page 1.
		assertOpensPage(1);
	}

	@Test
	public void ussdEntryShowsCodeWithTypedValues() {
		ConfirmActivity confirm = confirmFromPageOne();
		// Page 1's base code *141# gets each typed value inserted as *5 and *9 before the closing
		// hash.
		assertEquals("*141*5*9#", ((TextView) confirm.findViewById(R.id.to_dial)).getText().toString());
	}

	@Test
	public void confirmYesCallsAndNoOnlyCloses() {
		ConfirmActivity confirm = confirmFromPageOne();
		confirm.findViewById(R.id.yes).performClick();
		Intent call = next();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The hash is sent encoded as %23, as UssdSender's Uri.encode gives, while the stars stay
		// literal.
		assertEquals(Uri.parse("tel:*141*5*9%23"), call.getData());
		assertTrue(confirm.isFinishing());

		confirm = confirmFromPageOne();
		confirm.findViewById(R.id.no).performClick();
		// Null here holds only because next already took the earlier call intent; choosing no must
		// start nothing.
		assertNull(next());
		assertTrue(confirm.isFinishing());
	}

	@Test
	public void optionsMenuOpensSimTypeAndAbout() {
		MainActivity main = page(0);
		// Robolectric keeps the menu the activity built, so titles can be read without opening it.
		Menu menu = shadowOf(main).getOptionsMenu();
		assertEquals("SIM type", menu.findItem(R.id.simtype).getTitle().toString());
		assertEquals("About", menu.findItem(R.id.about).getTitle().toString());

		shadowOf(main).clickMenuItem(R.id.about);
		assertEquals(AboutActivity.class.getName(), next().getComponent().getClassName());
		// About opens above the page and leaves it running, while choosing SIM type finishes it.
		assertFalse(main.isFinishing());

		shadowOf(main).clickMenuItem(R.id.simtype);
		assertEquals(SelectSimActivity.class.getName(), next().getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void basketLogoOpensStorePage() {
		start(AboutActivity.class, new Intent(app, AboutActivity.class)).findViewById(R.id.basket_logo).performClick();
		Intent intent = next();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The store URI carries the app's package name, com.ixvedor.irancell in this build.
		assertEquals(Uri.parse("market://details?id=com.ixvedor.irancell"), intent.getData());
	}
}
