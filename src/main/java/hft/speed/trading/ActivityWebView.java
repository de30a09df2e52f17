/*
 * Shows one web page in the layout's WebView, reading its address once in onCreate, so a later
 * change to the shared link does not reload a screen that is already open.
 */
package hft.speed.trading;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import hft.speed.trading.service.Global;

/**
 * Loads Global.webLink inside the app. Callers set the link just before the launch; the intent
 * carries no extras.
 */
public class ActivityWebView extends Activity {
	WebView web_view;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web_view);
		web_view = findViewById(R.id.web_view);
		// The client keeps the site's redirects in this view instead of handing them to a browser.
		web_view.setWebViewClient(new WebViewClient());
		// Scripts are switched on before loadUrl, so the first page load already runs them.
		web_view.getSettings().setJavaScriptEnabled(true);
		web_view.loadUrl(Global.webLink);
	}
}
