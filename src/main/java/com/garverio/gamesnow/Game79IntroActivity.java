/*
 * Shows an intro page for one game and keeps part of it changing on a timer. The page binds its
 * views, loads a banner ad, and wires two buttons that fade and then open the play screen or the
 * scoreboard screen. A repeating timer runs on a background thread and hands each tick to the UI
 * thread, where it writes a random dollar amount and a country label. setContentView must come
 * before initialize, because findViewById needs the inflated layout. initialize must come before
 * initializeLogic, because the ad and timer code use the bound views. The timer lives until
 * onDestroy cancels it.
 */
package com.garverio.gamesnow;

import adrt.ADRTLogCatReader;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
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

public class Game79IntroActivity extends Activity {
	
	/**
	 * Created when the activity is constructed and used for a single repeating task; onDestroy
	 * cancels it, and a cancelled Timer cannot take new tasks.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout gametitle_linear;
	private ScrollView page_vscroll;
	private TextView gametitle_textview;
	private LinearLayout page_linear;
	private ImageView header_img;
	private LinearLayout play_block;
	private AdView adview1;
	private LinearLayout about_block;
	private LinearLayout score_block;
	private LinearLayout scrshot_block;
	private LinearLayout gameicon_linear;
	private LinearLayout cattext_linear;
	private LinearLayout playbutton_linear;
	private ImageView img_gameicon;
	private TextView cat_text;
	private ImageView playbutton_img;
	private LinearLayout abouttitle_linear;
	private LinearLayout abouttext_linear;
	private TextView about_title;
	private TextView about_text;
	private LinearLayout scoretop_lin;
	private LinearLayout scorebottom_lin;
	private LinearLayout gamescore_lin;
	private TextView gamescore_txt;
	private TextView divider_txt;
	private TextView scoreboard;
	private LinearLayout latest_lin;
	private TextView latestscore_txt;
	private TextView from_txt;
	private TextView country_txt;
	private LinearLayout scrshottitle_linear;
	private HorizontalScrollView scrshot_hscroll;
	private TextView scrshot_text;
	private LinearLayout scrshotscroll_linear;
	private ImageView scrshot1_img;
	private ImageView scrshot2_img;
	private ImageView scrshot3_img;
	
	/**
	 * Both click listeners reuse this one intent, so each setClass call overwrites the target left
	 * by the previous click.
	 */
	private Intent launchIntent = new Intent();
	
	/**
	 * Holds the last index drawn by _country_shuffle and is read only there; it is a double, but
	 * it only ever receives whole numbers, so the == comparisons are exact.
	 */
	private double country_shuff = 0;
	private TimerTask refreshTask;
	/**
	 * Both click listeners share this animator and retarget it on each click, so a click on the
	 * other view moves a running fade to the new view.
	 */
	private ObjectAnimator fadeAnimator = new ObjectAnimator();
	
