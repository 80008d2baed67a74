/*
 * A test that asserts nothing; it prints what each launcher entry of the app opens. For every
 * entry, it loads the named class, sets the activity up through resume and prints the entry label
 * and the activity title. It then walks the content view tree and prints the page of each web view
 * and the text of each text view.
 */
package com.melroren.lkj;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: opens each launcher entry of the app as the phone's launcher would and prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws Exception {
		PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.melroren.lkj");
		for (ResolveInfo entry : pm.queryIntentActivities(main, 0)) {
			// If the named class is not an Activity, asSubclass throws a ClassCastException and
			// the run stops.
			Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(type).setup().get();
			System.out.println("Launcher entry \"" + entry.loadLabel(pm) + "\": title \"" + activity.getTitle() + "\"");
			print(activity.findViewById(android.R.id.content));
		}
	}

	/**
	 * The walk is depth first. WebView is itself a ViewGroup, so it is tested first; its page is
	 * printed instead of walking into its children. Buttons are TextViews and print as text. Other
	 * leaf views print nothing.
	 */
	private void print(View view) {
		if (view instanceof WebView) {
			System.out.println("  page: " + shadowOf((WebView) view).getLastLoadedUrl());
		} else if (view instanceof TextView) {
			System.out.println("  text: " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
