/*
 * Shows an intro screen for one game: it binds the layout's views, loads a banner ad, and starts a
 * timer that keeps rewriting the latest score text and a country label in the score block with
 * randomly drawn values. The timer runs its task on a background thread, so the task hands each
 * refresh to the UI thread before it touches any view. Tapping the play image or the scoreboard
 * text fades that view and opens either the play screen or the score index. Both taps go through
 * one shared animator and one shared intent, so each tap resets every setting it needs.
 */
package com.garverio.gamesnow;

import adrt.ADRTLogCatReader;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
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

public class Game23IntroActivity extends Activity {
	
	/**
	 * One timer per screen. Its background thread runs refreshTask until the cancel in onDestroy
	 * stops it.
	 */
	private Timer _timer = new Timer();
	/**
	 * Holds the last number drawn for the country label. It is a double, so each test in
	 * _country_shuffle is an exact floating-point equality with a whole number.
	 */
	private double country_shuff = 0;
	/**
	 * Reused by both click listeners. Each listener sets its target class just before starting,
	 * which replaces whatever the other listener left in it.
	 */
	private Intent startIntent = new Intent();
	
	private TimerTask refreshTask;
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
	 * Shared by both listeners, so its target, property and values are whatever the most recent
	 * tap set.
	 */
	private ObjectAnimator buttonAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		// The order matters here. The layout must be set before initialize looks up views, and
		// initialize must fill the fields before initializeLogic uses adview1 and starts the timer
		// whose task writes to latestscore_txt and country_txt.
		setContentView(R.layout.game23_intro);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Each lookup expects the id to exist in the game23_intro layout. A missing id leaves its
	 * field null, and that only fails when the field is first used.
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
		
