/*
 * Runs the home screen: it binds the main layout's views, opens a splash activity on top, and
 * fills rows of game icons and five trending tiles with random picks that a shared Timer re-rolls.
 * Three repeating TimerTasks wake on the timer thread and post runnables to the UI thread. Each
 * runnable stores its roll in a double field and sets the matching drawable. Shuffled slot
 * listeners read the same field at tap time to choose which intro activity to start, so a picture
 * and its launch target match only while both if-chains use the same order. A WebView load acts as
 * a connectivity probe that can show a dialog which finishes the activity, and a random roll may
 * ask for a store rating remembered in SharedPreferences.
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

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every listener, task and runnable below is a non-static inner class holding MainActivity.this in
 * a field. They all share the view fields, the roll fields, launchIntent and pressAnimator of this
 * one instance.
 */
public class MainActivity extends Activity {
	
	/**
	 * The single Timer behind the trend, shuffle, header and random-game tasks. Its one background
	 * thread runs them one at a time. It is created with the activity and cancelled in onDestroy,
	 * and after that nothing more can be scheduled on it.
	 */
	private Timer _timer = new Timer();
	
	/**
	 * View references filled by initialize from R.layout.main. They are null until onCreate has
	 * run setContentView and initialize, so no code may touch them earlier.
	 */
	private LinearLayout gametitle_linear;
	private ScrollView page_vscroll;
	private ImageView title_img;
	private LinearLayout page_linear;
	private ImageView header_img;
	private WebView webview1;
	private LinearLayout greenbutton_block;
	private LinearLayout racing_block;
	private LinearLayout sports_block;
	private LinearLayout scrshot_block;
	private LinearLayout action_block;
	private LinearLayout arcade_block;
	private LinearLayout quickplay_block;
	private LinearLayout strategy_block;
	private LinearLayout puzzle_block;
	private HorizontalScrollView gbutton_hscroll;
	private LinearLayout greenbuttons_linear;
	private ImageView populargr_img;
	private ImageView racinggr_img;
	private ImageView sportsgr_img;
	private ImageView actiongr_img;
	private ImageView arcadegr_img;
	private ImageView strategygr_img;
	private ImageView puzzlegr_img;
	private ImageView scoresgr_img;
	private LinearLayout racingnames_linear;
	private HorizontalScrollView racing_hscroll;
	private LinearLayout racingleft_linear;
	private LinearLayout racingright_linear;
	private ImageView racingwh_img;
	private TextView moreracing_text;
	private LinearLayout racingscroll_linear;
	/**
	 * Six racing icon slots. ShuffleTask re-pictures slots 1, 3 and 6, and their listeners launch
	 * by racing_shuff_1, racing_shuff_3 and racing_shuff_6. Slots 2, 4 and 5 keep the layout's
	 * image and always open one fixed game.
	 */
	private ImageView racing_1;
	private ImageView racing_2;
	private ImageView racing_3;
	private ImageView racing_4;
	private ImageView racing_5;
	private ImageView racing_6;
	private LinearLayout sportsnames_linear;
	private HorizontalScrollView sports_hscroll;
	private LinearLayout sportsleft_linear;
	private LinearLayout sportsright_linear;
	private ImageView sportswh_img;
	private TextView moresports_text;
	private LinearLayout sportsscroll_linear;
	/**
	 * Sports slots 1, 2, 3 and 6 are shuffled. Slots 4 and 5 are fixed, following the same split
	 * as the racing row.
	 */
	private ImageView sports_1;
	private ImageView sports_2;
	private ImageView sports_3;
	private ImageView sports_4;
	private ImageView sports_5;
	private ImageView sports_6;
	private LinearLayout scrshottitle_linear;
	private HorizontalScrollView scrshot_hscroll;
	private ImageView trending_img;
	private LinearLayout scrshotscroll_linear;
	private LinearLayout game1_trend_lin;
	private LinearLayout game2_trend_lin;
	private LinearLayout game3_trend_lin;
	private LinearLayout game4_trend_lin;
	private LinearLayout game5_trend_lin;
	/**
	 * Trending tiles come in image and text pairs. TrendUpdateRunnable sets scrshotN_img and
	 * gameN_trend together, and ScreenshotSlotN reads main_tren_N to open the game that tile is
	 * showing.
	 */
	private ImageView scrshot1_img;
	private TextView game1_trend;
	private ImageView scrshot2_img;
	private TextView game2_trend;
	private ImageView scrshot3_img;
	private TextView game3_trend;
	private ImageView scrshot4_img;
	private TextView game4_trend;
	private ImageView scrshot5_img;
	private TextView game5_trend;
	private LinearLayout actionnames_linear;
	private HorizontalScrollView action_hscroll;
	private LinearLayout actionleft_linear;
	private LinearLayout actionright_linear;
	private ImageView actionwh_img;
	private TextView moreaction_text;
	private LinearLayout actionscroll_linear;
	/**
	 * Action, arcade, strategy and puzzle rows each shuffle slots 1 to 3 and keep slots 4 to 6
	 * fixed.
	 */
	private ImageView action_1;
	private ImageView action_2;
	private ImageView action_3;
	private ImageView action_4;
	private ImageView action_5;
	private ImageView action_6;
	private LinearLayout arcadenames_linear;
	private HorizontalScrollView arcade_hscroll;
	private LinearLayout arcadeleft_linear;
	private LinearLayout arcaderight_linear;
	private ImageView arcadewh_img;
	private TextView morearcade_text;
	private LinearLayout arcadescroll_linear;
	private ImageView arcade_1;
	private ImageView arcade_2;
	private ImageView arcade_3;
	private ImageView arcade_4;
	private ImageView arcade_5;
	private ImageView arcade_6;
	private LinearLayout qplay_left;
	private LinearLayout qplay_right;
	private LinearLayout qplay_upperl;
	private LinearLayout qplay_lowerl;
	private ImageView trophy_img;
	private TextView score_text;
	private LinearLayout qplay_upperr;
	private LinearLayout qplay_lowerr;
	private ImageView gift_img;
	private TextView random_text;
	private LinearLayout statnames_linear;
	private HorizontalScrollView strategy_hscroll;
	private LinearLayout strategyleft_linear;
	private LinearLayout strategyright_linear;
	private ImageView statwh_img;
	private TextView morestat_text;
	private LinearLayout statscroll_linea;
	private ImageView strategy_1;
	private ImageView strategy_2;
	private ImageView strategy_3;
	private ImageView strategy_4;
	private ImageView strategy_5;
	private ImageView strategy_6;
	private LinearLayout puzznames_linear;
	private HorizontalScrollView puzzle_hscroll;
	private LinearLayout puzzleleft_linear;
	private LinearLayout puzzleright_linear;
	private ImageView puzzlewh_img;
	private TextView morepuzz_text;
	private LinearLayout puzzlescroll_linear;
	private ImageView puzzle_1;
	private ImageView puzzle_2;
	private ImageView puzzle_3;
	private ImageView puzzle_5;
	private ImageView puzzle_4;
	private ImageView puzzle_6;
	
	/**
	 * Each builder is created once in initialize and set up again every time its dialog is needed.
	 * create() builds a new dialog from whatever title, message and buttons were set last.
	 */
	private AlertDialog.Builder offlineDialog;
	private AlertDialog.Builder feedbackDialog;
	/**
	 * Private preferences handle. The only key this screen reads or writes is feedback, which
	 * RateNowListener sets to yes.
	 */
	private SharedPreferences prefs;
	
	/**
	 * Kept as fields so each scheduled task has a reference. A TimerTask can be scheduled only
	 * once, which is why GiftClickListener builds a new RandomGameTask on every tap instead of
	 * reusing the old one.
	 */
	private TimerTask trendTask;
	private TimerTask shuffleTask;
	private TimerTask headerTask;
	private TimerTask randomGameTask;
	
