/*
 * Runs the puzzle index screen: it binds the layout's views, loads two ad banners, and loads a web
 * page whose failure serves as an offline check through OfflineWebViewClient. One Timer drives two
 * tasks, which hop onto the UI thread to swap the header image and refill three trending slots.
 * Those tasks write puzz_tren_1 to puzz_tren_3, and the screenshot click listeners read them, so a
 * tap opens whichever game the slot shows at that moment. Each game image fades and then starts
 * its intro activity. onStart sometimes offers a rating prompt, and a "yes" stored in shared
 * preferences stops that prompt once the user accepts.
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

public class PuzzleIndexActivity extends Activity {
	
	/**
	 * A single Timer thread runs both TrendingRefreshTask and HeaderShuffleTask. onDestroy cancels
	 * it, and that stops both tasks at once.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Holds the option trending slot 1 currently shows (1 to 3). It stays 0 until
	 * TrendingRefreshTask first runs, and ScrshotOneClickListener reads it to pick the activity to
	 * launch.
	 */
	private double puzz_tren_1 = 0;
	private double puzz_tren_2 = 0;
	private double puzz_tren_3 = 0;
	/**
	 * Holds the last value drawn by HeaderShuffleTask. Only that task reads it, right after
	 * writing it.
	 */
	private double header_shuff = 0;
	/**
	 * Holds the roll made in onStart that decides whether the rating dialog appears. It is a
	 * double, but it only ever holds the whole number returned by getRandom.
	 */
	private double feedback = 0;
	/**
	 * Every game launch reuses this one Intent. setClass overwrites its target component each
	 * time, so no earlier target carries over to the next launch.
	 */
	private Intent launchIntent = new Intent();
	private Intent rateIntent = new Intent();
	/**
	 * All click listeners share this one animator and retarget it at the tapped view before each
	 * start. Two quick taps therefore drive the same animator.
	 */
	private ObjectAnimator fadeAnimator = new ObjectAnimator();
	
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
	private ImageView game62_img;
	private ImageView game57_img;
	private ImageView game84_img;
	private ImageView game26_img;
	private ImageView game27_img;
	private ImageView game15_img;
	private ImageView game42_img;
	private ImageView game34_img;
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
	private ImageView game44_img;
	private ImageView game63_img;
	private ImageView game39_img;
	private ImageView game75_img;
	private ImageView game76_img;
	private ImageView game47_img;
	private ImageView game67_img;
	private ImageView game38_img;
	
	private TimerTask trendingTask;
	private TimerTask headerShuffleTask;
	private AlertDialog.Builder ratingDialog;
	private SharedPreferences feedbackPrefs;
	private AlertDialog.Builder offlineDialog;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize runs, because every findViewById there
		// searches this layout. Called earlier, each lookup would find nothing.
		setContentView(R.layout.puzzle_index);
		initialize(_savedInstanceState);
		// This runs after initialize because it uses webview1, adview1 and adview2, which
		// initialize has just looked up.
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		// Without this cancel, the timer thread would keep posting updates to the views of a
		// destroyed activity.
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
		// JavaScript and zoom are enabled on the only web view, before initializeLogic loads its
		// page.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		adview1 = findViewById(R.id.adview1);
		upper_block = findViewById(R.id.upper_block);
		scrshot_block = findViewById(R.id.scrshot_block);
		adview2 = findViewById(R.id.adview2);
		lower_block = findViewById(R.id.lower_block);
		upperleft_block = findViewById(R.id.upperleft_block);
		upperright_block = findViewById(R.id.upperright_block);
		game62_img = findViewById(R.id.game62_img);
		game57_img = findViewById(R.id.game57_img);
		game84_img = findViewById(R.id.game84_img);
		game26_img = findViewById(R.id.game26_img);
		game27_img = findViewById(R.id.game27_img);
		game15_img = findViewById(R.id.game15_img);
		game42_img = findViewById(R.id.game42_img);
		game34_img = findViewById(R.id.game34_img);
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
		game44_img = findViewById(R.id.game44_img);
		game63_img = findViewById(R.id.game63_img);
		game39_img = findViewById(R.id.game39_img);
		game75_img = findViewById(R.id.game75_img);
		game76_img = findViewById(R.id.game76_img);
		game47_img = findViewById(R.id.game47_img);
		game67_img = findViewById(R.id.game67_img);
		game38_img = findViewById(R.id.game38_img);
		ratingDialog = new AlertDialog.Builder(this);
		// Opens a private preferences file named "f". Its only key here is "feedback", which
		// RateNowListener writes and onStart reads.
		feedbackPrefs = getSharedPreferences("f", Activity.MODE_PRIVATE);
		offlineDialog = new AlertDialog.Builder(this);
		// The client is attached here, before initializeLogic calls loadUrl. This order lets
		// errors from the very first load reach onReceivedError.
		webview1.setWebViewClient(new OfflineWebViewClient());
		
		// Each image gets its own listener class. The classes differ only in the view they fade
		// and the intro activity they open.
		game62_img.setOnClickListener(new Game62ClickListener());
		game57_img.setOnClickListener(new Game57ClickListener());
		game84_img.setOnClickListener(new Game84ClickListener());
		game26_img.setOnClickListener(new Game26ClickListener());
		game27_img.setOnClickListener(new Game27ClickListener());
		game15_img.setOnClickListener(new Game15ClickListener());
		game42_img.setOnClickListener(new Game42ClickListener());
		game34_img.setOnClickListener(new Game34ClickListener());
		scrshot1_img.setOnClickListener(new ScrshotOneClickListener());
		scrshot2_img.setOnClickListener(new ScrshotTwoClickListener());
		scrshot3_img.setOnClickListener(new ScrshotThreeClickListener());
		game44_img.setOnClickListener(new Game44ClickListener());
		game63_img.setOnClickListener(new Game63ClickListener());
		game39_img.setOnClickListener(new Game39ClickListener());
		game75_img.setOnClickListener(new Game75ClickListener());
		game76_img.setOnClickListener(new Game76ClickListener());
		game47_img.setOnClickListener(new Game47ClickListener());
		game67_img.setOnClickListener(new Game67ClickListener());
		game38_img.setOnClickListener(new Game38ClickListener());
	}
	
	private void initializeLogic() {
		// This load is the connectivity probe. If it fails, OfflineWebViewClient shows the offline
		// dialog once the page finishes.
		webview1.loadUrl("http://google.com");
		// Both banners are built with identical requests that flag one device as a test device.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		adview2.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		trendingTask = new TrendingRefreshTask();
		// The period is drawn once, at scheduling time, and stays fixed afterwards. For example, a
		// draw of 24000 runs the task at 0, 24 and 48 seconds, and so on. A delay of 0 fills the
		// trending slots right away.
		_timer.scheduleAtFixedRate(trendingTask, 0, SketchwareUtil.getRandom(20000, 30000));
		headerShuffleTask = new HeaderShuffleTask();
		// This works the same way as the trending schedule, with its own period drawn once between
		// the 15000 and 20000 ms bounds. Both tasks share _timer's single thread.
		_timer.scheduleAtFixedRate(headerShuffleTask, 0, SketchwareUtil.getRandom(15000, 20000));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// No request codes are handled. The result is only passed on to the superclass.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// onStart runs every time the screen becomes visible, including on return from a game's
		// intro activity. Each return rolls again.
		feedback = SketchwareUtil.getRandom(1, 50);
		// The prompt needs the roll to land on exactly 1 and no "yes" stored under "feedback". For
		// example, a roll of 1 with nothing stored shows it, while a roll of 1 after the user
		// chose RATE NOW does not.
		if ((feedback == 1) && (!feedbackPrefs.getString("feedback", "").contains("yes"))) {
			ratingDialog.setTitle("RATE THIS APP!");
			ratingDialog.setMessage("Kindly rate us on Play Store. We'd love to have your feedback.");
			ratingDialog.setPositiveButton("RATE NOW", new RateNowListener());
			ratingDialog.setNegativeButton("MAYBE LATER", new MaybeLaterListener());
			// Each show builds a new dialog from the reused builder. The title, message and
			// buttons are set again just before, so each dialog looks the same.
			ratingDialog.create().show();
		}
	}
	
	@Deprecated
	public void showMessage(String _s) {
		// The application context is used here, so the toast does not hold a reference to this
		// activity.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills index 0 with x and index 1 with y, measured in window
		// coordinates rather than screen coordinates.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The range is inclusive at both ends. For getRandom(1, 3), nextInt(3) yields 0, 1 or 2,
		// and adding 1 gives 1, 2 or 3.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The list must use a choice mode, because getCheckedItemPositions returns null when the
		// choice mode is none.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The array can keep entries that are false for items that were unchecked, so only the
			// true ones are kept. For example, {0:true, 2:false, 5:true} gives [0.0, 5.0].
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts density-independent pixels to pixels for this display. For example, 10 dp at a
		// density of 2.0 gives 20.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// These are the current display metrics, so width and height swap when the device rotates.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * run is called on the Timer's background thread. The view updates are therefore posted
	 * through runOnUiThread, since views may only be touched on the UI thread.
	 */
	class TrendingRefreshTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Slot 1 draws one of three games. A value outside 1 to 3 matches no branch,
					// and the slot keeps what it showed before.
					puzz_tren_1 = SketchwareUtil.getRandom(1, 3);
					if (puzz_tren_1 == 1) {
						scrshot1_img.setImageResource(R.drawable.game15_screen2);
						game1_trend.setText("WORD SEARCH CLASSIC");
					}
					if (puzz_tren_1 == 2) {
						scrshot1_img.setImageResource(R.drawable.game42_screen2);
						game1_trend.setText("MANDALA COLORING");
					}
					if (puzz_tren_1 == 3) {
						scrshot1_img.setImageResource(R.drawable.game44_screen2);
						game1_trend.setText("CHESS CLASSIC");
					}
					// Slot 2 draws independently of slot 1, from its own three games. The result
					// is stored in puzz_tren_2 for ScrshotTwoClickListener to read.
					puzz_tren_2 = SketchwareUtil.getRandom(1, 3);
					if (puzz_tren_2 == 1) {
						scrshot2_img.setImageResource(R.drawable.game27_screen2);
						game2_trend.setText("FREECELL SOLITAIRE");
					}
					if (puzz_tren_2 == 2) {
						scrshot2_img.setImageResource(R.drawable.game34_screen2);
						game2_trend.setText("4-IN-A-ROW");
					}
					if (puzz_tren_2 == 3) {
						scrshot2_img.setImageResource(R.drawable.game84_screen2);
						game2_trend.setText("FIND 500 DIFFERENCES");
					}
					// Slot 3 has only two options, so it draws from 1 to 2.
					puzz_tren_3 = SketchwareUtil.getRandom(1, 2);
					if (puzz_tren_3 == 1) {
						scrshot3_img.setImageResource(R.drawable.game57_screen2);
						game3_trend.setText("SUDOKU");
					}
					if (puzz_tren_3 == 2) {
						scrshot3_img.setImageResource(R.drawable.game53_screen2);
						game3_trend.setText("DUO CARDS");
					}
				}
			});
		}
	}
	
	/**
	 * This task swaps header_img on the UI thread, on its own fixed-rate schedule set in
	 * initializeLogic. It does not touch any trending state.
	 */
	class HeaderShuffleTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Each value from 1 to 10 maps to one header drawable. The same drawable can
					// come up twice in a row, which leaves the header unchanged.
					header_shuff = SketchwareUtil.getRandom(1, 10);
					if (header_shuff == 1) {
						header_img.setImageResource(R.drawable.game15_header);
					}
					if (header_shuff == 2) {
						header_img.setImageResource(R.drawable.game26_header);
					}
					if (header_shuff == 3) {
						header_img.setImageResource(R.drawable.game27_header);
					}
					if (header_shuff == 4) {
						header_img.setImageResource(R.drawable.game42_header);
					}
					if (header_shuff == 5) {
						header_img.setImageResource(R.drawable.game57_header);
					}
					if (header_shuff == 6) {
						header_img.setImageResource(R.drawable.game87_header);
					}
					if (header_shuff == 7) {
						header_img.setImageResource(R.drawable.game62_header);
					}
					if (header_shuff == 8) {
						header_img.setImageResource(R.drawable.game67_header);
					}
					if (header_shuff == 9) {
						header_img.setImageResource(R.drawable.game75_header);
					}
					if (header_shuff == 10) {
						header_img.setImageResource(R.drawable.game38_header);
					}
				}
			});
		}
	}
	
	/**
	 * Runs when the user taps RATE NOW. It opens the store listing in whatever app handles
	 * ACTION_VIEW, then records the choice so onStart stops prompting.
	 */
	class RateNowListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface _dialog, int _which) {
			rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garverio.gamesnow"));
			rateIntent.setAction(Intent.ACTION_VIEW);
			startActivity(rateIntent);
			// commit writes synchronously. The stored "yes" is what the contains("yes") check in
			// onStart looks for.
			feedbackPrefs.edit().putString("feedback", "yes").commit();
		}
	}
	
	/**
	 * Empty on purpose in effect: the dialog simply closes, and nothing is stored. A later onStart
	 * can therefore prompt again whenever its roll lands on 1.
	 */
	class MaybeLaterListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface _dialog, int _which) {
			
		}
	}

	/**
	 * Client for webview1. It wipes cached data at every page start and shows an exit dialog when
	 * a finished page failed to load.
	 */
	class OfflineWebViewClient extends WebViewClient {
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon)
		{
			// true also deletes the disk cache. Because of this, each load goes back to the
			// network instead of being served from cache.
			webview1.clearCache(true);
			webview1.clearHistory();
			super.onPageStarted(view, url, favicon);
		}

		// Set when the page itself fails to load, e.g. with no connection. The finished URL alone
		// can't tell: an http address may finish while online.
		private boolean loadFailed;

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{
			loadFailed = true;
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		@Override
		public void onPageFinished(WebView view, String url)
		{
		// A finished page that failed to load is treated as having no connection
		if (loadFailed) {
			// offlineDialog is shared across calls. If several finished pages failed, each
			// one builds and shows another dialog from this builder.
			offlineDialog.setTitle("Oops. No internet!");
			offlineDialog.setMessage("You're offline. Kindly connect to the internet and restart the app.");
			// The only button closes this activity through OfflineExitListener.
			offlineDialog.setPositiveButton("Okay", new OfflineExitListener());
			offlineDialog.create().show();
			
		}
			super.onPageFinished(view, url);
		}
		/**
		 * Belongs to the offline dialog only. finish closes this activity and leaves any other
		 * activities in the task untouched.
		 */
		class OfflineExitListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface _dialog, int _which) {
			finish();
		}
	   }
	}
	
	
	/**
	 * Every game listener below follows this same pattern, fading the tapped view and then
	 * starting that game's intro activity.
	 */
	class Game62ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 // The shared animator is retargeted first, so the fade plays on the tapped image and
			 // not the one tapped before.
			 fadeAnimator.setTarget(game62_img);
                    fadeAnimator.setPropertyName("alpha");
                    // REVERSE only matters when a repeat count is set. None is set here, so a
                    // single 0.4 to 1.0 alpha pass plays over 400 ms.
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    // startActivity is called right after start(), without waiting for the
                    // animation, so the fade runs while the intro screen opens.
                    launchIntent.setClass(getApplicationContext(), Game62IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	/**
	 * Sudoku's image opens the same intro activity that trending slot 3 opens when it shows option
	 * 1.
	 */
	class Game57ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game57_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game57IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	class Game84ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game84_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game84IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	class Game26ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game26_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game26IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	/**
	 * Opens the same intro activity as trending slot 2 when that slot shows option 1.
	 */
	class Game27ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game27_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game27IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	class Game15ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game15_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game15IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	class Game42ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game42_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game42IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	class Game34ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game34_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game34IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	class ScrshotOneClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(scrshot1_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    // The slot's value is read at tap time, so the tap follows whatever screenshot
                    // the last refresh set. Before the first refresh the value is 0, and the tap
                    // plays only the fade.
                    if (puzz_tren_1 == 1) {
                    	launchIntent.setClass(getApplicationContext(), Game15IntroActivity.class);
                    startActivity(launchIntent);
                    }
                    if (puzz_tren_1 == 2) {
                    	launchIntent.setClass(getApplicationContext(), Game42IntroActivity.class);
                    startActivity(launchIntent);
                    }
                    if (puzz_tren_1 == 3) {
                    	// For example, when slot 1 shows CHESS CLASSIC (value 3), the tap opens
                    	// Game44IntroActivity, the same screen game44_img opens.
                    	launchIntent.setClass(getApplicationContext(), Game44IntroActivity.class);
                    startActivity(launchIntent);
                    }
		}
	}
	
	
	class ScrshotTwoClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(scrshot2_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    // Slot 2's values map to the same intro activities as game27_img, game34_img
                    // and game84_img.
                    if (puzz_tren_2 == 1) {
                    	launchIntent.setClass(getApplicationContext(), Game27IntroActivity.class);
                    startActivity(launchIntent);
                    }
                    if (puzz_tren_2 == 2) {
                    	launchIntent.setClass(getApplicationContext(), Game34IntroActivity.class);
                    startActivity(launchIntent);
                    }
                    if (puzz_tren_2 == 3) {
                    	launchIntent.setClass(getApplicationContext(), Game84IntroActivity.class);
                    startActivity(launchIntent);
                    }
		}
	}
	
	
	class ScrshotThreeClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(scrshot3_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    if (puzz_tren_3 == 1) {
                    	launchIntent.setClass(getApplicationContext(), Game57IntroActivity.class);
                    startActivity(launchIntent);
                    }
                    if (puzz_tren_3 == 2) {
                    	// This is the only listener here that reaches Game53IntroActivity, since
                    	// the grid binds no image for that game.
                    	launchIntent.setClass(getApplicationContext(), Game53IntroActivity.class);
                    startActivity(launchIntent);
                    }
		}
	}
	
	
	/**
	 * Also reachable through trending slot 1 when puzz_tren_1 is 3.
	 */
	class Game44ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game44_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game44IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	/**
	 * This game appears only in the lower grid. Neither the header rotation nor the trending slots
	 * use it.
	 */
	class Game63ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game63_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game63IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	class Game39ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game39_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game39IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	class Game75ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game75_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game75IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	/**
	 * This game appears only in the lower grid, so no timer task ever shows it.
	 */
	class Game76ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game76_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game76IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	class Game47ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game47_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game47IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	/**
	 * Opens the intro for the game whose header the shuffle shows when header_shuff is 8.
	 */
	class Game67ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game67_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game67IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
	
	
	/**
	 * Opens the intro for the game whose header appears when header_shuff is 10. This is the last
	 * of the grid listeners that initialize binds.
	 */
	class Game38ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View _view) {
			 fadeAnimator.setTarget(game38_img);
                    fadeAnimator.setPropertyName("alpha");
                    fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                    fadeAnimator.setFloatValues(0.4f, 1.0f);
                    fadeAnimator.setDuration(400);
                    fadeAnimator.start();
                    
                    launchIntent.setClass(getApplicationContext(), Game38IntroActivity.class);
                    startActivity(launchIntent);
		}
	}
}
