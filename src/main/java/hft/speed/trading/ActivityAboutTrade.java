/*
 * Shows a two-tab screen where one of two included panels is visible at a time. The starting tab
 * comes from Global.current_static, which the caller sets before starting this activity. init
 * resets both tabs to the unselected look, hides both panels and then selects one, and the click
 * listener repeats the same swap when a tab is tapped. Sign-up and login taps store a link in
 * Global.webLink before opening the web screen, and the language label opens the language picker.
 */
package hft.speed.trading;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import hft.speed.trading.service.Global;

public class ActivityAboutTrade extends Activity {
	Button signup_now_btn,back_btn;
	TextView language_txt,login_txt;
	TextView about_option_txt,sel_down_about_txt;
	TextView trade_option_txt,sel_down_trade_txt;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_trade);
		init();

	}
	private void init()
	{
		signup_now_btn = findViewById(R.id.signup_now_btn);
		signup_now_btn.setOnClickListener(onClickListener);
		language_txt = findViewById(R.id.language_txt);
		login_txt = findViewById(R.id.login_txt);
		language_txt.setOnClickListener(onClickListener);
		login_txt.setOnClickListener(onClickListener);
		
		about_option_txt = findViewById(R.id.about_option_txt);
		sel_down_about_txt = findViewById(R.id.sel_down_about_txt);
		trade_option_txt= findViewById(R.id.trade_option_txt);
		sel_down_trade_txt = findViewById(R.id.sel_down_trade_txt);
		
		about_option_txt.setOnClickListener(onClickListener);
		trade_option_txt.setOnClickListener(onClickListener);
		
		// Both tabs start unselected and both panels hidden, so exactly one is turned on by
		// whichever branch runs below; alpha 0 in Color.argb makes the marker strip fully
		// transparent.
		about_option_txt.setBackgroundResource(R.drawable.unselabout_trade);
		trade_option_txt.setBackgroundResource(R.drawable.unselabout_trade);
		sel_down_about_txt.setBackgroundColor(Color.argb(0, 255, 255, 255));
		sel_down_trade_txt.setBackgroundColor(Color.argb(0, 255, 255, 255));
		
		findViewById(R.id.about_binary_inc).setVisibility(View.GONE);
		findViewById(R.id.trade_binary_inc).setVisibility(View.GONE);
		
		// Only the exact value "a" picks the about panel; any other string, such as "t", falls
		// through to the trade panel, while a null value would throw here.
		if(Global.current_static.equals("a"))
		{
			findViewById(R.id.about_binary_inc).setVisibility(View.VISIBLE);
			about_option_txt.setBackgroundResource(R.drawable.selabout_trade);
			sel_down_about_txt.setBackgroundResource(R.drawable.down);
		}
		else
		{
			findViewById(R.id.trade_binary_inc).setVisibility(View.VISIBLE);
			trade_option_txt.setBackgroundResource(R.drawable.selabout_trade);
			sel_down_trade_txt.setBackgroundResource(R.drawable.down);
		}
		
	}
	/**
	 * Dispatches on the tapped view's id; each tab branch shows its own panel, hides the other and
	 * swaps both the tab background and the down marker, so the two tabs never both look selected.
	 */
	public View.OnClickListener onClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if(v.getId() == R.id.signup_now_btn)
			{
				// The link is stored before startActivity so it is already in place when the web
				// screen opens; the login branch below follows the same order.
				Global.webLink = Global.signupLink;
				Intent intent = new Intent(ActivityAboutTrade.this,ActivityWebView.class);
				startActivity(intent);
			}
			else if(v.getId() == R.id.about_option_txt)
			{
				findViewById(R.id.about_binary_inc).setVisibility(View.VISIBLE);
				findViewById(R.id.trade_binary_inc).setVisibility(View.GONE);
				
				about_option_txt.setBackgroundResource(R.drawable.selabout_trade);
				sel_down_about_txt.setBackgroundResource(R.drawable.down);
					
				trade_option_txt.setBackgroundResource(R.drawable.unselabout_trade);
				sel_down_trade_txt.setBackgroundColor(Color.argb(0, 255, 255, 255));
			}
			else if(v.getId() == R.id.trade_option_txt)
			{
				findViewById(R.id.trade_binary_inc).setVisibility(View.VISIBLE);
				findViewById(R.id.about_binary_inc).setVisibility(View.GONE);
				
				trade_option_txt.setBackgroundResource(R.drawable.selabout_trade);
				sel_down_trade_txt.setBackgroundResource(R.drawable.down);
					
				about_option_txt.setBackgroundResource(R.drawable.unselabout_trade);
				sel_down_about_txt.setBackgroundColor(Color.argb(0, 255, 255, 255));
			}
			else if(v.getId() == R.id.language_txt)
			{
				Intent intent = new Intent(ActivityAboutTrade.this,ActivityLanguage.class);
				startActivity(intent);
			}
			else if(v.getId() == R.id.login_txt)
			{
				Global.webLink = Global.loginLink;
				Intent intent = new Intent(ActivityAboutTrade.this,ActivityWebView.class);
				startActivity(intent);
			}

		}
	};

}