	/**
	 * Current roll for each of the five trending tiles, written by TrendUpdateRunnable and read by
	 * the ScreenshotSlotN listeners. The listeners have branches for 1 to 5 only. The fields start
	 * at 0, which matches no branch, so a tap before the first trend run only fades.
	 */
	private double main_tren_1 = 0;
	private double main_tren_2 = 0;
	private double main_tren_3 = 0;
	private double main_tren_4 = 0;
	private double main_tren_5 = 0;
	/**
	 * Current roll for every shuffled grid slot, written by ShuffleUpdateRunnable and read by that
	 * slot's listener. Each slot's branches match how many icons it rotates, so racing_shuff_1 has
	 * branches for 1 to 4 and racing_shuff_3 only for 1 and 2. The doubles are compared with ==
	 * against whole numbers, which is exact for small integers like these.
	 */
	private double racing_shuff_1 = 0;
	private double racing_shuff_3 = 0;
	private double racing_shuff_6 = 0;
	private double sports_shuff_1 = 0;
	private double sports_shuff_2 = 0;
	private double sports_shuff_3 = 0;
	private double sports_shuff_6 = 0;
	private double action_shuff_1 = 0;
	private double action_shuff_2 = 0;
	private double action_shuff_3 = 0;
	private double arcade_shuff_1 = 0;
	private double arcade_shuff_2 = 0;
	private double arcade_shuff_3 = 0;
	private double strat_shuff_1 = 0;
	private double strat_shuff_2 = 0;
	private double strat_shuff_3 = 0;
	private double puzz_shuff_1 = 0;
	private double puzz_shuff_2 = 0;
	private double puzz_shuff_3 = 0;
	/**
	 * Last header roll. Only _main_header_shuff reads it, right after writing it.
	 */
	private double header_shuff = 0;
	/**
	 * Gift roll, drawn on each tap in GiftClickListener and used there at once. Its branches cover
	 * 1 to 26.
	 */
	private double randomg_shuff = 0;
	/**
	 * Roll that decides whether the rating dialog may appear. Only the value 1 opens it.
	 */
	private double feedback = 0;
	/**
	 * One explicit Intent reused for every in-app launch. Each caller points it at a class with
	 * setClass just before startActivity, so its target is whatever the last caller set, and no
	 * caller adds extras.
	 */
	private Intent launchIntent = new Intent();
	/**
	 * Kept apart from launchIntent so the VIEW action and data set for the rating link never mix
	 * into the class-based launches.
	 */
	private Intent rateIntent = new Intent();
	/**
	 * One ObjectAnimator shared by every tap listener. Each tap sets its target, property, values
	 * and duration again before start(), so the fade always follows the view that was tapped last.
	 */
	private ObjectAnimator pressAnimator = new ObjectAnimator();
	
	/**
	 * Order matters here. setContentView must run before initialize looks up views, and
	 * initializeLogic needs the listeners, dialogs and prefs that initialize sets up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		initialize(savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Cancelling the timer drops every scheduled task, so no new update is posted for a destroyed
	 * screen. A runnable already posted to the UI thread can still run once after this.
	 */
	@Override
	protected void onDestroy() {
		_timer.cancel();
		super.onDestroy();
	}
	
