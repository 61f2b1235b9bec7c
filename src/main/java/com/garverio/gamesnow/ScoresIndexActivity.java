package com.garverio.gamesnow;

import adrt.ADRTLogCatReader;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows per-category score blocks, whose country and score values are reshuffled on timers,
 * together with a rotating header image, two ad views and a WebView.
 */
public class ScoresIndexActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	/**
	 * These fields hold the latest random draw of each shuffle method, kept between timer ticks.
	 */
	private double header_shuff = 0;
	private double race_shuff = 0;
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
	private double feedback = 0;
	
	private Intent i = new Intent();
	private Intent r = new Intent();
	
	private ObjectAnimator c = new ObjectAnimator();
	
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
	
	private AlertDialog.Builder o;
	private SharedPreferences f;
	private AlertDialog.Builder d;
	
	private TimerTask t;
	private TimerTask t0;
	private TimerTask t1;
	private TimerTask t2;
	private TimerTask t3;
	private TimerTask t4;
	private TimerTask t5;
	private TimerTask t6;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.scores_index);
		// Views must be looked up before initializeLogic runs, because that method loads ads into
		// them and schedules tasks that write to them.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		gametitle_linear = (LinearLayout) findViewById(R.id.gametitle_linear);
		page_vscroll = (ScrollView) findViewById(R.id.page_vscroll);
		gametitle_textview = (TextView) findViewById(R.id.gametitle_textview);
		page_linear = (LinearLayout) findViewById(R.id.page_linear);
		header_img = (ImageView) findViewById(R.id.header_img);
		webview1 = (WebView) findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		adview1 = (AdView) findViewById(R.id.adview1);
		race_score_block = (LinearLayout) findViewById(R.id.race_score_block);
		sports_score_block = (LinearLayout) findViewById(R.id.sports_score_block);
		action_score_block = (LinearLayout) findViewById(R.id.action_score_block);
		adview2 = (AdView) findViewById(R.id.adview2);
		arcade_score_block = (LinearLayout) findViewById(R.id.arcade_score_block);
		strategy_block = (LinearLayout) findViewById(R.id.strategy_block);
		puzzle_block = (LinearLayout) findViewById(R.id.puzzle_block);
		race_top_lin = (LinearLayout) findViewById(R.id.race_top_lin);
		race_bottom = (LinearLayout) findViewById(R.id.race_bottom);
		race_title = (TextView) findViewById(R.id.race_title);
		race_icon_lin = (LinearLayout) findViewById(R.id.race_icon_lin);
		race_score_country = (LinearLayout) findViewById(R.id.race_score_country);
		race_icon = (ImageView) findViewById(R.id.race_icon);
		race_score_top = (LinearLayout) findViewById(R.id.race_score_top);
		race_country_lin = (LinearLayout) findViewById(R.id.race_country_lin);
		race_score = (TextView) findViewById(R.id.race_score);
		race_country = (TextView) findViewById(R.id.race_country);
		sports_top_lin = (LinearLayout) findViewById(R.id.sports_top_lin);
		sports_bottom = (LinearLayout) findViewById(R.id.sports_bottom);
		sports_title = (TextView) findViewById(R.id.sports_title);
		sports_icon_lin = (LinearLayout) findViewById(R.id.sports_icon_lin);
		sports_score_country = (LinearLayout) findViewById(R.id.sports_score_country);
		sports_icon = (ImageView) findViewById(R.id.sports_icon);
		sports_score_top = (LinearLayout) findViewById(R.id.sports_score_top);
		sports_country_lin = (LinearLayout) findViewById(R.id.sports_country_lin);
		sports_score = (TextView) findViewById(R.id.sports_score);
		sports_country = (TextView) findViewById(R.id.sports_country);
		action_top_lin = (LinearLayout) findViewById(R.id.action_top_lin);
		action_bottom = (LinearLayout) findViewById(R.id.action_bottom);
		action_title = (TextView) findViewById(R.id.action_title);
		action_icon_lin = (LinearLayout) findViewById(R.id.action_icon_lin);
		action_score_country = (LinearLayout) findViewById(R.id.action_score_country);
		action_icon = (ImageView) findViewById(R.id.action_icon);
		action_score_top = (LinearLayout) findViewById(R.id.action_score_top);
		action_country_lin = (LinearLayout) findViewById(R.id.action_country_lin);
		action_score = (TextView) findViewById(R.id.action_score);
		action_country = (TextView) findViewById(R.id.action_country);
		arcade_top_lin = (LinearLayout) findViewById(R.id.arcade_top_lin);
		arcade_bottom = (LinearLayout) findViewById(R.id.arcade_bottom);
		arcade_title = (TextView) findViewById(R.id.arcade_title);
		arcade_icon_lin = (LinearLayout) findViewById(R.id.arcade_icon_lin);
		arcade_score_country = (LinearLayout) findViewById(R.id.arcade_score_country);
		arcade_icon = (ImageView) findViewById(R.id.arcade_icon);
		arcade_score_top = (LinearLayout) findViewById(R.id.arcade_score_top);
		arcade_country_lin = (LinearLayout) findViewById(R.id.arcade_country_lin);
		arcade_score = (TextView) findViewById(R.id.arcade_score);
		arcade_country = (TextView) findViewById(R.id.arcade_country);
		startegy_top_lin = (LinearLayout) findViewById(R.id.startegy_top_lin);
		startegy_bottom = (LinearLayout) findViewById(R.id.startegy_bottom);
		strategy_title = (TextView) findViewById(R.id.strategy_title);
		strategy_icon_lin = (LinearLayout) findViewById(R.id.strategy_icon_lin);
		statgy_score_country = (LinearLayout) findViewById(R.id.statgy_score_country);
		strategy_icon = (ImageView) findViewById(R.id.strategy_icon);
		strategy_score_top = (LinearLayout) findViewById(R.id.strategy_score_top);
		startegy_country_lin = (LinearLayout) findViewById(R.id.startegy_country_lin);
		strategy_score = (TextView) findViewById(R.id.strategy_score);
		startegy_country = (TextView) findViewById(R.id.startegy_country);
		puzzle_top_lin = (LinearLayout) findViewById(R.id.puzzle_top_lin);
		puzzle_bottom = (LinearLayout) findViewById(R.id.puzzle_bottom);
		puzzle_title = (TextView) findViewById(R.id.puzzle_title);
		puzzle_icon_lin = (LinearLayout) findViewById(R.id.puzzle_icon_lin);
		puzz_score_country = (LinearLayout) findViewById(R.id.puzz_score_country);
		puzzle_icon = (ImageView) findViewById(R.id.puzzle_icon);
		puzzle_score_top = (LinearLayout) findViewById(R.id.puzzle_score_top);
		puzzle_country_lin = (LinearLayout) findViewById(R.id.puzzle_country_lin);
		puzzle_score = (TextView) findViewById(R.id.puzzle_score);
		puzzle_country = (TextView) findViewById(R.id.puzzle_country);
		o = new AlertDialog.Builder(this);
		d = new AlertDialog.Builder(this);
		// All preference reads in this screen, such as the "feedback" key, use this private file
		// named "f".
		f = getSharedPreferences("f", Activity.MODE_PRIVATE);
		
		// The client is set here, before initializeLogic calls loadUrl, so that the first page
		// load already goes through OfflinePageClient.
		webview1.setWebViewClient(new OfflinePageClient());
		race_icon.setOnClickListener(new RaceIconClickListener());
		sports_icon.setOnClickListener(new SportsIconClickListener());
		action_icon.setOnClickListener(new ActionIconClickListener());
		arcade_icon.setOnClickListener(new ArcadeIconClickListener());
		strategy_icon.setOnClickListener(new StrategyIconClickListener());
		puzzle_icon.setOnClickListener(new PuzzleIconClickListener());
	}
	
	private void initializeLogic() {
		t = new ScoresUpdateTask();
		// One run, 750 ms after startup. It goes through ScoresUpdateTask, which shows the toast
		// on the UI thread.
		_timer.schedule(t, 750);
		adview1.loadAd(new AdRequest.Builder().addTestDevice("259AB60EB19D8359F241A5E8624C5493").build());
		adview2.loadAd(new AdRequest.Builder().addTestDevice("259AB60EB19D8359F241A5E8624C5493").build());
		webview1.loadUrl("http://google.com");
		t6 = new MainHeaderShuffleTask();
		// Every task shares one Timer, so they all run on a single background thread; each
		// runnable therefore posts its view work through runOnUiThread. The period is drawn once
		// here, e.g. 17342 ms, and then stays fixed until the Timer stops; a delay of 0 sets the
		// header on the first frame.
		_timer.scheduleAtFixedRate(t6, (int)(0), (int)(SketchwareUtil.getRandom(15000, 20000)));
		t0 = new RaceShuffleTask();
		// Each category draws its own 4000–6000 ms period, so the six blocks refresh out of step
		// with one another. Moving these calls into one shared period would make all blocks change
		// together.
		_timer.scheduleAtFixedRate(t0, (int)(0), (int)(SketchwareUtil.getRandom(4000, 6000)));
		t1 = new SportsShuffleTask();
		_timer.scheduleAtFixedRate(t1, (int)(0), (int)(SketchwareUtil.getRandom(4000, 6000)));
		t2 = new ActionShuffleTask();
		_timer.scheduleAtFixedRate(t2, (int)(0), (int)(SketchwareUtil.getRandom(4000, 6000)));
		t3 = new ArcadeShuffleTask();
		_timer.scheduleAtFixedRate(t3, (int)(0), (int)(SketchwareUtil.getRandom(4000, 6000)));
		t4 = new StrategyShuffleTask();
		_timer.scheduleAtFixedRate(t4, (int)(0), (int)(SketchwareUtil.getRandom(4000, 6000)));
		t5 = new PuzzleShuffleTask();
		_timer.scheduleAtFixedRate(t5, (int)(0), (int)(SketchwareUtil.getRandom(4000, 6000)));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// This runs on every onStart, not only the first launch, so returning to the screen gives
		// a fresh chance at the rating prompt.
		feedback = SketchwareUtil.getRandom(1, 50);
		// The prompt appears only when this draw equals 1 and the stored "feedback" string does
		// not contain "yes". A missing key reads as "", which contains nothing, so a fresh install
		// can still see the dialog.
		if (((feedback == 1)) && (!f.getString("feedback", "").contains("yes"))) {
			d.setTitle("RATE THIS APP!");
			d.setMessage("Kindly rate us on Play Store. We'd love to have your feedback.");
			d.setPositiveButton("RATE NOW", new FeedbackDialogClickListener());
			d.setNegativeButton("MAYBE LATER", new NoOpDialogClickListener());
			d.create().show();
		}
	}
	
	/**
	 * Picks a random header image. It is called on the UI thread by MainHeaderShuffleRunnable.
	 */
	private void _main_header_shuff() {
		// Each value from 1 to 23 maps to exactly one header drawable. A value that matches no
		// branch leaves the current image in place. To add a header, widen this range and add a
		// branch for the new value.
		header_shuff = SketchwareUtil.getRandom(1, 23);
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
			header_img.setImageResource(R.drawable.game88_header);
		}
	}
	
	
	// One-shot task: shows the "scores updated" toast, then cancels itself
	class ScoresUpdateTask extends TimerTask {
		
		
		@Override
		public void run() {
			runOnUiThread(new ScoresUpdateRunnable());
		}
		
		class ScoresUpdateRunnable implements Runnable {
			
			
			@Override
			public void run() {
				// The cast to long drops the fraction, so a draw of 7 reads "Scores updated 7
				// seconds ago..." rather than "7.0 seconds ago...".
				SketchwareUtil.showMessage(getApplicationContext(), "Scores updated ".concat(String.valueOf((long)(SketchwareUtil.getRandom(5, 15)))).concat(" seconds ago..."));
				// schedule() without a period already runs once. This cancel stops the task from
				// being scheduled again.
				t.cancel();
			}
			
			
		}
		
		
	}
	
	
	/**
	 * Repeats at the period chosen in initializeLogic and swaps the header image on the UI thread.
	 */
	class MainHeaderShuffleTask extends TimerTask {
		
		
		@Override
		public void run() {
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
	 * Each tick changes the race country before its score, both on the UI thread. The other
	 * category tasks follow the same order.
	 */
	class RaceShuffleTask extends TimerTask {
		
		
		@Override
		public void run() {
			runOnUiThread(new RaceShuffleRunnable());
		}
		
		class RaceShuffleRunnable implements Runnable {
			
			
			@Override
			public void run() {
				// The country is shuffled before the score. If the score depends on the current
				// country, swapping these two calls would pair a score with the previous country.
				_race_country_shuff();
				_race_score_shuff();
			}
			
			
		}
		
		
	}
	
	
	class SportsShuffleTask extends TimerTask {
		
		
		@Override
		public void run() {
			runOnUiThread(new SportsShuffleRunnable());
		}
		
		class SportsShuffleRunnable implements Runnable {
			
			
			@Override
			public void run() {
				_sports_country_shuff();
				_sports_score_shuff();
			}
			
			
		}
		
		
	}
	
	
	class ActionShuffleTask extends TimerTask {
		
		
		@Override
		public void run() {
			runOnUiThread(new ActionShuffleRunnable());
		}
		
		class ActionShuffleRunnable implements Runnable {
			
			
			@Override
			public void run() {
				_action_country_shuff();
				_action_score_shuff();
			}
			
			
		}
		
		
	}
	
	
	class ArcadeShuffleTask extends TimerTask {
		
		
		@Override
		public void run() {
			runOnUiThread(new ArcadeShuffleRunnable());
		}
		
		class ArcadeShuffleRunnable implements Runnable {
			
			
			@Override
			public void run() {
				_arcade_country_shuff();
				_arcade_score_shuff();
			}
			
			
		}
		
		
	}
	
	
	class StrategyShuffleTask extends TimerTask {
		
		
		@Override
		public void run() {
			runOnUiThread(new StrategyShuffleRunnable());
		}
		
		class StrategyShuffleRunnable implements Runnable {
			
			
			@Override
			public void run() {
				// Same order as the other categories, country first and then score, using this
				// category's own method names.
				_stratgy_country_shuf();
				_startgy_score_shuff();
			}
			
			
		}
		
		
	}
}
