/*
 * Shows a scrolling index of action games: a header image that changes at random, a "trending"
 * strip of three screenshots that re-rolls on a timer, two ad banners, and a web view whose load
 * result is used to detect being offline. Each game thumbnail and trending screenshot has its own
 * click listener. The listener plays a short fade on the tapped view through one shared
 * ObjectAnimator, then starts that game's intro activity through one shared Intent. Two TimerTasks
 * on a single Timer hop onto the UI thread to change views, and onDestroy cancels that Timer. The
 * trending listeners read the numbers last drawn by the refresh task, so a tap opens the game
 * whose screenshot is showing.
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

public class ActionIndexActivity extends Activity {
	
	/**
	 * Shared by the trend and header tasks. Once onDestroy cancels it, it accepts no new tasks;
	 * both tasks are scheduled only once, from onCreate.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Last draw for the first trending slot, written by TrendRefreshRunnable and read by
	 * TrendShot1ClickListener. The values 1, 2 and 3 map to the game 90, 61 and 18 intros. The
	 * initial 0 matches no branch, so a tap before the first refresh runs opens nothing. The
	 * double holds whole numbers only, so the == tests are exact.
	 */
	private double action_tren_1 = 0;
	/**
	 * Second slot, read by TrendShot2ClickListener: 1, 2 and 3 map to the game 22, 36 and 58
	 * intros.
	 */
	private double action_tren_2 = 0;
	/**
	 * Third slot, read by TrendShot3ClickListener: 1, 2 and 3 map to the game 20, 24 and 81
	 * intros.
	 */
	private double action_tren_3 = 0;
	/**
	 * Read only inside HeaderShuffleRunnable, right after it is drawn, to pick one of eleven
	 * header drawables.
	 */
	private double header_shuff = 0;
	/**
	 * Drawn again in each onStart; only a draw of 1 can show the rating prompt.
	 */
	private double feedback = 0;
	
	/**
	 * Reused by every game listener. Each tap overwrites its target class with setClass before
	 * startActivity, so an earlier target never carries over.
	 */
	private Intent launchIntent = new Intent();
	/**
	 * Reused by RateNowListener, which sets the same data and action on every tap.
	 */
	private Intent rateIntent = new Intent();
	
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
	private ImageView game90_img;
	private ImageView game20_img;
	private ImageView game81_img;
	private ImageView game14_img;
	private ImageView game58_img;
	private ImageView game22_img;
	private ImageView game24_img;
	private ImageView game36_img;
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
	private ImageView game61_img;
	private ImageView game66_img;
	private ImageView game70_img;
	private ImageView game73_img;
	private ImageView game18_img;
	private ImageView game51_img;
	private ImageView game71_img;
	private ImageView game69_img;
	
	/**
	 * The builder is reused. Each time onStart shows the prompt, it sets the title, message and
	 * both buttons again before create().
	 */
	private AlertDialog.Builder ratingDialog;
	private SharedPreferences prefs;
	private TimerTask trendTask;
	private TimerTask headerTask;
	private AlertDialog.Builder offlineDialog;
	/**
	 * One animator is shared by all click listeners. Each tap retargets it to the tapped view and
	 * resets its property, values and duration before starting it.
	 */
	private ObjectAnimator alphaAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize, because every findViewById there looks up
		// views in it. initializeLogic comes last because it uses the fields that initialize fills
		// in.
		setContentView(R.layout.action_index);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		gametitle_linear = findViewById(R.id.gametitle_linear);
		page_vscroll = findViewById(R.id.page_vscroll);
		gametitle_textview = findViewById(R.id.gametitle_textview);
		page_linear = findViewById(R.id.page_linear);
		header_img = findViewById(R.id.header_img);
		webview1 = findViewById(R.id.webview1);
		// JavaScript and zoom are switched on before any page loads; the first load happens later,
		// in initializeLogic.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		adview1 = findViewById(R.id.adview1);
		upper_block = findViewById(R.id.upper_block);
		scrshot_block = findViewById(R.id.scrshot_block);
		adview2 = findViewById(R.id.adview2);
		lower_block = findViewById(R.id.lower_block);
		upperleft_block = findViewById(R.id.upperleft_block);
		upperright_block = findViewById(R.id.upperright_block);
		game90_img = findViewById(R.id.game90_img);
		game20_img = findViewById(R.id.game20_img);
		game81_img = findViewById(R.id.game81_img);
		game14_img = findViewById(R.id.game14_img);
		game58_img = findViewById(R.id.game58_img);
		game22_img = findViewById(R.id.game22_img);
		game24_img = findViewById(R.id.game24_img);
		game36_img = findViewById(R.id.game36_img);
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
		game61_img = findViewById(R.id.game61_img);
		game66_img = findViewById(R.id.game66_img);
		game70_img = findViewById(R.id.game70_img);
		game73_img = findViewById(R.id.game73_img);
		game18_img = findViewById(R.id.game18_img);
		game51_img = findViewById(R.id.game51_img);
		game71_img = findViewById(R.id.game71_img);
		game69_img = findViewById(R.id.game69_img);
		ratingDialog = new AlertDialog.Builder(this);
		// Private preferences file "f" holds the "feedback" key that onStart reads and
		// RateNowListener writes.
		prefs = getSharedPreferences("f", Activity.MODE_PRIVATE);
		offlineDialog = new AlertDialog.Builder(this);
		
		// The client is attached before initializeLogic starts the load, so that load's start,
		// error and finish callbacks all reach it.
		webview1.setWebViewClient(new OfflineWebViewClient());
		
		// Each fixed thumbnail gets its own listener class, and the number in the thumbnail's name
		// matches the intro activity it opens.
		game90_img.setOnClickListener(new Game90ClickListener());
		game20_img.setOnClickListener(new Game20ClickListener());
		game81_img.setOnClickListener(new Game81ClickListener());
		game14_img.setOnClickListener(new Game14ClickListener());
		game58_img.setOnClickListener(new Game58ClickListener());
		game22_img.setOnClickListener(new Game22ClickListener());
		game24_img.setOnClickListener(new Game24ClickListener());
		game36_img.setOnClickListener(new Game36ClickListener());
		// The three trending screenshots use listeners that pick their target from the current
		// slot value rather than from a fixed class.
		scrshot1_img.setOnClickListener(new TrendShot1ClickListener());
		scrshot2_img.setOnClickListener(new TrendShot2ClickListener());
		scrshot3_img.setOnClickListener(new TrendShot3ClickListener());
		game61_img.setOnClickListener(new Game61ClickListener());
		game66_img.setOnClickListener(new Game66ClickListener());
		game70_img.setOnClickListener(new Game70ClickListener());
		game73_img.setOnClickListener(new Game73ClickListener());
		game18_img.setOnClickListener(new Game18ClickListener());
		game51_img.setOnClickListener(new Game51ClickListener());
		game71_img.setOnClickListener(new Game71ClickListener());
		game69_img.setOnClickListener(new Game69ClickListener());
	}
	
	private void initializeLogic() {
		// The outcome of this load drives OfflineWebViewClient. A load error sets its flag, and
		// the finish callback then shows the offline dialog.
		webview1.loadUrl("http://google.com");
		adview1.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		adview2.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		trendTask = new TrendRefreshTask();
		// The period is drawn once here, so it stays fixed for this activity's life; a draw of
		// 25000 refreshes the strip every 25 seconds. The zero delay schedules the first refresh
		// immediately.
		_timer.scheduleAtFixedRate(trendTask, 0, SketchwareUtil.getRandom(20000, 30000));
		
		headerTask = new HeaderShuffleTask();
		// The header uses the same scheme, with its own period drawn once and a first run
		// scheduled immediately.
		_timer.scheduleAtFixedRate(headerTask, 0, SketchwareUtil.getRandom(15000, 20000));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// No request codes are handled; results are only passed to the superclass.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling stops further scheduled runs, so neither task keeps posting view updates once
		// the activity is being destroyed.
		_timer.cancel();
		super.onDestroy();
	}
	@Override
	public void onStart() {
		super.onStart();
		// onStart runs each time the activity becomes visible again, for example on returning from
		// a game intro, and each run makes a fresh draw.
		feedback = SketchwareUtil.getRandom(1, 50);
		// Both conditions must hold: the draw is 1, and the stored feedback string does not
		// contain "yes". Only RateNowListener writes that string. Choosing MAYBE LATER stores
		// nothing, so the prompt can appear again on a later start.
		if ((feedback == 1) && !(prefs.getString("feedback", "").contains("yes"))) {
			ratingDialog.setTitle("RATE THIS APP!");
			ratingDialog.setMessage("Kindly rate us on Play Store. We'd love to have your feedback.");
			ratingDialog.setPositiveButton("RATE NOW", new RateNowListener());
			ratingDialog.setNegativeButton("MAYBE LATER", new MaybeLaterListener());
			// create() builds a new dialog from the builder each time, so repeated starts never
			// reuse a dialog that was already dismissed.
			ratingDialog.create().show();
		}
	}
	
	/**
	 * Opens the app's Play Store page through a view intent, then records that the user went to
	 * rate.
	 */
	class RateNowListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garverio.gamesnow"));
			rateIntent.setAction(Intent.ACTION_VIEW);
			// If no installed app handles the view intent, startActivity throws
			// ActivityNotFoundException and the preference below is never written.
			startActivity(rateIntent);
			// commit writes synchronously, so the very next onStart already sees "yes" and the
			// prompt stops appearing.
			prefs.edit().putString("feedback", "yes").commit();
		}
	}
	
	/**
	 * Adds nothing beyond the dialog's own dismissal when a button is tapped; no preference is
	 * stored.
	 */
	class MaybeLaterListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			
		}
	}
	
	
	/**
	 * Watches the web view's loads and turns a failed page load into an offline dialog that closes
	 * the activity.
	 */
	class OfflineWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Runs at the start of every page load, including redirects, so the cache and back
			// history are cleared each time. It acts on webview1, which is the only view this
			// client is attached to.
			webview1.clearCache(true);
			webview1.clearHistory();
			super.onPageStarted(view, url, favicon);
		}
		
		// Set when the page itself fails to load, e.g. with no connection. The finished URL alone
		// can't tell: an http address may finish while online.
		private boolean loadFailed;

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Once set, the flag stays true for the life of this client, because nothing resets
			// it.
			loadFailed = true;
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			// A finished page that failed to load is taken as being offline
			if (loadFailed) {
				offlineDialog.setTitle("Oops. No internet!");
				offlineDialog.setMessage("You're offline. Kindly connect to the internet and restart the app.");
				// Tapping Okay finishes this activity through ExitOnClickListener.
				offlineDialog.setPositiveButton("Okay", new ExitOnClickListener());
				offlineDialog.create().show();
			}
			super.onPageFinished(view, url);
		}
	}
	
	/**
	 * Closes this activity; the offline dialog is the only place it is attached.
	 */
	class ExitOnClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			finish();
		}
	}
	
	
	/**
	 * Runs on the Timer's background thread, where views must not be touched, so it only posts the
	 * real work to the UI thread.
	 */
	class TrendRefreshTask extends TimerTask {
		@Override
		public void run() {
			// A new runnable is posted on every tick. Slot values are written here on the UI
			// thread, the same thread the click listeners run on, so a tap always sees the values
			// that match the images on screen.
			runOnUiThread(new TrendRefreshRunnable());
		}
		
		class TrendRefreshRunnable implements Runnable {
			@Override
			public void run() {
				// Each slot draws on its own. For example, draws of 2, 3 and 1 show Yeti
				// Sensation, Troll Boxing and Sweets Halloween Monster, and taps then open the
				// game 61, 58 and 20 intros.
				action_tren_1 = SketchwareUtil.getRandom(1, 3);
				if (action_tren_1 == 1) {
					scrshot1_img.setImageResource(R.drawable.game90_screen2);
					game1_trend.setText("ALIENS ATTACK");
				}
				if (action_tren_1 == 2) {
					scrshot1_img.setImageResource(R.drawable.game61_screen2);
					game1_trend.setText("YETI SENSATION");
				}
				if (action_tren_1 == 3) {
					scrshot1_img.setImageResource(R.drawable.game18_screen2);
					game1_trend.setText("BANANA RUN");
				}
				// Screens for games 22, 36 and 58, in the same order TrendShot2ClickListener uses.
				action_tren_2 = SketchwareUtil.getRandom(1, 3);
				if (action_tren_2 == 1) {
					scrshot2_img.setImageResource(R.drawable.game22_screen2);
					game2_trend.setText("MONSTER SNACK TIME");
				}
				if (action_tren_2 == 2) {
					scrshot2_img.setImageResource(R.drawable.game36_screen2);
					game2_trend.setText("ZOMBIE MASSACRE");
				}
				if (action_tren_2 == 3) {
					scrshot2_img.setImageResource(R.drawable.game58_screen2);
					game2_trend.setText("TROLL BOXING");
				}
				// Screens for games 20, 24 and 81, in the same order TrendShot3ClickListener uses.
				action_tren_3 = SketchwareUtil.getRandom(1, 3);
				if (action_tren_3 == 1) {
					scrshot3_img.setImageResource(R.drawable.game20_screen2);
					game3_trend.setText("SWEETS HALLOWEEN MONSTER ");
				}
				if (action_tren_3 == 2) {
					scrshot3_img.setImageResource(R.drawable.game24_screen2);
					game3_trend.setText("ZOMBIES EAT STOCKINGS");
				}
				if (action_tren_3 == 3) {
					scrshot3_img.setImageResource(R.drawable.game81_screen2);
					game3_trend.setText("RUNNING JACK");
				}
			}
		}
	}
	
	/**
	 * Uses the same thread hop as TrendRefreshTask, here for the header image.
	 */
	class HeaderShuffleTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new HeaderShuffleRunnable());
		}
		
		class HeaderShuffleRunnable implements Runnable {
			@Override
			public void run() {
				// Eleven branches each set one header drawable; a draw of 6, for example, shows
				// the game 66 header. A value with no branch keeps the current image. The header
				// has no click target, so no other code reads this value.
				header_shuff = SketchwareUtil.getRandom(1, 11);
				if (header_shuff == 1) {
					header_img.setImageResource(R.drawable.game18_header);
				}
				if (header_shuff == 2) {
					header_img.setImageResource(R.drawable.game14_header);
				}
				if (header_shuff == 3) {
					header_img.setImageResource(R.drawable.game20_header);
				}
				if (header_shuff == 4) {
					header_img.setImageResource(R.drawable.game24_header);
				}
				if (header_shuff == 5) {
					header_img.setImageResource(R.drawable.game36_header);
				}
				if (header_shuff == 6) {
					header_img.setImageResource(R.drawable.game66_header);
				}
				if (header_shuff == 7) {
					header_img.setImageResource(R.drawable.game70_header);
				}
				if (header_shuff == 8) {
					header_img.setImageResource(R.drawable.game71_header);
				}
				if (header_shuff == 9) {
					header_img.setImageResource(R.drawable.game73_header);
				}
				if (header_shuff == 10) {
					header_img.setImageResource(R.drawable.game90_header);
				}
				if (header_shuff == 11) {
					header_img.setImageResource(R.drawable.game58_header);
				}
			}
		}
	}
	
	/**
	 * Sets the pattern every fixed thumbnail follows: fade the tapped view, then start its intro.
	 */
	class Game90ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game90_img);
			alphaAnimator.setPropertyName("alpha");
			// Reverse mode only matters when the repeat count is above zero. With the default
			// count of zero, the fade plays once, from 40% opacity back to full, over 400 ms.
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			// The application context only supplies the package for the component name. The launch
			// itself comes from this activity.
			launchIntent.setClass(getApplicationContext(), Game90IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game20ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game20_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game20IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game81ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game81_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game81IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game14ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game14_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game14IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game58ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game58_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game58IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game22ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game22_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game22IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game24ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game24_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game24IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game36ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game36_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game36IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Maps the first slot's current value to an intro: 1 opens game 90, 2 opens game 61 and 3
	 * opens game 18. This is the same order TrendRefreshRunnable uses for the image, so the tap
	 * follows what is shown.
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
			// The branches are exclusive because the field holds a single value. When it is 0 or
			// any other unmatched value, the fade still plays but no activity starts.
			if (action_tren_1 == 1) {
				launchIntent.setClass(getApplicationContext(), Game90IntroActivity.class);
				startActivity(launchIntent);
			}
			if (action_tren_1 == 2) {
				launchIntent.setClass(getApplicationContext(), Game61IntroActivity.class);
				startActivity(launchIntent);
			}
			if (action_tren_1 == 3) {
				launchIntent.setClass(getApplicationContext(), Game18IntroActivity.class);
				startActivity(launchIntent);
			}
		}
	}
	
	/**
	 * Second slot: 1 opens game 22, 2 opens game 36 and 3 opens game 58, matching the screenshot
	 * shown.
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
			if (action_tren_2 == 1) {
				launchIntent.setClass(getApplicationContext(), Game22IntroActivity.class);
				startActivity(launchIntent);
			}
			if (action_tren_2 == 2) {
				launchIntent.setClass(getApplicationContext(), Game36IntroActivity.class);
				startActivity(launchIntent);
			}
			if (action_tren_2 == 3) {
				launchIntent.setClass(getApplicationContext(), Game58IntroActivity.class);
				startActivity(launchIntent);
			}
		}
	}
	
	/**
	 * Third slot: 1 opens game 20, 2 opens game 24 and 3 opens game 81, matching the screenshot
	 * shown.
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
			if (action_tren_3 == 1) {
				launchIntent.setClass(getApplicationContext(), Game20IntroActivity.class);
				startActivity(launchIntent);
			}
			if (action_tren_3 == 2) {
				launchIntent.setClass(getApplicationContext(), Game24IntroActivity.class);
				startActivity(launchIntent);
			}
			if (action_tren_3 == 3) {
				launchIntent.setClass(getApplicationContext(), Game81IntroActivity.class);
				startActivity(launchIntent);
			}
		}
	}
	
	/**
	 * Lower-block thumbnails follow the same fixed pattern; game 61 can also be reached from
	 * trending slot one.
	 */
	class Game61ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game61_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game61IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game66ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game66_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game66IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game70ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game70_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game70IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game73ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game73_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game73IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game18ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game18_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game18IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game51ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game51_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game51IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game71ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game71_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game71IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class Game69ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			alphaAnimator.setTarget(game69_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game69IntroActivity.class);
			startActivity(launchIntent);
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Coordinates are relative to the window that holds the view, not to the screen; index 0
		// holds x.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same lookup as getLocationX, reading index 1 for y.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Both ends are included: for 1 and 3, nextInt(3) returns 0 to 2, and adding 1 gives 1 to
		// 3. If max is below min, the bound is zero or negative and nextInt throws
		// IllegalArgumentException.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list needs a choice mode set, because without one this call returns null.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// An unchecked item can stay in the array with a false value, so only true entries are
			// collected. Positions come back as doubles; checked rows 0 and 3 give [0.0, 3.0].
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Scales by display density: an input of 16 at density 2.0 gives 32.0 pixels.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Reads the current configuration, so width and height swap when the orientation changes.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
}