		// In this class only these two views get tap handlers; every other bound view only
		// displays content.
		playbutton_img.setOnClickListener(new PlayButtonClickListener());
		scoreboard.setOnClickListener(new ScoreboardClickListener());
	}
	
	private void initializeLogic() {
		// The ad request names one test device, so that device is served test ads instead of live
		// ones.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		refreshTask = new RefreshTimerTask();
		// The first run fires at once (delay 0). The period is drawn only once, here, so every
		// later refresh keeps that same interval.
		_timer.scheduleAtFixedRate(refreshTask, 0, SketchwareUtil.getRandom(2000,4000));
		
	}
	
	/**
	 * Only forwards to the superclass. Both listeners use startActivity, so no result is requested
	 * from here.
	 */
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling the timer before super.onDestroy stops the fixed-rate refresh, so no new
		// refresh is scheduled for views that belong to a finished screen.
		_timer.cancel();
		super.onDestroy();
	}
	
	/**
	 * Draws a number from the shared helper with bounds 1 and 63 and sets country_txt to the label
	 * whose case equals it; for example, 7 picks the Malaysia label. The cases are separate ifs,
	 * not else-ifs, but a single value can match at most one of them. A value outside 1 to 63
	 * matches none and leaves the previous label showing.
	 */
	private void _country_shuffle() {
		country_shuff = SketchwareUtil.getRandom(1, 63);
		if (country_shuff == 1) {
			country_txt.setText("\ud83c\uddee\ud83c\uddf3 INDIA");
		}
		if (country_shuff == 2) {
			country_txt.setText("\ud83c\uddee\ud83c\udde9 INDONESIA");
		}
		if (country_shuff == 3) {
			country_txt.setText("\ud83c\uddf5\ud83c\uddf0 PAKISTAN");
		}
		if (country_shuff == 4) {
			country_txt.setText("\ud83c\uddea\ud83c\uddec EGYPT");
		}
		if (country_shuff == 5) {
			country_txt.setText("\ud83c\udde6\ud83c\uddf7 ARGENTINA");
		}
		if (country_shuff == 6) {
			country_txt.setText("\ud83c\uddfa\ud83c\uddf2 UNITED STATES");
		}
		if (country_shuff == 7) {
			country_txt.setText("\ud83c\uddf2\ud83c\uddfe MALAYSIA");
		}
		if (country_shuff == 8) {
			country_txt.setText("\ud83c\uddf9\ud83c\uddf7 TURKEY");
		}
		if (country_shuff == 9) {
			country_txt.setText("\ud83c\uddf8\ud83c\udde6 SAUDI ARABIA");
		}
		if (country_shuff == 10) {
			country_txt.setText("\ud83c\uddf3\ud83c\uddf5 NEPAL");
		}
		if (country_shuff == 11) {
			country_txt.setText("\ud83c\udde7\ud83c\udde9 BANGLADESH");
		}
		if (country_shuff == 12) {
			country_txt.setText("\ud83c\uddfb\ud83c\uddf3 VIETNAM");
		}
		if (country_shuff == 13) {
			country_txt.setText("\ud83c\uddf5\ud83c\udded PHILIPPINES");
		}
		if (country_shuff == 14) {
			country_txt.setText("\ud83c\uddf2\ud83c\uddfd MEXICO");
		}
		if (country_shuff == 15) {
			country_txt.setText("\ud83c\udde8\ud83c\uddf4 COLOMBIA");
		}
		if (country_shuff == 16) {
			country_txt.setText("\ud83c\udde7\ud83c\uddf7 BRAZIL");
		}
		if (country_shuff == 17) {
			country_txt.setText("\ud83c\uddee\ud83c\uddf9 ITALY");
		}
		if (country_shuff == 18) {
			country_txt.setText("\ud83c\udde9\ud83c\uddea GERMANY");
		}
		if (country_shuff == 19) {
			country_txt.setText("\ud83c\uddf7\ud83c\uddfa RUSSIA");
		}
		if (country_shuff == 20) {
			country_txt.setText("\ud83c\udde8\ud83c\uddf1 CHILE");
		}
		if (country_shuff == 21) {
			country_txt.setText("\ud83c\uddff\ud83c\udde6 SOUTH AFRICA");
		}
		if (country_shuff == 22) {
			country_txt.setText("\ud83c\uddf9\ud83c\udded THAILAND");
		}
		if (country_shuff == 23) {
			country_txt.setText("\ud83c\uddf5\ud83c\uddf1 POLAND");
		}
		if (country_shuff == 24) {
			country_txt.setText("\ud83c\uddea\ud83c\udde6 SPAIN");
		}
		if (country_shuff == 25) {
			country_txt.setText("\ud83c\uddf1\ud83c\uddf0 SRI LANKA");
		}
		if (country_shuff == 26) {
			country_txt.setText("\ud83c\udde8\ud83c\uddf5 FRANCE");
		}
		if (country_shuff == 27) {
			country_txt.setText("\ud83c\uddfa\ud83c\udde6 UKRAINE");
		}
		if (country_shuff == 28) {
			country_txt.setText("\ud83c\uddea\ud83c\udde8 ECUADOR");
		}
		if (country_shuff == 29) {
			country_txt.setText("\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f ENGLAND");
		}
		if (country_shuff == 30) {
			country_txt.setText("\ud83c\udde6\ud83c\uddea UAE");
		}
		if (country_shuff == 31) {
			country_txt.setText("\ud83c\uddee\ud83c\uddf1 ISRAEL");
		}
		if (country_shuff == 32) {
			country_txt.setText("\ud83c\uddf0\ud83c\uddff KAZAKHSTAN");
		}
		if (country_shuff == 33) {
			country_txt.setText("\ud83c\uddeb\ud83c\uddee FINLAND");
		}
		if (country_shuff == 34) {
			country_txt.setText("\ud83c\udde8\ud83c\udde6 CANADA");
		}
		if (country_shuff == 35) {
			country_txt.setText("\ud83c\udde8\ud83c\udde6 CANADA");
		}
		if (country_shuff == 36) {
			country_txt.setText("\ud83c\udded\ud83c\uddf0 HONG KONG");
		}
		if (country_shuff == 37) {
			country_txt.setText("\ud83c\udded\ud83c\uddfa HUNGARY");
		}
		if (country_shuff == 38) {
			country_txt.setText("\ud83c\uddf8\ud83c\uddec SINGAPORE");
		}
		if (country_shuff == 39) {
			country_txt.setText("\ud83c\udde7\ud83c\uddea BELGIUM");
		}
		if (country_shuff == 40) {
			country_txt.setText("\ud83c\uddec\ud83c\uddf7 GREECE");
		}
		if (country_shuff == 41) {
			country_txt.setText("\ud83c\uddfb\ud83c\uddea VENEZUELA");
		}
		if (country_shuff == 42) {
			country_txt.setText("\ud83c\uddf3\ud83c\uddf1 NETHERLANDS");
		}
		if (country_shuff == 43) {
			country_txt.setText("\ud83c\uddf6\ud83c\udde6 QATAR");
		}
		if (country_shuff == 44) {
			country_txt.setText("\ud83c\uddf3\ud83c\uddff NEW ZEALAND");
		}
		if (country_shuff == 45) {
			country_txt.setText("\ud83c\uddf5\ud83c\uddf9 PORTUGAL");
		}
		if (country_shuff == 46) {
			country_txt.setText("\ud83c\udde6\ud83c\uddfa AUSTRALIA");
		}
		if (country_shuff == 47) {
			country_txt.setText("\ud83c\udde8\ud83c\uddff CZECH REPUBLIC");
		}
		if (country_shuff == 48) {
			country_txt.setText("\ud83c\uddf9\ud83c\uddfc TAIWAN");
		}
		if (country_shuff == 49) {
			country_txt.setText("\ud83c\udde7\ud83c\udded BAHRAIN");
		}
		if (country_shuff == 50) {
			country_txt.setText("\ud83c\uddf0\ud83c\uddea KENYA");
		}
		if (country_shuff == 51) {
			country_txt.setText("\ud83c\uddef\ud83c\uddf5 JAPAN");
		}
		if (country_shuff == 52) {
			country_txt.setText("\ud83c\uddee\ud83c\uddea IRELAND");
		}
		if (country_shuff == 53) {
			country_txt.setText("\ud83c\uddf2\ud83c\uddf3 MONGOLIA");
		}
		if (country_shuff == 54) {
			country_txt.setText("\ud83c\uddf0\ud83c\uddf7 SOUTH KOREA");
		}
		if (country_shuff == 55) {
			country_txt.setText("\ud83c\uddf8\ud83c\uddea SWEDEN");
		}
		if (country_shuff == 56) {
			country_txt.setText("\ud83c\udde9\ud83c\uddf0 DENMARK");
		}
		if (country_shuff == 57) {
			country_txt.setText("\ud83c\udde6\ud83c\uddf9 AUSTRIA");
		}
		if (country_shuff == 58) {
			country_txt.setText("\ud83c\uddff\ud83c\uddfc ZIMBABWE");
		}
		if (country_shuff == 59) {
			country_txt.setText("\ud83c\udde8\ud83c\udded SWITZERLAND");
		}
		if (country_shuff == 60) {
			country_txt.setText("\ud83c\uddf1\ud83c\uddfa LUXEMBOURG");
		}
		if (country_shuff == 61) {
			country_txt.setText("\ud83c\udde8\ud83c\uddfa CUBA");
		}
		if (country_shuff == 62) {
			country_txt.setText("\ud83c\udde8\ud83c\uddf3 CHINA");
		}
		if (country_shuff == 63) {
			country_txt.setText("\ud83c\uddf8\ud83c\uddef NORWAY");
		}
	}
	
	
	/**
	 * Shows a short toast through the application context rather than this activity.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The position is relative to the window that holds the view, not to the whole screen. Index 0
	 * of the filled array is x.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same lookup as getLocationX, but it returns index 1, the y coordinate within the window.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both bounds are inclusive. For 7 and 12, nextInt(6) yields 0 to 5, and adding 7 gives 7 to
	 * 12. If _max is below _min, the bound is zero or negative and nextInt throws
	 * IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The sparse array can hold positions mapped to false, so only entries whose value is true are
	 * copied. Positions come back as doubles in ascending key order, because the array keeps its
	 * keys sorted.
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
	 * Converts density-independent pixels to pixels with the current display density; for example,
	 * 16 at density 2.0 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Read from the current display metrics, so the value follows the current configuration rather
	 * than a fixed device size.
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
	 * Runs on the timer's thread, so it only posts the work to the UI thread. Views may only be
	 * changed there.
	 */
	class RefreshTimerTask extends TimerTask {
		
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The score text is the helper's number drawn with bounds 7 and 12, followed
					// by " Levels ". For example, 9 gives "9 Levels ". The country label is
					// redrawn in the same UI-thread step, so both change together.
					latestscore_txt.setText(String.valueOf(SketchwareUtil.getRandom(7,12)).concat(" Levels "));
					_country_shuffle();
				}
			});
		}
	}
	
	/**
	 * Fades the play image from 0.4 to full alpha over 400 ms and opens the play screen at once,
	 * without waiting for the fade to finish.
	 */
	class PlayButtonClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			// Target and property are set again on every tap, because the scoreboard listener may
			// have pointed the shared animator at its own view.
			buttonAnimator.setTarget(playbutton_img);
			buttonAnimator.setPropertyName("alpha");
			buttonAnimator.setRepeatMode(ValueAnimator.REVERSE);
			buttonAnimator.setFloatValues(0.4f,1f);
			buttonAnimator.setDuration(400);
			buttonAnimator.start();
			// setClass replaces any component the other listener left in the shared intent, so
			// this tap always opens the play screen.
			startIntent.setClass(getApplicationContext(), Game23PlayActivity.class);
			startActivity(startIntent);
		}
	}
	
	/**
	 * Same pattern as the play listener, but it fades the scoreboard text and opens the score
	 * index. It overwrites the shared animator and intent settings the same way.
	 */
	class ScoreboardClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			buttonAnimator.setTarget(scoreboard);
			buttonAnimator.setPropertyName("alpha");
			buttonAnimator.setRepeatMode(ValueAnimator.REVERSE);
			buttonAnimator.setFloatValues(0.4f,1f);
			buttonAnimator.setDuration(400);
			buttonAnimator.start();
			// Overrides the play screen class that a previous play tap may have left in the shared
			// intent.
			startIntent.setClass(getApplicationContext(), ScoresIndexActivity.class);
			startActivity(startIntent);
		}
	}
	
}
