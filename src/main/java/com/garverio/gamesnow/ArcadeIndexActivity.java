/*
 * Builds an arcade index screen with a grid of game thumbnails, two banner ads, a web view that
 * checks the connection, a rotating header image and three "trending" screenshot slots. onCreate
 * inflates the layout, initialize binds the views and attaches listeners, and initializeLogic
 * starts the page load, the ad loads and two repeating timer tasks. The timer tasks run on a
 * background thread and post their redraws to the UI thread. Each redraw stores its draw in a
 * field, and the screenshot click listeners read that field to pick which intro activity to open.
 * All click listeners share one animator and one intent, and onStart may ask for a rating that is
 * remembered in shared preferences.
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

public class ArcadeIndexActivity extends Activity {
	
	/**
	 * Single timer whose one background thread runs both TrendingTask and HeaderShuffleTask;
	 * onDestroy cancels it, which stops both.
	 */
	private Timer _timer = new Timer();
	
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
	private ImageView game11_img;
	private ImageView game33_img;
	private ImageView game54_img;
	private ImageView game60_img;
	private ImageView game83_img;
	private ImageView game43_img;
	private ImageView game50_img;
	private ImageView game17_img;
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
	private ImageView game19_img;
	private ImageView game32_img;
	private ImageView game25_img;
	private ImageView game45_img;
	private ImageView game69_img;
	private ImageView game21_img;
	private ImageView game48_img;
	private ImageView game89_img;
	
	/**
	 * Builder reused for each rating prompt; onStart sets it up again and calls create() to get a
	 * fresh dialog every time.
	 */
	private AlertDialog.Builder rateDialog;
	/**
	 * Private preferences file "f"; its "feedback" key is written only by RateNowListener and read
	 * by onStart.
	 */
	private SharedPreferences prefs;
	/**
	 * Builder for the offline notice, filled in and shown by OfflineAwareWebClient when a page
	 * load has failed.
	 */
	private AlertDialog.Builder offlineDialog;
	
	private TimerTask trendingTask;
	private TimerTask headerShuffleTask;
	
	/**
	 * Which of three candidate games the first trending slot shows, from 1 to 3; it stays 0 until
	 * TrendingUpdater first runs. ScreenshotSlot1ClickListener reads it to pick the activity to
	 * open.
	 */
	private double arcade_tren_1 = 0;
	/**
	 * Same role as arcade_tren_1, for the second trending slot and ScreenshotSlot2ClickListener.
	 */
	private double arcade_tren_2 = 0;
	/**
	 * Same role as arcade_tren_1, for the third trending slot and ScreenshotSlot3ClickListener.
	 */
	private double arcade_tren_3 = 0;
	/**
	 * Last header draw made by HeaderShuffleUpdater; values 1 to 10 each select one header
	 * drawable.
	 */
	private double header_shuff = 0;
	/**
	 * Draw made on each onStart; only a value of 1 can bring up the rating prompt.
	 */
	private double feedback = 0;
	
	/**
	 * Shared by every game and screenshot listener; each click overwrites its target class with
	 * setClass before starting the activity.
	 */
	private Intent launchIntent = new Intent();
	/**
	 * Used only by RateNowListener to open the store page.
	 */
	private Intent storeIntent = new Intent();
	/**
	 * Shared by all click listeners, so a click retargets it even if the previous blink is still
	 * running.
	 */
	private ObjectAnimator blinkAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initialize runs, because every findViewById there
		// depends on it.
		setContentView(R.layout.arcade_index);
		// initialize has to run before initializeLogic, which uses the web view and ad views it
		// binds.
		initialize(savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds each view field to its layout id, configures the web view, creates the dialog builders
	 * and preferences, and attaches one listener class to each clickable image.
	 */
	private void initialize(Bundle savedInstanceState) {
		gametitle_linear = findViewById(R.id.gametitle_linear);
		page_vscroll = findViewById(R.id.page_vscroll);
		gametitle_textview = findViewById(R.id.gametitle_textview);
		page_linear = findViewById(R.id.page_linear);
		header_img = findViewById(R.id.header_img);
		webview1 = findViewById(R.id.webview1);
		// JavaScript and zoom are turned on for the page that initializeLogic loads.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		adview1 = findViewById(R.id.adview1);
		upper_block = findViewById(R.id.upper_block);
		scrshot_block = findViewById(R.id.scrshot_block);
		adview2 = findViewById(R.id.adview2);
		lower_block = findViewById(R.id.lower_block);
		upperleft_block = findViewById(R.id.upperleft_block);
		upperright_block = findViewById(R.id.upperright_block);
		game11_img = findViewById(R.id.game11_img);
		game33_img = findViewById(R.id.game33_img);
		game54_img = findViewById(R.id.game54_img);
		game60_img = findViewById(R.id.game60_img);
		game83_img = findViewById(R.id.game83_img);
		game43_img = findViewById(R.id.game43_img);
		game50_img = findViewById(R.id.game50_img);
		game17_img = findViewById(R.id.game17_img);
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
		game19_img = findViewById(R.id.game19_img);
		game32_img = findViewById(R.id.game32_img);
		game25_img = findViewById(R.id.game25_img);
		game45_img = findViewById(R.id.game45_img);
		game69_img = findViewById(R.id.game69_img);
		game21_img = findViewById(R.id.game21_img);
		game48_img = findViewById(R.id.game48_img);
		game89_img = findViewById(R.id.game89_img);
		rateDialog = new AlertDialog.Builder(this);
		prefs = getSharedPreferences("f", Activity.MODE_PRIVATE);
		offlineDialog = new AlertDialog.Builder(this);
		
		// The client is attached here, before initializeLogic calls loadUrl, so the error and
		// finish callbacks already see the first load.
		webview1.setWebViewClient(new OfflineAwareWebClient());		
		
		game11_img.setOnClickListener(new Game11ClickListener());
		game33_img.setOnClickListener(new Game33ClickListener());
		game54_img.setOnClickListener(new Game54ClickListener());
		game60_img.setOnClickListener(new Game60ClickListener());
		game83_img.setOnClickListener(new Game83ClickListener());
		game43_img.setOnClickListener(new Game43ClickListener());
		game50_img.setOnClickListener(new Game50ClickListener());
		game17_img.setOnClickListener(new Game17ClickListener());
		// The three screenshot slots get listeners that choose their target from the current
		// trending draw, not a fixed game.
		scrshot1_img.setOnClickListener(new ScreenshotSlot1ClickListener());
		scrshot2_img.setOnClickListener(new ScreenshotSlot2ClickListener());
		scrshot3_img.setOnClickListener(new ScreenshotSlot3ClickListener());
		game19_img.setOnClickListener(new Game19ClickListener());
		game32_img.setOnClickListener(new Game32ClickListener());
		game25_img.setOnClickListener(new Game25ClickListener());
		game45_img.setOnClickListener(new Game45ClickListener());
		game69_img.setOnClickListener(new Game69ClickListener());
		game21_img.setOnClickListener(new Game21ClickListener());
		game48_img.setOnClickListener(new Game48ClickListener());
		game89_img.setOnClickListener(new Game89ClickListener());
	}
	
	/**
	 * Starts the web page load, requests both banners, and schedules the two rotating tasks.
	 */
	private void initializeLogic() {
		// Whether this load succeeds decides if OfflineAwareWebClient shows the offline dialog.
		webview1.loadUrl("http://google.com");
		// Each banner gets its own request built the same way; loadAd starts the fetch for that
		// view.
		AdRequest adRequest1 = new AdRequest.Builder()
		.addTestDevice("YOUR_TEST_DEVICE_ID")
		.build();
		adview1.loadAd(adRequest1);
		
		AdRequest adRequest2 = new AdRequest.Builder()
		.addTestDevice("YOUR_TEST_DEVICE_ID")
		.build();
		adview2.loadAd(adRequest2);
		
		trendingTask = new TrendingTask();
		// With a delay of 0 the first run fills the trending slots at once. The period is drawn
		// only once, here, so a draw of 25000 means a redraw every 25 seconds for the life of the
		// activity.
		_timer.scheduleAtFixedRate(trendingTask, 0, SketchwareUtil.getRandom(20000, 30000));
		
		headerShuffleTask = new HeaderShuffleTask();
		// The header period is drawn only once in the same way, so the header and trending redraws
		// run at separate fixed rates on the same timer thread.
		_timer.scheduleAtFixedRate(headerShuffleTask, 0, SketchwareUtil.getRandom(15000, 20000));
	}
	
	/**
	 * Watches page loads in webview1: it clears the cache and history when each page starts and
	 * shows the offline dialog when a finished page had an error.
	 */
	class OfflineAwareWebClient extends WebViewClient
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		/**
		 * Listener for the offline dialog's only button, which closes the whole activity.
		 */
		class OfflineDialogExitListener implements DialogInterface.OnClickListener
		{
			private final OfflineAwareWebClient webClient = OfflineAwareWebClient.this;
			
			@Override
			public void onClick(DialogInterface p1, int p2) 
			{
				webClient.activity.finish();
			}
		}
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			// The cache and history are cleared on every page start, so nothing from an earlier
			// load is kept.
			activity.webview1.clearCache(true);
			activity.webview1.clearHistory();
			super.onPageStarted(view, url, favicon);
		}
		
		// Set when the page itself fails to load, e.g. with no connection. The finished URL alone
		// can't tell: an http address may finish while online.
		private boolean loadFailed;

		/**
		 * This older callback reports failures of the main page load; here it only records the
		 * failure for onPageFinished.
		 */
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{
			loadFailed = true;
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
			// A finished page that failed to load is taken as being offline
			if (loadFailed)
			{
				// The builder is filled in again before each show, and create() makes a new dialog
				// from it.
				activity.offlineDialog.setTitle("Oops. No internet!");
				activity.offlineDialog.setMessage("You're offline. Kindly connect to the internet and restart the app.");
				activity.offlineDialog.setPositiveButton("Okay", new OfflineDialogExitListener());
				activity.offlineDialog.create().show();
			}
			super.onPageFinished(view, url);
		}
	}

	/**
	 * Fades the tapped thumbnail from alpha 0.4 back to 1.0 in a single 400 ms pass, since no
	 * repeat count is set, then opens its intro activity. The animation starts before
	 * startActivity, so it plays while the new screen opens. The other fixed game listeners follow
	 * this same pattern.
	 */
	class Game11ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game11_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game11IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same blink-and-launch pattern, for game33_img and Game33IntroActivity.
	 */
	class Game33ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game33_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game33IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same blink-and-launch pattern, for game54_img and Game54IntroActivity.
	 */
	class Game54ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game54_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game54IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same blink-and-launch pattern, for game60_img and Game60IntroActivity.
	 */
	class Game60ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game60_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game60IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same blink-and-launch pattern, for game83_img and Game83IntroActivity.
	 */
	class Game83ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game83_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game83IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same blink-and-launch pattern, for game43_img and Game43IntroActivity.
	 */
	class Game43ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game43_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game43IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same blink-and-launch pattern, for game50_img and Game50IntroActivity.
	 */
	class Game50ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game50_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game50IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same blink-and-launch pattern, for game17_img and Game17IntroActivity.
	 */
	class Game17ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game17_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game17IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Opens the game whose screenshot slot 1 currently shows. Both this click and TrendingUpdater
	 * run on the UI thread, so the value read matches the image on screen.
	 */
	class ScreenshotSlot1ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.scrshot1_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			
			// The mapping 1 to Game54, 2 to Game11 and 3 to Game60 mirrors the drawables
			// TrendingUpdater sets for slot 1. If the value is still 0, no branch matches: the
			// slot blinks but nothing opens.
			if(activity.arcade_tren_1 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game54IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			
			if(activity.arcade_tren_1 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game11IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			
			if(activity.arcade_tren_1 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game60IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
	}
	
	/**
	 * Opens the game shown in slot 2. The mapping 1 to Game83, 2 to Game33 and 3 to Game50 mirrors
	 * TrendingUpdater's slot 2 images.
	 */
	class ScreenshotSlot2ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.scrshot2_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			
			if(activity.arcade_tren_2 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game83IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			
			if(activity.arcade_tren_2 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game33IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			
			if(activity.arcade_tren_2 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game50IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
	}
	
	/**
	 * Opens the game shown in slot 3. The mapping 1 to Game19, 2 to Game21 and 3 to Game17 mirrors
	 * TrendingUpdater's slot 3 images.
	 */
	class ScreenshotSlot3ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.scrshot3_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			
			if(activity.arcade_tren_3 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game19IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			
			if(activity.arcade_tren_3 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game21IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			
			if(activity.arcade_tren_3 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game17IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
	}
	
	/**
	 * Same blink-and-launch pattern as the upper-grid listeners, for the lower grid's game19_img
	 * and Game19IntroActivity.
	 */
	class Game19ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game19_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game19IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same pattern, for game32_img and Game32IntroActivity.
	 */
	class Game32ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game32_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game32IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same pattern, for game25_img and Game25IntroActivity.
	 */
	class Game25ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game25_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game25IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same pattern, for game45_img and Game45IntroActivity.
	 */
	class Game45ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game45_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game45IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same pattern, for game69_img and Game69IntroActivity.
	 */
	class Game69ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game69_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game69IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same pattern, for game21_img and Game21IntroActivity.
	 */
	class Game21ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game21_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game21IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same pattern, for game48_img and Game48IntroActivity.
	 */
	class Game48ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game48_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game48IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Same pattern, for game89_img and Game89IntroActivity.
	 */
	class Game89ClickListener implements View.OnClickListener 
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(View v) 
		{
			activity.blinkAnimator.setTarget(activity.game89_img);
			activity.blinkAnimator.setPropertyName("alpha");
			activity.blinkAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.blinkAnimator.setFloatValues(0.4f,1.0f);
			activity.blinkAnimator.setDuration(400);
			activity.blinkAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game89IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
	}
	
	/**
	 * Runs on the timer thread, which may not touch views, so each tick only posts a
	 * TrendingUpdater to the UI thread.
	 */
	class TrendingTask extends TimerTask
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void run() 
		{
			activity.runOnUiThread(new TrendingUpdater());
		}
		
		/**
		 * Draws a value for each of the three slots and sets that slot's screenshot and title to
		 * match. The drawn value stays in the field, so the slot's click listener can open the
		 * same game.
		 */
		class TrendingUpdater implements Runnable
		{
			private final TrendingTask task = TrendingTask.this;
			
			@Override
			public void run() 
			{
				// Bounds 1 and 3 match the three branches below. Any other value would leave slot
				// 1's image and title unchanged while its listener opened nothing.
				task.activity.arcade_tren_1 = SketchwareUtil.getRandom(1, 3);
				if(task.activity.arcade_tren_1 == 1) {
					task.activity.scrshot1_img.setImageResource(R.drawable.game54_screen2);
					task.activity.game1_trend.setText("PARK YOUR CAR");
				}
				if(task.activity.arcade_tren_1 == 2) {
					task.activity.scrshot1_img.setImageResource(R.drawable.game11_screen2);
					task.activity.game1_trend.setText("KNIFE RAIN");
				}
				if(task.activity.arcade_tren_1 == 3) {
					task.activity.scrshot1_img.setImageResource(R.drawable.game60_screen2);
					task.activity.game1_trend.setText("OUTCOME");
				}
				// Slot 2 gets its own independent draw, so the three slots can land on any mix of
				// values, for example 3, 1 and 2.
				task.activity.arcade_tren_2 = SketchwareUtil.getRandom(1, 3);
				if(task.activity.arcade_tren_2 == 1) {
					task.activity.scrshot2_img.setImageResource(R.drawable.game83_screen2);
					task.activity.game2_trend.setText("SWOOOP");
				}
				if(task.activity.arcade_tren_2 == 2) {
					task.activity.scrshot2_img.setImageResource(R.drawable.game33_screen2);
					task.activity.game2_trend.setText("SKEET CHALLENGE");
				}
				if(task.activity.arcade_tren_2 == 3) {
					task.activity.scrshot2_img.setImageResource(R.drawable.game50_screen2);
					task.activity.game2_trend.setText("DUNK BRUSH");
				}
				task.activity.arcade_tren_3 = SketchwareUtil.getRandom(1, 3);
				if(task.activity.arcade_tren_3 == 1) {
					task.activity.scrshot3_img.setImageResource(R.drawable.game19_screen2);
					task.activity.game3_trend.setText("HEX BLITZ");
				}
				if(task.activity.arcade_tren_3 == 2) {
					task.activity.scrshot3_img.setImageResource(R.drawable.game21_screen2);
					task.activity.game3_trend.setText("JEWELISH BLITZ");
				}
				if(task.activity.arcade_tren_3 == 3) {
					task.activity.scrshot3_img.setImageResource(R.drawable.game17_screen2);
					task.activity.game3_trend.setText("FIDGET SPINNER");
				}
			}
		}
	}
	
	/**
	 * Like TrendingTask, it only posts work to the UI thread, here to swap the header image.
	 */
	class HeaderShuffleTask extends TimerTask
	{
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void run()
		{
			activity.runOnUiThread(new HeaderShuffleUpdater());
		}
		
		class HeaderShuffleUpdater implements Runnable
		{
			private final HeaderShuffleTask task = HeaderShuffleTask.this;
			
			@Override
			public void run() 
			{
				// Bounds 1 and 10 match the ten branches below, each mapping one value to one
				// header drawable. For example, a draw of 4 shows game25_header. Any value outside
				// them keeps the current header.
				task.activity.header_shuff = SketchwareUtil.getRandom(1, 10);
				if(task.activity.header_shuff == 1) {
					task.activity.header_img.setImageResource(R.drawable.game17_header);
				}
				if(task.activity.header_shuff == 2) {
					task.activity.header_img.setImageResource(R.drawable.game19_header);
				}
				if(task.activity.header_shuff == 3) {
					task.activity.header_img.setImageResource(R.drawable.game21_header);
				}
				if(task.activity.header_shuff == 4) {
					task.activity.header_img.setImageResource(R.drawable.game25_header);
				}
				if(task.activity.header_shuff == 5) {
					task.activity.header_img.setImageResource(R.drawable.game32_header);
				}
				if(task.activity.header_shuff == 6) {
					task.activity.header_img.setImageResource(R.drawable.game33_header);
				}
				if(task.activity.header_shuff == 7) {
					task.activity.header_img.setImageResource(R.drawable.game45_header);
				}
				if(task.activity.header_shuff == 8) {
					task.activity.header_img.setImageResource(R.drawable.game48_header);
				}
				if(task.activity.header_shuff == 9) {
					task.activity.header_img.setImageResource(R.drawable.game50_header);
				}
				if(task.activity.header_shuff == 10) {
					task.activity.header_img.setImageResource(R.drawable.game54_header);
				}
			}
		}
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Canceling the shared timer stops both repeating tasks, so no more redraws are posted
		// after the activity is gone.
		_timer.cancel();
	}
	
	/**
	 * Runs on every start, including returns from an intro activity, so each visit gets a new
	 * chance at the prompt.
	 */
	@Override
	public void onStart() {
		super.onStart();
		// Only a draw of 1 from bounds 1 and 50 leads on to the preferences check. Every other
		// value skips the prompt for this start.
		feedback = SketchwareUtil.getRandom(1, 50);
		if(feedback == 1){
			// The key holds "yes" only after RATE NOW was chosen, so once that happens the prompt
			// never returns, while MAYBE LATER leaves it eligible on later starts.
			if(!prefs.getString("feedback","").contains("yes")){
				rateDialog.setTitle("RATE THIS APP!");
				rateDialog.setMessage("Kindly rate us on Play Store. We'd love to have your feedback.");
				rateDialog.setPositiveButton("RATE NOW", new RateNowListener());
				rateDialog.setNegativeButton("MAYBE LATER", new RateLaterListener());
				rateDialog.create().show();
			}
		}
	}
	
	/**
	 * Opens the app's Play Store page through a view intent, then records "yes" so onStart stops
	 * prompting.
	 */
	class RateNowListener implements DialogInterface.OnClickListener {
		private final ArcadeIndexActivity activity = ArcadeIndexActivity.this;
		
		@Override
		public void onClick(DialogInterface _dialog, int _which) {
			activity.storeIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garverio.gamesnow"));
			activity.storeIntent.setAction(Intent.ACTION_VIEW);
			activity.startActivity(activity.storeIntent);
			// commit writes synchronously, so the flag is saved before the click handler returns.
			activity.prefs.edit().putString("feedback", "yes").commit();
		}
	}
	
	/**
	 * Choosing this button only closes the dialog; the preference stays unset, so a later start
	 * can prompt again.
	 */
	class RateLaterListener implements DialogInterface.OnClickListener {
		
		@Override
		public void onClick(DialogInterface _dialog, int _which) {
			// do nothing
		}
	}
	
	/**
	 * Shows a short toast tied to the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's x position in window coordinates, read from the first slot of the array
	 * that getLocationInWindow fills.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Returns the view's y position in window coordinates, read from the second slot of the same
	 * array.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a value between both bounds, inclusive. For example, (1, 3) gives nextInt(3), which
	 * is 0 to 2, plus 1, so the result is 1 to 3. If _min equals _max it returns _min. If _max is
	 * less than _min, the bound passed to nextInt is not positive and nextInt throws
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the positions whose stored flag is true. Positions that were checked and then
	 * unchecked remain as false entries in the sparse array and are skipped. Each position is
	 * returned as a double, for example 2 becomes 2.0.
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	/**
	 * Converts dp to pixels with the current display density. For example, 16 dp at density 2.0
	 * gives 32.0 px.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width of the current display metrics in pixels, which follows the current orientation.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height of the current display metrics in pixels; it swaps with the width on rotation.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
