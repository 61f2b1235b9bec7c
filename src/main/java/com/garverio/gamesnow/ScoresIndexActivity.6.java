package com.garverio.gamesnow;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import java.util.TimerTask;

// Web page client that checks connectivity and offers a dialog when offline, and the two
// icon click listeners that animate an icon and start the game chosen by the shuffle value.
public class ScoresIndexActivity extends Activity {

	/**
	 * Holds a whole number picked elsewhere. The sports listener maps 1 to 16 and the race
	 * listener 1 to 15. Any other value, including the initial 0, still plays the animation but
	 * starts nothing.
	 */
	private double sports_shuff = 0;
	private double race_shuff = 0;

	private ImageView sports_icon;
	private ImageView race_icon;
	private TimerTask t;

	/**
	 * One intent is shared by both listeners. setClass replaces the target on every click, so only
	 * the latest choice is launched.
	 */
	private Intent i = new Intent();
	private Intent r = new Intent();
	/**
	 * One animator serves both icons. Each click retargets it, so a click on the other icon takes
	 * over the running fade.
	 */
	private ObjectAnimator c = new ObjectAnimator();

	private WebView webview1;
	private SharedPreferences f;
	private AlertDialog.Builder o;

	/**
	 * Fades the race icon from 0.4 to full alpha over 400 ms, then opens the intro screen for the
	 * current race_shuff.
	 */
	class RaceIconClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {

			// race icon alpha animation
			c.setTarget(race_icon);
			c.setPropertyName("alpha");
			c.setRepeatMode(ObjectAnimator.REVERSE);
			c.setFloatValues(0.4f, 1.0f);
			c.setDuration(400);
			c.start();

			// The values are distinct, so at most one branch fires per click.
			if (race_shuff == 1) {
				i.setClass(getApplicationContext(), Game6IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 2) {
				i.setClass(getApplicationContext(), Game8IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 3) {
				i.setClass(getApplicationContext(), Game28IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 4) {
				i.setClass(getApplicationContext(),
						Game30IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 5) {
				i.setClass(getApplicationContext(),
						Game31IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 6) {
				i.setClass(getApplicationContext(),
						Game41IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 7) {
				i.setClass(getApplicationContext(),
						Game55IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 8) {
				i.setClass(getApplicationContext(),
						Game72IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 9) {
				i.setClass(getApplicationContext(),
						Game77IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 10) {
				i.setClass(getApplicationContext(),
						Game78IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 11) {
				i.setClass(getApplicationContext(),
						Game79IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 12) {
				i.setClass(getApplicationContext(),
						Game82IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 13) {
				i.setClass(getApplicationContext(),
						Game85IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 14) {
				i.setClass(getApplicationContext(),
						Game87IntroActivity.class);
				startActivity(i);
			}
			if (race_shuff == 15) {
				i.setClass(getApplicationContext(),
						Game88IntroActivity.class);
				startActivity(i);
			}

		}
	}

	/**
	 * Same pattern as the race listener, driven by sports_shuff and its own set of intro screens.
	 */
	class SportsIconClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {

			// sports icon alpha animation
			c.setTarget(sports_icon);
			c.setPropertyName("alpha");
			c.setRepeatMode(ObjectAnimator.REVERSE);
			c.setFloatValues(0.4f, 1.0f);
			c.setDuration(400);
			c.start();

			if (sports_shuff == 1) {
				i.setClass(getApplicationContext(),
						Game1IntroActivity.class);
				startActivity(i);
			}
			if (sports_shuff == 2) {
				i.setClass(getApplicationContext(),
						Game2IntroActivity.class);
				startActivity(i);
			}
			if (sports_shuff == 3) {
				i.setClass(getApplicationContext(),
						Game3IntroActivity.class);
				startActivity(i);
			}
			if (sports_shuff == 4) {
				i.setClass(getApplicationContext(),
						Game4IntroActivity.class);
				startActivity(i);
			}
			if (sports_shuff == 5) {
				i.setClass(getApplicationContext(),
						Game9IntroActivity.class);
				startActivity(i);
			}

			if (sports_shuff == 6) {
				i.setClass(getApplicationContext(),
						Game12IntroActivity.class);
				startActivity(i);
			}

			if (sports_shuff == 7) {
				i.setClass(getApplicationContext(),
						Game16IntroActivity.class);
				startActivity(i);
			}

			if (sports_shuff == 8) {
				i.setClass(getApplicationContext(),
						Game23IntroActivity.class);
				startActivity(i);
			}

			if (sports_shuff == 9) {
				i.setClass(getApplicationContext(),
						Game37IntroActivity.class);
				startActivity(i);
			}

			if (sports_shuff == 10) {
				i.setClass(getApplicationContext(),
						Game49IntroActivity.class);
				startActivity(i);
			}

			if (sports_shuff == 11) {
				i.setClass(getApplicationContext(),
						Game58IntroActivity.class);
				startActivity(i);
			}

			if (sports_shuff == 12) {
				i.setClass(getApplicationContext(),
						Game59IntroActivity.class);
				startActivity(i);
			}

			if (sports_shuff == 13) {
				i.setClass(getApplicationContext(),
						Game65IntroActivity.class);
				startActivity(i);
			}

			if (sports_shuff == 14) {
				i.setClass(getApplicationContext(),
						Game68IntroActivity.class);
				startActivity(i);
			}

			if (sports_shuff == 15) {
				i.setClass(getApplicationContext(),
						Game74IntroActivity.class);
				startActivity(i);
			}

			if (sports_shuff == 16) {
				i.setClass(getApplicationContext(),
						Game80IntroActivity.class);
				startActivity(i);
			}

		}
	}

	/**
	 * Treats any finished page whose URL lacks "https" as offline and asks the user to leave.
	 */
	class OfflinePageClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Runs before every load. Clearing the cache, including disk files, makes each page
			// come fresh rather than from stored copies. Clearing history leaves back navigation
			// with no earlier pages.
			webview1.clearCache(true);
			webview1.clearHistory();
			super.onPageStarted(view, url, favicon);
		}

		@Override
		public void onPageFinished(WebView view, String url) {

			// This is a plain substring test, so an https URL anywhere in the text counts as
			// online.
			if (!(url.contains("https"))) {
				o.setTitle("Oops. No internet!");
				o
						.setMessage("You're offline. Kindly connect to the internet and restart the app.");
				// The builder is reused, so title, message and button are set again on every call.
				// The only button closes the activity.
				o.setPositiveButton("Okay",
						new FinishOnClickListener());
				o.create().show();
			}

			super.onPageFinished(view, url);
		}

		class FinishOnClickListener implements DialogInterface.OnClickListener {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		}

	}

}
