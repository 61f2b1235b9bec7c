/*
 * Runs the strategy home screen. onCreate looks up the views, wires listeners, loads a web page
 * only to find out whether the device is online, requests two banner ads, and starts two repeating
 * tasks on one Timer. The tasks post to the UI thread to redraw the header and the three trending
 * slots. Each slot's draw is kept in a strat_tren_* field that the matching screenshot listener
 * reads, so the refresh code and those listeners must agree on the mapping. Every tile click
 * flashes the tile through one shared animator and starts an intro screen through one shared
 * intent. onStart may show the rating prompt, and onDestroy cancels the timer.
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
 * Home screen for the strategy games: a rotating header, three "trending" slots that change on
 * timers, and fixed game tiles that each open that game's intro screen.
 */
public class StrategyIndexActivity extends Activity {
	
	/**
	 * One Timer runs both trendTask and headerTask on its single background thread, so cancelling
	 * it in onDestroy stops both.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Trending draws hold 1..3, 1..3 and 1..2. They stay 0 until the first refresh runs on the UI
	 * thread, and 0 matches no branch, so a screenshot click before then opens nothing.
	 */
	private double strat_tren_1 = 0;
	private double strat_tren_2 = 0;
	private double strat_tren_3 = 0;
	/**
	 * getRandom returns an int stored in these doubles, so the == tests against whole numbers in
	 * this class compare exactly.
	 */
	private double header_shuff = 0;
	private double feedback = 0;
	
	/**
	 * launchIntent is shared by every tile; each click sets its class again before starting it,
	 * which overwrites the previous target.
	 */
	private Intent launchIntent = new Intent();
	private Intent rateIntent = new Intent();
	
	private ImageView header_img;
	private WebView webview1;
	private AdView adview1;
	private AdView adview2;
	private ImageView game35_img;
	private ImageView game13_img;
	private ImageView game5_img;
	private ImageView game86_img;
	private ImageView game54_img;
	private ImageView game46_img;
	private ImageView game29_img;
	private ImageView game64_img;
	private ImageView game53_img;
	private ImageView game7_img;
	private ImageView game56_img;
	private ImageView game47_img;
	private ImageView game10_img;
	private ImageView game52_img;
	private ImageView game40_img;
	private ImageView game39_img;
	private ImageView scrshot1_img;
	private TextView game1_trend;
	private ImageView scrshot2_img;
	private TextView game2_trend;
	private ImageView scrshot3_img;
	private TextView game3_trend;
	
	/**
	 * Both builders are reused; title, message and buttons are set again each time before create()
	 * builds a new dialog.
	 */
	private AlertDialog.Builder ratingDialog;
	private SharedPreferences prefs;
	private TimerTask trendTask;
	private TimerTask headerTask;
	private AlertDialog.Builder offlineDialog;
	/**
	 * Shared by all tiles; each click retargets it, so a new click moves the flash to the tile
	 * just pressed.
	 */
	private ObjectAnimator alphaAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, because findViewById only finds views in the
		// inflated layout.
		setContentView(R.layout.strategy_index);
		initialize(_savedInstanceState);
		// Runs after initialize because it uses webview1 and the ad views and schedules tasks that
		// touch the views.
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		// Cancelled before super.onDestroy so neither task posts view updates after the screen is
		// gone.
		_timer.cancel();
		super.onDestroy();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		header_img = findViewById(R.id.header_img);
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		adview1 = findViewById(R.id.adview1);
		adview2 = findViewById(R.id.adview2);
		game35_img = findViewById(R.id.game35_img);
		game13_img = findViewById(R.id.game13_img);
		game5_img = findViewById(R.id.game5_img);
		game86_img = findViewById(R.id.game86_img);
		game54_img = findViewById(R.id.game54_img);
		game46_img = findViewById(R.id.game46_img);
		game29_img = findViewById(R.id.game29_img);
		game64_img = findViewById(R.id.game64_img);
		game53_img = findViewById(R.id.game53_img);
		game7_img = findViewById(R.id.game7_img);
		game56_img = findViewById(R.id.game56_img);
		game47_img = findViewById(R.id.game47_img);
		game10_img = findViewById(R.id.game10_img);
		game52_img = findViewById(R.id.game52_img);
		game40_img = findViewById(R.id.game40_img);
		game39_img = findViewById(R.id.game39_img);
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
		
		// The client is set here, before initializeLogic loads the URL, so errors from that first
		// load reach OfflineWebViewClient.
		webview1.setWebViewClient(new OfflineWebViewClient());
		
