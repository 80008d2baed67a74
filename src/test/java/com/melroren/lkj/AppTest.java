/*
 * Robolectric tests that build the app's activities in a simulated Android runtime and check its
 * launcher entries, titles, the asset pages shown in the web view, up navigation and the intents
 * that clicks send out. The click helper pairs a view click with the shadow's record of started
 * activities. Reading that record consumes it, so each assertion sees only the intent from its own
 * click. Tests that inspect state before resume use an activity controller; the rest use full
 * setup.
 */
package com.melroren.lkj;

import static android.content.Intent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * Returns the intent the click started, or null if it started none; each call takes the oldest
	 * unread start off the shadow's record.
	 */
	private Intent click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	private void assertIntent(String action, String data, Intent intent) {
		assertEquals(action, intent.getAction());
		assertEquals(data, intent.getDataString());
	}

	/**
	 * The web view shadow records the last URL given to it, so the page check works without
	 * rendering. A first byte above zero shows that the asset exists in the package and is not
	 * empty.
	 */
	private void assertPage(Activity activity, String title, String asset) throws Exception {
		assertEquals(title, activity.getTitle());
		assertEquals("file:///android_asset/" + asset, shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
		assertTrue(activity.getAssets().open(asset).read() > 0);
	}

	@Test
	public void launcherHasKagangaAndProfil() {
		// Restricting the query to the app's package keeps other launchers out; the index checks
		// rely on the order that queryIntentActivities returns.
		Intent main = new Intent(ACTION_MAIN).addCategory(CATEGORY_LAUNCHER).setPackage("com.melroren.lkj");
		PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
		List<ResolveInfo> entries = packageManager.queryIntentActivities(main, 0);
		assertEquals(2, entries.size());
		assertEquals(Kaganga.class.getName(), entries.get(0).activityInfo.name);
		assertEquals("Profil", entries.get(1).loadLabel(packageManager));
	}

	@Test
	public void kagangaShowsItsPageAndItsMenuOpensHowto() throws Exception {
		Kaganga kaganga = Robolectric.setupActivity(Kaganga.class);
		assertPage(kaganga, "L.K.J Mardikawi SL", "lkj/melroren.html");
		shadowOf(kaganga).clickMenuItem(R.id.how);
		assertEquals(Howto.class.getName(), shadowOf(kaganga).getNextStartedActivity().getComponent().getClassName());
		// Robolectric does not start the recorded activity itself, so Howto is built separately to
		// check its page.
		assertPage(Robolectric.setupActivity(Howto.class), "MENU", "menu/melroren.html");
	}

	@Test
	public void upFinishesHowtoMenuAndSnj() {
		for (Class<? extends Activity> type : List.of(Howto.class, Menu.class, Snj.class)) {
			Activity activity = Robolectric.setupActivity(type);
			// Selecting the home item must finish each of the three activities.
			shadowOf(activity).clickMenuItem(android.R.id.home);
			assertTrue(type.getName(), activity.isFinishing());
		}
	}

	@Test
	public void indexOpensSnjOnceUntilMenuIsResumed() {
		ActivityController<Menu> controller = Robolectric.buildActivity(Menu.class).setup();
		Menu menu = controller.get();
		assertEquals("Profil", menu.getTitle());
		assertEquals(Snj.class.getName(), click(menu, R.id.tvindex).getComponent().getClassName());
		// A second click before any resume must start nothing, and one pause and resume cycle must
		// allow a start again.
		assertNull(click(menu, R.id.tvindex));
		controller.pause().resume();
		assertEquals(Snj.class.getName(), click(menu, R.id.tvindex).getComponent().getClassName());
	}

	@Test
	public void menuRatesOrToastsWithoutAStoreAndOffersAndSharesTheApp() {
		Menu menu = Robolectric.setupActivity(Menu.class);
		assertIntent(ACTION_VIEW, "market://details?id=com.melroren.lkj", click(menu, R.id.tvRateus));
		assertIntent(ACTION_VIEW, "https://apps.example/Apk/lkj.versi.4.2.apk", click(menu, R.id.tvOurApp));
		Intent share = click(menu, R.id.tvShareApp);
		assertIntent(ACTION_SEND, null, share);
		assertEquals("text/plain", share.getType());
		assertEquals("L.K.J :", share.getStringExtra(EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(EXTRA_TEXT).endsWith("https://apps.example/Apk/lkj.versi.4.0.1.apk"));
		// From here on, starting an intent that no installed activity resolves throws instead of
		// being recorded. The earlier clicks ran before this, so their intents were only recorded;
		// without a store, the rate click must catch the failure and show the toast.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		assertNull(click(menu, R.id.tvRateus));
		assertEquals("Can't load play store", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void snjSlidesInItsLogoAndOffersMailFacebookAndCall() {
		// Only create runs at first, so the logo's animation can be read before the activity
		// starts.
		ActivityController<Snj> controller = Robolectric.buildActivity(Snj.class).create();
		Snj snj = controller.get();
		View logo = snj.findViewById(R.id.imageView);
		Animation slide = logo.getAnimation();
		assertEquals(4000, slide.getDuration());
		controller.start().resume().visible();
		// Idling five seconds runs past the 4000 ms slide, so it has ended and the logo should
		// stay visible.
		ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
		assertTrue(slide.hasEnded());
		assertEquals(View.VISIBLE, logo.getVisibility());
		assertEquals("Profil L.K.J", snj.getTitle());
		Intent chooser = click(snj, R.id.mail);
		assertIntent(ACTION_CHOOSER, null, chooser);
		assertEquals("Choose Gmail for Mail", chooser.getStringExtra(EXTRA_TITLE));
		// The chooser carries the actual mail intent in its EXTRA_INTENT extra.
		Intent mail = chooser.getParcelableExtra(EXTRA_INTENT);
		assertIntent(ACTION_SEND, null, mail);
		assertEquals("message/rfc822", mail.getType());
		assertArrayEquals(new String[] {"contact@mail.example"}, mail.getStringArrayExtra(EXTRA_EMAIL));
		assertIntent(ACTION_VIEW, "https://www.facebook.com/example.page", click(snj, R.id.fb));
		assertIntent(ACTION_DIAL, "tel:+6200000000000", click(snj, R.id.call));
	}
}
