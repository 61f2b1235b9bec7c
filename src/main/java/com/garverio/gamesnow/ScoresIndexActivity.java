/*
 * Runs a scores screen with six game categories (race, sports, action, arcade, strategy and
 * puzzle) and a header image, all changed at random by timer tasks. One Timer drives every task,
 * and each task posts a Runnable to the UI thread. For a category, that Runnable calls a country
 * method and a score method; the score method stores its draw in a double field and sets the icon,
 * title and score text. The icon click listeners read the same fields to choose which intro
 * activity to start, so each score method and its listener must keep matching number-to-game
 * tables. A WebView page load acts as a connectivity check that can close the screen, and onStart
 * sometimes asks for a rating, which is remembered in private preferences.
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
 * Holds every view, task and random draw as instance state. All view writes and field reads for
 * the shuffles happen on the UI thread, through runOnUiThread or click callbacks, so a listener
 * sees the draw that the visible icon was last set from. Before a category's first shuffle, its
 * field is still 0, which matches no branch in either table.
 */
public class ScoresIndexActivity extends Activity {
	
	/**
	 * A single background thread runs every scheduled task here. Once cancel() is called in
	 * onDestroy, the Timer cannot take new tasks, so scheduling on it afterwards throws
	 * IllegalStateException.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * Holds the last header draw, from 1 to 23. Only _main_header_shuff reads it, right after
	 * writing it.
	 */
	private double header_shuff = 0;
	/**
	 * Holds the last race draw. _race_score_shuff writes it and RaceIconClickListener reads it, so
	 * a value of 4 both shows the RIVAL RUSH icon and launches Game30IntroActivity on tap. A
	 * double holding a whole number compares exactly against the int literals in both tables.
	 */
	private double race_shuff = 0;
	/**
	 * Holds the last race country draw, used for the flag text only. No click handler reads it, so
	 * the shown country has no effect on navigation.
	 */
	private double race_country_shuf = 0;
	private double sports_country_shuf = 0;
	private double sports_shuff = 0;
	private double action_country_shuf = 0;
	private double action_shuff = 0;
	private double arcade_country_shuf = 0;
	private double arcade_shuff = 0;
	private double strat_country_shuf = 0;
	private double stratgy_shuff = 0;
	private double puzzle_country_shuf = 0;
	private double puzzle_shuff = 0;
	/**
	 * Holds the onStart draw for the rating prompt. Only a value of exactly 1 can open the dialog.
	 */
	private double feedback = 0;
	
	/**
	 * One Intent is reused by every icon listener. setClass swaps only its target component before
	 * each startActivity, and nothing else is put on it in this file, so reuse carries no extras
	 * from one launch to the next.
	 */
	private Intent launchIntent = new Intent();
	/**
	 * Used only by FeedbackDialogClickListener, which sets its data and action just before
	 * starting it.
	 */
	private Intent rateIntent = new Intent();
	
	/**
	 * One animator is shared by all six icon listeners. Each click retargets it to the tapped icon
	 * and restarts it, so only the most recently tapped icon is faded.
	 */
	private ObjectAnimator alphaAnimator = new ObjectAnimator();
	
	/**
	 * These view fields stay null until initialize runs, so anything that touches them must come
	 * after setContentView and initialize in onCreate.
	 */
	private LinearLayout gametitle_linear;
	private ScrollView page_vscroll;
	private TextView gametitle_textview;
	private LinearLayout page_linear;
	private ImageView header_img;
	private WebView webview1;
	private AdView adview1;
	private LinearLayout race_score_block;
	private LinearLayout sports_score_block;
	private LinearLayout action_score_block;
	private AdView adview2;
	private LinearLayout arcade_score_block;
	private LinearLayout strategy_block;
	private LinearLayout puzzle_block;
	private LinearLayout race_top_lin;
	private LinearLayout race_bottom;
	private TextView race_title;
	private LinearLayout race_icon_lin;
	private LinearLayout race_score_country;
	private ImageView race_icon;
	private LinearLayout race_score_top;
	private LinearLayout race_country_lin;
	private TextView race_score;
	private TextView race_country;
	private LinearLayout sports_top_lin;
	private LinearLayout sports_bottom;
	private TextView sports_title;
	private LinearLayout sports_icon_lin;
	private LinearLayout sports_score_country;
	private ImageView sports_icon;
	private LinearLayout sports_score_top;
	private LinearLayout sports_country_lin;
	private TextView sports_score;
	private TextView sports_country;
	private LinearLayout action_top_lin;
	private LinearLayout action_bottom;
	private TextView action_title;
	private LinearLayout action_icon_lin;
	private LinearLayout action_score_country;
	private ImageView action_icon;
	private LinearLayout action_score_top;
	private LinearLayout action_country_lin;
	private TextView action_score;
	private TextView action_country;
	private LinearLayout arcade_top_lin;
	private LinearLayout arcade_bottom;
	private TextView arcade_title;
	private LinearLayout arcade_icon_lin;
	private LinearLayout arcade_score_country;
	private ImageView arcade_icon;
	private LinearLayout arcade_score_top;
	private LinearLayout arcade_country_lin;
	private TextView arcade_score;
	private TextView arcade_country;
	private LinearLayout startegy_top_lin;
	private LinearLayout startegy_bottom;
	private TextView strategy_title;
	private LinearLayout strategy_icon_lin;
	private LinearLayout statgy_score_country;
	private ImageView strategy_icon;
	private LinearLayout strategy_score_top;
	private LinearLayout startegy_country_lin;
	private TextView strategy_score;
	private TextView startegy_country;
	private LinearLayout puzzle_top_lin;
	private LinearLayout puzzle_bottom;
	private TextView puzzle_title;
	private LinearLayout puzzle_icon_lin;
	private LinearLayout puzz_score_country;
	private ImageView puzzle_icon;
	private LinearLayout puzzle_score_top;
	private LinearLayout puzzle_country_lin;
	private TextView puzzle_score;
	private TextView puzzle_country;
	
	/**
	 * Builders are kept and reconfigured on each use. Every show calls create(), which builds a
	 * new dialog from the builder's current title, message and buttons.
	 */
	private AlertDialog.Builder offlineDialog;
	/**
	 * Opened in initialize from the private preferences file "f". Only the "feedback" key is read
	 * and written here.
	 */
	private SharedPreferences prefs;
	private AlertDialog.Builder ratingDialog;
	
