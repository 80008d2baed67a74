/*
 * Profile screen with four clickable text rows: one opens Snj, one rates the app through a market
 * URI, one opens a download link in a browser, and one shares a text message. The isCall flag is
 * shared by the Snj listener and onResume, so repeated taps launch Snj at most once until this
 * screen returns to the foreground. Any action bar item acts as a back press.
 */
package com.melroren.lkj;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class Menu extends ActionBarActivity {

	TextView tv_ind,tvShareapp;
	TextView tv_rate, tv_app;
	Typeface tf;
	/**
	 * Guards the Snj launch: true means a launch is allowed. It is cleared after Snj starts and
	 * set again in onResume.
	 */
	boolean isCall = true;

	View.OnClickListener onclickTvInd = new OpenSnjClickListener();
	View.OnClickListener onclicklistenertvtest = new EmptyClickListener();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		this.setTitle("Profil");
		this.getSupportActionBar().setBackgroundDrawable(this.getResources().getDrawable(R.drawable.actionbarne));
		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		tv_ind = (TextView) findViewById(R.id.tvindex);		
		tv_rate = (TextView) findViewById(R.id.tvRateus);
		tv_app = (TextView) findViewById(R.id.tvOurApp);
		tvShareapp = (TextView) findViewById(R.id.tvShareApp);

		// ================ASSIGN LISTENER

		tv_ind.setOnClickListener(onclickTvInd);		
		tv_app.setOnClickListener(new OurAppClickListener());
		tv_rate.setOnClickListener(new RateUsClickListener());
		tvShareapp.setOnClickListener(new ShareAppClickListener());
	}

	class OpenSnjClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// only one launch until the activity is resumed again
			if (isCall) {
				Intent in = new Intent(Menu.this, Snj.class);
				startActivity(in);
				// Cleared right after startActivity, so a quick double tap made before Snj covers
				// this screen cannot start Snj twice.
				isCall = false;
			}

		}

	}

	class EmptyClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
		}

	}

	

	@Override
	protected void onResume() {
		super.onResume();
		// Re-arms the Snj launch whenever the user comes back here, for example after pressing
		// back from Snj.
		isCall = true;
	}

	class RateUsClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id="
								+ getApplicationContext().getPackageName())));
			} catch (ActivityNotFoundException e) {
				// Reached when no installed app handles the market URI, so the user sees a short
				// toast instead of the app crashing.
				Toast.makeText(getApplicationContext(),"Can't load play store", Toast.LENGTH_SHORT)
						.show();
			}

		}

	}

	class OurAppClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse("https://apps.example/Apk/lkj.versi.4.2.apk")));
		}
	}

	class ShareAppClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT,
				    "L.K.J :");
			
			sendIntent
					.putExtra(
							Intent.EXTRA_TEXT,"Aplikasi dapat anda download di\natau di\nwww.app-blog.example \nlink alternatif silahkan klik link ini https://apps.example/Apk/lkj.versi.4.0.1.apk");
			// With the plain-text type, any app that accepts shared text can receive both the
			// subject and the body.
			sendIntent.setType("text/plain");
			startActivity(sendIntent);
			
		}
	}

	@Override
	public boolean onOptionsItemSelected(
			MenuItem item) {
		onBackPressed();

		return true;
	}
}