	/**
	 * Looks up the views first, then wires the WebView client and the click listeners. Every id
	 * must exist in the layout. A missing id leaves its field null, and the setOnClickListener
	 * call for it throws.
	 */
	private void initialize(Bundle savedInstanceState) {
		gametitle_linear = findViewById(R.id.gametitle_linear);
		page_vscroll = findViewById(R.id.page_vscroll);
		title_img = findViewById(R.id.title_img);
		page_linear = findViewById(R.id.page_linear);
		header_img = findViewById(R.id.header_img);
		webview1 = findViewById(R.id.webview1);
		// JavaScript and zoom are turned on before any page loads. The only load starts later, in
		// initializeLogic.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		greenbutton_block = findViewById(R.id.greenbutton_block);
		racing_block = findViewById(R.id.racing_block);
		sports_block = findViewById(R.id.sports_block);
		scrshot_block = findViewById(R.id.scrshot_block);
		action_block = findViewById(R.id.action_block);
		arcade_block = findViewById(R.id.arcade_block);
		quickplay_block = findViewById(R.id.quickplay_block);
		strategy_block = findViewById(R.id.strategy_block);
		puzzle_block = findViewById(R.id.puzzle_block);
		gbutton_hscroll = findViewById(R.id.gbutton_hscroll);
		greenbuttons_linear = findViewById(R.id.greenbuttons_linear);
		populargr_img = findViewById(R.id.populargr_img);
		racinggr_img = findViewById(R.id.racinggr_img);
		sportsgr_img = findViewById(R.id.sportsgr_img);
		actiongr_img = findViewById(R.id.actiongr_img);
		arcadegr_img = findViewById(R.id.arcadegr_img);
		strategygr_img = findViewById(R.id.strategygr_img);
		puzzlegr_img = findViewById(R.id.puzzlegr_img);
		scoresgr_img = findViewById(R.id.scoresgr_img);
		racingnames_linear = findViewById(R.id.racingnames_linear);
		racing_hscroll = findViewById(R.id.racing_hscroll);
		racingleft_linear = findViewById(R.id.racingleft_linear);
		racingright_linear = findViewById(R.id.racingright_linear);
		racingwh_img = findViewById(R.id.racingwh_img);
		moreracing_text = findViewById(R.id.moreracing_text);
		racingscroll_linear = findViewById(R.id.racingscroll_linear);
		racing_1 = findViewById(R.id.racing_1);
		racing_2 = findViewById(R.id.racing_2);
		racing_3 = findViewById(R.id.racing_3);
		racing_4 = findViewById(R.id.racing_4);
		racing_5 = findViewById(R.id.racing_5);
		racing_6 = findViewById(R.id.racing_6);
		sportsnames_linear = findViewById(R.id.sportsnames_linear);
		sports_hscroll = findViewById(R.id.sports_hscroll);
		sportsleft_linear = findViewById(R.id.sportsleft_linear);
		sportsright_linear = findViewById(R.id.sportsright_linear);
		sportswh_img = findViewById(R.id.sportswh_img);
		moresports_text = findViewById(R.id.moresports_text);
		sportsscroll_linear = findViewById(R.id.sportsscroll_linear);
		sports_1 = findViewById(R.id.sports_1);
		sports_2 = findViewById(R.id.sports_2);
		sports_3 = findViewById(R.id.sports_3);
		sports_4 = findViewById(R.id.sports_4);
		sports_5 = findViewById(R.id.sports_5);
		sports_6 = findViewById(R.id.sports_6);
		scrshottitle_linear = findViewById(R.id.scrshottitle_linear);
		scrshot_hscroll = findViewById(R.id.scrshot_hscroll);
		trending_img = findViewById(R.id.trending_img);
		scrshotscroll_linear = findViewById(R.id.scrshotscroll_linear);
		game1_trend_lin = findViewById(R.id.game1_trend_lin);
		game2_trend_lin = findViewById(R.id.game2_trend_lin);
		game3_trend_lin = findViewById(R.id.game3_trend_lin);
		game4_trend_lin = findViewById(R.id.game4_trend_lin);
		game5_trend_lin = findViewById(R.id.game5_trend_lin);
		scrshot1_img = findViewById(R.id.scrshot1_img);
		game1_trend = findViewById(R.id.game1_trend);
		scrshot2_img = findViewById(R.id.scrshot2_img);
		game2_trend = findViewById(R.id.game2_trend);
		scrshot3_img = findViewById(R.id.scrshot3_img);
		game3_trend = findViewById(R.id.game3_trend);
		scrshot4_img = findViewById(R.id.scrshot4_img);
		game4_trend = findViewById(R.id.game4_trend);
		scrshot5_img = findViewById(R.id.scrshot5_img);
		game5_trend = findViewById(R.id.game5_trend);
		actionnames_linear = findViewById(R.id.actionnames_linear);
		action_hscroll = findViewById(R.id.action_hscroll);
		actionleft_linear = findViewById(R.id.actionleft_linear);
		actionright_linear = findViewById(R.id.actionright_linear);
		actionwh_img = findViewById(R.id.actionwh_img);
		moreaction_text = findViewById(R.id.moreaction_text);
		actionscroll_linear = findViewById(R.id.actionscroll_linear);
		action_1 = findViewById(R.id.action_1);
		action_2 = findViewById(R.id.action_2);
		action_3 = findViewById(R.id.action_3);
		action_4 = findViewById(R.id.action_4);
		action_5 = findViewById(R.id.action_5);
		action_6 = findViewById(R.id.action_6);
		arcadenames_linear = findViewById(R.id.arcadenames_linear);
		arcade_hscroll = findViewById(R.id.arcade_hscroll);
		arcadeleft_linear = findViewById(R.id.arcadeleft_linear);
		arcaderight_linear = findViewById(R.id.arcaderight_linear);
		arcadewh_img = findViewById(R.id.arcadewh_img);
		morearcade_text = findViewById(R.id.morearcade_text);
		arcadescroll_linear = findViewById(R.id.arcadescroll_linear);
		arcade_1 = findViewById(R.id.arcade_1);
		arcade_2 = findViewById(R.id.arcade_2);
		arcade_3 = findViewById(R.id.arcade_3);
		arcade_4 = findViewById(R.id.arcade_4);
		arcade_5 = findViewById(R.id.arcade_5);
		arcade_6 = findViewById(R.id.arcade_6);
		qplay_left = findViewById(R.id.qplay_left);
		qplay_right = findViewById(R.id.qplay_right);
		qplay_upperl = findViewById(R.id.qplay_upperl);
		qplay_lowerl = findViewById(R.id.qplay_lowerl);
		trophy_img = findViewById(R.id.trophy_img);
		score_text = findViewById(R.id.score_text);
		qplay_upperr = findViewById(R.id.qplay_upperr);
		qplay_lowerr = findViewById(R.id.qplay_lowerr);
		gift_img = findViewById(R.id.gift_img);
		random_text = findViewById(R.id.random_text);
		statnames_linear = findViewById(R.id.statnames_linear);
		strategy_hscroll = findViewById(R.id.strategy_hscroll);
		strategyleft_linear = findViewById(R.id.strategyleft_linear);
		strategyright_linear = findViewById(R.id.strategyright_linear);
		statwh_img = findViewById(R.id.statwh_img);
		morestat_text = findViewById(R.id.morestat_text);
		statscroll_linea = findViewById(R.id.statscroll_linea);
		strategy_1 = findViewById(R.id.strategy_1);
		strategy_2 = findViewById(R.id.strategy_2);
		strategy_3 = findViewById(R.id.strategy_3);
		strategy_4 = findViewById(R.id.strategy_4);
		strategy_5 = findViewById(R.id.strategy_5);
		strategy_6 = findViewById(R.id.strategy_6);
		puzznames_linear = findViewById(R.id.puzznames_linear);
		puzzle_hscroll = findViewById(R.id.puzzle_hscroll);
		puzzleleft_linear = findViewById(R.id.puzzleleft_linear);
		puzzleright_linear = findViewById(R.id.puzzleright_linear);
		puzzlewh_img = findViewById(R.id.puzzlewh_img);
		morepuzz_text = findViewById(R.id.morepuzz_text);
		puzzlescroll_linear = findViewById(R.id.puzzlescroll_linear);
		puzzle_1 = findViewById(R.id.puzzle_1);
		puzzle_2 = findViewById(R.id.puzzle_2);
		puzzle_3 = findViewById(R.id.puzzle_3);
		puzzle_5 = findViewById(R.id.puzzle_5);
		puzzle_4 = findViewById(R.id.puzzle_4);
		puzzle_6 = findViewById(R.id.puzzle_6);
		offlineDialog = new AlertDialog.Builder(this);
		feedbackDialog = new AlertDialog.Builder(this);
		// Opens the preferences file named by this string in private mode. _main_feedback and
		// RateNowListener both use this handle.
		prefs = getSharedPreferences("f", Activity.MODE_PRIVATE);
		
		// The client has to be in place before initializeLogic starts the probe load, or a load
		// error would never reach OfflineWebViewClient.
		webview1.setWebViewClient(new OfflineWebViewClient());
		
		// Listeners are attached once, here. Later re-rolls change only pictures and roll fields,
		// never listeners, so a slot listener has to look up its roll at tap time.
		populargr_img.setOnClickListener(new PopularGenreClickListener());
		racinggr_img.setOnClickListener(new RacingGenreClickListener());
		sportsgr_img.setOnClickListener(new SportsGenreClickListener());
		actiongr_img.setOnClickListener(new ActionGenreClickListener());
		arcadegr_img.setOnClickListener(new ArcadeGenreClickListener());
		strategygr_img.setOnClickListener(new StrategyGenreClickListener());
		puzzlegr_img.setOnClickListener(new PuzzleGenreClickListener());
		scoresgr_img.setOnClickListener(new ScoresGenreClickListener());
		// Slot listeners read the shuffle fields when tapped instead of fixing a game here, which
		// lets one listener follow every re-roll.
		moreracing_text.setOnClickListener(new RacingMoreClickListener());
		racing_1.setOnClickListener(new RacingSlot1ClickListener());
		racing_2.setOnClickListener(new RacingSlot2ClickListener());
		racing_3.setOnClickListener(new RacingSlot3ClickListener());
		racing_4.setOnClickListener(new RacingSlot4ClickListener());
		racing_5.setOnClickListener(new RacingSlot5ClickListener());
		racing_6.setOnClickListener(new RacingSlot6ClickListener());
		moresports_text.setOnClickListener(new SportsMoreClickListener());
		sports_1.setOnClickListener(new SportsSlot1ClickListener());
		sports_2.setOnClickListener(new SportsSlot2ClickListener());
		sports_3.setOnClickListener(new SportsSlot3ClickListener());
		sports_4.setOnClickListener(new SportsSlot4ClickListener());
		sports_5.setOnClickListener(new SportsSlot5ClickListener());
		sports_6.setOnClickListener(new SportsSlot6ClickListener());
		scrshot1_img.setOnClickListener(new ScreenshotSlot1ClickListener());
		scrshot2_img.setOnClickListener(new ScreenshotSlot2ClickListener());
		scrshot3_img.setOnClickListener(new ScreenshotSlot3ClickListener());
		scrshot4_img.setOnClickListener(new ScreenshotSlot4ClickListener());
		scrshot5_img.setOnClickListener(new ScreenshotSlot5ClickListener());
		moreaction_text.setOnClickListener(new ActionMoreClickListener());
		action_1.setOnClickListener(new ActionSlot1ClickListener());
		action_2.setOnClickListener(new ActionSlot2ClickListener());
		action_3.setOnClickListener(new ActionSlot3ClickListener());
		action_4.setOnClickListener(new ActionSlot4ClickListener());
		action_5.setOnClickListener(new ActionSlot5ClickListener());
		action_6.setOnClickListener(new ActionSlot6ClickListener());
		morearcade_text.setOnClickListener(new ArcadeMoreClickListener());
		arcade_1.setOnClickListener(new ArcadeSlot1ClickListener());
		arcade_2.setOnClickListener(new ArcadeSlot2ClickListener());
		arcade_3.setOnClickListener(new ArcadeSlot3ClickListener());
		arcade_4.setOnClickListener(new ArcadeSlot4ClickListener());
		arcade_5.setOnClickListener(new ArcadeSlot5ClickListener());
		arcade_6.setOnClickListener(new ArcadeSlot6ClickListener());
		trophy_img.setOnClickListener(new TrophyClickListener());
		gift_img.setOnClickListener(new GiftClickListener());
		morestat_text.setOnClickListener(new StrategyMoreClickListener());
		strategy_1.setOnClickListener(new StrategySlot1ClickListener());
		strategy_2.setOnClickListener(new StrategySlot2ClickListener());
		strategy_3.setOnClickListener(new StrategySlot3ClickListener());
		strategy_4.setOnClickListener(new StrategySlot4ClickListener());
		strategy_5.setOnClickListener(new StrategySlot5ClickListener());
		strategy_6.setOnClickListener(new StrategySlot6ClickListener());
		morepuzz_text.setOnClickListener(new PuzzleMoreClickListener());
		puzzle_1.setOnClickListener(new PuzzleSlot1ClickListener());
		puzzle_2.setOnClickListener(new PuzzleSlot2ClickListener());
		puzzle_3.setOnClickListener(new PuzzleSlot3ClickListener());
		puzzle_5.setOnClickListener(new PuzzleSlot5ClickListener());
		puzzle_4.setOnClickListener(new PuzzleSlot4ClickListener());
		puzzle_6.setOnClickListener(new PuzzleSlot6ClickListener());
	}
	/**
	 * Opens the splash activity first, then rolls for the rating prompt, starts the connectivity
	 * probe and schedules the three repeating tasks. Each task's period is drawn once here and
	 * stays fixed for the rest of the timer's life. For example, if 24000 comes back for trends,
	 * tiles change every 24 s. The initial delay of 0 lets each task fill its views on its first
	 * run.
	 */
	private void initializeLogic() {
		// The splash is started over this activity. This screen keeps setting itself up, and its
		// timers keep running underneath while the splash is shown.
		launchIntent.setClass(getApplicationContext(), SplashScrActivity.class);
		startActivity(launchIntent);
		// Rolled once per onCreate, so a recreated activity gets a new chance at the prompt.
		_main_feedback();
		// This page serves only as a reachability check. OfflineWebViewClient watches the load for
		// an error to decide whether to raise the offline dialog.
		webview1.loadUrl("http://google.com");
		trendTask = new TrendTask();
		// Trending tiles are refreshed at a fixed period drawn from the 20000 to 30000 ms request.
		_timer.scheduleAtFixedRate(trendTask, 0, SketchwareUtil.getRandom(20000, 30000));
		shuffleTask = new ShuffleTask();
		// The grid shuffle gets its own period from the same 20000 to 30000 ms request, drawn
		// separately, so trends and icons drift apart over time.
		_timer.scheduleAtFixedRate(shuffleTask, 0, SketchwareUtil.getRandom(20000, 30000));
		headerTask = new HeaderTask();
		// The header changes more often, with a period from the 15000 to 20000 ms request.
		_timer.scheduleAtFixedRate(headerTask, 0, SketchwareUtil.getRandom(15000, 20000));
	}
	/**
	 * Only passes the call on to Activity. Every launch on this screen uses startActivity, so no
	 * request codes ever come back here.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	/**
	 * Chooses a header image by roll. Each value from 1 to 23 maps to one drawable, and a value
	 * outside that range leaves the current header as it is. It touches a view, so it must run on
	 * the UI thread, which HeaderUpdateRunnable ensures.
	 */
	private void _main_header_shuff () {
		header_shuff = SketchwareUtil.getRandom(1, 23);
		// The drawable numbers don't follow the roll: 7 shows game24_header, 17 shows
		// game80_header and 18 shows game60_header. To add a header, raise the upper bound and add
		// one branch for the new value.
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
		if (header_shuff == 17) {
			header_img.setImageResource(R.drawable.game80_header);
		}
		if (header_shuff == 18) {
			header_img.setImageResource(R.drawable.game60_header);
		}
		if (header_shuff == 19) {
			header_img.setImageResource(R.drawable.game78_header);
		}
		if (header_shuff == 20) {
			header_img.setImageResource(R.drawable.game87_header);
		}
		if (header_shuff == 21) {
			header_img.setImageResource(R.drawable.game77_header);
		}
		if (header_shuff == 22) {
			header_img.setImageResource(R.drawable.game79_header);
		}
		if (header_shuff == 23) {
			header_img.setImageResource(R.drawable.game88_header);
		}
	}
	