	/**
	 * Kept as fields so that code can refer to its own task. ScoresUpdateRunnable cancels
	 * scoresUpdateTask through this field, and the rest record what was scheduled on _timer.
	 */
	private TimerTask scoresUpdateTask;
	private TimerTask raceShuffleTask;
	private TimerTask sportsShuffleTask;
	private TimerTask actionShuffleTask;
	private TimerTask arcadeShuffleTask;
	private TimerTask strategyShuffleTask;
	private TimerTask puzzleShuffleTask;
	private TimerTask headerTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		// Must run before initialize, because findViewById searches the view tree this inflates.
		// Run earlier, every lookup returns null.
		setContentView(R.layout.scores_index);
		// initialize binds views and listeners first, and initializeLogic then starts the timers
		// and loads. The tasks and loads touch those views, so swapping these two calls would hit
		// null fields.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		// Stops further runs of every task on the shared Timer, so no new shuffles are posted for
		// a destroyed activity. Runnables already queued on the UI thread are not removed by this
		// call.
		_timer.cancel();
		super.onDestroy();
	}
	
	/**
	 * Binds every view from the scores_index layout and creates the two dialog builders. It also
	 * opens the preferences and attaches the WebView client and the six icon listeners. It does no
	 * loading or scheduling; that is left to initializeLogic.
	 */
	private void initialize(Bundle _savedInstanceState) {
		gametitle_linear = findViewById(R.id.gametitle_linear);
		page_vscroll = findViewById(R.id.page_vscroll);
		gametitle_textview = findViewById(R.id.gametitle_textview);
		page_linear = findViewById(R.id.page_linear);
		header_img = findViewById(R.id.header_img);
		webview1 = findViewById(R.id.webview1);
		// JavaScript is enabled for any page this WebView loads, and zoom support is enabled as
		// well.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		adview1 = findViewById(R.id.adview1);
		race_score_block = findViewById(R.id.race_score_block);
		sports_score_block = findViewById(R.id.sports_score_block);
		action_score_block = findViewById(R.id.action_score_block);
		adview2 = findViewById(R.id.adview2);
		arcade_score_block = findViewById(R.id.arcade_score_block);
		strategy_block = findViewById(R.id.strategy_block);
		puzzle_block = findViewById(R.id.puzzle_block);
		race_top_lin = findViewById(R.id.race_top_lin);
		race_bottom = findViewById(R.id.race_bottom);
		race_title = findViewById(R.id.race_title);
		race_icon_lin = findViewById(R.id.race_icon_lin);
		race_score_country = findViewById(R.id.race_score_country);
		race_icon = findViewById(R.id.race_icon);
		race_score_top = findViewById(R.id.race_score_top);
		race_country_lin = findViewById(R.id.race_country_lin);
		race_score = findViewById(R.id.race_score);
		race_country = findViewById(R.id.race_country);
		sports_top_lin = findViewById(R.id.sports_top_lin);
		sports_bottom = findViewById(R.id.sports_bottom);
		sports_title = findViewById(R.id.sports_title);
		sports_icon_lin = findViewById(R.id.sports_icon_lin);
		sports_score_country = findViewById(R.id.sports_score_country);
		sports_icon = findViewById(R.id.sports_icon);
		sports_score_top = findViewById(R.id.sports_score_top);
		sports_country_lin = findViewById(R.id.sports_country_lin);
		sports_score = findViewById(R.id.sports_score);
		sports_country = findViewById(R.id.sports_country);
		action_top_lin = findViewById(R.id.action_top_lin);
		action_bottom = findViewById(R.id.action_bottom);
		action_title = findViewById(R.id.action_title);
		action_icon_lin = findViewById(R.id.action_icon_lin);
		action_score_country = findViewById(R.id.action_score_country);
		action_icon = findViewById(R.id.action_icon);
		action_score_top = findViewById(R.id.action_score_top);
		action_country_lin = findViewById(R.id.action_country_lin);
		action_score = findViewById(R.id.action_score);
		action_country = findViewById(R.id.action_country);
		arcade_top_lin = findViewById(R.id.arcade_top_lin);
		arcade_bottom = findViewById(R.id.arcade_bottom);
		arcade_title = findViewById(R.id.arcade_title);
		arcade_icon_lin = findViewById(R.id.arcade_icon_lin);
		arcade_score_country = findViewById(R.id.arcade_score_country);
		arcade_icon = findViewById(R.id.arcade_icon);
		arcade_score_top = findViewById(R.id.arcade_score_top);
		arcade_country_lin = findViewById(R.id.arcade_country_lin);
		arcade_score = findViewById(R.id.arcade_score);
		arcade_country = findViewById(R.id.arcade_country);
		startegy_top_lin = findViewById(R.id.startegy_top_lin);
		startegy_bottom = findViewById(R.id.startegy_bottom);
		strategy_title = findViewById(R.id.strategy_title);
		strategy_icon_lin = findViewById(R.id.strategy_icon_lin);
		statgy_score_country = findViewById(R.id.statgy_score_country);
		strategy_icon = findViewById(R.id.strategy_icon);
		strategy_score_top = findViewById(R.id.strategy_score_top);
		startegy_country_lin = findViewById(R.id.startegy_country_lin);
		strategy_score = findViewById(R.id.strategy_score);
		startegy_country = findViewById(R.id.startegy_country);
		puzzle_top_lin = findViewById(R.id.puzzle_top_lin);
		puzzle_bottom = findViewById(R.id.puzzle_bottom);
		puzzle_title = findViewById(R.id.puzzle_title);
		puzzle_icon_lin = findViewById(R.id.puzzle_icon_lin);
		puzz_score_country = findViewById(R.id.puzz_score_country);
		puzzle_icon = findViewById(R.id.puzzle_icon);
		puzzle_score_top = findViewById(R.id.puzzle_score_top);
		puzzle_country_lin = findViewById(R.id.puzzle_country_lin);
		puzzle_score = findViewById(R.id.puzzle_score);
		puzzle_country = findViewById(R.id.puzzle_country);
		offlineDialog = new AlertDialog.Builder(this);
		ratingDialog = new AlertDialog.Builder(this);
		// MODE_PRIVATE keeps the file readable by this app only. The same file name must be used
		// anywhere else the "feedback" flag is checked.
		prefs = getSharedPreferences("f", Activity.MODE_PRIVATE);
		
		// Set here, before initializeLogic calls loadUrl, so OfflinePageClient sees the first page
		// load's start, errors and finish.
		webview1.setWebViewClient(new OfflinePageClient());
		// Each listener reads its category's shuffle field at tap time, not at bind time, so a
		// later shuffle changes where the next tap goes.
		race_icon.setOnClickListener(new RaceIconClickListener());
		sports_icon.setOnClickListener(new SportsIconClickListener());
		action_icon.setOnClickListener(new ActionIconClickListener());
		arcade_icon.setOnClickListener(new ArcadeIconClickListener());
		strategy_icon.setOnClickListener(new StrategyIconClickListener());
		puzzle_icon.setOnClickListener(new PuzzleIconClickListener());
	}
	
	/**
	 * Schedules the one-shot toast, requests both ads, loads the connectivity-check page and
	 * starts seven repeating shuffle tasks on the one Timer. Every repeating task starts with zero
	 * delay, so each category fills in almost at once rather than after its first period.
	 */
	private void initializeLogic() {
		scoresUpdateTask = new ScoresUpdateTask();
		// A one-shot schedule: the task runs once, 750 ms after this call, and is not repeated.
		_timer.schedule(scoresUpdateTask, 750);
		// Each ad view gets its own request, built the same way with the same test device id. The
		// request marks that device for test ads.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		adview2.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		// Starts the load whose outcome OfflinePageClient watches. A load error raises the offline
		// dialog when the page finishes.
		webview1.loadUrl("http://google.com");
		headerTask = new MainHeaderShuffleTask();
		// The period is drawn once, when the task is scheduled, and then stays fixed. For example,
		// a draw of 17000 switches the header every 17 seconds for the life of this Timer. Under
		// fixed-rate scheduling a delayed run is followed by catch-up runs in quick succession.
		_timer.scheduleAtFixedRate(headerTask, 0, SketchwareUtil.getRandom(15000, 20000));
		raceShuffleTask = new RaceShuffleTask();
		// Each category gets its own period from 4000 to 6000 ms, drawn separately. Categories
		// therefore drift out of step instead of all changing together.
		_timer.scheduleAtFixedRate(raceShuffleTask, 0, SketchwareUtil.getRandom(4000, 6000));
		sportsShuffleTask = new SportsShuffleTask();
		_timer.scheduleAtFixedRate(sportsShuffleTask, 0, SketchwareUtil.getRandom(4000, 6000));
		actionShuffleTask = new ActionShuffleTask();
		_timer.scheduleAtFixedRate(actionShuffleTask, 0, SketchwareUtil.getRandom(4000, 6000));
		arcadeShuffleTask = new ArcadeShuffleTask();
		_timer.scheduleAtFixedRate(arcadeShuffleTask, 0, SketchwareUtil.getRandom(4000, 6000));
		strategyShuffleTask = new StrategyShuffleTask();
		_timer.scheduleAtFixedRate(strategyShuffleTask, 0, SketchwareUtil.getRandom(4000, 6000));
		puzzleShuffleTask = new PuzzleShuffleTask();
		// The puzzle task is the last to be scheduled. Like the others, it runs at once and then
		// at its own fixed period.
		_timer.scheduleAtFixedRate(puzzleShuffleTask, 0, SketchwareUtil.getRandom(4000, 6000));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Assigns the draw into a double. Only a draw of exactly 1 from this 1-to-50 range can
		// lead to the dialog.
		feedback = SketchwareUtil.getRandom(1, 50);
		// Both tests must pass. The stored value defaults to an empty string, which does not
		// contain "yes", so users who never pressed RATE NOW stay eligible. Once "yes" is stored,
		// the dialog is skipped for good.
		if (((feedback == 1)) && (!prefs.getString("feedback", "").contains("yes"))) {
			ratingDialog.setTitle("RATE THIS APP!");
			ratingDialog.setMessage("Kindly rate us on Play Store. We'd love to have your feedback.");
			// FeedbackDialogClickListener opens the store page and then writes "yes", so a user
			// who taps it is not asked again.
			ratingDialog.setPositiveButton("RATE NOW", new FeedbackDialogClickListener());
			// NoOpDialogClickListener does nothing beyond the dialog's own dismissal, so nothing
			// is stored and the prompt can reappear on a later start.
			ratingDialog.setNegativeButton("MAYBE LATER", new NoOpDialogClickListener());
			// Builds a new dialog from the reused builder each time. Titles and buttons are set
			// again before every show, so each dialog gets the same content.
			ratingDialog.create().show();
		}
	}
	
	/**
	 * Sets the header image from a 23-entry table keyed by one random draw. The table is ordered
	 * by draw value, not by drawable number; for example, a draw of 18 picks game60_header, after
	 * 17 has picked game80_header. A new entry needs the next draw value and a raised upper bound
	 * in the getRandom call.
	 */
	private void _main_header_shuff() {
		// The upper bound, 23, must match the last branch below. A draw outside 1 to 23 matches
		// nothing and leaves the current image in place.
		header_shuff = SketchwareUtil.getRandom(1, 23);
		// Separate ifs rather than else-if: at most one branch matches because the draw holds a
		// single value, but every comparison still runs.
		if ((header_shuff) == 1) {
			header_img.setImageResource(R.drawable.game2_header);
		}
		if ((header_shuff) == 2) {
			header_img.setImageResource(R.drawable.game4_header);
		}
		if ((header_shuff) == 3) {
			header_img.setImageResource(R.drawable.game6_header);
		}
		if ((header_shuff) == 4) {
			header_img.setImageResource(R.drawable.game9_header);
		}
		if ((header_shuff) == 5) {
			header_img.setImageResource(R.drawable.game16_header);
		}
		if ((header_shuff) == 6) {
			header_img.setImageResource(R.drawable.game21_header);
		}
		if ((header_shuff) == 7) {
			header_img.setImageResource(R.drawable.game24_header);
		}
		if ((header_shuff) == 8) {
			header_img.setImageResource(R.drawable.game32_header);
		}
		if ((header_shuff) == 9) {
			header_img.setImageResource(R.drawable.game33_header);
		}
		if ((header_shuff) == 10) {
			header_img.setImageResource(R.drawable.game35_header);
		}
		if ((header_shuff) == 11) {
			header_img.setImageResource(R.drawable.game41_header);
		}
		if ((header_shuff) == 12) {
			header_img.setImageResource(R.drawable.game46_header);
		}
		if ((header_shuff) == 13) {
			header_img.setImageResource(R.drawable.game54_header);
		}
		if ((header_shuff) == 14) {
			header_img.setImageResource(R.drawable.game58_header);
		}
		if ((header_shuff) == 15) {
			header_img.setImageResource(R.drawable.game59_header);
		}
		if ((header_shuff) == 16) {
			header_img.setImageResource(R.drawable.game65_header);
		}
		if ((header_shuff) == 17) {
			header_img.setImageResource(R.drawable.game80_header);
		}
		if ((header_shuff) == 18) {
			header_img.setImageResource(R.drawable.game60_header);
		}
		if ((header_shuff) == 19) {
			header_img.setImageResource(R.drawable.game78_header);
		}
		if ((header_shuff) == 20) {
			header_img.setImageResource(R.drawable.game87_header);
		}
		if ((header_shuff) == 21) {
			header_img.setImageResource(R.drawable.game77_header);
		}
		if ((header_shuff) == 22) {
			header_img.setImageResource(R.drawable.game79_header);
		}
		if ((header_shuff) == 23) {
			// The last entry. Raising the bound in the getRandom call without adding a branch here
			// would make that draw leave the image unchanged.
			header_img.setImageResource(R.drawable.game88_header);
		}
	}
	
	
	// One-shot task: shows the "scores updated" toast, then cancels itself
	class ScoresUpdateTask extends TimerTask {
		
		
		@Override
		public void run() {
			// TimerTask.run executes on the Timer thread, and views may only be touched from the
			// UI thread. The toast work is therefore posted to the UI thread instead of being done
			// here.
			runOnUiThread(new ScoresUpdateRunnable());
		}
		
		/**
		 * Runs on the UI thread. The seconds figure is random between 5 and 15 and is not measured
		 * from any real update time.
		 */
		class ScoresUpdateRunnable implements Runnable {
			
			
			@Override
			public void run() {
				// The draw is a whole number, so a draw of 7 reads "Scores updated 7 seconds
				// ago..." rather than "7.0 seconds ago...".
				SketchwareUtil.showMessage(getApplicationContext(), "Scores updated ".concat(String.valueOf(SketchwareUtil.getRandom(5, 15))).concat(" seconds ago..."));
				// Cancels through the outer field rather than through this, because this is the
				// Runnable and not the TimerTask. The task was scheduled to run once, so no later
				// run follows either way.
				scoresUpdateTask.cancel();
			}
			
			
		}
		
		
	}
	
	
	/**
	 * Repeats at the header period chosen in initializeLogic. Each run posts one header change to
	 * the UI thread.
	 */
	class MainHeaderShuffleTask extends TimerTask {
		
		
		@Override
		public void run() {
			// Hands the work to the UI thread, because _main_header_shuff sets an ImageView
			// resource.
			runOnUiThread(new MainHeaderShuffleRunnable());
		}
		
		class MainHeaderShuffleRunnable implements Runnable {
			
			
			@Override
			public void run() {
				_main_header_shuff();
			}
			
			
		}
		
		
	}
	
	
	/**
	 * Repeats at the race period chosen in initializeLogic. Each run posts a paired country change
	 * and game change for the race block.
	 */
	class RaceShuffleTask extends TimerTask {
		
		
		@Override
		public void run() {
			runOnUiThread(new RaceShuffleRunnable());
		}
		
		class RaceShuffleRunnable implements Runnable {
			
			
			@Override
			public void run() {
				// The country is picked first and the game second, and both draws are independent.
				// Any country can appear next to any game, and only the game draw affects where a
				// tap goes.
				_race_country_shuff();
				_race_score_shuff();
			}
			
			
		}
		
		
	}
	
	
	/**
	 * Repeats at its own 4-to-6-second period. Each run posts the sports country change and game
	 * change to the UI thread.
	 */
	class SportsShuffleTask extends TimerTask {
		
		
		@Override
		public void run() {
			runOnUiThread(new SportsShuffleRunnable());
		}
		
		class SportsShuffleRunnable implements Runnable {
			
			
			@Override
			public void run() {
				// The two sports draws are independent. sports_shuff, set by the second call, is
				// what SportsIconClickListener reads.
				_sports_country_shuff();
				_sports_score_shuff();
			}
			
			
		}
		
		
	}
	
	
	/**
	 * Repeats at its own period and posts the action block's country change and game change.
	 */
	class ActionShuffleTask extends TimerTask {
		
		
		@Override
		public void run() {
			runOnUiThread(new ActionShuffleRunnable());
		}
		
		class ActionShuffleRunnable implements Runnable {
			
			
			@Override
			public void run() {
				// The country call does not touch action_shuff, so only _action_score_shuff
				// decides what ActionIconClickListener opens.
				_action_country_shuff();
				_action_score_shuff();
			}
			
			
		}
		
		
	}
	
	
	/**
	 * Repeats at its own period and posts the arcade block's country change and game change.
	 */
	class ArcadeShuffleTask extends TimerTask {
		
		
		@Override
		public void run() {
			runOnUiThread(new ArcadeShuffleRunnable());
		}
		
		class ArcadeShuffleRunnable implements Runnable {
			
			
			@Override
			public void run() {
				// arcade_shuff, written by the second call, drives ArcadeIconClickListener. The
				// country text is for display only.
				_arcade_country_shuff();
				_arcade_score_shuff();
			}
			
			
		}
		
		
	}
	
	
	/**
	 * Repeats at its own period and posts the strategy block's country change and game change.
	 */
	class StrategyShuffleTask extends TimerTask {
		
		
		@Override
		public void run() {
			runOnUiThread(new StrategyShuffleRunnable());
		}
		
		class StrategyShuffleRunnable implements Runnable {
			
			
			@Override
			public void run() {
				// The names are used as they stand: _stratgy_country_shuf sets the country text,
				// and _startgy_score_shuff sets stratgy_shuff, which StrategyIconClickListener
				// reads.
				_stratgy_country_shuf();
				_startgy_score_shuff();
			}
			
			
		}
		
		
	}
	
	/**
	 * Writes one country label, a flag emoji and a name, into the race block from a table keyed by
	 * a draw from 1 to 63. The other five categories repeat this table in their own methods, so a
	 * change to one list is not reflected in the others.
	 */
	private void _race_country_shuff () {
		// The range must match the highest branch, 63. A draw outside it matches nothing and
		// leaves the previous country showing.
		race_country_shuf = SketchwareUtil.getRandom(1, 63);
		// The draw is stored in a double and compared against whole-number literals. For example,
		// a draw of 16 sets the BRAZIL label.
		if (race_country_shuf == 1) {
			race_country.setText("🇮🇳 INDIA");
		}
		if (race_country_shuf == 2) {
			race_country.setText("🇮🇩 INDONESIA");
		}
		if (race_country_shuf == 3) {
			race_country.setText("🇵🇰 PAKISTAN");
		}
		if (race_country_shuf == 4) {
			race_country.setText("🇪🇬 EGYPT");
		}
		if (race_country_shuf == 5) {
			race_country.setText("🇦🇷 ARGENTINA");
		}
		if (race_country_shuf == 6) {
			race_country.setText("🇺🇲 UNITED STATES");
		}
		if (race_country_shuf == 7) {
			race_country.setText("🇲🇾 MALAYSIA");
		}
		if (race_country_shuf == 8) {
			race_country.setText("🇹🇷 TURKEY");
		}
		if (race_country_shuf == 9) {
			race_country.setText("🇸🇦 SAUDI ARABIA");
		}
		if (race_country_shuf == 10) {
			race_country.setText("🇳🇵 NEPAL");
		}
		if (race_country_shuf == 11) {
			race_country.setText("🇧🇩 BANGLADESH");
		}
		if (race_country_shuf == 12) {
			race_country.setText("🇻🇳 VIETNAM");
		}
		if (race_country_shuf == 13) {
			race_country.setText("🇵🇭 PHILIPPINES");
		}
		if (race_country_shuf == 14) {
			race_country.setText("🇲🇽 MEXICO");
		}
		if (race_country_shuf == 15) {
			race_country.setText("🇨🇴 COLOMBIA");
		}
		if (race_country_shuf == 16) {
			race_country.setText("🇧🇷 BRAZIL");
		}
		if (race_country_shuf == 17) {
			race_country.setText("🇮🇹 ITALY");
		}
		if (race_country_shuf == 18) {
			race_country.setText("🇩🇪 GERMANY");
		}
		if (race_country_shuf == 19) {
			race_country.setText("🇷🇺 RUSSIA");
		}
		if (race_country_shuf == 20) {
			race_country.setText("🇨🇱 CHILE");
		}
		if (race_country_shuf == 21) {
			race_country.setText("🇿🇦 SOUTH AFRICA");
		}
		if (race_country_shuf == 22) {
			race_country.setText("🇹🇭 THAILAND");
		}
		if (race_country_shuf == 23) {
			race_country.setText("🇵🇱 POLAND");
		}
		if (race_country_shuf == 24) {
			race_country.setText("🇪🇦 SPAIN");
		}
		if (race_country_shuf == 25) {
			race_country.setText("🇱🇰 SRI LANKA");
		}
		if (race_country_shuf == 26) {
			race_country.setText("🇨🇵 FRANCE");
		}
		if (race_country_shuf == 27) {
			race_country.setText("🇺🇦 UKRAINE");
		}
		if (race_country_shuf == 28) {
			race_country.setText("🇪🇨 ECUADOR");
		}
		if (race_country_shuf == 29) {
			race_country.setText("🏴󠁧󠁢󠁥󠁮󠁧󠁿 ENGLAND");
		}
		if (race_country_shuf == 30) {
			race_country.setText("🇦🇪 UAE");
		}
		if (race_country_shuf == 31) {
			race_country.setText("🇮🇱 ISRAEL");
		}
		if (race_country_shuf == 32) {
			race_country.setText("🇰🇿 KAZAKHSTAN");
		}
		if (race_country_shuf == 33) {
			race_country.setText("🇫🇮 FINLAND");
		}
		// Draws 34 and 35 both set CANADA, so that label comes up for two of the 63 values while
		// every other label has one.
		if (race_country_shuf == 34) {
			race_country.setText("🇨🇦 CANADA");
		}
		if (race_country_shuf == 35) {
			race_country.setText("🇨🇦 CANADA");
		}
		if (race_country_shuf == 36) {
			race_country.setText("🇭🇰 HONG KONG");
		}
		if (race_country_shuf == 37) {
			race_country.setText("🇭🇺 HUNGARY");
		}
		if (race_country_shuf == 38) {
			race_country.setText("🇸🇬 SINGAPORE");
		}
		if (race_country_shuf == 39) {
			race_country.setText("🇧🇪 BELGIUM");
		}
		if (race_country_shuf == 40) {
			race_country.setText("🇬🇷 GREECE");
		}
		if (race_country_shuf == 41) {
			race_country.setText("🇻🇪 VENEZUELA");
		}
		if (race_country_shuf == 42) {
			race_country.setText("🇳🇱 NETHERLANDS");
		}
		if (race_country_shuf == 43) {
			race_country.setText("🇶🇦 QATAR");
		}
		if (race_country_shuf == 44) {
			race_country.setText("🇳🇿 NEW ZEALAND");
		}
		if (race_country_shuf == 45) {
			race_country.setText("🇵🇹 PORTUGAL");
		}
		if (race_country_shuf == 46) {
			race_country.setText("🇦🇺 AUSTRALIA");
		}
		if (race_country_shuf == 47) {
			race_country.setText("🇨🇿 CZECH REPUBLIC");
		}
		if (race_country_shuf == 48) {
			race_country.setText("🇹🇼 TAIWAN");
		}
		if (race_country_shuf == 49) {
			race_country.setText("🇧🇭 BAHRAIN");
		}
		if (race_country_shuf == 50) {
			race_country.setText("🇰🇪 KENYA");
		}
		if (race_country_shuf == 51) {
			race_country.setText("🇯🇵 JAPAN");
		}
		if (race_country_shuf == 52) {
			race_country.setText("🇮🇪 IRELAND");
		}
		if (race_country_shuf == 53) {
			race_country.setText("🇲🇳 MONGOLIA");
		}
		if (race_country_shuf == 54) {
			race_country.setText("🇰🇷 SOUTH KOREA");
		}
		if (race_country_shuf == 55) {
			race_country.setText("🇸🇪 SWEDEN");
		}
		if (race_country_shuf == 56) {
			race_country.setText("🇩🇰 DENMARK");
		}
		if (race_country_shuf == 57) {
			race_country.setText("🇦🇹 AUSTRIA");
		}
		if (race_country_shuf == 58) {
			race_country.setText("🇿🇼 ZIMBABWE");
		}
		if (race_country_shuf == 59) {
			race_country.setText("🇨🇭 SWITZERLAND");
		}
		if (race_country_shuf == 60) {
			race_country.setText("🇱🇺 LUXEMBOURG");
		}
		if (race_country_shuf == 61) {
			race_country.setText("🇨🇺 CUBA");
		}
		if (race_country_shuf == 62) {
			race_country.setText("🇨🇳 CHINA");
		}
		if (race_country_shuf == 63) {
			race_country.setText("🇸🇯 NORWAY");
		}
	}
	
	
	/**
	 * Sets the race icon, title and a random score text from one draw of 1 to 15. The score unit
	 * differs per game. The draw-to-game order must stay in step with RaceIconClickListener, which
	 * launches the intro activity whose number matches the icon drawable set here.
	 */
	private void _race_score_shuff () {
		// The upper bound, 15, counts the games in this table. Adding a game means raising it and
		// adding matching branches here and in RaceIconClickListener.
		race_shuff = SketchwareUtil.getRandom(1, 15);
		// Draw 1 shows game6_icon and HIGHWAY RIDER. The same draw makes a tap start
		// Game6IntroActivity.
		if (race_shuff == 1) {
			race_icon.setImageResource(R.drawable.game6_icon);
			race_title.setText("HIGHWAY RIDER");
			// The score is a fresh random value within this game's own range, joined to a unit.
			// For example, a value of 20500 gives "20500 Coins". A new score is drawn only when
			// this game is drawn again.
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(12000, 32000)).concat(" Coins"));
		}
		if (race_shuff == 2) {
			race_icon.setImageResource(R.drawable.game8_icon);
			race_title.setText("TURBOTASTIC");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(20000, 40000)).concat(" Points"));
		}
		if (race_shuff == 3) {
			race_icon.setImageResource(R.drawable.game28_icon);
			race_title.setText("RACING CARS");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(1500, 4000)).concat(" Coins"));
		}
		if (race_shuff == 4) {
			race_icon.setImageResource(R.drawable.game30_icon);
			race_title.setText("RIVAL RUSH");
			// A narrow range, 14 to 18, so this entry shows a small round count such as "16
			// Rounds", unlike the larger coin and point totals.
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(14, 18)).concat(" Rounds"));
		}
		if (race_shuff == 5) {
			race_icon.setImageResource(R.drawable.game31_icon);
			race_title.setText("ADVENTURE DRIVERS");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(1000, 4000)).concat(" Coins"));
		}
		if (race_shuff == 6) {
			race_icon.setImageResource(R.drawable.game41_icon);
			race_title.setText("TRUCK TRIALS");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(25000, 35000)).concat(" Points"));
		}
		if (race_shuff == 7) {
			race_icon.setImageResource(R.drawable.game55_icon);
			race_title.setText("STREET PURSUIT");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(1000, 1400)).concat(" Cash"));
		}
		if (race_shuff == 8) {
			race_icon.setImageResource(R.drawable.game72_icon);
			race_title.setText("BURNIN RUBBER");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(3000, 6000)).concat(" Meters"));
		}
		if (race_shuff == 9) {
			race_icon.setImageResource(R.drawable.game77_icon);
			race_title.setText("SPRINT CLUB NITRO");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(7000, 12000)).concat(" Dollars"));
		}
		if (race_shuff == 10) {
			race_icon.setImageResource(R.drawable.game78_icon);
			race_title.setText("DRIFT CUP RACING");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(4000, 8000)).concat(" Dollars"));
		}
		if (race_shuff == 11) {
			race_icon.setImageResource(R.drawable.game79_icon);
			race_title.setText("RACING MONSTER TRUCKS");
			// The widest race range, 50000 to 120000, for example "86000 Dollars".
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(50000, 120000)).concat(" Dollars"));
		}
		if (race_shuff == 12) {
			race_icon.setImageResource(R.drawable.game82_icon);
			race_title.setText("ENDLESS TRUCK");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(12000, 18000)).concat(" Meters"));
		}
		if (race_shuff == 13) {
			race_icon.setImageResource(R.drawable.game85_icon);
			race_title.setText("STREET RACE FURY");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(100000, 300000)).concat(" Dollars"));
		}
		if (race_shuff == 14) {
			race_icon.setImageResource(R.drawable.game87_icon);
			race_title.setText("MINI RACE RUSH");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(3000, 6000)).concat(" Stars"));
		}
		if (race_shuff == 15) {
			race_icon.setImageResource(R.drawable.game88_icon);
			race_title.setText("MOTO FURY");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom(4000, 9000)).concat(" Coins"));
		}
	}
	
	
	/**
	 * Same 63-entry country table as the race block, written into sports_country. It runs on its
	 * own draw, so the two blocks usually show different countries.
	 */
	private void _sports_country_shuff () {
		// A draw outside 1 to 63 matches no branch and keeps the last label.
		sports_country_shuf = SketchwareUtil.getRandom(1, 63);
		if (sports_country_shuf == 1) {
			sports_country.setText("🇮🇳 INDIA");
		}
		if (sports_country_shuf == 2) {
			sports_country.setText("🇮🇩 INDONESIA");
		}
		if (sports_country_shuf == 3) {
			sports_country.setText("🇵🇰 PAKISTAN");
		}
		if (sports_country_shuf == 4) {
			sports_country.setText("🇪🇬 EGYPT");
		}
		if (sports_country_shuf == 5) {
			sports_country.setText("🇦🇷 ARGENTINA");
		}
		if (sports_country_shuf == 6) {
			sports_country.setText("🇺🇲 UNITED STATES");
		}
		if (sports_country_shuf == 7) {
			sports_country.setText("🇲🇾 MALAYSIA");
		}
		if (sports_country_shuf == 8) {
			sports_country.setText("🇹🇷 TURKEY");
		}
		if (sports_country_shuf == 9) {
			sports_country.setText("🇸🇦 SAUDI ARABIA");
		}
		if (sports_country_shuf == 10) {
			sports_country.setText("🇳🇵 NEPAL");
		}
		if (sports_country_shuf == 11) {
			sports_country.setText("🇧🇩 BANGLADESH");
		}
		if (sports_country_shuf == 12) {
			sports_country.setText("🇻🇳 VIETNAM");
		}
		if (sports_country_shuf == 13) {
			sports_country.setText("🇵🇭 PHILIPPINES");
		}
		if (sports_country_shuf == 14) {
			sports_country.setText("🇲🇽 MEXICO");
		}
		if (sports_country_shuf == 15) {
			sports_country.setText("🇨🇴 COLOMBIA");
		}
		if (sports_country_shuf == 16) {
			sports_country.setText("🇧🇷 BRAZIL");
		}
		if (sports_country_shuf == 17) {
			sports_country.setText("🇮🇹 ITALY");
		}
		if (sports_country_shuf == 18) {
			sports_country.setText("🇩🇪 GERMANY");
		}
		if (sports_country_shuf == 19) {
			sports_country.setText("🇷🇺 RUSSIA");
		}
		if (sports_country_shuf == 20) {
			sports_country.setText("🇨🇱 CHILE");
		}
		if (sports_country_shuf == 21) {
			sports_country.setText("🇿🇦 SOUTH AFRICA");
		}
		if (sports_country_shuf == 22) {
			sports_country.setText("🇹🇭 THAILAND");
		}
		if (sports_country_shuf == 23) {
			sports_country.setText("🇵🇱 POLAND");
		}
		if (sports_country_shuf == 24) {
			sports_country.setText("🇪🇦 SPAIN");
		}
		if (sports_country_shuf == 25) {
			sports_country.setText("🇱🇰 SRI LANKA");
		}
		if (sports_country_shuf == 26) {
			sports_country.setText("🇨🇵 FRANCE");
		}
		if (sports_country_shuf == 27) {
			sports_country.setText("🇺🇦 UKRAINE");
		}
		if (sports_country_shuf == 28) {
			sports_country.setText("🇪🇨 ECUADOR");
		}
		if (sports_country_shuf == 29) {
			sports_country.setText("🏴󠁧󠁢󠁥󠁮󠁧󠁿 ENGLAND");
		}
		if (sports_country_shuf == 30) {
			sports_country.setText("🇦🇪 UAE");
		}
		if (sports_country_shuf == 31) {
			sports_country.setText("🇮🇱 ISRAEL");
		}
		if (sports_country_shuf == 32) {
			sports_country.setText("🇰🇿 KAZAKHSTAN");
		}
		if (sports_country_shuf == 33) {
			sports_country.setText("🇫🇮 FINLAND");
		}
		if (sports_country_shuf == 34) {
			sports_country.setText("🇨🇦 CANADA");
		}
		if (sports_country_shuf == 35) {
			sports_country.setText("🇨🇦 CANADA");
		}
		if (sports_country_shuf == 36) {
			sports_country.setText("🇭🇰 HONG KONG");
		}
		if (sports_country_shuf == 37) {
			sports_country.setText("🇭🇺 HUNGARY");
		}
		if (sports_country_shuf == 38) {
			sports_country.setText("🇸🇬 SINGAPORE");
		}
		if (sports_country_shuf == 39) {
			sports_country.setText("🇧🇪 BELGIUM");
		}
		if (sports_country_shuf == 40) {
			sports_country.setText("🇬🇷 GREECE");
		}
		if (sports_country_shuf == 41) {
			sports_country.setText("🇻🇪 VENEZUELA");
		}
		if (sports_country_shuf == 42) {
			sports_country.setText("🇳🇱 NETHERLANDS");
		}
		if (sports_country_shuf == 43) {
			sports_country.setText("🇶🇦 QATAR");
		}
		if (sports_country_shuf == 44) {
			sports_country.setText("🇳🇿 NEW ZEALAND");
		}
		if (sports_country_shuf == 45) {
			sports_country.setText("🇵🇹 PORTUGAL");
		}
		if (sports_country_shuf == 46) {
			sports_country.setText("🇦🇺 AUSTRALIA");
		}
		if (sports_country_shuf == 47) {
			sports_country.setText("🇨🇿 CZECH REPUBLIC");
		}
		if (sports_country_shuf == 48) {
			sports_country.setText("🇹🇼 TAIWAN");
		}
		if (sports_country_shuf == 49) {
			sports_country.setText("🇧🇭 BAHRAIN");
		}
		if (sports_country_shuf == 50) {
			sports_country.setText("🇰🇪 KENYA");
		}
		if (sports_country_shuf == 51) {
			sports_country.setText("🇯🇵 JAPAN");
		}
		if (sports_country_shuf == 52) {
			sports_country.setText("🇮🇪 IRELAND");
		}
		if (sports_country_shuf == 53) {
			sports_country.setText("🇲🇳 MONGOLIA");
		}
		if (sports_country_shuf == 54) {
			sports_country.setText("🇰🇷 SOUTH KOREA");
		}
		if (sports_country_shuf == 55) {
			sports_country.setText("🇸🇪 SWEDEN");
		}
		if (sports_country_shuf == 56) {
			sports_country.setText("🇩🇰 DENMARK");
		}
		if (sports_country_shuf == 57) {
			sports_country.setText("🇦🇹 AUSTRIA");
		}
		if (sports_country_shuf == 58) {
			sports_country.setText("🇿🇼 ZIMBABWE");
		}
		if (sports_country_shuf == 59) {
			sports_country.setText("🇨🇭 SWITZERLAND");
		}
		if (sports_country_shuf == 60) {
			sports_country.setText("🇱🇺 LUXEMBOURG");
		}
		if (sports_country_shuf == 61) {
			sports_country.setText("🇨🇺 CUBA");
		}
		if (sports_country_shuf == 62) {
			sports_country.setText("🇨🇳 CHINA");
		}
		if (sports_country_shuf == 63) {
			sports_country.setText("🇸🇯 NORWAY");
		}
	}
	
	/**
	 * Sets the sports icon, title and score from a draw of 1 to 16, one more game than the race
	 * table. Entries 2 and 7 use score formats instead of a number and unit, and entry 16 shows a
	 * fixed value. SportsIconClickListener must map the same 16 draws to the matching intro
	 * activities.
	 */
	private void _sports_score_shuff() {
		// The bound, 16, must equal the number of branches below and the number in
		// SportsIconClickListener.
		sports_shuff = SketchwareUtil.getRandom(1, 16);
		if (sports_shuff == 1) {
			sports_icon.setImageResource(R.drawable.game1_icon);
			sports_title.setText("3D BASKETBALL");
			// The draw is a whole number, free of a decimal part, so the text reads like "512
			// Points".
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(400, 600)).concat(" Points"));
		}
		if (sports_shuff == 2) {
			sports_icon.setImageResource(R.drawable.game2_icon);
			sports_title.setText("3D AIR HOCKEY");
			// Builds a match-style result from two separate draws. For example, 8 and 3 give
			// "8:3", with no spaces around the colon.
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(7, 10)).concat(":".concat(String.valueOf(SketchwareUtil.getRandom(1, 5)))));
		}
		if (sports_shuff == 3) {
			sports_icon.setImageResource(R.drawable.game3_icon);
			sports_title.setText("3D BOWLING");
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(250, 300)).concat(" Points"));
		}
		if (sports_shuff == 4) {
			sports_icon.setImageResource(R.drawable.game4_icon);
			sports_title.setText("8-BALL BILLIARDS");
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(700, 1500)).concat(" Points"));
		}
		if (sports_shuff == 5) {
			sports_icon.setImageResource(R.drawable.game9_icon);
			sports_title.setText("TABLE TENNIS");
			// A round count from 6 to 10, for example "9 Rounds".
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(6, 10)).concat(" Rounds"));
		}
		if (sports_shuff == 6) {
			sports_icon.setImageResource(R.drawable.game12_icon);
			sports_title.setText("PENALTY SHOOTOUT");
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(15, 25)).concat(" Points"));
		}
		if (sports_shuff == 7) {
			sports_icon.setImageResource(R.drawable.game16_icon);
			sports_title.setText("3D DARTS");
			// Only the second number is random. For example, a draw of 183 gives "0 : 183", with
			// spaces around the colon, unlike entry 2.
			sports_score.setText("0 : ".concat(String.valueOf(SketchwareUtil.getRandom(150, 250))));
		}
		if (sports_shuff == 8) {
			sports_icon.setImageResource(R.drawable.game23_icon);
			sports_title.setText("PENALTY SUPERSTAR");
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(7, 12)).concat(" Levels"));
		}
		if (sports_shuff == 9) {
			sports_icon.setImageResource(R.drawable.game37_icon);
			sports_title.setText("BASEBALL PRO");
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(800, 1100)).concat(" Points"));
		}
		if (sports_shuff == 10) {
			sports_icon.setImageResource(R.drawable.game49_icon);
			sports_title.setText("CLASSIC BOWLING");
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(250, 300)).concat(" Points"));
		}
		if (sports_shuff == 11) {
			sports_icon.setImageResource(R.drawable.game58_icon);
			sports_title.setText("TROLL BOXING");
			// Draws 60 to 120 rounds, for example "75 Rounds".
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(60, 120)).concat(" Rounds"));
		}
		if (sports_shuff == 12) {
			sports_icon.setImageResource(R.drawable.game59_icon);
			sports_title.setText("SOCCERTASTIC");
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(10, 15)).concat(" Levels"));
		}
		if (sports_shuff == 13) {
			sports_icon.setImageResource(R.drawable.game65_icon);
			sports_title.setText("GOALKEEPER CHALLENGE");
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(8, 10)).concat(" Levels"));
		}
		if (sports_shuff == 14) {
			sports_icon.setImageResource(R.drawable.game68_icon);
			sports_title.setText("ULTIMATE BOXING");
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(8, 15)).concat(" Rounds"));
		}
		if (sports_shuff == 15) {
			sports_icon.setImageResource(R.drawable.game74_icon);
			sports_title.setText("ARCHERY WORLD TOUR");
			sports_score.setText(String.valueOf(SketchwareUtil.getRandom(35, 49)).concat(" Levels"));
		}
		if (sports_shuff == 16) {
			sports_icon.setImageResource(R.drawable.game80_icon);
			sports_title.setText("AMERICAN FOOTBALL KICKS");
			// The only sports entry with no random part, so its text is "7500 Points" on every
			// pick.
			sports_score.setText(String.valueOf(7500).concat(" Points"));
		}
	}
	

	/**
	 * Same 63-entry country table again, written into action_country from an independent draw.
	 */
	private void _action_country_shuff() {
		// The draw is kept in action_country_shuf. No other method reads it.
		action_country_shuf = SketchwareUtil.getRandom(1, 63);
		if (action_country_shuf == 1) {
			action_country.setText("🇮🇳 INDIA");
		}
		if (action_country_shuf == 2) {
			action_country.setText("🇮🇩 INDONESIA");
		}
		if (action_country_shuf == 3) {
			action_country.setText("🇵🇰 PAKISTAN");
		}
		if (action_country_shuf == 4) {
			action_country.setText("🇪🇬 EGYPT");
		}
		if (action_country_shuf == 5) {
			action_country.setText("🇦🇷 ARGENTINA");
		}
		if (action_country_shuf == 6) {
			action_country.setText("🇺🇲 UNITED STATES");
		}
		if (action_country_shuf == 7) {
			action_country.setText("🇲🇾 MALAYSIA");
		}
		if (action_country_shuf == 8) {
			action_country.setText("🇹🇷 TURKEY");
		}
		if (action_country_shuf == 9) {
			action_country.setText("🇸🇦 SAUDI ARABIA");
		}
		if (action_country_shuf == 10) {
			action_country.setText("🇳🇵 NEPAL");
		}
		if (action_country_shuf == 11) {
			action_country.setText("🇧🇩 BANGLADESH");
		}
		if (action_country_shuf == 12) {
			action_country.setText("🇻🇳 VIETNAM");
		}
		if (action_country_shuf == 13) {
			action_country.setText("🇵🇭 PHILIPPINES");
		}
		if (action_country_shuf == 14) {
			action_country.setText("🇲🇽 MEXICO");
		}
		if (action_country_shuf == 15) {
			action_country.setText("🇨🇴 COLOMBIA");
		}
		if (action_country_shuf == 16) {
			action_country.setText("🇧🇷 BRAZIL");
		}
		if (action_country_shuf == 17) {
			action_country.setText("🇮🇹 ITALY");
		}
		if (action_country_shuf == 18) {
			action_country.setText("🇩🇪 GERMANY");
		}
		if (action_country_shuf == 19) {
			action_country.setText("🇷🇺 RUSSIA");
		}
		if (action_country_shuf == 20) {
			action_country.setText("🇨🇱 CHILE");
		}
		if (action_country_shuf == 21) {
			action_country.setText("🇿🇦 SOUTH AFRICA");
		}
		if (action_country_shuf == 22) {
			action_country.setText("🇹🇭 THAILAND");
		}
		if (action_country_shuf == 23) {
			action_country.setText("🇵🇱 POLAND");
		}
		if (action_country_shuf == 24) {
			action_country.setText("🇪🇦 SPAIN");
		}
		if (action_country_shuf == 25) {
			action_country.setText("🇱🇰 SRI LANKA");
		}
		if (action_country_shuf == 26) {
			action_country.setText("🇨🇵 FRANCE");
		}
		if (action_country_shuf == 27) {
			action_country.setText("🇺🇦 UKRAINE");
		}
		if (action_country_shuf == 28) {
			action_country.setText("🇪🇨 ECUADOR");
		}
		if (action_country_shuf == 29) {
			action_country.setText("🏴󠁧󠁢󠁥󠁮󠁧󠁿 ENGLAND");
		}
		if (action_country_shuf == 30) {
			action_country.setText("🇦🇪 UAE");
		}
		if (action_country_shuf == 31) {
			action_country.setText("🇮🇱 ISRAEL");
		}
		if (action_country_shuf == 32) {
			action_country.setText("🇰🇿 KAZAKHSTAN");
		}
		if (action_country_shuf == 33) {
			action_country.setText("🇫🇮 FINLAND");
		}
		if (action_country_shuf == 34) {
			action_country.setText("🇨🇦 CANADA");
		}
		if (action_country_shuf == 35) {
			action_country.setText("🇨🇦 CANADA");
		}
		if (action_country_shuf == 36) {
			action_country.setText("🇭🇰 HONG KONG");
		}
		if (action_country_shuf == 37) {
			action_country.setText("🇭🇺 HUNGARY");
		}
		if (action_country_shuf == 38) {
			action_country.setText("🇸🇬 SINGAPORE");
		}
		if (action_country_shuf == 39) {
			action_country.setText("🇧🇪 BELGIUM");
		}
		if (action_country_shuf == 40) {
			action_country.setText("🇬🇷 GREECE");
		}
		if (action_country_shuf == 41) {
			action_country.setText("🇻🇪 VENEZUELA");
		}
		if (action_country_shuf == 42) {
			action_country.setText("🇳🇱 NETHERLANDS");
		}
		if (action_country_shuf == 43) {
			action_country.setText("🇶🇦 QATAR");
		}
		if (action_country_shuf == 44) {
			action_country.setText("🇳🇿 NEW ZEALAND");
		}
		if (action_country_shuf == 45) {
			action_country.setText("🇵🇹 PORTUGAL");
		}
		if (action_country_shuf == 46) {
			action_country.setText("🇦🇺 AUSTRALIA");
		}
		if (action_country_shuf == 47) {
			action_country.setText("🇨🇿 CZECH REPUBLIC");
		}
		if (action_country_shuf == 48) {
			action_country.setText("🇹🇼 TAIWAN");
		}
		if (action_country_shuf == 49) {
			action_country.setText("🇧🇭 BAHRAIN");
		}
		if (action_country_shuf == 50) {
			action_country.setText("🇰🇪 KENYA");
		}
		if (action_country_shuf == 51) {
			action_country.setText("🇯🇵 JAPAN");
		}
		if (action_country_shuf == 52) {
			action_country.setText("🇮🇪 IRELAND");
		}
		if (action_country_shuf == 53) {
			action_country.setText("🇲🇳 MONGOLIA");
		}
		if (action_country_shuf == 54) {
			action_country.setText("🇰🇷 SOUTH KOREA");
		}
		if (action_country_shuf == 55) {
			action_country.setText("🇸🇪 SWEDEN");
		}
		if (action_country_shuf == 56) {
			action_country.setText("🇩🇰 DENMARK");
		}
		if (action_country_shuf == 57) {
			action_country.setText("🇦🇹 AUSTRIA");
		}
		if (action_country_shuf == 58) {
			action_country.setText("🇿🇼 ZIMBABWE");
		}
		if (action_country_shuf == 59) {
			action_country.setText("🇨🇭 SWITZERLAND");
		}
		if (action_country_shuf == 60) {
			action_country.setText("🇱🇺 LUXEMBOURG");
		}
		if (action_country_shuf == 61) {
			action_country.setText("🇨🇺 CUBA");
		}
		if (action_country_shuf == 62) {
			action_country.setText("🇨🇳 CHINA");
		}
		if (action_country_shuf == 63) {
			action_country.setText("🇸🇯 NORWAY");
		}
	}
	

	/**
	 * Sets the action icon, title and score from a draw of 1 to 15. ActionIconClickListener maps
	 * the same 15 values to intro activities numbered like the icon drawables; for example, draw 6
	 * shows game36_icon and opens Game36IntroActivity.
	 */
	private void _action_score_shuff() {
		// Raising this bound needs a new branch here and in ActionIconClickListener. Otherwise the
		// new draw value leaves the block unchanged and a tap only animates.
		action_shuff = SketchwareUtil.getRandom(1, 15);
		if (action_shuff == 1) {
			action_icon.setImageResource(R.drawable.game14_icon);
			action_title.setText("ALLEZ HOP");
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(1500, 3000)).concat(" Points"));
		}
		if (action_shuff == 2) {
			action_icon.setImageResource(R.drawable.game18_icon);
			action_title.setText("BANANA RUN");
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(3000, 5000)).concat(" Points"));
		}
		if (action_shuff == 3) {
			action_icon.setImageResource(R.drawable.game20_icon);
			// The title text ends in a space, so it is one character longer than it appears.
			action_title.setText("SWEETS MONSTER ");
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(3000, 6000)).concat(" Points"));
		}
		if (action_shuff == 4) {
			action_icon.setImageResource(R.drawable.game22_icon);
			action_title.setText("MONSTER SNACK TIME");
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(40, 60)).concat(" Levels"));
		}
		if (action_shuff == 5) {
			action_icon.setImageResource(R.drawable.game24_icon);
			action_title.setText("ZOMBIES EAT STOCKINGS");
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(15, 30)).concat(" Levels"));
		}
		if (action_shuff == 6) {
			action_icon.setImageResource(R.drawable.game36_icon);
			action_title.setText("ZOMBIE MASSACRE");
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(20000, 40000)).concat(" Coins"));
		}
		if (action_shuff == 7) {
			action_icon.setImageResource(R.drawable.game51_icon);
			action_title.setText("ZOP");
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(1500, 3000)).concat(" Points"));
		}
		if (action_shuff == 8) {
			action_icon.setImageResource(R.drawable.game61_icon);
			action_title.setText("YETI SENSATION");
			// A distance score, for example a draw of 1450 gives "1450 Meters".
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(1000, 2000)).concat(" Meters"));
		}
		if (action_shuff == 9) {
			action_icon.setImageResource(R.drawable.game66_icon);
			action_title.setText("PIRATES OF ISLETS");
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(800, 2000)).concat(" Coins"));
		}
		if (action_shuff == 10) {
			action_icon.setImageResource(R.drawable.game69_icon);
			action_title.setText("PILOT HEROES");
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(5000, 10000)).concat(" Gems"));
		}
		if (action_shuff == 11) {
			action_icon.setImageResource(R.drawable.game70_icon);
			action_title.setText("SUPER PLUMBER RUN");
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(30, 50)).concat(" Levels"));
		}
		if (action_shuff == 12) {
			action_icon.setImageResource(R.drawable.game71_icon);
			action_title.setText("MIXED WORLD");
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(5000, 8000)).concat(" Points"));
		}
		if (action_shuff == 13) {
			action_icon.setImageResource(R.drawable.game73_icon);
			action_title.setText("KEY SHIELD");
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(30, 50)).concat(" Levels"));
		}
		if (action_shuff == 14) {
			action_icon.setImageResource(R.drawable.game81_icon);
			action_title.setText("RUNNING JACK");
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(3000, 5000)).concat(" Meters"));
		}
		if (action_shuff == 15) {
			action_icon.setImageResource(R.drawable.game90_icon);
			action_title.setText("ALIENS ATTACK");
			// Uses its own unit: a draw of 2200 reads "2200 Aliens".
			action_score.setText(String.valueOf(SketchwareUtil.getRandom(1500, 4000)).concat(" Aliens"));
		}
	}
	
	/**
	 * Same 63-entry country table once more, for the arcade block, from its own draw.
	 */
	private void _arcade_country_shuff () {
		// A value outside 1 to 63 matches no branch and leaves the label as it was.
		arcade_country_shuf = SketchwareUtil.getRandom(1, 63);
		if (arcade_country_shuf == 1) {
			arcade_country.setText("🇮🇳 INDIA");
		}
		if (arcade_country_shuf == 2) {
			arcade_country.setText("🇮🇩 INDONESIA");
		}
		if (arcade_country_shuf == 3) {
			arcade_country.setText("🇵🇰 PAKISTAN");
		}
		if (arcade_country_shuf == 4) {
			arcade_country.setText("🇪🇬 EGYPT");
		}
		if (arcade_country_shuf == 5) {
			arcade_country.setText("🇦🇷 ARGENTINA");
		}
		if (arcade_country_shuf == 6) {
			arcade_country.setText("🇺🇲 UNITED STATES");
		}
		if (arcade_country_shuf == 7) {
			arcade_country.setText("🇲🇾 MALAYSIA");
		}
		if (arcade_country_shuf == 8) {
			arcade_country.setText("🇹🇷 TURKEY");
		}
		if (arcade_country_shuf == 9) {
			arcade_country.setText("🇸🇦 SAUDI ARABIA");
		}
		if (arcade_country_shuf == 10) {
			arcade_country.setText("🇳🇵 NEPAL");
		}
		if (arcade_country_shuf == 11) {
			arcade_country.setText("🇧🇩 BANGLADESH");
		}
		if (arcade_country_shuf == 12) {
			arcade_country.setText("🇻🇳 VIETNAM");
		}
		if (arcade_country_shuf == 13) {
			arcade_country.setText("🇵🇭 PHILIPPINES");
		}
		if (arcade_country_shuf == 14) {
			arcade_country.setText("🇲🇽 MEXICO");
		}
		if (arcade_country_shuf == 15) {
			arcade_country.setText("🇨🇴 COLOMBIA");
		}
		if (arcade_country_shuf == 16) {
			arcade_country.setText("🇧🇷 BRAZIL");
		}
		if (arcade_country_shuf == 17) {
			arcade_country.setText("🇮🇹 ITALY");
		}
		if (arcade_country_shuf == 18) {
			arcade_country.setText("🇩🇪 GERMANY");
		}
		if (arcade_country_shuf == 19) {
			arcade_country.setText("🇷🇺 RUSSIA");
		}
		if (arcade_country_shuf == 20) {
			arcade_country.setText("🇨🇱 CHILE");
		}
		if (arcade_country_shuf == 21) {
			arcade_country.setText("🇿🇦 SOUTH AFRICA");
		}
		if (arcade_country_shuf == 22) {
			arcade_country.setText("🇹🇭 THAILAND");
		}
		if (arcade_country_shuf == 23) {
			arcade_country.setText("🇵🇱 POLAND");
		}
		if (arcade_country_shuf == 24) {
			arcade_country.setText("🇪🇦 SPAIN");
		}
		if (arcade_country_shuf == 25) {
			arcade_country.setText("🇱🇰 SRI LANKA");
		}
		if (arcade_country_shuf == 26) {
			arcade_country.setText("🇨🇵 FRANCE");
		}
		if (arcade_country_shuf == 27) {
			arcade_country.setText("🇺🇦 UKRAINE");
		}
		if (arcade_country_shuf == 28) {
			arcade_country.setText("🇪🇨 ECUADOR");
		}
		if (arcade_country_shuf == 29) {
			arcade_country.setText("\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f ENGLAND");
		}
		if (arcade_country_shuf == 30) {
			arcade_country.setText("🇦🇪 UAE");
		}
		if (arcade_country_shuf == 31) {
			arcade_country.setText("🇮🇱 ISRAEL");
		}
		if (arcade_country_shuf == 32) {
			arcade_country.setText("🇰🇿 KAZAKHSTAN");
		}
		if (arcade_country_shuf == 33) {
			arcade_country.setText("🇫🇮 FINLAND");
		}
		if (arcade_country_shuf == 34) {
			arcade_country.setText("🇨🇦 CANADA");
		}
		if (arcade_country_shuf == 35) {
			arcade_country.setText("🇨🇦 CANADA");
		}
		if (arcade_country_shuf == 36) {
			arcade_country.setText("🇭🇰 HONG KONG");
		}
		if (arcade_country_shuf == 37) {
			arcade_country.setText("🇭🇺 HUNGARY");
		}
		if (arcade_country_shuf == 38) {
			arcade_country.setText("🇸🇬 SINGAPORE");
		}
		if (arcade_country_shuf == 39) {
			arcade_country.setText("🇧🇪 BELGIUM");
		}
		if (arcade_country_shuf == 40) {
			arcade_country.setText("🇬🇷 GREECE");
		}
		if (arcade_country_shuf == 41) {
			arcade_country.setText("🇻🇪 VENEZUELA");
		}
		if (arcade_country_shuf == 42) {
			arcade_country.setText("🇳🇱 NETHERLANDS");
		}
		if (arcade_country_shuf == 43) {
			arcade_country.setText("🇶🇦 QATAR");
		}
		if (arcade_country_shuf == 44) {
			arcade_country.setText("🇳🇿 NEW ZEALAND");
		}
		if (arcade_country_shuf == 45) {
			arcade_country.setText("🇵🇹 PORTUGAL");
		}
		if (arcade_country_shuf == 46) {
			arcade_country.setText("🇦🇺 AUSTRALIA");
		}
		if (arcade_country_shuf == 47) {
			arcade_country.setText("🇨🇿 CZECH REPUBLIC");
		}
		if (arcade_country_shuf == 48) {
			arcade_country.setText("🇹🇼 TAIWAN");
		}
		if (arcade_country_shuf == 49) {
			arcade_country.setText("🇧🇭 BAHRAIN");
		}
		if (arcade_country_shuf == 50) {
			arcade_country.setText("🇰🇪 KENYA");
		}
		if (arcade_country_shuf == 51) {
			arcade_country.setText("🇯🇵 JAPAN");
		}
		if (arcade_country_shuf == 52) {
			arcade_country.setText("🇮🇪 IRELAND");
		}
		if (arcade_country_shuf == 53) {
			arcade_country.setText("🇲🇳 MONGOLIA");
		}
		if (arcade_country_shuf == 54) {
			arcade_country.setText("🇰🇷 SOUTH KOREA");
		}
		if (arcade_country_shuf == 55) {
			arcade_country.setText("🇸🇪 SWEDEN");
		}
		if (arcade_country_shuf == 56) {
			arcade_country.setText("🇩🇰 DENMARK");
		}
		if (arcade_country_shuf == 57) {
			arcade_country.setText("🇦🇹 AUSTRIA");
		}
		if (arcade_country_shuf == 58) {
			arcade_country.setText("🇿🇼 ZIMBABWE");
		}
		if (arcade_country_shuf == 59) {
			arcade_country.setText("🇨🇭 SWITZERLAND");
		}
		if (arcade_country_shuf == 60) {
			arcade_country.setText("🇱🇺 LUXEMBOURG");
		}
		if (arcade_country_shuf == 61) {
			arcade_country.setText("🇨🇺 CUBA");
		}
		if (arcade_country_shuf == 62) {
			arcade_country.setText("🇨🇳 CHINA");
		}
		if (arcade_country_shuf == 63) {
			arcade_country.setText("🇸🇯 NORWAY");
		}
	}
	
	
	/**
	 * Sets the arcade icon, title and score from a draw of 1 to 14. ArcadeIconClickListener uses
	 * the same numbering; for example, draw 12 shows game60_icon with OUTCOME and opens
	 * Game60IntroActivity.
	 */
	private void _arcade_score_shuff () {
		// The bound, 14, is the branch count here and in ArcadeIconClickListener. Both must change
		// together.
		arcade_shuff = SketchwareUtil.getRandom(1, 14);
		if (arcade_shuff == 1) {
			arcade_icon.setImageResource(R.drawable.game11_icon);
			arcade_title.setText("KNIFE RAIN");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(30, 80)).concat(" Levels"));
		}
		if (arcade_shuff == 2) {
			arcade_icon.setImageResource(R.drawable.game17_icon);
			arcade_title.setText("FIDGET SPINNER");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(500, 1000)).concat(" Coins"));
		}
		if (arcade_shuff == 3) {
			arcade_icon.setImageResource(R.drawable.game19_icon);
			arcade_title.setText("HEX BLITZ");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(800, 1300)).concat(" Points"));
		}
		if (arcade_shuff == 4) {
			arcade_icon.setImageResource(R.drawable.game21_icon);
			arcade_title.setText("JEWELISH BLITZ");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(2000, 3000)).concat(" Points"));
		}
		if (arcade_shuff == 5) {
			arcade_icon.setImageResource(R.drawable.game25_icon);
			arcade_title.setText("SEA BATTLESHIP");
			// A draw of 12 to 25 rounds, for example "18 Rounds".
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(12, 25)).concat(" Rounds"));
		}
		if (arcade_shuff == 6) {
			arcade_icon.setImageResource(R.drawable.game32_icon);
			arcade_title.setText("ROULETTE ROYAL");
			// The largest arcade range, 50000 to 80000, for example "62000 Dollars".
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(50000, 80000)).concat(" Dollars"));
		}
		if (arcade_shuff == 7) {
			arcade_icon.setImageResource(R.drawable.game33_icon);
			arcade_title.setText("SKEET CHALLENGE");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(15000, 25000)).concat(" Points"));
		}
		if (arcade_shuff == 8) {
			arcade_icon.setImageResource(R.drawable.game43_icon);
			arcade_title.setText("BIKER STREET");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(6000, 13000)).concat(" Coins"));
		}
		if (arcade_shuff == 9) {
			arcade_icon.setImageResource(R.drawable.game45_icon);
			arcade_title.setText("GOLD MINER");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(8000, 20000)).concat(" Cash"));
		}
		if (arcade_shuff == 10) {
			arcade_icon.setImageResource(R.drawable.game48_icon);
			arcade_title.setText("INDI-CANNON");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(25, 30)).concat(" Levels"));
		}
		if (arcade_shuff == 11) {
			arcade_icon.setImageResource(R.drawable.game50_icon);
			arcade_title.setText("DUNK BRUSH");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(150, 400)).concat(" Points"));
		}
		if (arcade_shuff == 12) {
			arcade_icon.setImageResource(R.drawable.game60_icon);
			arcade_title.setText("OUTCOME");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(80, 200)).concat(" Coins"));
		}
		if (arcade_shuff == 13) {
			arcade_icon.setImageResource(R.drawable.game83_icon);
			arcade_title.setText("SWOOOP");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(1000, 2000)).concat(" Points"));
		}
		if (arcade_shuff == 14) {
			arcade_icon.setImageResource(R.drawable.game89_icon);
			arcade_title.setText("BABEL");
			// Uses "Blocks" as its unit, for example "97 Blocks".
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom(50, 150)).concat(" Blocks"));
		}
	}
	
	
	/**
	 * Same 63-entry country table, written into startegy_country (named as it stands) from its own
	 * draw.
	 */
	private void _stratgy_country_shuf () {
		// The draw goes into strat_country_shuf. No other method reads that field.
		strat_country_shuf = SketchwareUtil.getRandom(1, 63);
		if (strat_country_shuf == 1) {
			startegy_country.setText("🇮🇳 INDIA");
		}
		if (strat_country_shuf == 2) {
			startegy_country.setText("🇮🇩 INDONESIA");
		}
		if (strat_country_shuf == 3) {
			startegy_country.setText("🇵🇰 PAKISTAN");
		}
		if (strat_country_shuf == 4) {
			startegy_country.setText("🇪🇬 EGYPT");
		}
		if (strat_country_shuf == 5) {
			startegy_country.setText("🇦🇷 ARGENTINA");
		}
		if (strat_country_shuf == 6) {
			startegy_country.setText("🇺🇲 UNITED STATES");
		}
		if (strat_country_shuf == 7) {
			startegy_country.setText("🇲🇾 MALAYSIA");
		}
		if (strat_country_shuf == 8) {
			startegy_country.setText("🇹🇷 TURKEY");
		}
		if (strat_country_shuf == 9) {
			startegy_country.setText("🇸🇦 SAUDI ARABIA");
		}
		if (strat_country_shuf == 10) {
			startegy_country.setText("🇳🇵 NEPAL");
		}
		if (strat_country_shuf == 11) {
			startegy_country.setText("🇧🇩 BANGLADESH");
		}
		if (strat_country_shuf == 12) {
			startegy_country.setText("🇻🇳 VIETNAM");
		}
		if (strat_country_shuf == 13) {
			startegy_country.setText("🇵🇭 PHILIPPINES");
		}
		if (strat_country_shuf == 14) {
			startegy_country.setText("🇲🇽 MEXICO");
		}
		if (strat_country_shuf == 15) {
			startegy_country.setText("🇨🇴 COLOMBIA");
		}
		if (strat_country_shuf == 16) {
			startegy_country.setText("🇧🇷 BRAZIL");
		}
		if (strat_country_shuf == 17) {
			startegy_country.setText("🇮🇹 ITALY");
		}
		if (strat_country_shuf == 18) {
			startegy_country.setText("🇩🇪 GERMANY");
		}
		if (strat_country_shuf == 19) {
			startegy_country.setText("🇷🇺 RUSSIA");
		}
		if (strat_country_shuf == 20) {
			startegy_country.setText("🇨🇱 CHILE");
		}
		if (strat_country_shuf == 21) {
			startegy_country.setText("🇿🇦 SOUTH AFRICA");
		}
		if (strat_country_shuf == 22) {
			startegy_country.setText("🇹🇭 THAILAND");
		}
		if (strat_country_shuf == 23) {
			startegy_country.setText("🇵🇱 POLAND");
		}
		if (strat_country_shuf == 24) {
			startegy_country.setText("🇪🇦 SPAIN");
		}
		if (strat_country_shuf == 25) {
			startegy_country.setText("🇱🇰 SRI LANKA");
		}
		if (strat_country_shuf == 26) {
			startegy_country.setText("🇨🇵 FRANCE");
		}
		if (strat_country_shuf == 27) {
			startegy_country.setText("🇺🇦 UKRAINE");
		}
		if (strat_country_shuf == 28) {
			startegy_country.setText("🇪🇨 ECUADOR");
		}
		if (strat_country_shuf == 29) {
			startegy_country.setText("\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f ENGLAND");
		}
		if (strat_country_shuf == 30) {
			startegy_country.setText("🇦🇪 UAE");
		}
		if (strat_country_shuf == 31) {
			startegy_country.setText("🇮🇱 ISRAEL");
		}
		if (strat_country_shuf == 32) {
			startegy_country.setText("🇰🇿 KAZAKHSTAN");
		}
		if (strat_country_shuf == 33) {
			startegy_country.setText("🇫🇮 FINLAND");
		}
		if (strat_country_shuf == 34) {
			startegy_country.setText("🇨🇦 CANADA");
		}
		if (strat_country_shuf == 35) {
			startegy_country.setText("🇨🇦 CANADA");
		}
		if (strat_country_shuf == 36) {
			startegy_country.setText("🇭🇰 HONG KONG");
		}
		if (strat_country_shuf == 37) {
			startegy_country.setText("🇭🇺 HUNGARY");
		}
		if (strat_country_shuf == 38) {
			startegy_country.setText("🇸🇬 SINGAPORE");
		}
		if (strat_country_shuf == 39) {
			startegy_country.setText("🇧🇪 BELGIUM");
		}
		if (strat_country_shuf == 40) {
			startegy_country.setText("🇬🇷 GREECE");
		}
		if (strat_country_shuf == 41) {
			startegy_country.setText("🇻🇪 VENEZUELA");
		}
		if (strat_country_shuf == 42) {
			startegy_country.setText("🇳🇱 NETHERLANDS");
		}
		if (strat_country_shuf == 43) {
			startegy_country.setText("🇶🇦 QATAR");
		}
		if (strat_country_shuf == 44) {
			startegy_country.setText("🇳🇿 NEW ZEALAND");
		}
		if (strat_country_shuf == 45) {
			startegy_country.setText("🇵🇹 PORTUGAL");
		}
		if (strat_country_shuf == 46) {
			startegy_country.setText("🇦🇺 AUSTRALIA");
		}
		if (strat_country_shuf == 47) {
			startegy_country.setText("🇨🇿 CZECH REPUBLIC");
		}
		if (strat_country_shuf == 48) {
			startegy_country.setText("🇹🇼 TAIWAN");
		}
		if (strat_country_shuf == 49) {
			startegy_country.setText("🇧🇭 BAHRAIN");
		}
		if (strat_country_shuf == 50) {
			startegy_country.setText("🇰🇪 KENYA");
		}
		if (strat_country_shuf == 51) {
			startegy_country.setText("🇯🇵 JAPAN");
		}
		if (strat_country_shuf == 52) {
			startegy_country.setText("🇮🇪 IRELAND");
		}
		if (strat_country_shuf == 53) {
			startegy_country.setText("🇲🇳 MONGOLIA");
		}
		if (strat_country_shuf == 54) {
			startegy_country.setText("🇰🇷 SOUTH KOREA");
		}
		if (strat_country_shuf == 55) {
			startegy_country.setText("🇸🇪 SWEDEN");
		}
		if (strat_country_shuf == 56) {
			startegy_country.setText("🇩🇰 DENMARK");
		}
		if (strat_country_shuf == 57) {
			startegy_country.setText("🇦🇹 AUSTRIA");
		}
		if (strat_country_shuf == 58) {
			startegy_country.setText("🇿🇼 ZIMBABWE");
		}
		if (strat_country_shuf == 59) {
			startegy_country.setText("🇨🇭 SWITZERLAND");
		}
		if (strat_country_shuf == 60) {
			startegy_country.setText("🇱🇺 LUXEMBOURG");
		}
		if (strat_country_shuf == 61) {
			startegy_country.setText("🇨🇺 CUBA");
		}
		if (strat_country_shuf == 62) {
			startegy_country.setText("🇨🇳 CHINA");
		}
		if (strat_country_shuf == 63) {
			startegy_country.setText("🇸🇯 NORWAY");
		}
	}
	
	/**
	 * Sets the strategy icon, title and score from a draw of 1 to 16. StrategyIconClickListener
	 * reads stratgy_shuff with the same numbering; for example, draw 16 shows game86_icon with 2
	 * CARS and opens Game86IntroActivity.
	 */
	private void _startgy_score_shuff () {
		// Sixteen entries here, so this bound must track the branch count in
		// StrategyIconClickListener.
		stratgy_shuff = SketchwareUtil.getRandom(1, 16);
		if (stratgy_shuff == 1) {
			strategy_icon.setImageResource(R.drawable.game5_icon);
			strategy_title.setText("RACE RIGHT");
			// The score is drawn from the range given for this game as a whole number, so it
			// prints as plain digits with no decimal part, e.g. 57 gives "57 Laps".
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(40, 80)).concat(" Laps"));
		}
		if (stratgy_shuff == 2) {
			strategy_icon.setImageResource(R.drawable.game7_icon);
			strategy_title.setText("DON\'T CRASH");
			// The title holds an escaped apostrophe, so it displays as DON'T CRASH.
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(40, 90)).concat(" Laps"));
		}
		if (stratgy_shuff == 3) {
			strategy_icon.setImageResource(R.drawable.game10_icon);
			strategy_title.setText("JUMP WITH JUSTIN");
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(4000, 9000)).concat(" Meters"));
		}
		if (stratgy_shuff == 4) {
			strategy_icon.setImageResource(R.drawable.game13_icon);
			strategy_title.setText("CITY DUNK");
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(90, 200)).concat(" Dunks"));
		}
		if (stratgy_shuff == 5) {
			strategy_icon.setImageResource(R.drawable.game29_icon);
			strategy_title.setText("GROOVY SKI");
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(100, 200)).concat(" Stars"));
		}
		if (stratgy_shuff == 6) {
			strategy_icon.setImageResource(R.drawable.game35_icon);
			strategy_title.setText("BOTTLE FLIP CHALLENGE");
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(90, 140)).concat(" Flips"));
		}
		if (stratgy_shuff == 7) {
			strategy_icon.setImageResource(R.drawable.game39_icon);
			strategy_title.setText("BACKGAMMON CLASSIC");
			// A small round count, 4 to 8, for example "6 Rounds". Entry 10 uses the same range.
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(4, 8)).concat(" Rounds"));
		}
		if (stratgy_shuff == 8) {
			strategy_icon.setImageResource(R.drawable.game40_icon);
			strategy_title.setText("COLOR POP");
			// The largest strategy range, 120000 to 250000, for example "180000 Points".
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(120000, 250000)).concat(" Points"));
		}
		if (stratgy_shuff == 9) {
			strategy_icon.setImageResource(R.drawable.game46_icon);
			strategy_title.setText("CAR CROSSING");
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(15000, 25000)).concat(" Points"));
		}
		if (stratgy_shuff == 10) {
			strategy_icon.setImageResource(R.drawable.game47_icon);
			strategy_title.setText("CHECKERS CLASSIC");
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(4, 8)).concat(" Rounds"));
		}
		if (stratgy_shuff == 11) {
			strategy_icon.setImageResource(R.drawable.game52_icon);
			strategy_title.setText("GET 10");
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(10000, 20000)).concat(" Points"));
		}
		if (stratgy_shuff == 12) {
			strategy_icon.setImageResource(R.drawable.game53_icon);
			strategy_title.setText("DUO CARDS");
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(4, 9)).concat(" Rounds"));
		}
		if (stratgy_shuff == 13) {
			strategy_icon.setImageResource(R.drawable.game54_icon);
			strategy_title.setText("PARK YOUR CAR");
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(5000, 10000)).concat(" Points"));
		}
		if (stratgy_shuff == 14) {
			strategy_icon.setImageResource(R.drawable.game56_icon);
			strategy_title.setText("PRISM");
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(2000, 4000)).concat(" Points"));
		}
		if (stratgy_shuff == 15) {
			strategy_icon.setImageResource(R.drawable.game64_icon);
			strategy_title.setText("MULTISQUARE");
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(4000, 7000)).concat(" Points"));
		}
		if (stratgy_shuff == 16) {
			strategy_icon.setImageResource(R.drawable.game86_icon);
			strategy_title.setText("2 CARS");
			strategy_score.setText(String.valueOf(SketchwareUtil.getRandom(100, 150)).concat(" Points"));
		}
	}
	
	
	/**
	 * The same 63-entry country table for the puzzle block, from its own draw.
	 */
	private void _puzzle_country_shuff () {
		// A draw outside 1 to 63 matches no branch and keeps the last label.
		puzzle_country_shuf = SketchwareUtil.getRandom(1, 63);
		if (puzzle_country_shuf == 1) {
			puzzle_country.setText("🇮🇳 INDIA");
		}
		if (puzzle_country_shuf == 2) {
			puzzle_country.setText("🇮🇩 INDONESIA");
		}
		if (puzzle_country_shuf == 3) {
			puzzle_country.setText("🇵🇰 PAKISTAN");
		}
		if (puzzle_country_shuf == 4) {
			puzzle_country.setText("🇪🇬 EGYPT");
		}
		if (puzzle_country_shuf == 5) {
			puzzle_country.setText("🇦🇷 ARGENTINA");
		}
		if (puzzle_country_shuf == 6) {
			puzzle_country.setText("🇺🇲 UNITED STATES");
		}
		if (puzzle_country_shuf == 7) {
			puzzle_country.setText("🇲🇾 MALAYSIA");
		}
		if (puzzle_country_shuf == 8) {
			puzzle_country.setText("🇹🇷 TURKEY");
		}
		if (puzzle_country_shuf == 9) {
			puzzle_country.setText("🇸🇦 SAUDI ARABIA");
		}
		if (puzzle_country_shuf == 10) {
			puzzle_country.setText("🇳🇵 NEPAL");
		}
		if (puzzle_country_shuf == 11) {
			puzzle_country.setText("🇧🇩 BANGLADESH");
		}
		if (puzzle_country_shuf == 12) {
			puzzle_country.setText("🇻🇳 VIETNAM");
		}
		if (puzzle_country_shuf == 13) {
			puzzle_country.setText("🇵🇭 PHILIPPINES");
		}
		if (puzzle_country_shuf == 14) {
			puzzle_country.setText("🇲🇽 MEXICO");
		}
		if (puzzle_country_shuf == 15) {
			puzzle_country.setText("🇨🇴 COLOMBIA");
		}
		if (puzzle_country_shuf == 16) {
			puzzle_country.setText("🇧🇷 BRAZIL");
		}
		if (puzzle_country_shuf == 17) {
			puzzle_country.setText("🇮🇹 ITALY");
		}
		if (puzzle_country_shuf == 18) {
			puzzle_country.setText("🇩🇪 GERMANY");
		}
		if (puzzle_country_shuf == 19) {
			puzzle_country.setText("🇷🇺 RUSSIA");
		}
		if (puzzle_country_shuf == 20) {
			puzzle_country.setText("🇨🇱 CHILE");
		}
		if (puzzle_country_shuf == 21) {
			puzzle_country.setText("🇿🇦 SOUTH AFRICA");
		}
		if (puzzle_country_shuf == 22) {
			puzzle_country.setText("🇹🇭 THAILAND");
		}
		if (puzzle_country_shuf == 23) {
			puzzle_country.setText("🇵🇱 POLAND");
		}
		if (puzzle_country_shuf == 24) {
			puzzle_country.setText("🇪🇸 SPAIN");
		}
		if (puzzle_country_shuf == 25) {
			puzzle_country.setText("🇱🇰 SRI LANKA");
		}
		if (puzzle_country_shuf == 26) {
			puzzle_country.setText("🇨🇵 FRANCE");
		}
		if (puzzle_country_shuf == 27) {
			puzzle_country.setText("🇺🇦 UKRAINE");
		}
		if (puzzle_country_shuf == 28) {
			puzzle_country.setText("🇪🇨 ECUADOR");
		}
		if (puzzle_country_shuf == 29) {
			puzzle_country.setText("\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f ENGLAND");
		}
		if (puzzle_country_shuf == 30) {
			puzzle_country.setText("🇦🇪 UAE");
		}
		if (puzzle_country_shuf == 31) {
			puzzle_country.setText("🇮🇱 ISRAEL");
		}
		if (puzzle_country_shuf == 32) {
			puzzle_country.setText("🇰🇿 KAZAKHSTAN");
		}
		if (puzzle_country_shuf == 33) {
			puzzle_country.setText("🇫🇮 FINLAND");
		}
		if (puzzle_country_shuf == 34) {
			puzzle_country.setText("🇨🇦 CANADA");
		}
		if (puzzle_country_shuf == 35) {
			puzzle_country.setText("🇨🇦 CANADA");
		}
		if (puzzle_country_shuf == 36) {
			puzzle_country.setText("🇭🇰 HONG KONG");
		}
		if (puzzle_country_shuf == 37) {
			puzzle_country.setText("🇭🇺 HUNGARY");
		}
		if (puzzle_country_shuf == 38) {
			puzzle_country.setText("🇸🇬 SINGAPORE");
		}
		if (puzzle_country_shuf == 39) {
			puzzle_country.setText("🇧🇪 BELGIUM");
		}
		if (puzzle_country_shuf == 40) {
			puzzle_country.setText("🇬🇷 GREECE");
		}
		if (puzzle_country_shuf == 41) {
			puzzle_country.setText("🇻🇪 VENEZUELA");
		}
		if (puzzle_country_shuf == 42) {
			puzzle_country.setText("🇳🇱 NETHERLANDS");
		}
		if (puzzle_country_shuf == 43) {
			puzzle_country.setText("🇶🇦 QATAR");
		}
		if (puzzle_country_shuf == 44) {
			puzzle_country.setText("🇳🇿 NEW ZEALAND");
		}
		if (puzzle_country_shuf == 45) {
			puzzle_country.setText("🇵🇹 PORTUGAL");
		}
		if (puzzle_country_shuf == 46) {
			puzzle_country.setText("🇦🇺 AUSTRALIA");
		}
		if (puzzle_country_shuf == 47) {
			puzzle_country.setText("🇨🇿 CZECH REPUBLIC");
		}
		if (puzzle_country_shuf == 48) {
			puzzle_country.setText("🇹🇼 TAIWAN");
		}
		if (puzzle_country_shuf == 49) {
			puzzle_country.setText("🇧🇭 BAHRAIN");
		}
		if (puzzle_country_shuf == 50) {
			puzzle_country.setText("🇰🇪 KENYA");
		}
		if (puzzle_country_shuf == 51) {
			puzzle_country.setText("🇯🇵 JAPAN");
		}
		if (puzzle_country_shuf == 52) {
			puzzle_country.setText("🇮🇪 IRELAND");
		}
		if (puzzle_country_shuf == 53) {
			puzzle_country.setText("🇲🇳 MONGOLIA");
		}
		if (puzzle_country_shuf == 54) {
			puzzle_country.setText("🇰🇷 SOUTH KOREA");
		}
		if (puzzle_country_shuf == 55) {
			puzzle_country.setText("🇸🇪 SWEDEN");
		}
		if (puzzle_country_shuf == 56) {
			puzzle_country.setText("🇩🇰 DENMARK");
		}
		if (puzzle_country_shuf == 57) {
			puzzle_country.setText("🇦🇹 AUSTRIA");
		}
		if (puzzle_country_shuf == 58) {
			puzzle_country.setText("🇿🇼 ZIMBABWE");
		}
		if (puzzle_country_shuf == 59) {
			puzzle_country.setText("🇨🇭 SWITZERLAND");
		}
		if (puzzle_country_shuf == 60) {
			puzzle_country.setText("🇱🇺 LUXEMBOURG");
		}
		if (puzzle_country_shuf == 61) {
			puzzle_country.setText("🇨🇺 CUBA");
		}
		if (puzzle_country_shuf == 62) {
			puzzle_country.setText("🇨🇳 CHINA");
		}
		if (puzzle_country_shuf == 63) {
			puzzle_country.setText("🇸🇯 NORWAY");
		}
	}
	
	
	/**
	 * Sets the puzzle icon, title and score from a draw of 1 to 14. PuzzleIconClickListener maps
	 * the same numbers; for example, draw 8 shows game57_icon with SUDOKU and opens
	 * Game57IntroActivity.
	 */
	private void _puzzle_score_shuff () {
		// Fourteen branches here and in PuzzleIconClickListener. The bound must follow both.
		puzzle_shuff = SketchwareUtil.getRandom(1, 14);
		if (puzzle_shuff == 1) {
			puzzle_icon.setImageResource(R.drawable.game15_icon);
			puzzle_title.setText("WORD SEARCH CLASSIC");
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(80, 120)).concat(" Levels"));
		}
		if (puzzle_shuff == 2) {
			puzzle_icon.setImageResource(R.drawable.game26_icon);
			puzzle_title.setText("PICK A LOCK");
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(40, 80)).concat(" Levels"));
		}
		if (puzzle_shuff == 3) {
			puzzle_icon.setImageResource(R.drawable.game27_icon);
			puzzle_title.setText("FREECELL SOLITAIRE");
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(500, 2000)).concat(" Points"));
		}
		if (puzzle_shuff == 4) {
			puzzle_icon.setImageResource(R.drawable.game34_icon);
			puzzle_title.setText("4-IN-A-ROW");
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(10, 20)).concat(" Levels"));
		}
		if (puzzle_shuff == 5) {
			puzzle_icon.setImageResource(R.drawable.game38_icon);
			puzzle_title.setText("COLOR PIN");
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(40, 80)).concat(" Points"));
		}
		if (puzzle_shuff == 6) {
			puzzle_icon.setImageResource(R.drawable.game42_icon);
			puzzle_title.setText("MANDALA COLORING");
			// Counts pictures instead of points, for example "28 Pictures".
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(25, 32)).concat(" Pictures"));
		}
		if (puzzle_shuff == 7) {
			puzzle_icon.setImageResource(R.drawable.game44_icon);
			puzzle_title.setText("CHESS CLASSIC");
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(10, 20)).concat(" Levels"));
		}
		if (puzzle_shuff == 8) {
			puzzle_icon.setImageResource(R.drawable.game57_icon);
			puzzle_title.setText("SUDOKU");
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(10, 20)).concat(" Points"));
		}
		if (puzzle_shuff == 9) {
			puzzle_icon.setImageResource(R.drawable.game62_icon);
			puzzle_title.setText("FIND IN MIND");
			// A level count drawn from 2000 to 3000, for example "2400 Levels".
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(2000, 3000)).concat(" Levels"));
		}
		if (puzzle_shuff == 10) {
			puzzle_icon.setImageResource(R.drawable.game63_icon);
			puzzle_title.setText("FIRE TRUCK");
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(35, 45)).concat(" Levels"));
		}
		if (puzzle_shuff == 11) {
			puzzle_icon.setImageResource(R.drawable.game67_icon);
			puzzle_title.setText("CUT IT");
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(50, 70)).concat(" Levels"));
		}
		if (puzzle_shuff == 12) {
			puzzle_icon.setImageResource(R.drawable.game75_icon);
			puzzle_title.setText("FREAKING MATH");
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(50, 150)).concat(" Points"));
		}
		if (puzzle_shuff == 13) {
			puzzle_icon.setImageResource(R.drawable.game76_icon);
			puzzle_title.setText("123 PUZZLE");
			// Uses "Cash" as its unit, for example "210 Cash".
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(150, 300)).concat(" Cash"));
		}
		if (puzzle_shuff == 14) {
			puzzle_icon.setImageResource(R.drawable.game84_icon);
			puzzle_title.setText("FIND 500 DIFFERENCES");
			puzzle_score.setText(String.valueOf(SketchwareUtil.getRandom(80, 104)).concat(" Levels"));
		}
	}
	/**
	 * Shows a short toast built from the application context. Nothing in this file calls it; the
	 * scores toast goes through SketchwareUtil.showMessage instead.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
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
		// A new Random is created on every call rather than kept in a field.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min; 
	}
	
	
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// If the list's choice mode does not track checked positions, this returns null and the
		// size() call below throws NullPointerException.
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * On tap, fades the race icon, then starts the intro activity for the game that race_shuff
	 * last selected. The table below must keep the same draw order as _race_score_shuff.
	 */
	class RaceIconClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {

			// race icon alpha animation
			alphaAnimator.setTarget(race_icon);
			// The animator is shared, so its property, values and duration are set again on every
			// tap in case another listener set them differently.
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			// Animates alpha from 0.4 to fully opaque. The icon drops to 0.4 at once and brightens
			// over the duration set next.
			alphaAnimator.setFloatValues(0.4f, 1.0f);
			// Duration in milliseconds, so the fade lasts 400 ms.
			alphaAnimator.setDuration(400);
			// Starts the fade without waiting for it. The activity launch below happens in the
			// same click, while the fade is still running.
			alphaAnimator.start();

			// Uses separate ifs. A value outside 1 to 15, including the initial 0 before the first
			// shuffle, starts nothing, so the tap only plays the fade.
			if (race_shuff == 1) {
				// The class name follows the icon drawable number set for this draw: game6_icon
				// pairs with Game6IntroActivity.
				launchIntent.setClass(getApplicationContext(), Game6IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 2) {
				launchIntent.setClass(getApplicationContext(), Game8IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 3) {
				launchIntent.setClass(getApplicationContext(), Game28IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 4) {
				launchIntent.setClass(getApplicationContext(),
						Game30IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 5) {
				launchIntent.setClass(getApplicationContext(),
						Game31IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 6) {
				launchIntent.setClass(getApplicationContext(),
						Game41IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 7) {
				launchIntent.setClass(getApplicationContext(),
						Game55IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 8) {
				launchIntent.setClass(getApplicationContext(),
						Game72IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 9) {
				launchIntent.setClass(getApplicationContext(),
						Game77IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 10) {
				launchIntent.setClass(getApplicationContext(),
						Game78IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 11) {
				launchIntent.setClass(getApplicationContext(),
						Game79IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 12) {
				launchIntent.setClass(getApplicationContext(),
						Game82IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 13) {
				launchIntent.setClass(getApplicationContext(),
						Game85IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 14) {
				launchIntent.setClass(getApplicationContext(),
						Game87IntroActivity.class);
				startActivity(launchIntent);
			}
			if (race_shuff == 15) {
				launchIntent.setClass(getApplicationContext(),
						Game88IntroActivity.class);
				startActivity(launchIntent);
			}

		}
	}

	/**
	 * On tap, fades the sports icon and starts the intro activity that matches sports_shuff. The
	 * 16 entries must follow the same order as _sports_score_shuff.
	 */
	class SportsIconClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {

			// sports icon alpha animation
			alphaAnimator.setTarget(sports_icon);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			alphaAnimator.setFloatValues(0.4f, 1.0f);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();

			// Draw 1 pairs with game1_icon and 3D BASKETBALL, so this starts Game1IntroActivity. A
			// draw of 0, before the first shuffle, matches no branch.
			if (sports_shuff == 1) {
				launchIntent.setClass(getApplicationContext(),
						Game1IntroActivity.class);
				startActivity(launchIntent);
			}
			if (sports_shuff == 2) {
				launchIntent.setClass(getApplicationContext(),
						Game2IntroActivity.class);
				startActivity(launchIntent);
			}
			if (sports_shuff == 3) {
				launchIntent.setClass(getApplicationContext(),
						Game3IntroActivity.class);
				startActivity(launchIntent);
			}
			if (sports_shuff == 4) {
				launchIntent.setClass(getApplicationContext(),
						Game4IntroActivity.class);
				startActivity(launchIntent);
			}
			if (sports_shuff == 5) {
				launchIntent.setClass(getApplicationContext(),
						Game9IntroActivity.class);
				startActivity(launchIntent);
			}

			if (sports_shuff == 6) {
				launchIntent.setClass(getApplicationContext(),
						Game12IntroActivity.class);
				startActivity(launchIntent);
			}

			if (sports_shuff == 7) {
				launchIntent.setClass(getApplicationContext(),
						Game16IntroActivity.class);
				startActivity(launchIntent);
			}

			if (sports_shuff == 8) {
				launchIntent.setClass(getApplicationContext(),
						Game23IntroActivity.class);
				startActivity(launchIntent);
			}

			if (sports_shuff == 9) {
				launchIntent.setClass(getApplicationContext(),
						Game37IntroActivity.class);
				startActivity(launchIntent);
			}

			if (sports_shuff == 10) {
				launchIntent.setClass(getApplicationContext(),
						Game49IntroActivity.class);
				startActivity(launchIntent);
			}

			if (sports_shuff == 11) {
				launchIntent.setClass(getApplicationContext(),
						Game58IntroActivity.class);
				startActivity(launchIntent);
			}

			if (sports_shuff == 12) {
				launchIntent.setClass(getApplicationContext(),
						Game59IntroActivity.class);
				startActivity(launchIntent);
			}

			if (sports_shuff == 13) {
				launchIntent.setClass(getApplicationContext(),
						Game65IntroActivity.class);
				startActivity(launchIntent);
			}

			if (sports_shuff == 14) {
				launchIntent.setClass(getApplicationContext(),
						Game68IntroActivity.class);
				startActivity(launchIntent);
			}

			if (sports_shuff == 15) {
				launchIntent.setClass(getApplicationContext(),
						Game74IntroActivity.class);
				startActivity(launchIntent);
			}

			if (sports_shuff == 16) {
				launchIntent.setClass(getApplicationContext(),
						Game80IntroActivity.class);
				startActivity(launchIntent);
			}

		}
	}

	/**
	 * Treats a finished page that failed to load as offline and asks the user to leave.
	 */
	class OfflinePageClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Clears the WebView cache and history at the start of every page load, including
			// redirects, before the superclass hook runs.
			webview1.clearCache(true);
			webview1.clearHistory();
			super.onPageStarted(view, url, favicon);
		}

		// Set when the page itself fails to load, e.g. with no connection. The finished URL alone
		// can't tell: an http address may finish while online.
		private boolean loadFailed;

		/**
		 * Records a failed load so that onPageFinished can react to it. A finished page alone does
		 * not show whether it loaded.
		 */
		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
			// Once set, the flag is not cleared anywhere in this class, so any page that finishes
			// after a failure also raises the dialog.
			loadFailed = true;
			super.onReceivedError(view, errorCode, description, failingUrl);
		}

		/**
		 * Runs after both successful and failed loads. The dialog is shown only when loadFailed
		 * was set earlier.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {

			if (loadFailed) {
				offlineDialog.setTitle("Oops. No internet!");
				offlineDialog
						.setMessage("You're offline. Kindly connect to the internet and restart the app.");
				// The only button closes this activity through FinishOnClickListener.
				offlineDialog.setPositiveButton("Okay",
						new FinishOnClickListener());
				offlineDialog.create().show();
			}

			// The superclass hook is called after any dialog has been shown, on both the failed
			// and the successful path.
			super.onPageFinished(view, url);
		}

		/**
		 * Closes the whole scores activity, not just the dialog. onDestroy then cancels the Timer.
		 */
		class FinishOnClickListener implements DialogInterface.OnClickListener {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				finish();
			}
		}

	}
	
    /**
     * Handles taps on the action icon through a stored outer-instance reference instead of
     * implicit outer access. The effect is the same as the other listeners: fade, then start the
     * intro activity that matches action_shuff.
     */
    class ActionIconClickListener implements View.OnClickListener {
        /**
         * Set once in the constructor to the enclosing activity. Every animator, intent and
         * startActivity call below goes through it.
         */
        private final ScoresIndexActivity activity;

        ActionIconClickListener() {
            // Captures the enclosing instance. This class is an inner class, so it can only be
            // created from a ScoresIndexActivity instance, as initialize does.
            activity = ScoresIndexActivity.this;
        }

        // Fade the icon from an alpha of 0.4 up to fully opaque,
        // then open the intro screen chosen by the shuffle value.
        @Override
        public void onClick(View view)
        {
               
                // Retargets the shared animator to the action icon. Any fade still running on
                // another icon is taken over by this one.
                activity.alphaAnimator.setTarget(action_icon);
                activity.alphaAnimator.setPropertyName("alpha");
                // REVERSE only changes playback when a repeat count above zero is set.
                activity.alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                
                // Same 0.4-to-1.0 range as the other listeners, passed as an explicit array.
                activity.alphaAnimator.setFloatValues(new float[] { 0.4F, 1.0F });
                activity.alphaAnimator.setDuration(400L);
                activity.alphaAnimator.start();
                
                
        	
        		/************* Start the initial info screen. ******************************/
                // Start the intro activity that matches action_shuff.
                if ( action_shuff == 1)
                {
                    // Draw 1 pairs with game14_icon and ALLEZ HOP. A draw outside 1 to 15 starts
                    // nothing.
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game14IntroActivity.class);
                    activity.startActivity(activity.launchIntent); 
                }
                if ( action_shuff == 2)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game18IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( action_shuff == 3)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game20IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( action_shuff == 4)
                {
                	 activity.launchIntent.setClass(activity.getApplicationContext(),
                     com.garverio.gamesnow.Game22IntroActivity.class);
                     activity.startActivity(activity.launchIntent);
                }
                if ( action_shuff == 5)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game24IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( action_shuff == 6)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game36IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( action_shuff == 7)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game51IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( action_shuff == 8)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game61IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( action_shuff == 9)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game66IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( action_shuff == 10)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game69IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( action_shuff == 11)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game70IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( action_shuff == 12)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game71IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( action_shuff == 13)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game73IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( action_shuff == 14)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game81IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( action_shuff == 15)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game90IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
        }

    }

    /**
     * Handles arcade icon taps in the same way as ActionIconClickListener, reading arcade_shuff.
     * Its 14 entries must follow _arcade_score_shuff.
     */
    class ArcadeIconClickListener implements View.OnClickListener {
        /**
         * Holds the enclosing activity, set in the constructor, and is used for the animator,
         * intent and launch.
         */
        private final ScoresIndexActivity activity;

        ArcadeIconClickListener() {
            activity = ScoresIndexActivity.this;
        }

        // Fade the icon from an alpha of 0.4 up to fully opaque,
        // then open the intro screen chosen by the shuffle value.
        @Override
        public void onClick(View view)
        {
                
                // Retargets the shared animator to the arcade icon before reapplying its settings.
                activity.alphaAnimator.setTarget(arcade_icon);
                activity.alphaAnimator.setPropertyName("alpha");
                activity.alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                
                activity.alphaAnimator.setFloatValues(new float[] { 0.4F, 1.0F });
                activity.alphaAnimator.setDuration(400L);
                activity.alphaAnimator.start();
                
              	/************* Start the initial info screen. ******************************/
                // Start the intro activity that matches arcade_shuff.
                if ( arcade_shuff == 1)
                {
                    // Draw 1 pairs with game11_icon and KNIFE RAIN. Values outside 1 to 14 start
                    // nothing.
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game11IntroActivity.class);
                    activity.startActivity(activity.launchIntent); 
                }
                if ( arcade_shuff == 2)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game17IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( arcade_shuff == 3)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game19IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( arcade_shuff == 4)
                {
                	 activity.launchIntent.setClass(activity.getApplicationContext(),
                     com.garverio.gamesnow.Game21IntroActivity.class);
                     activity.startActivity(activity.launchIntent);
                }
                if ( arcade_shuff == 5)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game25IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( arcade_shuff == 6)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game32IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( arcade_shuff == 7)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game33IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( arcade_shuff == 8)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game43IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( arcade_shuff == 9)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game45IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( arcade_shuff == 10)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game48IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( arcade_shuff == 11)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game50IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( arcade_shuff == 12)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    		com.garverio.gamesnow.Game60IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( arcade_shuff == 13)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    		com.garverio.gamesnow.Game83IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( arcade_shuff == 14)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    		com.garverio.gamesnow.Game89IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
        }

    }

    /**
     * Handles strategy icon taps, reading stratgy_shuff. Its 16 entries must match
     * _startgy_score_shuff in order.
     */
    class StrategyIconClickListener implements View.OnClickListener {
        /**
         * Holds the enclosing activity, set in the constructor, and is used for every call in
         * onClick.
         */
        private final ScoresIndexActivity activity;

        StrategyIconClickListener() {
            activity = ScoresIndexActivity.this;
        }

        // Fade the icon from an alpha of 0.4 up to fully opaque,
        // then open the intro screen chosen by the shuffle value.
        @Override
        public void onClick(View view)
        {     
                // Retargets the shared animator to the strategy icon.
                activity.alphaAnimator.setTarget(strategy_icon);
                activity.alphaAnimator.setPropertyName("alpha");
                activity.alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
                
                activity.alphaAnimator.setFloatValues(new float[] { 0.4F, 1.0F });
                activity.alphaAnimator.setDuration(400L);
                activity.alphaAnimator.start();

        	 	/************* Start the initial info screen. ******************************/
                // Start the intro activity that matches stratgy_shuff.
                if ( stratgy_shuff == 1)
                {
                    // Draw 1 pairs with game5_icon and RACE RIGHT. A draw of 0 or above 16 starts
                    // nothing.
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game5IntroActivity.class);
                    activity.startActivity(activity.launchIntent); 
                }
                if ( stratgy_shuff == 2)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game7IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 3)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game10IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 4)
                {
                	 activity.launchIntent.setClass(activity.getApplicationContext(),
                     com.garverio.gamesnow.Game13IntroActivity.class);
                     activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 5)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game29IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 6)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game35IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 7)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game39IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 8)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game40IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 9)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game46IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 10)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game47IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 11)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game52IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 12)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game53IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 13)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game54IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 14)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game56IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 15)
                {
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game64IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
                if ( stratgy_shuff == 16)
                {
                    // The last entry. A seventeenth strategy game would need a branch here as well
                    // as in _startgy_score_shuff.
                    activity.launchIntent.setClass(activity.getApplicationContext(),
                    	com.garverio.gamesnow.Game86IntroActivity.class);
                    activity.startActivity(activity.launchIntent);
                }
        }

    }
	
	/**
	 * Handles puzzle icon taps through implicit outer-instance access, reading puzzle_shuff. Its
	 * 14 entries must follow the same order as _puzzle_score_shuff.
	 */
	class PuzzleIconClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			// Retargets the shared animator to the puzzle icon.
			alphaAnimator.setTarget(puzzle_icon);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			// The same 0.4-to-1.0 alpha range as the other listeners, written with a cast and an
			// int literal that both widen to float.
			alphaAnimator.setFloatValues((float)0.4, 1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			// puzzle_shuff selects which puzzle game's intro screen is opened
			if (puzzle_shuff == 1) {
				// Draw 1 pairs with game15_icon and WORD SEARCH CLASSIC. Values outside 1 to 14
				// start nothing.
				launchIntent.setClass(getApplicationContext(), Game15IntroActivity.class);
				startActivity(launchIntent);
			}
			if (puzzle_shuff == 2) {
				launchIntent.setClass(getApplicationContext(), Game26IntroActivity.class);
				startActivity(launchIntent);
			}
			if (puzzle_shuff == 3) {
				launchIntent.setClass(getApplicationContext(), Game27IntroActivity.class);
				startActivity(launchIntent);
			}
			if (puzzle_shuff == 4) {
				launchIntent.setClass(getApplicationContext(), Game34IntroActivity.class);
				startActivity(launchIntent);
			}
			if (puzzle_shuff == 5) {
				launchIntent.setClass(getApplicationContext(), Game38IntroActivity.class);
				startActivity(launchIntent);
			}
			if (puzzle_shuff == 6) {
				launchIntent.setClass(getApplicationContext(), Game42IntroActivity.class);
				startActivity(launchIntent);
			}
			if (puzzle_shuff == 7) {
				launchIntent.setClass(getApplicationContext(), Game44IntroActivity.class);
				startActivity(launchIntent);
			}
			if (puzzle_shuff == 8) {
				launchIntent.setClass(getApplicationContext(), Game57IntroActivity.class);
				startActivity(launchIntent);
			}
			if (puzzle_shuff == 9) {
				launchIntent.setClass(getApplicationContext(), Game62IntroActivity.class);
				startActivity(launchIntent);
			}
			if (puzzle_shuff == 10) {
				launchIntent.setClass(getApplicationContext(), Game63IntroActivity.class);
				startActivity(launchIntent);
			}
			if (puzzle_shuff == 11) {
				launchIntent.setClass(getApplicationContext(), Game67IntroActivity.class);
				startActivity(launchIntent);
			}
			if (puzzle_shuff == 12) {
				launchIntent.setClass(getApplicationContext(), Game75IntroActivity.class);
				startActivity(launchIntent);
			}
			if (puzzle_shuff == 13) {
				launchIntent.setClass(getApplicationContext(), Game76IntroActivity.class);
				startActivity(launchIntent);
			}
			if (puzzle_shuff == 14) {
				launchIntent.setClass(getApplicationContext(), Game84IntroActivity.class);
				startActivity(launchIntent);
			}
			
		}
	}
	
	/**
	 * Repeats at the puzzle period chosen in initializeLogic. It uses an anonymous Runnable where
	 * the other categories use named ones, with the same effect.
	 */
	class PuzzleShuffleTask extends TimerTask {
		@Override
		public void run() {
			// Posts to the UI thread, because both shuffle methods set view content.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The country is picked first, then the game. puzzle_shuff from the second
					// call is what PuzzleIconClickListener reads.
					_puzzle_country_shuff();
					_puzzle_score_shuff();
				}
			});
		}
	}
	
	/**
	 * Handles RATE NOW by opening the app's store listing through ACTION_VIEW and then marking
	 * feedback as given.
	 */
	class FeedbackDialogClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface _dialog, int _which) {
			// Points the reused rateIntent at the store listing for this app's package, so the
			// system opens whatever handles that address.
			rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garverio.gamesnow"));
			rateIntent.setAction(Intent.ACTION_VIEW);
			startActivity(rateIntent);
			// commit() writes synchronously on the UI thread. This runs after startActivity, so if
			// no activity can handle the intent, startActivity throws ActivityNotFoundException
			// before "yes" is stored.
			prefs.edit().putString("feedback", "yes").commit();
		}
	}
	
	/**
	 * The MAYBE LATER handler leaves preferences unchanged, so onStart can offer the prompt again
	 * on a later start.
	 */
	class NoOpDialogClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface _dialog, int _which) {
		}
	}
}
