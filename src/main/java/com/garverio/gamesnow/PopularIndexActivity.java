/*
 * Home screen for the popular games. onCreate looks up the views, wires sixteen tile listeners and
 * three trending-slot listeners, and starts two repeating tasks on one Timer: one redraws the
 * three trending slots and the other swaps the header image, each posting its changes to the UI
 * thread. Each trending slot's draw is kept in a field that its click listener reads, so the image
 * shown and the game opened come from the same draw. A WebView load acts as an online check: a
 * load error makes the finished page show a dialog whose button closes the screen. Each start can
 * also show a rating prompt whose accepted answer is saved in shared preferences.
 */
package com.garverio.gamesnow;

import adrt.ADRTLogCatReader;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Home screen for the popular games: a rotating header, three "trending" slots that change on
 * timers, and sixteen tiles that each open that game's intro screen.
 */
public class PopularIndexActivity extends Activity {
	
	/**
	 * A single Timer thread runs both the trend and header tasks, so their runs never overlap, and
	 * onDestroy cancels both at once.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Current draw of each trending slot, written by TrendRefreshRunnable and read by the
	 * TrendShot listeners, both on the UI thread. They start at 0, which no listener branch
	 * matches, so a slot tapped before its first fill only fades.
	 */
	private double pop_tren_1 = 0;
	private double pop_tren_2 = 0;
	private double pop_tren_3 = 0;
	/**
	 * Last header draw, used only by the comparisons in HeaderShuffleRunnable.
	 */
	private double header_shuff = 0;
	/**
	 * Rating-prompt draw from onStart; only the value 1 can show the prompt.
	 */
	private double feedback = 0;
	
	/**
	 * Shared by the nineteen launch listeners, which set only its class, overwriting the previous
	 * one.
	 */
	private Intent launchIntent = new Intent();
	/**
	 * Kept apart from launchIntent, so the view action and store address set on it never carry
	 * into the class-based launches.
	 */
	private Intent rateIntent = new Intent();
	
	private ImageView header_img;
	private WebView webview1;
	private AdView adview1;
	private AdView adview2;
	private ImageView popular_1;
	private ImageView popular_2;
	private ImageView popular_3;
	private ImageView popular_4;
	private ImageView popular_5;
	private ImageView popular_6;
	private ImageView popular_7;
	private ImageView popular_8;
	private ImageView popular_9;
	private ImageView popular_10;
	private ImageView popular_11;
	private ImageView popular_12;
	private ImageView popular_13;
	private ImageView popular_14;
	private ImageView popular_15;
	private ImageView popular_16;
	private ImageView scrshot1_img;
	private TextView game1_trend;
	private ImageView scrshot2_img;
	private TextView game2_trend;
	private ImageView scrshot3_img;
	private TextView game3_trend;
	