	/**
	 * Shows the rating dialog only when the roll is exactly 1 and the stored feedback string
	 * doesn't contain yes. After RATE NOW the prompt stays off for as long as that preference
	 * survives. After MAYBE LATER nothing is stored, so a later onCreate can roll the prompt
	 * again.
	 */
	private void _main_feedback () {
		feedback = SketchwareUtil.getRandom(1, 100);
		if (feedback == 1) {
			// When nothing is stored, the default is returned and doesn't contain yes, so a fresh
			// install can be asked.
			if (!prefs.getString("feedback", "").contains("yes")) {
				feedbackDialog.setTitle("RATE THIS APP!");
				feedbackDialog.setMessage("Kindly rate us on Play Store. We'd love to have your feedback.");
				// Both buttons are set again on the shared builder each time, so the dialog made
				// below always has RATE NOW and MAYBE LATER.
				feedbackDialog.setPositiveButton("RATE NOW", new RateNowListener());
				feedbackDialog.setNegativeButton("MAYBE LATER", new MaybeLaterListener());
				feedbackDialog.create().show();
			}
		}
	}
	
	
	/**
	 * Shows _s as a short toast through the application context. Like any Toast, it must be called
	 * on a thread with a Looper, such as the UI thread.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's left edge in window coordinates, not screen coordinates.
	 * getLocationInWindow fills a two-element array, and index 0 is x.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same as getLocationX, but returns index 1 of the array, the top edge in window coordinates.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Returns a whole number from _min to _max, both included. For getRandom(1, 5), nextInt(5)
	 * gives 0 to 4 and adding 1 gives 1 to 5. If _max is less than _min, the bound is 0 or
	 * negative and nextInt throws IllegalArgumentException. A new Random is made on every call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Collects the positions whose checked value is true. A SparseBooleanArray can also hold
	 * entries that were unchecked, so each value is tested before its key is kept. The list must
	 * use a choice mode that tracks checked items, since otherwise getCheckedItemPositions gives
	 * null. Positions are returned as Double.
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
	 * Converts dp to pixels with the display density. On a density of 2.0, getDip(16) returns
	 * 32.0f.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Width of the current display metrics in pixels, which follows the orientation in effect.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Height of the current display metrics in pixels, the counterpart of getDisplayWidthPixels.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Web client that treats the start-up page as a connectivity check and shows the offline
	 * dialog when that page fails to load.
	 */
	class OfflineWebViewClient extends WebViewClient {
		/**
		 * The captured activity lets the nested OK listener reach finish() through
		 * client.activity.
		 */
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
			super.onPageStarted(_param1, _param2, _param3);
			
		}
		
		// Set when the page itself fails to load, e.g. with no connection. The finished URL alone
		// can't tell: an http address may finish while online.
		private boolean loadFailed;

		@Override
		public void onReceivedError(WebView _param1, int _param2, String _param3, String _param4) {
			// Only records the failure. The dialog is raised in onPageFinished, so the outcome is
			// decided in one place.
			loadFailed = true;
			super.onReceivedError(_param1, _param2, _param3, _param4);
		}

		@Override
		public void onPageFinished(WebView _param1, String _param2) {
			// A page that finished without a load error counts as being shown. A failed load
			// brings up the offline dialog.
			if (!loadFailed) {
				// page shown
				} else {
				// offlineDialog is a single builder. Each failed page finish sets its title,
				// message and button again and shows a new dialog, so several finishes can stack
				// several dialogs.
				offlineDialog.setTitle("Oops. No internet!");
				offlineDialog.setMessage("You're offline. Kindly connect to the internet and restart the app.");
				// Okay is the only button, and it finishes the home screen through
				// OfflineDialogOkListener.
				offlineDialog.setPositiveButton("Okay", new OfflineDialogOkListener());
				offlineDialog.create().show();
			}
			super.onPageFinished(_param1, _param2);
		}
		
		/**
		 * Finishes MainActivity through the enclosing client. onDestroy then cancels the timer,
		 * which stops every grid and header update.
		 */
		class OfflineDialogOkListener implements DialogInterface.OnClickListener {
			private final OfflineWebViewClient client = OfflineWebViewClient.this;
			
