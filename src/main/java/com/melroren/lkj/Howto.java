/*
 * Shows a bundled HTML page from the app's assets in a JavaScript-enabled WebView, under an action
 * bar with an up arrow.
 */
package com.melroren.lkj;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

public class Howto extends ActionBarActivity {

	String file;
	TextView txtShortcutTitle;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_shortcut_view);

		this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		setTitle("MENU");												
		this.getSupportActionBar().setBackgroundDrawable(this.getResources().getDrawable(R.drawable.actionbarne));
		WebView html = (WebView) findViewById(R.id.webView1);
		html.getSettings().setJavaScriptEnabled(true);
		html.loadUrl("file:///android_asset/menu/melroren.html");
		

	}
	@Override
	public boolean onOptionsItemSelected(
			MenuItem item) {
		// The item is never checked, so the up arrow and any other menu item all close this screen
		// the same way a back press would.
		onBackPressed();

		return true;
	}

}