	/**
	 * Reused for every prompt; onStart sets the title, message and both buttons again before each
	 * create().
	 */
	private AlertDialog.Builder ratingDialog;
	private SharedPreferences prefs;
	private TimerTask trendTask;
	private TimerTask headerTask;
	/**
	 * Built once; onPageFinished configures it and shows a dialog from it whenever a failed load
	 * finishes.
	 */
	private AlertDialog.Builder offlineDialog;
	/**
	 * One animator for all nineteen listeners; each click retargets it to the view just tapped.
	 */
	private ObjectAnimator alphaAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.popular_index);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling the shared Timer stops both repeating tasks from being scheduled again after
		// this screen is destroyed.
		_timer.cancel();
		super.onDestroy();
	}
	
	/**
	 * Every id must exist in popular_index, since the settings and listener calls below would
	 * throw on a null view.
	 */
	private void initialize(Bundle _savedInstanceState) {
		header_img = findViewById(R.id.header_img);
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		adview1 = findViewById(R.id.adview1);
		adview2 = findViewById(R.id.adview2);
		popular_1 = findViewById(R.id.popular_1);
		popular_2 = findViewById(R.id.popular_2);
		popular_3 = findViewById(R.id.popular_3);
		popular_4 = findViewById(R.id.popular_4);
		popular_5 = findViewById(R.id.popular_5);
		popular_6 = findViewById(R.id.popular_6);
		popular_7 = findViewById(R.id.popular_7);
		popular_8 = findViewById(R.id.popular_8);
		popular_9 = findViewById(R.id.popular_9);
		popular_10 = findViewById(R.id.popular_10);
		popular_11 = findViewById(R.id.popular_11);
		popular_12 = findViewById(R.id.popular_12);
		popular_13 = findViewById(R.id.popular_13);
		popular_14 = findViewById(R.id.popular_14);
		popular_15 = findViewById(R.id.popular_15);
		popular_16 = findViewById(R.id.popular_16);
		scrshot1_img = findViewById(R.id.scrshot1_img);
		game1_trend = findViewById(R.id.game1_trend);
		scrshot2_img = findViewById(R.id.scrshot2_img);
		game2_trend = findViewById(R.id.game2_trend);
		scrshot3_img = findViewById(R.id.scrshot3_img);
		game3_trend = findViewById(R.id.game3_trend);
		ratingDialog = new AlertDialog.Builder(this);
		// The file "f" holds the "feedback" key used by the rating prompt.
		prefs = getSharedPreferences("f", Activity.MODE_PRIVATE);
		offlineDialog = new AlertDialog.Builder(this);
		
		// Attached before initializeLogic loads the page, so the very first load already reports
		// its start, errors and finish to this client.
		webview1.setWebViewClient(new OfflineWebViewClient());
		
		// Tiles 1 to 16 open, in order, the intro screens of games 2, 4, 6, 9, 16, 21, 24, 32, 33,
		// 35, 41, 46, 54, 58, 59 and 65.
		popular_1.setOnClickListener(new Popular1ClickListener());
		popular_2.setOnClickListener(new Popular2ClickListener());
		popular_3.setOnClickListener(new Popular3ClickListener());
		popular_4.setOnClickListener(new Popular4ClickListener());
		popular_5.setOnClickListener(new Popular5ClickListener());
		popular_6.setOnClickListener(new Popular6ClickListener());
		popular_7.setOnClickListener(new Popular7ClickListener());
		popular_8.setOnClickListener(new Popular8ClickListener());
		popular_9.setOnClickListener(new Popular9ClickListener());
		popular_10.setOnClickListener(new Popular10ClickListener());
		popular_11.setOnClickListener(new Popular11ClickListener());
		popular_12.setOnClickListener(new Popular12ClickListener());
		popular_13.setOnClickListener(new Popular13ClickListener());
		popular_14.setOnClickListener(new Popular14ClickListener());
		popular_15.setOnClickListener(new Popular15ClickListener());
		popular_16.setOnClickListener(new Popular16ClickListener());
		// Each trending slot opens whichever game its most recent refresh drew.
		scrshot1_img.setOnClickListener(new TrendShot1ClickListener());
		scrshot2_img.setOnClickListener(new TrendShot2ClickListener());
		scrshot3_img.setOnClickListener(new TrendShot3ClickListener());
	}
	
	private void initializeLogic() {
		// This page acts as the online check: if it fails to load, OfflineWebViewClient shows the
		// offline dialog when the load finishes.
		webview1.loadUrl("http://google.com");
		// The two banners get separate requests, each built the same way.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		adview2.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		// Example: a trend period of 25000 and a header period of 18000 give trend refreshes at 0,
		// 25 and 50 s and header swaps at 0, 18 and 36 s.
		trendTask = new TrendRefreshTask();
		// Each period is drawn once, here; the zero delay fills the trending slots and the header
		// at once.
		_timer.scheduleAtFixedRate(trendTask, 0, SketchwareUtil.getRandom(20000, 30000));
		headerTask = new HeaderShuffleTask();
		_timer.scheduleAtFixedRate(headerTask, 0, SketchwareUtil.getRandom(15000, 20000));
	}
	
	/**
	 * onStart runs on every start, including a return from an intro screen, so the draw is
	 * repeated each time. Example: a draw of 1 before any RATE NOW shows the prompt; once "yes" is
	 * stored, no draw does, and any stored value containing "yes" also blocks it.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Every start has a 1 in 50 chance of the rating prompt, until RATE NOW stores "yes".
		feedback = SketchwareUtil.getRandom(1, 50);
		if ((feedback == 1) && !(prefs.getString("feedback", "").contains("yes"))) {
			ratingDialog.setTitle("RATE THIS APP!");
			ratingDialog.setMessage("Kindly rate us on Play Store. We'd love to have your feedback.");
			// Setting the buttons again on the reused builder replaces the listeners of the
			// previous prompt.
			ratingDialog.setPositiveButton("RATE NOW", new RateNowListener());
			ratingDialog.setNegativeButton("MAYBE LATER", new MaybeLaterListener());
			ratingDialog.create().show();
		}
	}
	
	/**
	 * Opens the app's store page, then saves "yes" with commit(), a synchronous write, so later
	 * onStart checks already see it. The write comes after startActivity.
	 */
	class RateNowListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garverio.gamesnow"));
			rateIntent.setAction(Intent.ACTION_VIEW);
			startActivity(rateIntent);
			prefs.edit().putString("feedback", "yes").commit();
		}
	}
	
	/**
	 * Stores nothing, so "MAYBE LATER" leaves the prompt able to appear on a later start.
	 */
	class MaybeLaterListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			
		}
	}
	
	/**
	 * Watches the online-check page: it clears state when a load starts, records load errors and
	 * shows the offline dialog when a failed load finishes.
	 */
	class OfflineWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Every page start empties the WebView's cache, disk files included, and its back
			// history.
			webview1.clearCache(true);
			webview1.clearHistory();
			super.onPageStarted(view, url, favicon);
		}
		
		// Set when the page itself fails to load, e.g. with no connection. The finished URL alone
		// can't tell: an http address may finish while online.
		private boolean loadFailed;

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Once set, this stays true for the life of this client, so any later finished page in
			// this WebView also shows the offline dialog.
			loadFailed = true;
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// A finished page that failed to load is taken as being offline
			if (loadFailed) {
				offlineDialog.setTitle("Oops. No internet!");
				offlineDialog.setMessage("You're offline. Kindly connect to the internet and restart the app.");
				offlineDialog.setPositiveButton("Okay", new ExitOnClickListener());
				// The builder leaves the dialog cancelable, so dismissing it with Back keeps the
				// screen open; only Okay closes it.
				offlineDialog.create().show();
			}
			super.onPageFinished(view, url);
		}
	}
	
	/**
	 * finish() closes only this activity; screens below it in the back stack remain.
	 */
	class ExitOnClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			finish();
		}
	}
	
	/**
	 * The timer thread only posts TrendRefreshRunnable; every view write happens on the UI thread.
	 */
	class TrendRefreshTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new TrendRefreshRunnable());
		}
		
		class TrendRefreshRunnable implements Runnable {
			@Override
			public void run() {
				// Each slot keeps its draw in a field, which its click listener reads to open
				// the game it shows.
				pop_tren_1 = SketchwareUtil.getRandom(1, 5);
				// Example: a slot-1 draw of 3 shows game4_screen2 with "8-BALL BILLIARDS", and a
				// tap then opens Game4IntroActivity. The three slots draw from disjoint lists of
				// five games, so no game shows twice at once.
				if (pop_tren_1 == 1) {
					scrshot1_img.setImageResource(R.drawable.game2_screen2);
					game1_trend.setText("3D AIR HOCKEY");
				}
				if (pop_tren_1 == 2) {
					scrshot1_img.setImageResource(R.drawable.game3_screen2);
					game1_trend.setText("3D BOWLING");
				}
				if (pop_tren_1 == 3) {
					scrshot1_img.setImageResource(R.drawable.game4_screen2);
					game1_trend.setText("8-BALL BILLIARDS");
				}
				if (pop_tren_1 == 4) {
					scrshot1_img.setImageResource(R.drawable.game74_screen2);
					game1_trend.setText("ARCHERY WORLD TOUR");
				}
				if (pop_tren_1 == 5) {
					scrshot1_img.setImageResource(R.drawable.game9_screen2);
					game1_trend.setText("TABLE TENNIS");
				}
				// Slot 2 draws independently of slot 1, from its own five games.
				pop_tren_2 = SketchwareUtil.getRandom(1, 5);
				if (pop_tren_2 == 1) {
					scrshot2_img.setImageResource(R.drawable.game6_screen3);
					game2_trend.setText("HIGHWAY EXTREME RIDER");
				}
				if (pop_tren_2 == 2) {
					scrshot2_img.setImageResource(R.drawable.game28_screen2);
					game2_trend.setText("RACINGS CARS");
				}
				if (pop_tren_2 == 3) {
					scrshot2_img.setImageResource(R.drawable.game31_screen2);
					game2_trend.setText("ADVENTURE DRIVERS");
				}
				if (pop_tren_2 == 4) {
					scrshot2_img.setImageResource(R.drawable.game41_screen2);
					game2_trend.setText("TRUCK TRIALS");
				}
				if (pop_tren_2 == 5) {
					scrshot2_img.setImageResource(R.drawable.game43_screen2);
					game2_trend.setText("BIKER STREET");
				}
				// Slot 3 draws independently as well; its draw of 1 is the only entry here that
				// leads to Game90IntroActivity.
				pop_tren_3 = SketchwareUtil.getRandom(1, 5);
				if (pop_tren_3 == 1) {
					scrshot3_img.setImageResource(R.drawable.game90_screen2);
					game3_trend.setText("ALIENS ATTACK");
				}
				if (pop_tren_3 == 2) {
					scrshot3_img.setImageResource(R.drawable.game61_screen2);
					game3_trend.setText("YETI SENSATION");
				}
				if (pop_tren_3 == 3) {
					scrshot3_img.setImageResource(R.drawable.game20_screen2);
					game3_trend.setText("SWEETS HALLOWEEN MONSTER");
				}
				if (pop_tren_3 == 4) {
					scrshot3_img.setImageResource(R.drawable.game22_screen2);
					game3_trend.setText("MONSTER SNACK TIME");
				}
				if (pop_tren_3 == 5) {
					scrshot3_img.setImageResource(R.drawable.game58_screen2);
					game3_trend.setText("TROLL BOXING");
				}
			}
		}
	}
	
	/**
	 * header_img has no click listener, so this task only changes the picture.
	 */
	class HeaderShuffleTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new HeaderShuffleRunnable());
		}
		
		class HeaderShuffleRunnable implements Runnable {
			@Override
			public void run() {
				// The sixteen header images belong to the same sixteen games as the tiles, in tile
				// order; for example, a draw of 4 shows game9_header, matching tile 4.
				header_shuff = SketchwareUtil.getRandom(1, 16);
				if (header_shuff == 1) {
					header_img.setImageResource(R.drawable.game2_header);
				}
				if (header_shuff == 2) {
					header_img.setImageResource(R.drawable.game4_header);
				}
				if (header_shuff == 3) {
					header_img.setImageResource(R.drawable.game6_header);
				}
				if (header_shuff == 4) {
					header_img.setImageResource(R.drawable.game9_header);
				}
				if (header_shuff == 5) {
					header_img.setImageResource(R.drawable.game16_header);
				}
				if (header_shuff == 6) {
					header_img.setImageResource(R.drawable.game21_header);
				}
				if (header_shuff == 7) {
					header_img.setImageResource(R.drawable.game24_header);
				}
				if (header_shuff == 8) {
					header_img.setImageResource(R.drawable.game32_header);
				}
				if (header_shuff == 9) {
					header_img.setImageResource(R.drawable.game33_header);
				}
				if (header_shuff == 10) {
					header_img.setImageResource(R.drawable.game35_header);
				}
				if (header_shuff == 11) {
					header_img.setImageResource(R.drawable.game41_header);
				}
				if (header_shuff == 12) {
					header_img.setImageResource(R.drawable.game46_header);
				}
				if (header_shuff == 13) {
					header_img.setImageResource(R.drawable.game54_header);
				}
				if (header_shuff == 14) {
					header_img.setImageResource(R.drawable.game58_header);
				}
				if (header_shuff == 15) {
					header_img.setImageResource(R.drawable.game59_header);
				}
				if (header_shuff == 16) {
					header_img.setImageResource(R.drawable.game65_header);
				}
			}
		}
	}
	
	/**
	 * Tile 1: fades the tile and opens Game2IntroActivity, the same screen as a slot-1 draw of 1.
	 * The launch does not wait for the fade.
	 */
	class Popular1ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// Moves the shared animator to this tile before its property, values and duration are
			// set again.
			alphaAnimator.setTarget(popular_1);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game2IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular2ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_2);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			// Same target as a slot-1 draw of 3.
			launchIntent.setClass(getApplicationContext(), Game4IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular3ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_3);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			// Same target as a slot-2 draw of 1.
			launchIntent.setClass(getApplicationContext(), Game6IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular4ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_4);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			// Same target as a slot-1 draw of 5.
			launchIntent.setClass(getApplicationContext(), Game9IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular5ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_5);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game16IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular6ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_6);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game21IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular7ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_7);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game24IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular8ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_8);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game32IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular9ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_9);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game33IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular10ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_10);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game35IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular11ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_11);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			// Same target as a slot-2 draw of 4.
			launchIntent.setClass(getApplicationContext(), Game41IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular12ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_12);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game46IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular13ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_13);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game54IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular14ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_14);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			// Same target as a slot-3 draw of 5.
			launchIntent.setClass(getApplicationContext(), Game58IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular15ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_15);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game59IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Popular16ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(popular_16);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game65IntroActivity.class);
			// Last tile; its game also supplies the sixteenth header image.
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Reads pop_tren_1 at tap time, so it opens whatever the last refresh drew. At most one branch
	 * matches, so each tap makes at most one launch.
	 */
	class TrendShot1ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(scrshot1_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			// Must match the slot 1 mapping in TrendRefreshRunnable.
			if (pop_tren_1 == 1) {
				launchIntent.setClass(getApplicationContext(), Game2IntroActivity.class);
				startActivity(launchIntent);
			}
			if (pop_tren_1 == 2) {
				launchIntent.setClass(getApplicationContext(), Game3IntroActivity.class);
				startActivity(launchIntent);
			}
			if (pop_tren_1 == 3) {
				launchIntent.setClass(getApplicationContext(), Game4IntroActivity.class);
				startActivity(launchIntent);
			}
			if (pop_tren_1 == 4) {
				// Game74IntroActivity is not among the sixteen tiles; from this screen it is
				// reached only through this slot.
				launchIntent.setClass(getApplicationContext(), Game74IntroActivity.class);
				startActivity(launchIntent);
			}
			if (pop_tren_1 == 5) {
				launchIntent.setClass(getApplicationContext(), Game9IntroActivity.class);
				startActivity(launchIntent);
			}
		}
	}
	
	/**
	 * Reads pop_tren_2 at tap time; for example, a draw of 2 opens Game28IntroActivity, which no
	 * tile offers.
	 */
	class TrendShot2ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(scrshot2_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			// Must match the slot 2 mapping in TrendRefreshRunnable.
			if (pop_tren_2 == 1) {
				launchIntent.setClass(getApplicationContext(), Game6IntroActivity.class);
				startActivity(launchIntent);
			}
			if (pop_tren_2 == 2) {
				launchIntent.setClass(getApplicationContext(), Game28IntroActivity.class);
				startActivity(launchIntent);
			}
			if (pop_tren_2 == 3) {
				launchIntent.setClass(getApplicationContext(), Game31IntroActivity.class);
				startActivity(launchIntent);
			}
			if (pop_tren_2 == 4) {
				launchIntent.setClass(getApplicationContext(), Game41IntroActivity.class);
				startActivity(launchIntent);
			}
			if (pop_tren_2 == 5) {
				launchIntent.setClass(getApplicationContext(), Game43IntroActivity.class);
				startActivity(launchIntent);
			}
		}
	}
	
	/**
	 * Reads pop_tren_3 at tap time; a draw of 3 opens Game20IntroActivity and a draw of 4 opens
	 * Game22IntroActivity.
	 */
	class TrendShot3ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(scrshot3_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			// Must match the slot 3 mapping in TrendRefreshRunnable.
			if (pop_tren_3 == 1) {
				launchIntent.setClass(getApplicationContext(), Game90IntroActivity.class);
				startActivity(launchIntent);
			}
			if (pop_tren_3 == 2) {
				launchIntent.setClass(getApplicationContext(), Game61IntroActivity.class);
				startActivity(launchIntent);
			}
			if (pop_tren_3 == 3) {
				launchIntent.setClass(getApplicationContext(), Game20IntroActivity.class);
				startActivity(launchIntent);
			}
			if (pop_tren_3 == 4) {
				launchIntent.setClass(getApplicationContext(), Game22IntroActivity.class);
				startActivity(launchIntent);
			}
			if (pop_tren_3 == 5) {
				launchIntent.setClass(getApplicationContext(), Game58IntroActivity.class);
				// Only one branch per tap calls startActivity, since the stored draw equals
				// exactly one of 1 to 5 after any refresh.
				startActivity(launchIntent);
			}
		}
	}
}