			@Override
			public void onClick(DialogInterface _dialog, int _which) {
				client.activity.finish();
			}
			
		}
		
	}
	
	/**
	 * The pattern every tap listener follows. It points the shared animator at the tapped view,
	 * fades alpha from 0.4 to 1 over 400 ms, then opens the popular index. The launch doesn't wait
	 * for the fade, since both start within the same click.
	 */
	class PopularGenreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.populargr_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), PopularIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Racing genre button. Same fade, then the racing index, the same screen the racing row's more
	 * text opens.
	 */
	class RacingGenreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.racinggr_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), RacingIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Sports genre button. Same fade, then SportsIndexActivity, also reachable from
	 * moresports_text.
	 */
	class SportsGenreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.sportsgr_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), SportsIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Action genre button. Same fade, then ActionIndexActivity, also reachable from
	 * moreaction_text.
	 */
	class ActionGenreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.actiongr_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), ActionIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Arcade genre button. Same fade, then ArcadeIndexActivity, also reachable from
	 * morearcade_text.
	 */
	class ArcadeGenreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.arcadegr_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), ArcadeIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Strategy genre button. Same fade, then StrategyIndexActivity, also reachable from
	 * morestat_text.
	 */
	class StrategyGenreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.strategygr_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), StrategyIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Puzzle genre button. Same fade, then PuzzleIndexActivity, also reachable from morepuzz_text.
	 */
	class PuzzleGenreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.puzzlegr_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), PuzzleIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Scores button. Same fade, then ScoresIndexActivity, the screen the trophy in the quick-play
	 * block opens too.
	 */
	class ScoresGenreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.scoresgr_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), ScoresIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * More text beside the racing row. It fades itself, not a genre button, and then opens the
	 * racing index.
	 */
	class RacingMoreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.moreracing_text);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), RacingIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Launches by racing_shuff_1, in the same order ShuffleTask sets the icons: 1 opens Game28, 2
	 * Game77, 3 Game31 and 4 Game82. For example, a roll of 2 shows game77_icon, and a tap opens
	 * Game77IntroActivity. At 0, before the first shuffle, a tap only fades.
	 */
	class RacingSlot1ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.racing_1);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.racing_shuff_1 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game28IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.racing_shuff_1 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game77IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.racing_shuff_1 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game31IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.racing_shuff_1 == 4) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game82IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Fixed slot with no roll field. It always opens Game6IntroActivity, whatever image the layout
	 * gives it.
	 */
	class RacingSlot2ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.racing_2);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game6IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Two-way slot driven by racing_shuff_3. 1 opens Game78 and 2 opens Game69, matching
	 * game78_icon and game69_icon in ShuffleUpdateRunnable.
	 */
	class RacingSlot3ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.racing_3);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.racing_shuff_3 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game78IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.racing_shuff_3 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game69IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Fixed slot. It always opens Game79IntroActivity.
	 */
	class RacingSlot4ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.racing_4);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game79IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Fixed slot. It always opens Game41IntroActivity.
	 */
	class RacingSlot5ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.racing_5);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game41IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Two-way slot driven by racing_shuff_6. 1 opens Game72 and 2 opens Game8, in the same order
	 * as game72_icon and game8_icon.
	 */
	class RacingSlot6ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.racing_6);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.racing_shuff_6 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game72IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.racing_shuff_6 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game8IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * More text beside the sports row. It fades itself, then opens SportsIndexActivity.
	 */
	class SportsMoreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.moresports_text);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), SportsIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Launches by sports_shuff_1: 1 opens Game3, 2 Game49 and 3 Game4. A roll of 3 shows
	 * game4_icon and opens Game4IntroActivity on tap.
	 */
	class SportsSlot1ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.sports_1);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.sports_shuff_1 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game3IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.sports_shuff_1 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game49IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.sports_shuff_1 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game4IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Launches by sports_shuff_2: 1 opens Game2, 2 Game58 and 3 Game74, matching game2_icon,
	 * game58_icon and game74_icon.
	 */
	class SportsSlot2ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.sports_2);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.sports_shuff_2 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game2IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.sports_shuff_2 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game58IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.sports_shuff_2 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game74IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Two-way slot driven by sports_shuff_3. 1 opens Game9 and 2 opens Game1.
	 */
	class SportsSlot3ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.sports_3);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.sports_shuff_3 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game9IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.sports_shuff_3 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game1IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Fixed slot. It always opens Game80IntroActivity.
	 */
	class SportsSlot4ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.sports_4);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game80IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Opens Game37IntroActivity at once. It starts no fade on the shared animator, so the animator
	 * keeps whatever target the last tap gave it.
	 */
	class SportsSlot5ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.launchIntent.setClass(activity.getApplicationContext(), Game37IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Two-way slot driven by sports_shuff_6. 1 opens Game59 and 2 opens Game12, matching
	 * game59_icon and game12_icon.
	 */
	class SportsSlot6ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.sports_6);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.sports_shuff_6 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game59IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.sports_shuff_6 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game12IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Launches by main_tren_1 in the order TrendUpdateRunnable uses. For example, a roll of 4
	 * shows game74_screen2 titled ARCHERY WORLD TOUR, and a tap opens Game74IntroActivity. The
	 * other values open Game2, Game3, Game4 and Game9 for 1, 2, 3 and 5.
	 */
	class ScreenshotSlot1ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.scrshot1_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.main_tren_1 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game2IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_1 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game3IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_1 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game4IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_1 == 4) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game74IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_1 == 5) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game9IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Launches by main_tren_2: 1 opens Game6, 2 Game28, 3 Game31, 4 Game41 and 5 Game43. These are
	 * the same games whose screenshots and titles that roll shows.
	 */
	class ScreenshotSlot2ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.scrshot2_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.main_tren_2 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game6IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_2 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game28IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_2 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game31IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_2 == 4) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game41IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_2 == 5) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game43IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Launches by main_tren_3: 1 opens Game90, 2 Game61, 3 Game20, 4 Game22 and 5 Game58, matching
	 * the third tile's pictures.
	 */
	class ScreenshotSlot3ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.scrshot3_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.main_tren_3 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game90IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_3 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game61IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_3 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game20IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_3 == 4) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game22IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_3 == 5) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game58IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Launches by main_tren_4: 1 opens Game54, 2 Game11, 3 Game60, 4 Game83 and 5 Game33, matching
	 * the fourth tile's pictures.
	 */
	class ScreenshotSlot4ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.scrshot4_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.main_tren_4 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game54IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_4 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game11IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_4 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game60IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_4 == 4) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game83IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_4 == 5) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game33IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Launches by main_tren_5: 1 opens Game44, 2 Game27, 3 Game53, 4 Game15 and 5 Game35, matching
	 * the fifth tile's pictures.
	 */
	class ScreenshotSlot5ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.scrshot5_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.main_tren_5 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game44IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_5 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game27IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_5 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game53IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_5 == 4) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game15IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.main_tren_5 == 5) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game35IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * More text beside the action row. It fades itself, then opens ActionIndexActivity.
	 */
	class ActionMoreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.moreaction_text);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), ActionIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Two-way slot driven by action_shuff_1. 1 opens Game20 and 2 opens Game22.
	 */
	class ActionSlot1ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.action_1);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.action_shuff_1 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game20IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.action_shuff_1 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game22IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Two-way slot driven by action_shuff_2. 1 opens Game90 and 2 opens Game61.
	 */
	class ActionSlot2ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.action_2);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.action_shuff_2 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game90IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.action_shuff_2 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game61IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Three-way slot driven by action_shuff_3: 1 opens Game36, 2 Game24 and 3 Game81.
	 */
	class ActionSlot3ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.action_3);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.action_shuff_3 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game36IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.action_shuff_3 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game24IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.action_shuff_3 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game81IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Fixed slot. It always opens Game71IntroActivity.
	 */
	class ActionSlot4ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.action_4);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game71IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Fixed slot. It always opens Game18IntroActivity.
	 */
	class ActionSlot5ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.action_5);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game18IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Fixed slot opening Game24IntroActivity. When action_shuff_3 is 2, slot 3 shows the same
	 * game, so the row can hold it twice.
	 */
	class ActionSlot6ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.action_6);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game24IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * More text beside the arcade row. It fades itself, then opens ArcadeIndexActivity.
	 */
	class ArcadeMoreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.morearcade_text);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), ArcadeIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Launches by arcade_shuff_1: 1 opens Game83, 2 Game11 and 3 Game60, matching the icons set
	 * for those rolls.
	 */
	class ArcadeSlot1ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.arcade_1);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.arcade_shuff_1 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game83IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.arcade_shuff_1 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game11IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.arcade_shuff_1 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game60IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Launches by arcade_shuff_2: 1 opens Game54, 2 Game33 and 3 Game50.
	 */
	class ArcadeSlot2ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.arcade_2);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.arcade_shuff_2 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game54IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.arcade_shuff_2 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game33IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.arcade_shuff_2 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game50IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Two-way slot driven by arcade_shuff_3. 1 opens Game19 and 2 opens Game21.
	 */
	class ArcadeSlot3ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.arcade_3);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.arcade_shuff_3 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game19IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.arcade_shuff_3 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game21IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Fixed slot. It always opens Game43IntroActivity.
	 */
	class ArcadeSlot4ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.arcade_4);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game43IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Fixed slot. It always opens Game17IntroActivity.
	 */
	class ArcadeSlot5ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.arcade_5);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game17IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Fixed slot. It always opens Game25IntroActivity.
	 */
	class ArcadeSlot6ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.arcade_6);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game25IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Trophy in the quick-play block. Same fade, then ScoresIndexActivity, like the scores genre
	 * button.
	 */
	class TrophyClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.trophy_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), ScoresIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Gift button. It fades, schedules a one-shot toast task and rolls a random game to start at
	 * once. It opens Play activities directly, not the intro screens the grid uses.
	 */
	class GiftClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.gift_img);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			// A new task on every tap, since a TimerTask can be scheduled only once. The previous
			// one, whether already run or still pending, is just replaced in the field.
			activity.randomGameTask = new RandomGameTask();
			// Runs once, 4500 ms after the tap, on the shared timer. The launch below doesn't wait
			// for it and happens within this same click.
			activity._timer.schedule(activity.randomGameTask, 4500);
			// Writes the outer randomg_shuff field. Each value from 1 to 26 starts one Play
			// activity, so 9 opens Game28PlayActivity and 26 opens Game90PlayActivity. A value
			// outside that range starts nothing.
			randomg_shuff = SketchwareUtil.getRandom(1, 26);
			if (randomg_shuff == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game2PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game3PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game4PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 4) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game6PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 5) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game9PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 6) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game11PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 7) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game20PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 8) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game22PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 9) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game28PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 10) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game31PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 11) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game33PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 12) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game35PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 13) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game41PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 14) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game43PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 15) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game46PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 16) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game49PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 17) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game54PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 18) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game58PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 19) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game69PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 20) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game74PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 21) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game77PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 22) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game78PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 23) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game79PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 24) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game82PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 25) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game83PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (randomg_shuff == 26) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game90PlayActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
		/**
		 * Fires on the timer thread, so it only posts the toast runnable to the UI thread, where
		 * Toast can be shown.
		 */
		class RandomGameTask extends TimerTask {
			private final GiftClickListener listener = GiftClickListener.this;
			
			@Override
			public void run() {
				listener.activity.runOnUiThread(new RandomGameToastRunnable());
			}
			
			/**
			 * Shows the toast on the UI thread. It reaches the activity through
			 * task.listener.activity, up two levels of enclosing instances.
			 */
			class RandomGameToastRunnable implements Runnable {
				private final RandomGameTask task = RandomGameTask.this;
				
				@Override
				public void run() {
					SketchwareUtil.showMessage(task.listener.activity.getApplicationContext(), "Selecting a random game!");
					// This cancels the task that has just fired. It has no further runs, so the
					// cancel only marks it cancelled.
					task.cancel();
				}
				
			}
			
		}
		
	}
	
	/**
	 * More text beside the strategy row. It fades itself, then opens StrategyIndexActivity.
	 */
	class StrategyMoreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.morestat_text);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), StrategyIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Launches by strat_shuff_1: 1 opens Game47, 2 Game53 and 3 Game44, matching game47_icon,
	 * game53_icon and game44_icon.
	 */
	class StrategySlot1ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.strategy_1);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.strat_shuff_1 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game47IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.strat_shuff_1 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game53IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.strat_shuff_1 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game44IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Launches by strat_shuff_2: 1 opens Game35, 2 Game54 and 3 Game32.
	 */
	class StrategySlot2ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.strategy_2);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.strat_shuff_2 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game35IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.strat_shuff_2 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game54IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.strat_shuff_2 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game32IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Two-way slot driven by strat_shuff_3. 1 opens Game39 and 2 opens Game13.
	 */
	class StrategySlot3ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.strategy_3);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.strat_shuff_3 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game39IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.strat_shuff_3 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game13IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Fixed slot. It always opens Game29IntroActivity.
	 */
	class StrategySlot4ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.strategy_4);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game29IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Fixed slot. It always opens Game56IntroActivity.
	 */
	class StrategySlot5ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.strategy_5);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game56IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Fixed slot. It always opens Game86IntroActivity.
	 */
	class StrategySlot6ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.strategy_6);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game86IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * More text beside the puzzle row. It fades itself, then opens PuzzleIndexActivity.
	 */
	class PuzzleMoreClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.morepuzz_text);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), PuzzleIndexActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Launches by puzz_shuff_1: 1 opens Game57, 2 Game62 and 3 Game27.
	 */
	class PuzzleSlot1ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.puzzle_1);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.puzz_shuff_1 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game57IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.puzz_shuff_1 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game62IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.puzz_shuff_1 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game27IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Launches by puzz_shuff_2: 1 opens Game34, 2 Game63 and 3 Game38.
	 */
	class PuzzleSlot2ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.puzzle_2);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.puzz_shuff_2 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game34IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.puzz_shuff_2 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game63IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.puzz_shuff_2 == 3) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game38IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Two-way slot driven by puzz_shuff_3. 1 opens Game15 and 2 opens Game42.
	 */
	class PuzzleSlot3ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.puzzle_3);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			if (activity.puzz_shuff_3 == 1) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game15IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
			if (activity.puzz_shuff_3 == 2) {
				activity.launchIntent.setClass(activity.getApplicationContext(), Game42IntroActivity.class);
				activity.startActivity(activity.launchIntent);
			}
		}
		
	}
	
	/**
	 * Fixed slot for puzzle_5. It always opens Game26IntroActivity.
	 */
	class PuzzleSlot5ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.puzzle_5);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game26IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Fixed slot for puzzle_4. It always opens Game84IntroActivity.
	 */
	class PuzzleSlot4ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.puzzle_4);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game84IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Fixed slot. It always opens Game76IntroActivity.
	 */
	class PuzzleSlot6ClickListener implements View.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(View v) {
			activity.pressAnimator.setTarget(activity.puzzle_6);
			activity.pressAnimator.setPropertyName("alpha");
			activity.pressAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			activity.pressAnimator.setFloatValues(0.4f, 1);
			activity.pressAnimator.setDuration(400);
			activity.pressAnimator.start();
			activity.launchIntent.setClass(activity.getApplicationContext(), Game76IntroActivity.class);
			activity.startActivity(activity.launchIntent);
		}
		
	}
	
	/**
	 * Repeating task on the timer thread. It only posts TrendUpdateRunnable, because the tiles'
	 * ImageView and TextView may be changed only on the UI thread.
	 */
	class TrendTask extends TimerTask {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void run() {
			runOnUiThread(new TrendUpdateRunnable());
		}
		
		/**
		 * Re-rolls all five trending tiles in one UI-thread pass. Each main_tren_N is written just
		 * before that tile's picture and title are set. Taps are also handled on the UI thread, so
		 * they never see a roll without its picture. Tiles are rolled independently, and a tile
		 * can keep the same game across refreshes.
		 */
		class TrendUpdateRunnable implements Runnable {
			private final TrendTask task = TrendTask.this;
			
			@Override
			public void run() {
				// A roll of 2 shows game3_screen2 with the title 3D BOWLING, and ScreenshotSlot1
				// then opens Game3IntroActivity.
				task.activity.main_tren_1 = SketchwareUtil.getRandom(1, 5);
				if (task.activity.main_tren_1 == 1) {
					task.activity.scrshot1_img.setImageResource(R.drawable.game2_screen2);
					task.activity.game1_trend.setText("3D AIR HOCKEY");
				}
				if (task.activity.main_tren_1 == 2) {
					task.activity.scrshot1_img.setImageResource(R.drawable.game3_screen2);
					task.activity.game1_trend.setText("3D BOWLING");
				}
				if (task.activity.main_tren_1 == 3) {
					task.activity.scrshot1_img.setImageResource(R.drawable.game4_screen2);
					task.activity.game1_trend.setText("8-BALL BILLIARDS");
				}
				if (task.activity.main_tren_1 == 4) {
					task.activity.scrshot1_img.setImageResource(R.drawable.game74_screen2);
					task.activity.game1_trend.setText("ARCHERY WORLD TOUR");
				}
				if (task.activity.main_tren_1 == 5) {
					task.activity.scrshot1_img.setImageResource(R.drawable.game9_screen2);
					task.activity.game1_trend.setText("TABLE TENNIS");
				}
				// The second tile's five choices start with HIGHWAY EXTREME RIDER, which is shown
				// from game6_screen3 rather than a screen2 drawable.
				task.activity.main_tren_2 = SketchwareUtil.getRandom(1, 5);
				if (task.activity.main_tren_2 == 1) {
					task.activity.scrshot2_img.setImageResource(R.drawable.game6_screen3);
					task.activity.game2_trend.setText("HIGHWAY EXTREME RIDER");
				}
				if (task.activity.main_tren_2 == 2) {
					task.activity.scrshot2_img.setImageResource(R.drawable.game28_screen2);
					task.activity.game2_trend.setText("RACINGS CARS");
				}
				if (task.activity.main_tren_2 == 3) {
					task.activity.scrshot2_img.setImageResource(R.drawable.game31_screen2);
					task.activity.game2_trend.setText("ADVENTURE DRIVERS");
				}
				if (task.activity.main_tren_2 == 4) {
					task.activity.scrshot2_img.setImageResource(R.drawable.game41_screen2);
					task.activity.game2_trend.setText("TRUCK TRIALS");
				}
				if (task.activity.main_tren_2 == 5) {
					task.activity.scrshot2_img.setImageResource(R.drawable.game43_screen2);
					task.activity.game2_trend.setText("BIKER STREET");
				}
				// Third tile. A roll of 4 shows MONSTER SNACK TIME from game22_screen2, which
				// opens Game22IntroActivity.
				task.activity.main_tren_3 = SketchwareUtil.getRandom(1, 5);
				if (task.activity.main_tren_3 == 1) {
					task.activity.scrshot3_img.setImageResource(R.drawable.game90_screen2);
					task.activity.game3_trend.setText("ALIENS ATTACK");
				}
				if (task.activity.main_tren_3 == 2) {
					task.activity.scrshot3_img.setImageResource(R.drawable.game61_screen2);
					task.activity.game3_trend.setText("YETI SENSATION");
				}
				if (task.activity.main_tren_3 == 3) {
					task.activity.scrshot3_img.setImageResource(R.drawable.game20_screen2);
					task.activity.game3_trend.setText("SWEETS HALLOWEEN MONSTER");
				}
				if (task.activity.main_tren_3 == 4) {
					task.activity.scrshot3_img.setImageResource(R.drawable.game22_screen2);
					task.activity.game3_trend.setText("MONSTER SNACK TIME");
				}
				if (task.activity.main_tren_3 == 5) {
					task.activity.scrshot3_img.setImageResource(R.drawable.game58_screen2);
					task.activity.game3_trend.setText("TROLL BOXING");
				}
				// Fourth tile. A roll of 5 shows SKEET CHALLENGE from game33_screen2, which opens
				// Game33IntroActivity.
				task.activity.main_tren_4 = SketchwareUtil.getRandom(1, 5);
				if (task.activity.main_tren_4 == 1) {
					task.activity.scrshot4_img.setImageResource(R.drawable.game54_screen2);
					task.activity.game4_trend.setText("PARK YOUR CAR");
				}
				if (task.activity.main_tren_4 == 2) {
					task.activity.scrshot4_img.setImageResource(R.drawable.game11_screen2);
					task.activity.game4_trend.setText("KNIFE RAIN");
				}
				if (task.activity.main_tren_4 == 3) {
					task.activity.scrshot4_img.setImageResource(R.drawable.game60_screen2);
					task.activity.game4_trend.setText("OUTCOME");
				}
				if (task.activity.main_tren_4 == 4) {
					task.activity.scrshot4_img.setImageResource(R.drawable.game83_screen2);
					task.activity.game4_trend.setText("SWOOOP");
				}
				if (task.activity.main_tren_4 == 5) {
					task.activity.scrshot4_img.setImageResource(R.drawable.game33_screen2);
					task.activity.game4_trend.setText("SKEET CHALLENGE");
				}
				// Fifth tile. A roll of 1 shows CHESS CLASSIC from game44_screen2, which opens
				// Game44IntroActivity.
				task.activity.main_tren_5 = SketchwareUtil.getRandom(1, 5);
				if (task.activity.main_tren_5 == 1) {
					task.activity.scrshot5_img.setImageResource(R.drawable.game44_screen2);
					task.activity.game5_trend.setText("CHESS CLASSIC");
				}
				if (task.activity.main_tren_5 == 2) {
					task.activity.scrshot5_img.setImageResource(R.drawable.game27_screen2);
					task.activity.game5_trend.setText("FREECELL SOLITAIRE");
				}
				if (task.activity.main_tren_5 == 3) {
					task.activity.scrshot5_img.setImageResource(R.drawable.game53_screen2);
					task.activity.game5_trend.setText("DUO CARDS");
				}
				if (task.activity.main_tren_5 == 4) {
					task.activity.scrshot5_img.setImageResource(R.drawable.game15_screen2);
					task.activity.game5_trend.setText("WORD SEARCH CLASSIC");
				}
				if (task.activity.main_tren_5 == 5) {
					task.activity.scrshot5_img.setImageResource(R.drawable.game35_screen2);
					task.activity.game5_trend.setText("BOTTLE FLIP CHALLENGE");
				}
			}
			
		}
		
	}
	
	/**
	 * Repeating task on the timer thread that posts ShuffleUpdateRunnable, so icon changes happen
	 * on the UI thread.
	 */
	class ShuffleTask extends TimerTask {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void run() {
			runOnUiThread(new ShuffleUpdateRunnable());
		}
		
		/**
		 * Re-rolls all 19 shuffled slots in one UI-thread pass, setting each roll field before
		 * that slot's icon. Slots rotate two, three or four icons. The fixed slots 4 to 6, plus
		 * racing 2, 4, 5 and sports 4, 5, are never touched here.
		 */
		class ShuffleUpdateRunnable implements Runnable {
			private final ShuffleTask task = ShuffleTask.this;
			
			@Override
			public void run() {
				// Racing slot 1 has branches for 1 to 4 because it rotates four icons. To add an
				// icon, raise this bound, add the icon branch here and add the matching launch
				// branch in RacingSlot1ClickListener. Otherwise the new roll shows nothing new and
				// launches nothing.
				task.activity.racing_shuff_1 = SketchwareUtil.getRandom(1, 4);
				if (task.activity.racing_shuff_1 == 1) {
					task.activity.racing_1.setImageResource(R.drawable.game28_icon);
				}
				if (task.activity.racing_shuff_1 == 2) {
					task.activity.racing_1.setImageResource(R.drawable.game77_icon);
				}
				if (task.activity.racing_shuff_1 == 3) {
					task.activity.racing_1.setImageResource(R.drawable.game31_icon);
				}
				if (task.activity.racing_shuff_1 == 4) {
					task.activity.racing_1.setImageResource(R.drawable.game82_icon);
				}
				task.activity.racing_shuff_3 = SketchwareUtil.getRandom(1, 2);
				if (task.activity.racing_shuff_3 == 1) {
					task.activity.racing_3.setImageResource(R.drawable.game78_icon);
				}
				if (task.activity.racing_shuff_3 == 2) {
					task.activity.racing_3.setImageResource(R.drawable.game69_icon);
				}
				task.activity.racing_shuff_6 = SketchwareUtil.getRandom(1, 2);
				if (task.activity.racing_shuff_6 == 1) {
					task.activity.racing_6.setImageResource(R.drawable.game72_icon);
				}
				if (task.activity.racing_shuff_6 == 2) {
					task.activity.racing_6.setImageResource(R.drawable.game8_icon);
				}
				// The sports row shuffles four slots, 1, 2, 3 and 6, with three, three, two and
				// two choices.
				task.activity.sports_shuff_1 = SketchwareUtil.getRandom(1, 3);
				if (task.activity.sports_shuff_1 == 1) {
					task.activity.sports_1.setImageResource(R.drawable.game3_icon);
				}
				if (task.activity.sports_shuff_1 == 2) {
					task.activity.sports_1.setImageResource(R.drawable.game49_icon);
				}
				if (task.activity.sports_shuff_1 == 3) {
					task.activity.sports_1.setImageResource(R.drawable.game4_icon);
				}
				task.activity.sports_shuff_2 = SketchwareUtil.getRandom(1, 3);
				if (task.activity.sports_shuff_2 == 1) {
					task.activity.sports_2.setImageResource(R.drawable.game2_icon);
				}
				if (task.activity.sports_shuff_2 == 2) {
					task.activity.sports_2.setImageResource(R.drawable.game58_icon);
				}
				if (task.activity.sports_shuff_2 == 3) {
					task.activity.sports_2.setImageResource(R.drawable.game74_icon);
				}
				task.activity.sports_shuff_3 = SketchwareUtil.getRandom(1, 2);
				if (task.activity.sports_shuff_3 == 1) {
					task.activity.sports_3.setImageResource(R.drawable.game9_icon);
				}
				if (task.activity.sports_shuff_3 == 2) {
					task.activity.sports_3.setImageResource(R.drawable.game1_icon);
				}
				task.activity.sports_shuff_6 = SketchwareUtil.getRandom(1, 2);
				if (task.activity.sports_shuff_6 == 1) {
					task.activity.sports_6.setImageResource(R.drawable.game59_icon);
				}
				if (task.activity.sports_shuff_6 == 2) {
					task.activity.sports_6.setImageResource(R.drawable.game12_icon);
				}
				// The action row shuffles slots 1 to 3 with two, two and three choices.
				task.activity.action_shuff_1 = SketchwareUtil.getRandom(1, 2);
				if (task.activity.action_shuff_1 == 1) {
					task.activity.action_1.setImageResource(R.drawable.game20_icon);
				}
				if (task.activity.action_shuff_1 == 2) {
					task.activity.action_1.setImageResource(R.drawable.game22_icon);
				}
				task.activity.action_shuff_2 = SketchwareUtil.getRandom(1, 2);
				if (task.activity.action_shuff_2 == 1) {
					task.activity.action_2.setImageResource(R.drawable.game90_icon);
				}
				if (task.activity.action_shuff_2 == 2) {
					task.activity.action_2.setImageResource(R.drawable.game61_icon);
				}
				task.activity.action_shuff_3 = SketchwareUtil.getRandom(1, 3);
				if (task.activity.action_shuff_3 == 1) {
					task.activity.action_3.setImageResource(R.drawable.game36_icon);
				}
				if (task.activity.action_shuff_3 == 2) {
					task.activity.action_3.setImageResource(R.drawable.game24_icon);
				}
				if (task.activity.action_shuff_3 == 3) {
					task.activity.action_3.setImageResource(R.drawable.game81_icon);
				}
				// The arcade row shuffles slots 1 to 3 with three, three and two choices.
				task.activity.arcade_shuff_1 = SketchwareUtil.getRandom(1, 3);
				if (task.activity.arcade_shuff_1 == 1) {
					task.activity.arcade_1.setImageResource(R.drawable.game83_icon);
				}
				if (task.activity.arcade_shuff_1 == 2) {
					task.activity.arcade_1.setImageResource(R.drawable.game11_icon);
				}
				if (task.activity.arcade_shuff_1 == 3) {
					task.activity.arcade_1.setImageResource(R.drawable.game60_icon);
				}
				task.activity.arcade_shuff_2 = SketchwareUtil.getRandom(1, 3);
				if (task.activity.arcade_shuff_2 == 1) {
					task.activity.arcade_2.setImageResource(R.drawable.game54_icon);
				}
				if (task.activity.arcade_shuff_2 == 2) {
					task.activity.arcade_2.setImageResource(R.drawable.game33_icon);
				}
				if (task.activity.arcade_shuff_2 == 3) {
					task.activity.arcade_2.setImageResource(R.drawable.game50_icon);
				}
				task.activity.arcade_shuff_3 = SketchwareUtil.getRandom(1, 2);
				if (task.activity.arcade_shuff_3 == 1) {
					task.activity.arcade_3.setImageResource(R.drawable.game19_icon);
				}
				if (task.activity.arcade_shuff_3 == 2) {
					task.activity.arcade_3.setImageResource(R.drawable.game21_icon);
				}
				// The strategy row shuffles slots 1 to 3 with three, three and two choices.
				task.activity.strat_shuff_1 = SketchwareUtil.getRandom(1, 3);
				if (task.activity.strat_shuff_1 == 1) {
					task.activity.strategy_1.setImageResource(R.drawable.game47_icon);
				}
				if (task.activity.strat_shuff_1 == 2) {
					task.activity.strategy_1.setImageResource(R.drawable.game53_icon);
				}
				if (task.activity.strat_shuff_1 == 3) {
					task.activity.strategy_1.setImageResource(R.drawable.game44_icon);
				}
				task.activity.strat_shuff_2 = SketchwareUtil.getRandom(1, 3);
				if (task.activity.strat_shuff_2 == 1) {
					task.activity.strategy_2.setImageResource(R.drawable.game35_icon);
				}
				if (task.activity.strat_shuff_2 == 2) {
					task.activity.strategy_2.setImageResource(R.drawable.game54_icon);
				}
				if (task.activity.strat_shuff_2 == 3) {
					task.activity.strategy_2.setImageResource(R.drawable.game32_icon);
				}
				task.activity.strat_shuff_3 = SketchwareUtil.getRandom(1, 2);
				if (task.activity.strat_shuff_3 == 1) {
					task.activity.strategy_3.setImageResource(R.drawable.game39_icon);
				}
				if (task.activity.strat_shuff_3 == 2) {
					task.activity.strategy_3.setImageResource(R.drawable.game13_icon);
				}
				// The puzzle row shuffles slots 1 to 3 with three, three and two choices.
				task.activity.puzz_shuff_1 = SketchwareUtil.getRandom(1, 3);
				if (task.activity.puzz_shuff_1 == 1) {
					task.activity.puzzle_1.setImageResource(R.drawable.game57_icon);
				}
				if (task.activity.puzz_shuff_1 == 2) {
					task.activity.puzzle_1.setImageResource(R.drawable.game62_icon);
				}
				if (task.activity.puzz_shuff_1 == 3) {
					task.activity.puzzle_1.setImageResource(R.drawable.game27_icon);
				}
				task.activity.puzz_shuff_2 = SketchwareUtil.getRandom(1, 3);
				if (task.activity.puzz_shuff_2 == 1) {
					task.activity.puzzle_2.setImageResource(R.drawable.game34_icon);
				}
				if (task.activity.puzz_shuff_2 == 2) {
					task.activity.puzzle_2.setImageResource(R.drawable.game63_icon);
				}
				if (task.activity.puzz_shuff_2 == 3) {
					task.activity.puzzle_2.setImageResource(R.drawable.game38_icon);
				}
				task.activity.puzz_shuff_3 = SketchwareUtil.getRandom(1, 2);
				if (task.activity.puzz_shuff_3 == 1) {
					task.activity.puzzle_3.setImageResource(R.drawable.game15_icon);
				}
				if (task.activity.puzz_shuff_3 == 2) {
					task.activity.puzzle_3.setImageResource(R.drawable.game42_icon);
				}
			}
			
		}
		
	}
	
	/**
	 * Repeating task on the timer thread. It posts the header change to the UI thread rather than
	 * calling _main_header_shuff directly.
	 */
	class HeaderTask extends TimerTask {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void run() {
			runOnUiThread(new HeaderUpdateRunnable());
		}
		
		/**
		 * Runs _main_header_shuff on the UI thread, where setImageResource is allowed.
		 */
		class HeaderUpdateRunnable implements Runnable {
			private final HeaderTask task = HeaderTask.this;
			
			@Override
			public void run() {
				task.activity._main_header_shuff();
			}
			
		}
		
	}
	
	/**
	 * Opens the store listing with ACTION_VIEW, then stores yes under feedback so _main_feedback
	 * never asks again. commit() writes the preference before onClick returns. If startActivity
	 * throws because nothing can open the link, the save is never reached.
	 */
	class RateNowListener implements DialogInterface.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(DialogInterface _dialog, int _which) {
			activity.rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garverio.gamesnow"));
			activity.rateIntent.setAction(Intent.ACTION_VIEW);
			activity.startActivity(activity.rateIntent);
			prefs.edit().putString("feedback", "yes").commit();
		}
		
	}
	
	/**
	 * Stores nothing. The dialog simply closes, so a later onCreate can roll the prompt again.
	 */
	class MaybeLaterListener implements DialogInterface.OnClickListener {
		private final MainActivity activity = MainActivity.this;
		
		@Override
		public void onClick(DialogInterface _dialog, int _which) {
			
		}
		
	}
	
}
