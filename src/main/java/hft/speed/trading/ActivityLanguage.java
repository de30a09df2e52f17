/*
 * Presents seven language labels that all share one click listener. Each tap stores a link in
 * Global.webLink, starts the web screen and then finishes this activity. Pressing back from the
 * web screen therefore returns to whatever opened the picker rather than to this list.
 */
package hft.speed.trading;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import hft.speed.trading.service.Global;

public class ActivityLanguage extends Activity {
	/**
	 * Each field is one row of language_layout, and init wires all of them to the same listener.
	 */
	TextView french_txt,spanish_txt,italian_txt,german_txt,russian_txt,english_txt,arabic_txt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.language_layout);
		init();
	}
	private void init()
	{
		french_txt = findViewById(R.id.french_txt);
		spanish_txt = findViewById(R.id.spanish_txt);
		italian_txt = findViewById(R.id.italian_txt);
		german_txt = findViewById(R.id.german_txt);
		russian_txt = findViewById(R.id.russian_txt);
		english_txt = findViewById(R.id.english_txt);
		arabic_txt = findViewById(R.id.arabic_txt);

		french_txt.setOnClickListener(onClickListener);
		spanish_txt.setOnClickListener(onClickListener);
		italian_txt.setOnClickListener(onClickListener);
		german_txt.setOnClickListener(onClickListener);
		russian_txt.setOnClickListener(onClickListener);
		english_txt.setOnClickListener(onClickListener);
		arabic_txt.setOnClickListener(onClickListener);
		
	}
	/**
	 * Every branch assigns the identical link string, so the chosen row only decides that a tap
	 * happened, not where it leads; a view id outside the seven matches no branch and does
	 * nothing.
	 */
	public View.OnClickListener onClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			 if(v.getId() == R.id.french_txt)
				{
					Global.webLink = "https://iqoption.com/?aff=YOUR_AFFILIATE_ID";
					Intent intent = new Intent(ActivityLanguage.this,ActivityWebView.class);
					startActivity(intent);
					// finish runs after startActivity has already issued the intent, so the web
					// screen still opens while the picker leaves the back stack.
					finish();
				}
				else if(v.getId() == R.id.spanish_txt)
				{
					Global.webLink = "https://iqoption.com/?aff=YOUR_AFFILIATE_ID";
					Intent intent = new Intent(ActivityLanguage.this,ActivityWebView.class);
					startActivity(intent);
					finish();
				}
				else if(v.getId() == R.id.italian_txt)
				{
					Global.webLink = "https://iqoption.com/?aff=YOUR_AFFILIATE_ID";
					Intent intent = new Intent(ActivityLanguage.this,ActivityWebView.class);
					startActivity(intent);
					finish();
				}
				else if(v.getId() == R.id.german_txt)
				{
					Global.webLink = "https://iqoption.com/?aff=YOUR_AFFILIATE_ID";
					Intent intent = new Intent(ActivityLanguage.this,ActivityWebView.class);
					startActivity(intent);
					finish();
				}
				else if(v.getId() == R.id.russian_txt)
				{
					Global.webLink = "https://iqoption.com/?aff=YOUR_AFFILIATE_ID";
					Intent intent = new Intent(ActivityLanguage.this,ActivityWebView.class);
					startActivity(intent);
					finish();
				}
				else if(v.getId() == R.id.english_txt)
				{
					Global.webLink = "https://iqoption.com/?aff=YOUR_AFFILIATE_ID";
					Intent intent = new Intent(ActivityLanguage.this,ActivityWebView.class);
					startActivity(intent);
					finish();
				}
				else if(v.getId() == R.id.arabic_txt)
				{
					Global.webLink = "https://iqoption.com/?aff=YOUR_AFFILIATE_ID";
					Intent intent = new Intent(ActivityLanguage.this,ActivityWebView.class);
					startActivity(intent);
					finish();
				}

		} 
	};

}
