/*
 * Builds the sports page of the game catalogue: a header banner, two ad banners, a row of three
 * "trending" screenshots, and grids of game thumbnails that each open a matching intro activity. A
 * hidden-purpose WebView loads a fixed address once so that its WebViewClient can detect a failed
 * load and offer to close the activity. One Timer drives two tasks that hop onto the UI thread:
 * one re-rolls the three trending slots into the sports_tren_* fields, and one swaps the header
 * image. Click listeners for the trending screenshots read those same fields, so what a tap opens
 * always follows the last roll. onStart may show a rate prompt whose positive answer is remembered
 * in SharedPreferences.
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
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every listener and task below is an inner class that captures this activity as its activity
 * field and reaches the views and shared fields through it, so all of them depend on initialize
 * having assigned the views first.
 */
public class SportsIndexActivity extends Activity {
	
	/**
	 * Single Timer shared by both periodic tasks, so both run on the same background thread one
	 * after another; onDestroy cancels it.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Which of three games trending slot 1 shows, from 1 to 3 once TrendingUpdater has run and 0
	 * before that; TrendingShot1ClickListener uses the same numbering to pick the activity, and
	 * the other two slots follow the same rule.
	 */
	private double sports_tren_1 = 0;
	private double sports_tren_2 = 0;
	private double sports_tren_3 = 0;
	/**
	 * Last header pick from 1 to 11, kept as a field only because HeaderShuffleUpdater writes it
	 * and then compares it.
	 */
	private double header_shuff = 0;
	/**
	 * Random draw from onStart; only the value 1 lets the rate prompt appear.
	 */
	private double feedback = 0;
	
	/**
	 * One Intent reused by every game listener; setClass replaces its target each time before it
	 * is started.
	 */
	private Intent gameIntent = new Intent();
	private Intent rateIntent = new Intent();
	/**
	 * One ObjectAnimator shared by all thumbnail listeners; each click retargets it, so a tap
	 * during a running fade moves the fade to the newly tapped image.
	 */
	private ObjectAnimator alphaAnimator = new ObjectAnimator(); 
	
	private LinearLayout gametitle_linear;
	private ScrollView page_vscroll;
	private TextView gametitle_textview;
	private LinearLayout page_linear;
	private ImageView header_img;
	private WebView webview1;
	private AdView adview1;
	private LinearLayout upper_block;
	private LinearLayout scrshot_block;
	private AdView adview2;
	private LinearLayout lower_block;
	private LinearLayout upperleft_block;
	private LinearLayout upperright_block;
	private ImageView game1_img;
	private ImageView game3_img;
	private ImageView game9_img;
	private ImageView game74_img;
	private ImageView game2_img;
	private ImageView game4_img;
	private ImageView game49_img;
	private ImageView game58_img;
	private LinearLayout scrshottitle_linear;
	private HorizontalScrollView scrshot_hscroll;
	private ImageView trending_img;
	private LinearLayout scrshotscroll_linear;
	private LinearLayout game1_trend_lin;
	private LinearLayout game2_trend_lin;
	private LinearLayout game3_trend_lin;
	private ImageView scrshot1_img;
	private TextView game1_trend;
	private ImageView scrshot2_img;
	private TextView game2_trend;
	private ImageView scrshot3_img;
	private TextView game3_trend;
	private LinearLayout lowerleft_block;
	private LinearLayout lowerright_block;
	private ImageView game23_img;
	private ImageView game37_img;
	private ImageView game65_img;
	private ImageView game16_img;
	private ImageView game12_img;
	private ImageView game59_img;
	private ImageView game68_img;
	private ImageView game80_img;
	