	/**
	 * Runs in a fixed order: layout inflation, then view binding and listeners, then ad loading
	 * and the timer.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game79_intro);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Each findViewById result is cast to its field's type; an id missing from the layout leaves
	 * that field null, and the first use of it then fails.
	 */
	private void initialize(Bundle _savedInstanceState) {
		gametitle_linear = findViewById(R.id.gametitle_linear);
		page_vscroll = findViewById(R.id.page_vscroll);
		gametitle_textview = findViewById(R.id.gametitle_textview);
		page_linear = findViewById(R.id.page_linear);
		header_img = findViewById(R.id.header_img);
		play_block = findViewById(R.id.play_block);
		adview1 = findViewById(R.id.adview1);
		about_block = findViewById(R.id.about_block);
		score_block = findViewById(R.id.score_block);
		scrshot_block = findViewById(R.id.scrshot_block);
		gameicon_linear = findViewById(R.id.gameicon_linear);
		cattext_linear = findViewById(R.id.cattext_linear);
		playbutton_linear = findViewById(R.id.playbutton_linear);
		img_gameicon = findViewById(R.id.img_gameicon);
		cat_text = findViewById(R.id.cat_text);
		playbutton_img = findViewById(R.id.playbutton_img);
		abouttitle_linear = findViewById(R.id.abouttitle_linear);
		abouttext_linear = findViewById(R.id.abouttext_linear);
		about_title = findViewById(R.id.about_title);
		about_text = findViewById(R.id.about_text);
		scoretop_lin = findViewById(R.id.scoretop_lin);
		scorebottom_lin = findViewById(R.id.scorebottom_lin);
		gamescore_lin = findViewById(R.id.gamescore_lin);
		gamescore_txt = findViewById(R.id.gamescore_txt);
		divider_txt = findViewById(R.id.divider_txt);
		scoreboard = findViewById(R.id.scoreboard);
		latest_lin = findViewById(R.id.latest_lin);
		latestscore_txt = findViewById(R.id.latestscore_txt);
		from_txt = findViewById(R.id.from_txt);
		country_txt = findViewById(R.id.country_txt);
		scrshottitle_linear = findViewById(R.id.scrshottitle_linear);
		scrshot_hscroll = findViewById(R.id.scrshot_hscroll);
		scrshot_text = findViewById(R.id.scrshot_text);
		scrshotscroll_linear = findViewById(R.id.scrshotscroll_linear);
		scrshot1_img = findViewById(R.id.scrshot1_img);
		scrshot2_img = findViewById(R.id.scrshot2_img);
		scrshot3_img = findViewById(R.id.scrshot3_img);
		
		playbutton_img.setOnClickListener(new PlayButtonClickListener());
		scoreboard.setOnClickListener(new ScoreboardClickListener());
	}
	
	private void initializeLogic() {
		// The banner is requested once at startup, and the builder registers one fixed test-device
		// identifier with the request.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		// Periodically show a random score and country
		refreshTask = new CountryTickTask();
		// The delay is 0, so the first score and country appear at once. The period is drawn only
		// once, so a draw of 3000 gives an update every 3000 ms for the life of the screen, not a
		// new random gap each tick.
		_timer.scheduleAtFixedRate(refreshTask, 0, SketchwareUtil.getRandom(2000, 4000));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Stops future ticks before the activity is torn down, so no new updates are posted to
		// views that are going away.
		_timer.cancel();
		super.onDestroy();
	}
	
