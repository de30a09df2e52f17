/*
 * Robolectric tests for the main screen: the web links, the back-press count kept by AppInfo, and
 * the rating dialog. The app ends itself through System.exit, so setUp installs a security manager
 * that turns an exit into an Exit exception, and tearDown puts back the previous manager. exits()
 * then reports whether a step reached that exit. next() is shared with the other screen tests for
 * following started activities.
 */
package hft.speed.trading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.RatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import hft.speed.trading.service.AppInfo;
import hft.speed.trading.service.Global;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {
	/** Thrown where the app calls System.exit, so the test JVM goes on. */
	static class Exit extends SecurityException {}

	SecurityManager before;
	ActivityMain main;

	@Before
	public void setUp() {
		before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			// All other permissions are allowed, so Robolectric and the app run as they would with
			// no manager installed.
			@Override public void checkPermission(Permission permission) {}
			@Override public void checkExit(int status) { throw new Exit(); }
		});
		main = Robolectric.buildActivity(ActivityMain.class).setup().get();
	}

	@After
	public void tearDown() {
		System.setSecurityManager(before);
	}

	/** Opens the activity that {@code from} started last, which must be of the given type. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// getNextStartedActivity takes the recorded intent off the queue, so successive calls to
		// next follow successive launches in order.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static boolean exits(Runnable action) {
		// Any other exception passes through, so only an exit makes this return true.
		try {
			action.run();
			return false;
		} catch (Exit e) {
			return true;
		}
	}

	@Test
	public void logInAndSignUpOpenTheirLinksInTheWebView() {
		Global.loginLink = "https://example.com/login";
		Global.signupLink = "https://example.com/signup";
		main.findViewById(R.id.login_btn).performClick();
		assertEquals(Global.loginLink, shadowOf(next(main, ActivityWebView.class).web_view).getLastLoadedUrl());
		main.findViewById(R.id.signup_btn).performClick();
		assertEquals(Global.signupLink, shadowOf(next(main, ActivityWebView.class).web_view).getLastLoadedUrl());
	}

	@Test
	public void backPressesShowTheRatingDialogOnTheThirdAndEveryFifthAndOtherwiseExit() {
		// A new AppInfo on the main activity reads count 1 at the start, and setNumber changes the
		// value that onBackPressed reads next.
		AppInfo info = new AppInfo(main);
		assertEquals(1, info.getNumber());
		int[] counts = {1, 2, 3, 4, 5, 6, 10, 15};
		// The dialog is expected at stored counts 2, 5, 10 and 15, and an exit at 1, 3, 4 and 6;
		// for example, count 5 shows the dialog and leaves 6, while count 6 exits and still leaves
		// 7, so the count rises either way.
		boolean[] dialog = {false, true, false, false, true, false, true, true};
		for (int i = 0; i < counts.length; i++) {
			info.setNumber(counts[i]);
			// The list of shown dialogs grows across iterations, so each check compares against
			// its size before this press.
			int shown = ShadowDialog.getShownDialogs().size();
			assertEquals("count " + counts[i], !dialog[i], exits(main::onBackPressed));
			assertEquals(counts[i] + 1, info.getNumber());
			assertEquals(shown + (dialog[i] ? 1 : 0), ShadowDialog.getShownDialogs().size());
		}
	}

	Dialog rateDialog(float stars) {
		// Count 2 is one that shows the dialog, so this back press opens it instead of exiting.
		new AppInfo(main).setNumber(2);
		main.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((RatingBar) dialog.findViewById(R.id.rate_bar)).setRating(stars);
		return dialog;
	}

	@Test
	public void ratingAboveTwoStarsOpensTheStorePageAndEveryAnswerExits() {
		assertTrue(exits(rateDialog(3).findViewById(R.id.rate_btn)::performClick));
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=hft.speed.trading", store.getDataString());

		assertTrue(exits(rateDialog(2).findViewById(R.id.rate_btn)::performClick));
		assertTrue(exits(rateDialog(5).findViewById(R.id.no_btn)::performClick));
		// The store launch was already taken off the queue above, so null here means that two
		// stars and the no button started nothing.
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void ratingAboveTwoStarsExitsWhenNoStoreAppIsInstalled() {
		// With activity checks on, startActivity fails when nothing resolves the store intent, and
		// the rating must still end in an exit.
		shadowOf(main.getApplication()).checkActivities(true);
		assertTrue(exits(rateDialog(4).findViewById(R.id.rate_btn)::performClick));
	}
}