	private TimerTask trendingTask;
	private TimerTask headerTask;
	private AlertDialog.Builder rateDialog;
	/**
	 * Private preferences file "f"; its "feedback" key decides whether the rate prompt may still
	 * appear.
	 */
	private SharedPreferences prefs;
	private AlertDialog.Builder offlineDialog;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sports_index);
		// initialize must come first: initializeLogic loads into webview1 and the ad views and
		// starts tasks that write to views, all of which are null until findViewById has run.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		// Stops both periodic tasks; without this they would keep posting updates to the views of
		// a destroyed activity.
		_timer.cancel();
		super.onDestroy();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		gametitle_linear = findViewById(R.id.gametitle_linear);
		page_vscroll = findViewById(R.id.page_vscroll);
		gametitle_textview = findViewById(R.id.gametitle_textview);
		page_linear = findViewById(R.id.page_linear);
		header_img = findViewById(R.id.header_img);
		webview1 = findViewById(R.id.webview1);
		// JavaScript and zoom are enabled before the client is attached and before initializeLogic
		// starts the load.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		adview1 = findViewById(R.id.adview1);
		upper_block = findViewById(R.id.upper_block);
		scrshot_block = findViewById(R.id.scrshot_block);
		adview2 = findViewById(R.id.adview2);
		lower_block = findViewById(R.id.lower_block);
		upperleft_block = findViewById(R.id.upperleft_block);
		upperright_block = findViewById(R.id.upperright_block);
		game1_img = findViewById(R.id.game1_img);
		game3_img = findViewById(R.id.game3_img);
		game9_img = findViewById(R.id.game9_img);
		game74_img = findViewById(R.id.game74_img);
		game2_img = findViewById(R.id.game2_img);
		game4_img = findViewById(R.id.game4_img);
		game49_img = findViewById(R.id.game49_img);
		game58_img = findViewById(R.id.game58_img);
		scrshottitle_linear = findViewById(R.id.scrshottitle_linear);
		scrshot_hscroll = findViewById(R.id.scrshot_hscroll);
		trending_img = findViewById(R.id.trending_img);
		scrshotscroll_linear = findViewById(R.id.scrshotscroll_linear);
		game1_trend_lin = findViewById(R.id.game1_trend_lin);
		game2_trend_lin = findViewById(R.id.game2_trend_lin);
		game3_trend_lin = findViewById(R.id.game3_trend_lin);
		scrshot1_img = findViewById(R.id.scrshot1_img);
		game1_trend = findViewById(R.id.game1_trend);
		scrshot2_img = findViewById(R.id.scrshot2_img);
		game2_trend = findViewById(R.id.game2_trend);
		scrshot3_img = findViewById(R.id.scrshot3_img);
		game3_trend = findViewById(R.id.game3_trend);
		lowerleft_block = findViewById(R.id.lowerleft_block);
		lowerright_block = findViewById(R.id.lowerright_block);
		game23_img = findViewById(R.id.game23_img);
		game37_img = findViewById(R.id.game37_img);
		game65_img = findViewById(R.id.game65_img);
		game16_img = findViewById(R.id.game16_img);
		game12_img = findViewById(R.id.game12_img);
		game59_img = findViewById(R.id.game59_img);
		game68_img = findViewById(R.id.game68_img);
		game80_img = findViewById(R.id.game80_img);
		// The two dialog builders are created once and reused; onStart and onPageFinished set
		// title, message and buttons again before each show, which overwrites the earlier values.
		rateDialog = new AlertDialog.Builder(this);
		prefs = getSharedPreferences("f", Activity.MODE_PRIVATE);
		offlineDialog = new AlertDialog.Builder(this);
		// Attaching this client is what turns the page load into an offline check; without it no
		// dialog would ever appear.
		webview1.setWebViewClient(new OfflineCheckWebClient());
		
		// Each thumbnail gets its own listener class; the three trending screenshots instead get
		// listeners whose target changes with the sports_tren_* fields.
		game1_img.setOnClickListener(new Game1ClickListener());
		game3_img.setOnClickListener(new Game3ClickListener());
		game9_img.setOnClickListener(new Game9ClickListener());
		game74_img.setOnClickListener(new Game74ClickListener());
		game2_img.setOnClickListener(new Game2ClickListener());
		game4_img.setOnClickListener(new Game4ClickListener());
		game49_img.setOnClickListener(new Game49ClickListener());
		game58_img.setOnClickListener(new Game58ClickListener());
		scrshot1_img.setOnClickListener(new TrendingShot1ClickListener());
		scrshot2_img.setOnClickListener(new TrendingShot2ClickListener());
		scrshot3_img.setOnClickListener(new TrendingShot3ClickListener());
		game23_img.setOnClickListener(new Game23ClickListener());
		game37_img.setOnClickListener(new Game37ClickListener());
		game65_img.setOnClickListener(new Game65ClickListener());
		game16_img.setOnClickListener(new Game16ClickListener());
		game12_img.setOnClickListener(new Game12ClickListener());
		game59_img.setOnClickListener(new Game59ClickListener());
		game68_img.setOnClickListener(new Game68ClickListener());
		game80_img.setOnClickListener(new Game80ClickListener());
	}
	
	private void initializeLogic() {
		// The start address uses plain http. With the check in onPageFinished, the offline dialog
		// stays hidden unless this load fails.
		webview1.loadUrl("http://google.com");
		// Both banners are built with the same request settings, including the same fixed
		// test-device id.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		adview2.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		trendingTask = new TrendingTask();
		// Delay 0 makes the first roll happen at once, so the trending row is filled right after
		// launch; the period is drawn a single time here with bounds of 20000 and 30000 ms and
		// then stays fixed until the timer is cancelled.
		_timer.scheduleAtFixedRate(trendingTask, 0, SketchwareUtil.getRandom(20000, 30000));
		headerTask = new HeaderShuffleTask();
		// Same scheme for the header, with period bounds of 15000 and 20000 ms; both tasks share
		// _timer and therefore its one thread.
		_timer.scheduleAtFixedRate(headerTask, 0, SketchwareUtil.getRandom(15000, 20000));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Only forwards to the framework; no activity here is started for a result.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Drawn on every onStart, so returning from a game intro activity gives another chance at
		// the prompt.
		feedback = SketchwareUtil.getRandom(1, 50);
		// The default "" never contains "yes", so a fresh install may be prompted; once
		// RateNowListener stores "yes" the prompt stays off for as long as the preference is kept,
		// while MaybeLaterListener stores nothing and so leaves it eligible.
		if ((feedback == 1) && (!prefs.getString("feedback", "").contains("yes"))) {
			rateDialog.setTitle("RATE THIS APP!");
			rateDialog.setMessage("Kindly rate us on Play Store. We'd love to have your feedback.");
			rateDialog.setPositiveButton("RATE NOW", new RateNowListener());
			rateDialog.setNegativeButton("MAYBE LATER", new MaybeLaterListener());
			rateDialog.create().show();
		}
	}
	
	/**
	 * Treats each finished page as a connectivity probe. When the load failed, a
	 * dialog offers to close the activity.
	 */
	class OfflineCheckWebClient extends WebViewClient {
		/**
		 * Outer activity captured so the callbacks and the nested dialog listener can reach
		 * webview1 and offlineDialog.
		 */
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
			
			// Cache and history are wiped at the start of every load, so the probe page is fetched
			// again rather than served from cache.
			activity.webview1.clearCache(true);
			activity.webview1.clearHistory();
			super.onPageStarted(_param1, _param2, _param3);
		}
		
		// Set when the page itself fails to load, e.g. with no connection. The finished URL alone
		// can't tell: an http address may finish while online.
		private boolean loadFailed;

		@Override
		public void onReceivedError(WebView _param1, int _param2, String _param3, String _param4) {
			// Only sets the flag; the dialog waits for onPageFinished, which the WebView still
			// calls after a failed load.
			loadFailed = true;
			super.onReceivedError(_param1, _param2, _param3, _param4);
		}

		@Override
		public void onPageFinished(WebView _param1, String _param2) {
			// A failed load is treated as no connection
			if (loadFailed) {
				activity.offlineDialog.setTitle("Oops. No internet!");
				activity.offlineDialog.setMessage("You're offline. Kindly connect to the internet and restart the app.");
				activity.offlineDialog.setPositiveButton("Okay", new FinishAppOnClickListener());
				activity.offlineDialog.create().show();
			}
			// The flag is not cleared here, so it stays set for any later page finish in this
			// client.
			super.onPageFinished(_param1, _param2);
		}
		
		
		/**
		 * Positive button of the offline dialog; it is nested in the client only to reach the
		 * activity through client.activity.
		 */
		class FinishAppOnClickListener implements DialogInterface.OnClickListener {
			private final OfflineCheckWebClient client = OfflineCheckWebClient.this;
			
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				// Closes only this activity, not other activities already on the back stack.
				client.activity.finish();
			}
		}
	}
	
	
	class Game1ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			// Fades the tapped thumbnail from 0.4 to full alpha over 400 ms; the intro activity is
			// started straight after start(), so the fade plays while the next screen opens.
			activity.alphaAnimator.setTarget(activity.game1_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			// The application context is used only to build the component name; the launch itself
			// goes through the activity's startActivity.
			activity.gameIntent.setClass(activity.getApplicationContext(), Game1IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game3ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game3_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			// Same fade-then-launch pattern as Game1ClickListener; only the target view and the
			// intro activity class differ.
			activity.gameIntent.setClass(activity.getApplicationContext(), Game3IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game9ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game9_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game9IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game74ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game74_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game74IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game2ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game2_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game2IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game4ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game4_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game4IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game49ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game49_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game49IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game58ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game58_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game58IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	/**
	 * The activity opened depends on sports_tren_1 at the moment of the tap, so this listener must
	 * stay in step with the slot 1 branch of TrendingUpdater.
	 */
	class TrendingShot1ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.scrshot1_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			// The mapping 1 to Game2, 2 to Game4, 3 to Game58 matches the game2, game4 and game58
			// screenshots that TrendingUpdater shows for the same values; if sports_tren_1 is
			// still 0 before the first roll, no branch matches and the tap only fades.
			if (activity.sports_tren_1 == 1) {
				activity.gameIntent.setClass(activity.getApplicationContext(), Game2IntroActivity.class);
				activity.startActivity(activity.gameIntent);
			}
			if (activity.sports_tren_1 == 2) {
				activity.gameIntent.setClass(activity.getApplicationContext(), Game4IntroActivity.class);
				activity.startActivity(activity.gameIntent);
			}
			if (activity.sports_tren_1 == 3) {
				activity.gameIntent.setClass(activity.getApplicationContext(), Game58IntroActivity.class);
				activity.startActivity(activity.gameIntent);
			}
		}
	}
	
	
	class TrendingShot2ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.scrshot2_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			// Slot 2 mapping 1 to Game9, 2 to Game3, 3 to Game1, mirroring the game9, game3 and
			// game1 screenshots chosen in TrendingUpdater.
			if (activity.sports_tren_2 == 1) {
				activity.gameIntent.setClass(activity.getApplicationContext(), Game9IntroActivity.class);
				activity.startActivity(activity.gameIntent);
			}
			if (activity.sports_tren_2 == 2) {
				activity.gameIntent.setClass(activity.getApplicationContext(), Game3IntroActivity.class);
				activity.startActivity(activity.gameIntent);
			}
			if (activity.sports_tren_2 == 3) {
				activity.gameIntent.setClass(activity.getApplicationContext(), Game1IntroActivity.class);
				activity.startActivity(activity.gameIntent);
			}
		}
	}
	
	
	class TrendingShot3ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.scrshot3_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			// Slot 3 mapping 1 to Game74, 2 to Game65, 3 to Game12, mirroring the game74, game65
			// and game12 screenshots chosen in TrendingUpdater.
			if (activity.sports_tren_3 == 1) {
				activity.gameIntent.setClass(activity.getApplicationContext(), Game74IntroActivity.class);
				activity.startActivity(activity.gameIntent);
			}
			if (activity.sports_tren_3 == 2) {
				activity.gameIntent.setClass(activity.getApplicationContext(), Game65IntroActivity.class);
				activity.startActivity(activity.gameIntent);
			}
			if (activity.sports_tren_3 == 3) {
				activity.gameIntent.setClass(activity.getApplicationContext(), Game12IntroActivity.class);
				activity.startActivity(activity.gameIntent);
			}
		}
	}
	
	
	/**
	 * Lower-grid thumbnail listener; like the upper-grid ones, it shares alphaAnimator and
	 * gameIntent with every other listener.
	 */
	class Game23ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game23_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game23IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game37ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game37_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game37IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game65ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game65_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game65IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game16ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game16_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game16IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game12ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game12_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game12IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game59ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game59_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game59IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game68ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game68_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game68IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	class Game80ClickListener implements View.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(View _view) {
			
			activity.alphaAnimator.setTarget(activity.game80_img);
			activity.alphaAnimator.setPropertyName("alpha");
			activity.alphaAnimator.setRepeatMode(android.animation.ObjectAnimator.REVERSE);
			activity.alphaAnimator.setFloatValues((float)(0.4d), (float)(1.0d));
			activity.alphaAnimator.setDuration(400);
			activity.alphaAnimator.start();
			activity.gameIntent.setClass(activity.getApplicationContext(), Game80IntroActivity.class);
			activity.startActivity(activity.gameIntent);
		}
	}
	
	
	/**
	 * Runs on the Timer thread, where views must not be touched, so run only posts TrendingUpdater
	 * to the UI thread.
	 */
	class TrendingTask extends TimerTask {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void run() {
			// A new Runnable is posted on each tick; if the UI thread is busy, several updates can
			// queue up and each still rerolls all three slots.
			activity.runOnUiThread(new TrendingUpdater());
		}
		
		
		class TrendingUpdater implements Runnable {
			private final TrendingTask task = TrendingTask.this;
			
			@Override
			public void run() {
				// The roll is stored before the branches so that the screenshot, the title and the
				// later tap all agree on one value; the branches handle 1, 2 and 3, and any other
				// value leaves the slot unchanged.
				activity.sports_tren_1 = SketchwareUtil.getRandom(1, 3);
				if (task.activity.sports_tren_1 == 1) {
					task.activity.scrshot1_img.setImageResource(R.drawable.game2_screen2);
					task.activity.game1_trend.setText("3D AIR HOCKEY");
				}
				if (task.activity.sports_tren_1 == 2) {
					task.activity.scrshot1_img.setImageResource(R.drawable.game4_screen2);
					task.activity.game1_trend.setText("8-BALL BILLIARDS");
				}
				if (task.activity.sports_tren_1 == 3) {
					task.activity.scrshot1_img.setImageResource(R.drawable.game58_screen2);
					task.activity.game1_trend.setText("TROLL BOXING");
				}
				// Slot 2 is rolled independently of slot 1, and since the two slots draw from
				// different game sets, they cannot show the same game.
				task.activity.sports_tren_2 = SketchwareUtil.getRandom(1, 3);
				if (task.activity.sports_tren_2 == 1) {
					task.activity.scrshot2_img.setImageResource(R.drawable.game9_screen2);
					task.activity.game2_trend.setText("TABLE TENNIS");
				}
				if (task.activity.sports_tren_2 == 2) {
					task.activity.scrshot2_img.setImageResource(R.drawable.game3_screen2);
					task.activity.game2_trend.setText("3D BOWLING");
				}
				if (task.activity.sports_tren_2 == 3) {
					task.activity.scrshot2_img.setImageResource(R.drawable.game1_screen2);
					task.activity.game2_trend.setText("3D BASKETBALL");
				}
				// Slot 3 rolls on its own as well; for example a roll of 2 shows the game65
				// screenshot with its title, and a tap then opens Game65IntroActivity.
				task.activity.sports_tren_3 = SketchwareUtil.getRandom(1, 3);
				if (task.activity.sports_tren_3 == 1) {
					task.activity.scrshot3_img.setImageResource(R.drawable.game74_screen2);
					task.activity.game3_trend.setText("ARCHERY WORLD TOUR");
				}
				if (task.activity.sports_tren_3 == 2) {
					task.activity.scrshot3_img.setImageResource(R.drawable.game65_screen2);
					task.activity.game3_trend.setText("GOALKEEPER CHALLENGE");
				}
				if (task.activity.sports_tren_3 == 3) {
					task.activity.scrshot3_img.setImageResource(R.drawable.game12_screen2);
					task.activity.game3_trend.setText("PENALTY SHOOTOUT");
				}
			}
		}
	}
	
	
	/**
	 * Same threading split as TrendingTask: the Timer thread only posts HeaderShuffleUpdater to
	 * the UI thread.
	 */
	class HeaderShuffleTask extends TimerTask {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void run() {
			activity.runOnUiThread(new HeaderShuffleUpdater());
		}
		
		
		class HeaderShuffleUpdater implements Runnable {
			private final HeaderShuffleTask task = HeaderShuffleTask.this;
			
			@Override
			public void run() {
				// Eleven branches cover 1 to 11, each picking one header drawable; a value outside
				// that range keeps the current image, and the same image may be picked twice in a
				// row.
				activity.header_shuff = SketchwareUtil.getRandom(1, 11);
				if (task.activity.header_shuff == 1) {
					task.activity.header_img.setImageResource(R.drawable.game1_header);
				}
				if (task.activity.header_shuff == 2) {
					task.activity.header_img.setImageResource(R.drawable.game2_header);
				}
				if (task.activity.header_shuff == 3) {
					task.activity.header_img.setImageResource(R.drawable.game4_header);
				}
				if (task.activity.header_shuff == 4) {
					task.activity.header_img.setImageResource(R.drawable.game9_header);
				}
				if (task.activity.header_shuff == 5) {
					task.activity.header_img.setImageResource(R.drawable.game16_header);
				}
				if (task.activity.header_shuff == 6) {
					task.activity.header_img.setImageResource(R.drawable.game12_header);
				}
				if (task.activity.header_shuff == 7) {
					task.activity.header_img.setImageResource(R.drawable.game37_header);
				}
				if (task.activity.header_shuff == 8) {
					task.activity.header_img.setImageResource(R.drawable.game49_header);
				}
				if (task.activity.header_shuff == 9) {
					task.activity.header_img.setImageResource(R.drawable.game65_header);
				}
				if (task.activity.header_shuff == 10) {
					task.activity.header_img.setImageResource(R.drawable.game74_header);
				}
				if (task.activity.header_shuff == 11) {
					task.activity.header_img.setImageResource(R.drawable.game80_header);
				}
			}
		}
	}
	
	/**
	 * Positive button of the rate prompt: it opens the store listing and then records the answer.
	 */
	class RateNowListener implements DialogInterface.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(DialogInterface _dialog, int _which) {
			// A view intent with an https URI is handled by whatever app claims that link, usually
			// a store app or a browser.
			activity.rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garverio.gamesnow"));
			activity.rateIntent.setAction(Intent.ACTION_VIEW);
			activity.startActivity(activity.rateIntent);
			// Writing "yes" is what makes the contains("yes") check in onStart block the prompt
			// from now on; commit writes synchronously on the UI thread.
			activity.prefs.edit().putString("feedback", "yes").commit();
		}
	}
	
	/**
	 * Negative button that does nothing, so the dialog just closes and nothing is stored, and a
	 * later onStart may prompt again.
	 */
	class MaybeLaterListener implements DialogInterface.OnClickListener {
		private final SportsIndexActivity activity = SportsIndexActivity.this;
		
		@Override
		public void onClick(DialogInterface _dialog, int _which) {
			
		}
	}
	@Deprecated
	public void showMessage(String _s) {
		// Short toast built on the application context; the activity itself never calls this
		// helper.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen, so a window offset such as the
		// status bar is not included.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same lookup as getLocationX but returns index 1, the vertical position in the window.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive: for min 1 and max 3, nextInt(3) returns 0 to 2 and adding 1
		// gives 1 to 3; max below min makes nextInt receive a bound of zero or less, which throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can also hold positions whose value is false, so only entries with
		// valueAt true are kept; for entries {2: true, 5: false, 7: true} the result is [2.0,
		// 7.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density: at density 2.0 an input of 16 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Size of the current display metrics, which can exclude system bars depending on the
		// device and orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
