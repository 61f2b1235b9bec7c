/*
 * Tests the scores screen. One test waits for its timer to fill six game blocks and checks their
 * texts, toast and icon clicks. Two tests drive the offline dialog and the timer teardown. The
 * last one cycles the activity's lifecycle to draw the rating prompt and then checks that "Rate
 * now" stops further prompts. Views are found by building resource names from the block prefixes.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScoresIndexActivityTest {

	/**
	 * Name prefixes of the six blocks, e.g. "race" gives race_title, race_score and race_icon.
	 */
	private static final String[] BLOCKS = {"race", "sports", "action", "arcade", "strategy", "puzzle"};

	/**
	 * Returns 0 when no id has that name, and findViewById(0) then finds no view.
	 */
	private static int id(Activity activity, String name) {
		return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
	}

	@Test
	public void blocksShowAGameScoreAndCountryAndOpenThatGame() throws Exception {
		ScoresIndexActivity activity = Robolectric.buildActivity(ScoresIndexActivity.class).setup().get();
		// The first update and its toast need longer than the other screens' first tick.
		Thread.sleep(1500);
		ShadowLooper.idleMainLooper();
		boolean updated = false;
		// The toast's seconds value varies between runs, so any value from 5 to 15 counts.
		for (int seconds = 5; seconds <= 15; seconds++) {
			updated |= ShadowToast.showedToast("Scores updated " + seconds + " seconds ago...");
		}
		assertTrue(updated);
		for (String block : BLOCKS) {
			// The strategy block's country id is spelled startegy_country, so the name is mapped
			// here.
			String country = block.equals("strategy") ? "startegy_country" : block + "_country";
			assertFalse(block, ((TextView) activity.findViewById(id(activity, block + "_title"))).getText().toString().isEmpty());
			assertFalse(block, ((TextView) activity.findViewById(id(activity, block + "_score"))).getText().toString().isEmpty());
			assertFalse(block, ((TextView) activity.findViewById(id(activity, country))).getText().toString().isEmpty());

			ImageView icon = activity.findViewById(id(activity, block + "_icon"));
			// Each icon must open the intro of the game its picture shows.
			icon.performClick();
			assertEquals(block, introShownBy(icon), started(activity));
		}
	}

	@Test
	public void offlinePageClosesTheScreenOnOkay() {
		ScoresIndexActivity activity = Robolectric.buildActivity(ScoresIndexActivity.class).setup().get();
		WebView webview = activity.findViewById(R.id.webview1);
		// A finish without a prior error must show no dialog.
		shadowOf(webview).getWebViewClient().onPageFinished(webview, "http://google.com/");
		assertTrue(ShadowDialog.getShownDialogs().isEmpty());
		shadowOf(webview).getWebViewClient().onReceivedError(webview, WebViewClient.ERROR_CONNECT, "net::ERR_INTERNET_DISCONNECTED", "http://google.com/");
		// The finish after the reported error shows the dialog.
		shadowOf(webview).getWebViewClient().onPageFinished(webview, "http://google.com/");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Oops. No internet!", shadowOf(dialog).getTitle());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(activity.isFinishing());
	}

	/**
	 * Passes only if scheduling on the activity's timer throws IllegalStateException after the
	 * screen is destroyed.
	 */
	@Test(expected = IllegalStateException.class)
	public void leavingTheScreenCancelsItsTimer() throws Exception {
		ActivityController<ScoresIndexActivity> controller = Robolectric.buildActivity(ScoresIndexActivity.class).setup();
		// Runs the full teardown so any cancel in pause, stop or destroy has happened.
		controller.pause().stop().destroy();
		// The timer is a private field, so it is read by reflection.
		Field timer = ScoresIndexActivity.class.getDeclaredField("_timer");
		timer.setAccessible(true);
		// A cancelled Timer refuses new tasks.
		((Timer) timer.get(controller.get())).schedule(new TimerTask() {
			@Override
			public void run() {
			}
		}, 0);
	}

	@Test
	public void rateNowOpensTheStoreAndStopsThePrompt() {
		ActivityController<ScoresIndexActivity> controller = Robolectric.buildActivity(ScoresIndexActivity.class).setup();
		ScoresIndexActivity activity = controller.get();
		// One start in 50 draws the prompt.
		for (int i = 0; i < 2000 && ShadowDialog.getShownDialogs().isEmpty(); i++) {
			// Each cycle runs a new start and so a new draw; 2000 draws at 1 in 50 all miss with
			// chance 0.98^2000, about 3e-18.
			controller.pause().stop().start().resume();
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("RATE THIS APP!", shadowOf(dialog).getTitle());
		// The positive button is "Rate now".
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.garverio.gamesnow", store.getDataString());
		SharedPreferences prefs = activity.getSharedPreferences("f", Activity.MODE_PRIVATE);
		assertEquals("yes", prefs.getString("feedback", ""));

		// 500 more starts must add no dialog; an unstopped 1 in 50 chance would miss all of them
		// with chance 0.98^500, about 4e-5.
		for (int i = 0; i < 500; i++) {
			controller.pause().stop().start().resume();
		}
		assertEquals(1, ShadowDialog.getShownDialogs().size());
	}
}
