/*
 * Drives the home screen through its launcher intent. startHome resolves that intent from the
 * manifest, builds MainActivity with it, and waits for the first timer ticks. Each test then
 * discards the splash intent that home starts, so started sees only the intent caused by its own
 * click. The tests cover genre buttons, slots, trending cards, the gift button, the offline dialog
 * and the rating prompt. drawRatingPrompt calls a private method by reflection to redraw the
 * prompt's chance without relaunching.
 */
package com.garverio.gamesnow;

import static com.garverio.gamesnow.Screens.introShownBy;
import static com.garverio.gamesnow.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Fails at once if the manifest's launcher entry is not MainActivity, so every test here
	 * starts the same way the device does.
	 */
	private static MainActivity startHome() throws InterruptedException {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		// The trend, shuffle and header tasks tick at once on the timer thread.
		Thread.sleep(500);
		ShadowLooper.idleMainLooper();
		return home;
	}

	@Test
	public void launcherOpensHomeAndTheSplashClosesItself() throws Exception {
		MainActivity home = startHome();
		// The splash is the first activity home starts, so it is the next queued intent.
		Intent splash = shadowOf(home).getNextStartedActivity();
		assertEquals(SplashScrActivity.class.getName(), splash.getComponent().getClassName());
		SplashScrActivity activity = Robolectric.buildActivity(SplashScrActivity.class, splash).setup().get();
		assertFalse(activity.isFinishing());
		// The splash must finish itself within about three seconds of real time once its posted
		// work runs.
		Thread.sleep(3000);
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void slotsAndTrendingCardsOpenTheGameTheyShow() throws Exception {
		MainActivity home = startHome();
		// Drops the splash intent so started returns the click's intent, not the splash.
		shadowOf(home).getNextStartedActivity();
		// Each view's expected intro comes from the picture it shows when clicked.
		for (int slot : new int[] {R.id.racing_1, R.id.sports_2, R.id.arcade_3, R.id.puzzle_1, R.id.scrshot1_img, R.id.scrshot5_img}) {
			ImageView view = home.findViewById(slot);
			view.performClick();
			assertEquals(introShownBy(view), started(home));
		}
		// racing_2 is checked against a fixed class rather than its picture.
		home.findViewById(R.id.racing_2).performClick();
		assertEquals(Game6IntroActivity.class.getName(), started(home));
	}

	@Test
	public void genreButtonsMoreTextsAndTrophyOpenTheirScreens() throws Exception {
		MainActivity home = startHome();
		shadowOf(home).getNextStartedActivity();
		// View id paired with the screen it must open; the "more" texts lead to the same screens
		// as the genre buttons.
		Object[][] targets = {
			{R.id.populargr_img, PopularIndexActivity.class}, {R.id.racinggr_img, RacingIndexActivity.class},
			{R.id.sportsgr_img, SportsIndexActivity.class}, {R.id.actiongr_img, ActionIndexActivity.class},
			{R.id.arcadegr_img, ArcadeIndexActivity.class}, {R.id.strategygr_img, StrategyIndexActivity.class},
			{R.id.puzzlegr_img, PuzzleIndexActivity.class}, {R.id.scoresgr_img, ScoresIndexActivity.class},
			{R.id.moreracing_text, RacingIndexActivity.class}, {R.id.moresports_text, SportsIndexActivity.class},
			{R.id.moreaction_text, ActionIndexActivity.class}, {R.id.morearcade_text, ArcadeIndexActivity.class},
			{R.id.morestat_text, StrategyIndexActivity.class}, {R.id.morepuzz_text, PuzzleIndexActivity.class},
			{R.id.trophy_img, ScoresIndexActivity.class},
		};
		for (Object[] target : targets) {
			home.findViewById((Integer) target[0]).performClick();
			assertEquals(((Class<?>) target[1]).getName(), started(home));
		}
	}

	@Test
	public void giftOpensARandomPlayScreenThenSaysSo() throws Exception {
		MainActivity home = startHome();
		shadowOf(home).getNextStartedActivity();
		home.findViewById(R.id.gift_img).performClick();
		// The game is random, so only the form of the class name is checked.
		assertTrue(started(home).matches("com\\.garverio\\.gamesnow\\.Game\\d+PlayActivity"));
		// The toast follows the start after a delay, so the test waits 5.5 s and then runs the
		// posted work.
		Thread.sleep(5500);
		ShadowLooper.idleMainLooper();
		assertTrue(ShadowToast.showedToast("Selecting a random game!"));
	}

	@Test
	public void offlineDialogClosesHome() throws Exception {
		MainActivity home = startHome();
		WebView webview = home.findViewById(R.id.webview1);
		// The home page loads a plain http address, which needs cleartext traffic allowed in the
		// manifest.
		assertEquals("http://google.com", shadowOf(webview).getLastLoadedUrl());
		assertTrue((home.getApplicationInfo().flags & ApplicationInfo.FLAG_USES_CLEARTEXT_TRAFFIC) != 0);
		// Finishing either address without an error must not show the dialog.
		shadowOf(webview).getWebViewClient().onPageFinished(webview, "https://www.google.com/");
		shadowOf(webview).getWebViewClient().onPageFinished(webview, "http://google.com/");
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
		// A failed host lookup reported before the next finish is what brings up the dialog.
		shadowOf(webview).getWebViewClient().onReceivedError(webview, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "http://google.com/");
		shadowOf(webview).getWebViewClient().onPageFinished(webview, "http://google.com/");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Oops. No internet!", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(home.isFinishing());
	}

	// Draws the home screen's 1 in 100 rating chance until the prompt shows; at most `tries` draws.
	private static void drawRatingPrompt(MainActivity home, int tries) throws Exception {
		// The method is private, so reflection calls it directly, each call being one draw.
		Method feedback = MainActivity.class.getDeclaredMethod("_main_feedback");
		feedback.setAccessible(true);
		int shown = ShadowDialog.getShownDialogs().size();
		// Stops at the first new dialog or after tries draws; at 1 in 100, 5000 draws all miss
		// with chance 0.99^5000, about 1.5e-22.
		for (int i = 0; i < tries && ShadowDialog.getShownDialogs().size() == shown; i++) {
			feedback.invoke(home);
		}
	}

	@Test
	public void ratingPromptMaybeLaterStoresNothingRateNowStopsIt() throws Exception {
		MainActivity home = startHome();
		shadowOf(home).getNextStartedActivity();
		// The prompt keeps its answer in the preferences file "f" under the key "feedback".
		SharedPreferences prefs = home.getSharedPreferences("f", Activity.MODE_PRIVATE);

		drawRatingPrompt(home, 5000);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("RATE THIS APP!", shadowOf(dialog).getTitle());
		// "Maybe later" closes the prompt without writing the key, so it can come back.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertFalse(prefs.contains("feedback"));

		drawRatingPrompt(home, 5000);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The second prompt makes two dialogs shown in this test.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// "Rate now" opens the store listing as an ACTION_VIEW intent and stores "yes".
		Intent store = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.garverio.gamesnow", store.getDataString());
		assertEquals("yes", prefs.getString("feedback", ""));

		// After "yes", 1000 draws must add no dialog; an unstopped 1 in 100 chance would miss all
		// of them only with chance 0.99^1000, about 4e-5.
		drawRatingPrompt(home, 1000);
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}
}
