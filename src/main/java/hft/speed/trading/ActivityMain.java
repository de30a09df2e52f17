/*
 * Serves as the entry menu: its buttons set shared statics in Global, then start the web screen or
 * the about/trade screen. Back presses are counted in AppInfo storage and either exit the process
 * or show a rating dialog. The dialog's buttons reuse this activity's click listener, and its
 * rating bar is kept in a field so that listener can read it.
 */
package hft.speed.trading;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import hft.speed.trading.service.AppInfo;
import hft.speed.trading.service.Global;

public class ActivityMain extends Activity {
    ActivityManager mActivityManager;
    Button login_btn,signup_btn,about_btn,trade_btn,rate_btn,no_btn;
    TextView langauge_txt;
    RatingBar rate_bar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

        mActivityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
		init();
	}
	 // Counts back presses; the rating dialog is shown on the third one and then on every fifth, otherwise the app exits
	 @Override
	 public void onBackPressed() {
	     Log.d("destory","destory");
	     AppInfo info = new AppInfo(this);
	     // The count is the stored value before this press. 0 and 1 exit and store 1 and 2, and 2
	     // stores 3 and shows the dialog. After that, 3 and 4 exit, 5 shows it, and so on for 10
	     // and 15.
	     int count = info.getNumber();
	     if(count <= 2)
	     {
	    	 if(count == 2)
	    	 {
	    		 // The incremented count is saved before the dialog or the exit, since
	    		 // System.exit(0) ends the process and nothing after it runs.
	    		 count++;
	    		 info.setNumber(count);
	    		 showCustomAlertDialog(this);
	    	 }
	    	 else
	    	 {
	    		 count++;
	    		 info.setNumber(count);
	    		 System.exit(0);
	    	 }
	     }
	     else if(count > 2)
	     {
	    	 Log.d("value",Integer.toString(count%5));
	    	 if(count%5 ==0)
	    	 {
	    		 count++;
	    		 info.setNumber(count);
	    		 showCustomAlertDialog(this);
	    	 }
	    	 else
	    	 {
	    		 count++;
	    		 info.setNumber(count);
	    		 System.exit(0);
	    	 }
	     }
	 }
	private void init()
	{
		langauge_txt = findViewById(R.id.langauge_txt);
		langauge_txt.setOnClickListener(onClickListener);
		
		login_btn = findViewById(R.id.login_btn);
		signup_btn = findViewById(R.id.signup_btn);
		about_btn = findViewById(R.id.about_btn);
		trade_btn = findViewById(R.id.trade_btn);
		
		login_btn.setOnClickListener(onClickListener);
		signup_btn.setOnClickListener(onClickListener);
		about_btn.setOnClickListener(onClickListener);
		trade_btn.setOnClickListener(onClickListener);
	}
	/**
	 * One listener serves the menu buttons and the dialog's rate and no buttons, told apart by
	 * view id.
	 */
	public View.OnClickListener onClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			if(v.getId()== R.id.login_btn)
			{	Global.webLink = Global.loginLink;
			Intent intent = new Intent(ActivityMain.this,ActivityWebView.class);
			startActivity(intent);
			}
			else if(v.getId()== R.id.signup_btn)
			{
				Global.webLink = Global.signupLink;
				Intent intent = new Intent(ActivityMain.this,ActivityWebView.class);
				startActivity(intent);
			}
			else if(v.getId() == R.id.about_btn)
			{
				// ActivityAboutTrade reads this value to pick its starting tab; it checks only for
				// "a", so "t" works by falling through.
				Global.current_static ="a"; 
				Intent intent = new Intent(ActivityMain.this,ActivityAboutTrade.class);
				startActivity(intent);
			} 
			else if(v.getId() == R.id.trade_btn)
			{
				Global.current_static ="t"; 
				Intent intent = new Intent(ActivityMain.this,ActivityAboutTrade.class);
				startActivity(intent);
			}
			else if(v.getId() == R.id.langauge_txt)
			{
				Intent intent = new Intent(ActivityMain.this,ActivityLanguage.class);
				startActivity(intent);
			}
			else if(v.getId() == R.id.rate_btn)
			{
				// rate_bar is assigned only in showCustomAlertDialog, the same place rate_btn gets
				// wired, so it is set whenever this branch runs; a rating of 3 opens the store
				// page, while 2 or less goes straight to exit.
				if(rate_bar.getRating()>2)
				{
					Intent intent = new Intent(Intent.ACTION_VIEW);
					// The market scheme needs a store app. Without one, no page opens.
					intent.setData(Uri.parse("market://details?id=" + getPackageName()));
					// The catch keeps a missing store app from stopping the exit below.
					try {
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
					}
				}
				// The process exits whatever the rating, including right after the store page is
				// started.
				System.exit(0);
			}
			else if(v.getId() == R.id.no_btn)
			{
				System.exit(0);
			}

		}
	};
	  /**
	   * Builds a fresh title-less dialog from dialog_rate on each call, and the stored rating bar
	   * reference replaces any earlier one.
	   */
	  public void showCustomAlertDialog(Context context)
	  {
	      Dialog dialog = new Dialog(context);
	      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	      dialog.setContentView(R.layout.dialog_rate);
	      Button rate_btn = dialog.findViewById(R.id.rate_btn);
	      Button no_btn = dialog.findViewById(R.id.no_btn);
	      rate_bar = dialog.findViewById(R.id.rate_bar);
	      
	      rate_btn.setOnClickListener(onClickListener);
	      no_btn.setOnClickListener(onClickListener);
	      dialog.show();
	  }

}
