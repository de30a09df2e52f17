/*
 * Robolectric tests for the screen that the main screen's about and trade buttons open. Each test
 * builds the main activity, clicks a button, and then builds the started activity from its
 * recorded intent through ActivityMainTest.next. The assertions check which panel is visible, each
 * tab's background by the resource it was created from, and the shared Global fields that the
 * screens read and write.
 */
package hft.speed.trading;

import static hft.speed.trading.ActivityMainTest.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hft.speed.trading.service.Global;

@RunWith(RobolectricTestRunner.class)
public class ActivityAboutTradeTest {
	/**
	 * A fresh main activity for each test, taken through the full setup cycle so that its click
	 * listeners are in place.
	 */
	ActivityMain main;

	@Before
	public void setUp() {
		main = Robolectric.buildActivity(ActivityMain.class).setup().get();
	}

	/**
	 * Clicks a main-screen button and returns the screen it launched; next fails if the started
	 * activity is not ActivityAboutTrade.
	 */
	ActivityAboutTrade open(int button) {
		main.findViewById(button).performClick();
		return next(main, ActivityAboutTrade.class);
	}

	/** One panel is shown, the other hidden, and only the shown one's tab is selected and underlined. */
	static void assertShows(ActivityAboutTrade screen, boolean about) {
		assertTab(screen.about_option_txt, screen.sel_down_about_txt, screen.findViewById(R.id.about_binary_inc), about);
		assertTab(screen.trade_option_txt, screen.sel_down_trade_txt, screen.findViewById(R.id.trade_binary_inc), !about);
	}

	/**
	 * An unselected underline is checked by alpha 0 on a ColorDrawable rather than by resource, so
	 * a ClassCastException here means the underline got some other kind of background.
	 */
	static void assertTab(View tab, View underline, View panel, boolean selected) {
		assertEquals(selected ? View.VISIBLE : View.GONE, panel.getVisibility());
		assertEquals(selected ? R.drawable.selabout_trade : R.drawable.unselabout_trade,
				shadowOf(tab.getBackground()).getCreatedFromResId());
		if (selected) {
			assertEquals(R.drawable.down, shadowOf(underline.getBackground()).getCreatedFromResId());
		} else {
			assertEquals(0, ((ColorDrawable) underline.getBackground()).getAlpha());
		}
	}

	@Test
	public void launcherShowsTheMainScreenWhoseAboutAndTradeOpenTheirPanels() {
		Context context = RuntimeEnvironment.getApplication();
		assertEquals(ActivityMain.class.getName(),
				context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).getComponent().getClassName());
		assertShows(open(R.id.about_btn), true);
		// The about button leaves "a" in Global.current_static and the trade button leaves "t";
		// each check follows the screen it opened.
		assertEquals("a", Global.current_static);
		assertShows(open(R.id.trade_btn), false);
		assertEquals("t", Global.current_static);
	}

	@Test
	public void tabsSwitchThePanels() {
		ActivityAboutTrade screen = open(R.id.about_btn);
		screen.trade_option_txt.performClick();
		assertShows(screen, false);
		screen.about_option_txt.performClick();
		assertShows(screen, true);
	}

	@Test
	public void signUpLogInAndLanguageLinksOpenTheirScreens() {
		// The links are set before any click because the web screen reads Global when it is
		// created.
		Global.loginLink = "https://example.com/login";
		Global.signupLink = "https://example.com/signup";
		ActivityAboutTrade screen = open(R.id.trade_btn);
		screen.signup_now_btn.performClick();
		assertEquals(Global.signupLink, shadowOf(next(screen, ActivityWebView.class).web_view).getLastLoadedUrl());
		screen.login_txt.performClick();
		assertEquals(Global.loginLink, shadowOf(next(screen, ActivityWebView.class).web_view).getLastLoadedUrl());
		// For the language link only the type of the started activity is checked, not what that
		// screen does.
		screen.language_txt.performClick();
		next(screen, ActivityLanguage.class);
	}
}
