/*
 * Main content screen that loads its own asset HTML page into a JavaScript-enabled WebView. It
 * inflates an options menu whose items all open the Howto screen, where the up arrow leads back
 * here.
 */
package com.melroren.lkj;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.TextView;

public class Kaganga extends ActionBarActivity {

	String file;
	TextView txtShortcutTitle;
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_shortcut_view);

		setTitle("L.K.J Mardikawi SL");
		this.getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.actionbarne));

		// ======= get the WebView =======
		WebView html = (WebView) findViewById(R.id.webView1);
		html.getSettings().setJavaScriptEnabled(true);
		html.loadUrl("file:///android_asset/lkj/melroren.html");
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		MenuInflater inflater = getMenuInflater();

		inflater.inflate(R.menu.howmenu, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(
			MenuItem item) {
		// The selected item is ignored, so every entry in the inflated menu starts Howto. The
		// options menu is closed first so it does not stay open behind the new activity.
		Intent in = new Intent(getApplicationContext(), Howto.class);

		super.closeOptionsMenu();
		startActivity(in);

		return true;
	}

	
	
}