		// Each of the sixteen fixed tiles has its own listener that always opens the same intro
		// screen.
		game35_img.setOnClickListener(new Game35ClickListener());
		game13_img.setOnClickListener(new Game13ClickListener());
		game5_img.setOnClickListener(new Game5ClickListener());
		game86_img.setOnClickListener(new Game86ClickListener());
		game54_img.setOnClickListener(new Game54ClickListener());
		game46_img.setOnClickListener(new Game46ClickListener());
		game29_img.setOnClickListener(new Game29ClickListener());
		game64_img.setOnClickListener(new Game64ClickListener());
		game53_img.setOnClickListener(new Game53ClickListener());
		game7_img.setOnClickListener(new Game7ClickListener());
		game56_img.setOnClickListener(new Game56ClickListener());
		game47_img.setOnClickListener(new Game47ClickListener());
		game10_img.setOnClickListener(new Game10ClickListener());
		game52_img.setOnClickListener(new Game52ClickListener());
		game40_img.setOnClickListener(new Game40ClickListener());
		game39_img.setOnClickListener(new Game39ClickListener());
		// The three screenshot slots instead pick their screen from the current trending draw when
		// clicked.
		scrshot1_img.setOnClickListener(new TrendShot1ClickListener());
		scrshot2_img.setOnClickListener(new TrendShot2ClickListener());
		scrshot3_img.setOnClickListener(new TrendShot3ClickListener());
	}
	
	private void initializeLogic() {
		// This page is not shown for its content: OfflineWebViewClient uses its load result to
		// decide whether to show the offline dialog.
		webview1.loadUrl("http://google.com");
		// Both banners send the same request, with one device registered as a test device.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		adview2.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		trendTask = new TrendRefreshTask();
		// Each period is drawn once, here; the zero delay fills the trending slots and the header
		// at once.
		_timer.scheduleAtFixedRate(trendTask, 0, SketchwareUtil.getRandom(20000, 30000));
		// The header has its own period, 15 to 20 s, drawn separately. For example, with 24 s for
		// the trending slots and 17 s for the header, the two change at unrelated times.
		headerTask = new HeaderShuffleTask();
		_timer.scheduleAtFixedRate(headerTask, 0, SketchwareUtil.getRandom(15000, 20000));
	}
	
	@Override
	public void onStart() {
		// onStart also runs on each return to this screen, such as coming back from an intro
		// screen, so the 1 in 50 draw repeats every time.
		super.onStart();
		// Every start has a 1 in 50 chance of the rating prompt, until RATE NOW stores "yes".
		feedback = SketchwareUtil.getRandom(1, 50);
		// The default "" contains no "yes", so before any rating the prompt shows on a draw of 1.
		// After "yes" is stored, a draw of 1 shows nothing.
		if ((feedback == 1) && !(prefs.getString("feedback", "").contains("yes"))) {
			ratingDialog.setTitle("RATE THIS APP!");
			ratingDialog.setMessage("Kindly rate us on Play Store. We'd love to have your feedback.");
			ratingDialog.setPositiveButton("RATE NOW", new RateNowListener());
			ratingDialog.setNegativeButton("MAYBE LATER", new MaybeLaterListener());
			ratingDialog.create().show();
		}
	}
	
	/**
	 * Opens this app's store page and then records "yes" so onStart stops offering the prompt.
	 */
	class RateNowListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garverio.gamesnow"));
			rateIntent.setAction(Intent.ACTION_VIEW);
			// startActivity throws if nothing on the device handles ACTION_VIEW for this link; the
			// put below then never runs, and "yes" is not stored.
			startActivity(rateIntent);
			// commit writes synchronously, so the value is on disk before the handler returns.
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
	 * Clears cache and history at the start of each page load, records whether the load failed,
	 * and shows the offline dialog once a failed load finishes.
	 */
	class OfflineWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			webview1.clearCache(true);
			webview1.clearHistory();
			super.onPageStarted(view, url, favicon);
		}
		
		// Set when the page itself fails to load, e.g. with no connection. The finished URL alone
		// can't tell: an http address may finish while online.
		private boolean loadFailed;

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Nothing resets this flag, so once a load fails, every later finished page on this
			// client also shows the offline dialog.
			loadFailed = true;
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// A finished page that failed to load is taken as being offline
			if (loadFailed) {
				offlineDialog.setTitle("Oops. No internet!");
				offlineDialog.setMessage("You're offline. Kindly connect to the internet and restart the app.");
				// The only button finishes this screen; the app is not restarted.
				offlineDialog.setPositiveButton("Okay", new ExitOnClickListener());
				offlineDialog.create().show();
			}
			super.onPageFinished(view, url);
		}
	}
	
	class ExitOnClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// finish() closes only this activity, leaving whatever started it on the back stack.
			finish();
		}
	}
	
	/**
	 * Timer callbacks run on the timer's background thread, and views may only be changed on the
	 * UI thread, so run() just posts the real work.
	 */
	class TrendRefreshTask extends TimerTask {
		@Override
		public void run() {
			// Posting means the draw happens later, on the UI thread, in the same place where the
			// screenshot listeners read the fields. A click therefore always sees the draw that is
			// currently shown.
			runOnUiThread(new TrendRefreshRunnable());
		}
		
		class TrendRefreshRunnable implements Runnable {
			@Override
			public void run() {
				// Each slot keeps its draw in a field, which its click listener reads to open
				// the game it shows.
				strat_tren_1 = SketchwareUtil.getRandom(1, 3);
				// The value is in 1..3, so exactly one of these tests matches. For example, a draw
				// of 2 shows the game53 screenshot with "DUO CARDS".
				if (strat_tren_1 == 1) {
					scrshot1_img.setImageResource(R.drawable.game47_screen2);
					game1_trend.setText("CHECKERS CLASSIC");
				}
				if (strat_tren_1 == 2) {
					scrshot1_img.setImageResource(R.drawable.game53_screen2);
					game1_trend.setText("DUO CARDS");
				}
				if (strat_tren_1 == 3) {
					scrshot1_img.setImageResource(R.drawable.game44_screen2);
					game1_trend.setText("CHESS CLASSIC");
				}
				// Slot 2 draws independently of slot 1, so any pair of its three choices can
				// appear together.
				strat_tren_2 = SketchwareUtil.getRandom(1, 3);
				if (strat_tren_2 == 1) {
					scrshot2_img.setImageResource(R.drawable.game35_screen2);
					game2_trend.setText("BOTTLE FLIP CHALLENGE");
				}
				if (strat_tren_2 == 2) {
					scrshot2_img.setImageResource(R.drawable.game54_screen2);
					game2_trend.setText("PARK YOUR CAR");
				}
				if (strat_tren_2 == 3) {
					scrshot2_img.setImageResource(R.drawable.game32_screen2);
					game2_trend.setText("ROULETTE ROYAL");
				}
				// Slot 3 has only two choices, so its range is 1..2; widening the range without
				// adding a branch would leave the slot unchanged on the new values.
				strat_tren_3 = SketchwareUtil.getRandom(1, 2);
				if (strat_tren_3 == 1) {
					scrshot3_img.setImageResource(R.drawable.game39_screen2);
					game3_trend.setText("BACKGAMMON CLASSIC");
				}
				if (strat_tren_3 == 2) {
					scrshot3_img.setImageResource(R.drawable.game13_screen2);
					game3_trend.setText("CITY DUNK");
				}
			}
		}
	}
	
	/**
	 * Redraws the header on its own timer period, handing the work to the UI thread in the same
	 * way as TrendRefreshTask.
	 */
	class HeaderShuffleTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new HeaderShuffleRunnable());
		}
		
		class HeaderShuffleRunnable implements Runnable {
			@Override
			public void run() {
				// There are sixteen outcomes, one per fixed tile, and each value from 1 to 16
				// matches exactly one test below; for example, 9 shows game46_header.
				header_shuff = SketchwareUtil.getRandom(1, 16);
				if (header_shuff == 1) {
					header_img.setImageResource(R.drawable.game5_header);
				}
				if (header_shuff == 2) {
					header_img.setImageResource(R.drawable.game7_header);
				}
				if (header_shuff == 3) {
					header_img.setImageResource(R.drawable.game10_header);
				}
				if (header_shuff == 4) {
					header_img.setImageResource(R.drawable.game13_header);
				}
				if (header_shuff == 5) {
					header_img.setImageResource(R.drawable.game29_header);
				}
				if (header_shuff == 6) {
					header_img.setImageResource(R.drawable.game35_header);
				}
				if (header_shuff == 7) {
					header_img.setImageResource(R.drawable.game39_header);
				}
				if (header_shuff == 8) {
					header_img.setImageResource(R.drawable.game40_header);
				}
				if (header_shuff == 9) {
					header_img.setImageResource(R.drawable.game46_header);
				}
				if (header_shuff == 10) {
					header_img.setImageResource(R.drawable.game47_header);
				}
				if (header_shuff == 11) {
					header_img.setImageResource(R.drawable.game52_header);
				}
				if (header_shuff == 12) {
					header_img.setImageResource(R.drawable.game53_header);
				}
				if (header_shuff == 13) {
					header_img.setImageResource(R.drawable.game54_header);
				}
				if (header_shuff == 14) {
					header_img.setImageResource(R.drawable.game56_header);
				}
				if (header_shuff == 15) {
					header_img.setImageResource(R.drawable.game64_header);
				}
				if (header_shuff == 16) {
					header_img.setImageResource(R.drawable.game86_header);
				}
			}
		}
	}
	
	/**
	 * Flashes the tile and opens its intro screen; the flash is not awaited, so it plays while the
	 * new screen starts.
	 */
	class Game35ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			// The target is reset on every click because the animator may still point at the tile
			// clicked last.
			alphaAnimator.setTarget(game35_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			// Fades the tile from 40% to full opacity over 400 ms.
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			// setClass replaces whatever component the shared intent held from the previous click.
			launchIntent.setClass(getApplicationContext(), Game35IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Like Game35ClickListener, but for game13_img and Game13IntroActivity.
	 */
	class Game13ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game13_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game13IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game5_img and opens Game5IntroActivity.
	 */
	class Game5ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game5_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game5IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game86_img and opens Game86IntroActivity.
	 */
	class Game86ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game86_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game86IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game54_img and opens Game54IntroActivity; the second trending slot can also lead to
	 * this screen.
	 */
	class Game54ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game54_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game54IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game46_img and opens Game46IntroActivity.
	 */
	class Game46ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game46_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game46IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game29_img and opens Game29IntroActivity.
	 */
	class Game29ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game29_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game29IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game64_img and opens Game64IntroActivity.
	 */
	class Game64ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game64_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game64IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game53_img and opens Game53IntroActivity; the first trending slot can also lead to
	 * this screen.
	 */
	class Game53ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game53_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game53IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game7_img and opens Game7IntroActivity.
	 */
	class Game7ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game7_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game7IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game56_img and opens Game56IntroActivity.
	 */
	class Game56ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game56_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game56IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game47_img and opens Game47IntroActivity; the first trending slot can also lead to
	 * this screen.
	 */
	class Game47ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game47_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game47IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game10_img and opens Game10IntroActivity.
	 */
	class Game10ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game10_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game10IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game52_img and opens Game52IntroActivity.
	 */
	class Game52ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game52_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game52IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game40_img and opens Game40IntroActivity.
	 */
	class Game40ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game40_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game40IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Flashes game39_img and opens Game39IntroActivity; the third trending slot can also lead to
	 * this screen.
	 */
	class Game39ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game39_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game39IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Opens the game that slot 1 currently shows, reading strat_tren_1 at click time rather than
	 * holding a fixed target.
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
			if (strat_tren_1 == 1) {
				// Draw 1 shows the game47 screenshot, so this opens Game47IntroActivity.
				launchIntent.setClass(getApplicationContext(), Game47IntroActivity.class);
				startActivity(launchIntent);
			}
			if (strat_tren_1 == 2) {
				launchIntent.setClass(getApplicationContext(), Game53IntroActivity.class);
				startActivity(launchIntent);
			}
			if (strat_tren_1 == 3) {
				// Draw 3 opens Game44IntroActivity, which has no fixed tile on this screen, so
				// slot 1 is the only way to reach it from here.
				launchIntent.setClass(getApplicationContext(), Game44IntroActivity.class);
				startActivity(launchIntent);
			}
		}
	}
	
	/**
	 * Opens the game that slot 2 currently shows, reading strat_tren_2 at click time.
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
			if (strat_tren_2 == 1) {
				launchIntent.setClass(getApplicationContext(), Game35IntroActivity.class);
				startActivity(launchIntent);
			}
			if (strat_tren_2 == 2) {
				launchIntent.setClass(getApplicationContext(), Game54IntroActivity.class);
				startActivity(launchIntent);
			}
			if (strat_tren_2 == 3) {
				// Draw 3 opens Game32IntroActivity, which has no fixed tile here either; only slot
				// 2 reaches it.
				launchIntent.setClass(getApplicationContext(), Game32IntroActivity.class);
				startActivity(launchIntent);
			}
		}
	}
	
	/**
	 * Opens the game that slot 3 currently shows, reading strat_tren_3 at click time.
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
			if (strat_tren_3 == 1) {
				launchIntent.setClass(getApplicationContext(), Game39IntroActivity.class);
				startActivity(launchIntent);
			}
			if (strat_tren_3 == 2) {
				// Draw 2 shows the game13 screenshot, so this opens the same screen as the game13
				// tile.
				launchIntent.setClass(getApplicationContext(), Game13IntroActivity.class);
				startActivity(launchIntent);
			}
		}
	}
}