	/**
	 * Draws a number and sets the matching label; the branches test distinct whole numbers, so at
	 * most one setText runs per call. If the draw falls outside the values tested here, the
	 * previous label stays on screen.
	 */
	private void _country_shuffle() {
		country_shuff = SketchwareUtil.getRandom(1, 63);
		if (country_shuff == 1) {
			country_txt.setText("🇮🇳 INDIA");
		}
		if (country_shuff == 2) {
			country_txt.setText("🇮🇩 INDONESIA");
		}
		if (country_shuff == 3) {
			country_txt.setText("🇵🇰 PAKISTAN");
		}
		if (country_shuff == 4) {
			country_txt.setText("🇪🇬 EGYPT");
		}
		if (country_shuff == 5) {
			country_txt.setText("🇦🇷 ARGENTINA");
		}
		if (country_shuff == 6) {
			country_txt.setText("🇺🇲 UNITED STATES");
		}
		if (country_shuff == 7) {
			country_txt.setText("🇲🇾 MALAYSIA");
		}
		if (country_shuff == 8) {
			country_txt.setText("🇹🇷 TURKEY");
		}
		if (country_shuff == 9) {
			country_txt.setText("🇸🇦 SAUDI ARABIA");
		}
		if (country_shuff == 10) {
			country_txt.setText("🇳🇵 NEPAL");
		}
		if (country_shuff == 11) {
			country_txt.setText("🇧🇩 BANGLADESH");
		}
		if (country_shuff == 12) {
			country_txt.setText("🇻🇳 VIETNAM");
		}
		if (country_shuff == 13) {
			country_txt.setText("🇵🇭 PHILIPPINES");
		}
		if (country_shuff == 14) {
			country_txt.setText("🇲🇽 MEXICO");
		}
		if (country_shuff == 15) {
			country_txt.setText("🇨🇴 COLOMBIA");
		}
		if (country_shuff == 16) {
			country_txt.setText("🇧🇷 BRAZIL");
		}
		if (country_shuff == 17) {
			country_txt.setText("🇮🇹 ITALY");
		}
		if (country_shuff == 18) {
			country_txt.setText("🇩🇪 GERMANY");
		}
		if (country_shuff == 19) {
			country_txt.setText("🇷🇺 RUSSIA");
		}
		if (country_shuff == 20) {
			country_txt.setText("🇨🇱 CHILE");
		}
		if (country_shuff == 21) {
			country_txt.setText("🇿🇦 SOUTH AFRICA");
		}
		if (country_shuff == 22) {
			country_txt.setText("🇹🇭 THAILAND");
		}
		if (country_shuff == 23) {
			country_txt.setText("🇵🇱 POLAND");
		}
		if (country_shuff == 24) {
			country_txt.setText("🇪🇦 SPAIN");
		}
		if (country_shuff == 25) {
			country_txt.setText("🇱🇰 SRI LANKA");
		}
		if (country_shuff == 26) {
			country_txt.setText("🇨🇵 FRANCE");
		}
		if (country_shuff == 27) {
			country_txt.setText("🇺🇦 UKRAINE");
		}
		if (country_shuff == 28) {
			country_txt.setText("🇪🇨 ECUADOR");
		}
		if (country_shuff == 29) {
			country_txt.setText("\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f ENGLAND");
		}
		if (country_shuff == 30) {
			country_txt.setText("🇦🇪 UAE");
		}
		if (country_shuff == 31) {
			country_txt.setText("🇮🇱 ISRAEL");
		}
		if (country_shuff == 32) {
			country_txt.setText("🇰🇿 KAZAKHSTAN");
		}
		if (country_shuff == 33) {
			country_txt.setText("🇫🇮 FINLAND");
		}
		if (country_shuff == 34) {
			country_txt.setText("🇨🇦 CANADA");
		}
		if (country_shuff == 35) {
			country_txt.setText("🇨🇦 CANADA");
		}
		if (country_shuff == 36) {
			country_txt.setText("🇭🇰 HONG KONG");
		}
		if (country_shuff == 37) {
			country_txt.setText("🇭🇺 HUNGARY");
		}
		if (country_shuff == 38) {
			country_txt.setText("🇸🇬 SINGAPORE");
		}
		if (country_shuff == 39) {
			country_txt.setText("🇧🇪 BELGIUM");
		}
		if (country_shuff == 40) {
			country_txt.setText("🇬🇷 GREECE");
		}
		if (country_shuff == 41) {
			country_txt.setText("🇻🇪 VENEZUELA");
		}
		if (country_shuff == 42) {
			country_txt.setText("🇳🇱 NETHERLANDS");
		}
		if (country_shuff == 43) {
			country_txt.setText("🇶🇦 QATAR");
		}
		if (country_shuff == 44) {
			country_txt.setText("🇳🇿 NEW ZEALAND");
		}
		if (country_shuff == 45) {
			country_txt.setText("🇵🇹 PORTUGAL");
		}
		if (country_shuff == 46) {
			country_txt.setText("🇦🇺 AUSTRALIA");
		}
		if (country_shuff == 47) {
			country_txt.setText("🇨🇿 CZECH REPUBLIC");
		}
		if (country_shuff == 48) {
			country_txt.setText("🇹🇼 TAIWAN");
		}
		if (country_shuff == 49) {
			country_txt.setText("🇧🇭 BAHRAIN");
		}
		if (country_shuff == 50) {
			country_txt.setText("🇰🇪 KENYA");
		}
		if (country_shuff == 51) {
			country_txt.setText("🇯🇵 JAPAN");
		}
		if (country_shuff == 52) {
			country_txt.setText("🇮🇪 IRELAND");
		}
		if (country_shuff == 53) {
			country_txt.setText("🇲🇳 MONGOLIA");
		}
		if (country_shuff == 54) {
			country_txt.setText("🇰🇷 SOUTH KOREA");
		}
		if (country_shuff == 55) {
			country_txt.setText("🇸🇪 SWEDEN");
		}
		if (country_shuff == 56) {
			country_txt.setText("🇩🇰 DENMARK");
		}
		if (country_shuff == 57) {
			country_txt.setText("🇦🇹 AUSTRIA");
		}
		if (country_shuff == 58) {
			country_txt.setText("🇿🇼 ZIMBABWE");
		}
		if (country_shuff == 59) {
			country_txt.setText("🇨🇭 SWITZERLAND");
		}
		if (country_shuff == 60) {
			country_txt.setText("🇱🇺 LUXEMBOURG");
		}
		if (country_shuff == 61) {
			country_txt.setText("🇨🇺 CUBA");
		}
		if (country_shuff == 62) {
			country_txt.setText("🇨🇳 CHINA");
		}
		if (country_shuff == 63) {
			country_txt.setText("🇸🇯 NORWAY");
		}
	}
	
	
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
	
