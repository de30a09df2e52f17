/*
 * Checks every language entry. Each pass reopens the language list from the main screen, blanks
 * Global.webLink and clicks one entry. It then expects the link to change, the web screen to load
 * that link and the list to finish.
 */
package hft.speed.trading;

import static hft.speed.trading.ActivityMainTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import hft.speed.trading.service.Global;

@RunWith(RobolectricTestRunner.class)
public class ActivityLanguageTest {
	@Test
	public void everyLanguageOpensItsLinkInTheWebViewAndClosesTheList() {
		ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
		int[] languages = {R.id.french_txt, R.id.spanish_txt, R.id.italian_txt, R.id.german_txt,
				R.id.russian_txt, R.id.english_txt, R.id.arabic_txt};
		for (int language : languages) {
			main.langauge_txt.performClick();
			ActivityLanguage list = next(main, ActivityLanguage.class);
			// Blanking the link first proves that each click writes its own link; a value left
			// over from the previous language would otherwise pass the not-equal check.
			Global.webLink = "";
			list.findViewById(language).performClick();
			assertNotEquals("", Global.webLink);
			assertEquals(Global.webLink, shadowOf(next(list, ActivityWebView.class).web_view).getLastLoadedUrl());
			assertTrue(list.isFinishing());
		}
	}
}