	/**
	 * Returns a value in the inclusive range min..max. For example, getRandom(2, 5) calls
	 * nextInt(4), which gives 0 to 3, and adding 2 makes 2 to 5. If max is less than min, the
	 * bound is not positive and nextInt throws IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Keeps only the positions whose checked flag is true and returns them in the array's key
	 * order, converted to doubles. If the list has no checked-item array, size() is called on null
	 * and throws.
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
	 * Converts dp to pixels with the current display density; for example, 16 dp at density 2.0
	 * gives 32.0 px.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Reads the current display metrics on each call, so the result follows the metrics in effect
	 * at that moment rather than a cached value.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	
	
	/**
	 * Starts the fade and then launches the play screen at once; startActivity does not wait for
	 * the 400 ms animation to finish.
	 */
	class PlayButtonClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			fadeAnimator.setTarget(playbutton_img);
			fadeAnimator.setPropertyName("alpha");
			fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			fadeAnimator.setFloatValues(0.4f, 1);
			fadeAnimator.setDuration(400);
			fadeAnimator.start();
			// The application context only supplies the package name for the explicit component;
			// the start itself goes through this activity.
			launchIntent.setClass(getApplicationContext(), Game79PlayActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Works like the play button listener but fades the scoreboard text and opens the scores
	 * screen.
	 */
	class ScoreboardClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			fadeAnimator.setTarget(scoreboard);
			fadeAnimator.setPropertyName("alpha");
			fadeAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			fadeAnimator.setFloatValues(0.4f, 1);
			fadeAnimator.setDuration(400);
			fadeAnimator.start();
			launchIntent.setClass(getApplicationContext(), ScoresIndexActivity.class);
			startActivity(launchIntent);
		}
	}
	
	
	
	/**
	 * run() executes on the Timer's background thread, which may not touch views, so each tick
	 * only posts the real work to the UI thread.
	 */
	class CountryTickTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new ScoreUpdateRunnable());
		}
		
		class ScoreUpdateRunnable implements Runnable {
			@Override
			public void run() {
				// The amount is a whole number, so no fraction appears. For example, a draw of
				// 75000 shows "75000 Dollars ". The score is set before the country changes.
				latestscore_txt.setText(String.valueOf(SketchwareUtil.getRandom(50000, 120000)).concat(" Dollars "));
				_country_shuffle();
			}
			
		}
		
	}
	
}
