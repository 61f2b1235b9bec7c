/*
 * Shows an intro page for one game with a banner ad, a play button, a scoreboard link and a score
 * line that keeps changing by itself. onCreate inflates the layout, initialize binds the views and
 * attaches both click listeners, and initializeLogic loads the ad and starts a repeating timer
 * task. Each tick moves to the UI thread, writes a random coin amount into the latest-score text
 * and calls _country_shuffle to pick a flag-and-country label. Both click listeners share one
 * animator and one Intent and reset them on every click. onDestroy cancels the timer so ticks stop
 * once the screen is gone.
 */
package com.garverio.gamesnow;

import adrt.ADRTLogCatReader;

import android.animation.ObjectAnimator;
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

public class Game36IntroActivity extends Activity {
	
	/**
	 * Single timer thread that drives the score refresh; it lives as long as the activity and is
	 * cancelled in onDestroy.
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
	
	private TimerTask refreshTask;
	
	/**
	 * Holds the latest draw made by _country_shuffle; only the whole values 1 to 63 select a
	 * label.
	 */
	private double country_shuff = 0;
	
	/**
	 * Reused by both click listeners; each click overwrites the target class before starting the
	 * activity, so the most recent click decides where the Intent points.
	 */
	private Intent launchIntent = new Intent();
	/**
	 * Shared by both click listeners, which set target, property, values and duration afresh
	 * before each start, so a click on one view moves the animation onto that view.
	 */
	private ObjectAnimator pulseAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game36_intro);
		// initialize must run before initializeLogic, because initializeLogic uses adview1 and,
		// through the timer task, text views that are bound in initialize.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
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
		
		// Listeners are attached only after every view is bound, since each handler reads fields
		// such as playbutton_img or scoreboard when it is clicked.
		playbutton_img.setOnClickListener(new PlayButtonClickListener());
		scoreboard.setOnClickListener(new ScoreboardClickListener());
	}
	
	private void initializeLogic() {
		adview1.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		refreshTask = new CoinRefreshTask();
		// An initial delay of 0 makes the first refresh run at once. The period is drawn only
		// once, here, so every later tick repeats at that same interval. If the draw came to 3000,
		// ticks would fall at 0, 3000, 6000 ms and so on.
		_timer.scheduleAtFixedRate(refreshTask , 0 , SketchwareUtil.getRandom(2000, 4000));
	}
	
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling stops future ticks, so no runnable is posted to the views of a destroyed
		// activity; a cancelled Timer cannot be scheduled again.
		_timer.cancel();
		super.onDestroy();
	}
	
	/**
	 * Fades the play button from 0.4 to full alpha over 400 ms and opens the game screen in the
	 * same call; startActivity does not wait for the animation to finish.
	 */
	class PlayButtonClickListener implements View.OnClickListener {
		@Override
		public void onClick(final View v) {
			pulseAnimator.setTarget(playbutton_img);
			pulseAnimator.setPropertyName("alpha");
			// Repeat mode only takes effect when the repeat count is above zero; no count is set,
			// so the fade runs once from 0.4 to 1.0.
			pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			pulseAnimator.setFloatValues((float)0.4,(float) 1.0);
			pulseAnimator.setDuration(400);
			pulseAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game36PlayActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Applies the same pulse as the play button to the scoreboard text, then opens the scores list
	 * through the shared Intent.
	 */
	class ScoreboardClickListener implements View.OnClickListener {
		@Override
		public void onClick(final View v) {
			pulseAnimator.setTarget(scoreboard);
			pulseAnimator.setPropertyName("alpha");
			pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			pulseAnimator.setFloatValues((float)0.4,(float) 1.0);
			pulseAnimator.setDuration(400);
			pulseAnimator.start();
			launchIntent.setClass(getApplicationContext(), ScoresIndexActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * run executes on the timer thread, so it only posts work; views may be changed only on the UI
	 * thread, which runOnUiThread provides.
	 */
	class CoinRefreshTask extends TimerTask {
		
		@Override
		public void run() {
			runOnUiThread(new CoinRefreshRunnable());
		}
		class CoinRefreshRunnable implements Runnable {
			@Override
			public void run() {
				// Turns the random number into a string and appends the suffix, trailing space
				// included, giving text such as "27345 Coins ".
				latestscore_txt.setText(String.valueOf(SketchwareUtil.getRandom(20000, 40000)).concat(" Coins "));
				_country_shuffle();
			}
		}
	}
	
	
	/**
	 * Picks one of 63 labels by comparing a fresh draw with each index in turn. Each test is
	 * separate, so all 63 comparisons run on every call and at most one can match. A draw of 16
	 * sets the Brazil label; a value matching none leaves the previous text in place.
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
	
	
	/**
	 * Shows a short toast with the given text, using the application context.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * getLocationInWindow fills a two-element array with x, then y, in window coordinates; this
	 * returns the x entry.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Does the same lookup as getLocationX but returns the y entry.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both ends are inclusive: for 1 and 6, nextInt(6) yields 0 to 5, and adding 1 gives 1 to 6. A
	 * new Random is built on each call.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * The checked-positions array can hold entries whose value is false, so only keys mapped to
	 * true are kept, each converted to a double.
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
	 * Converts density-independent pixels to pixels with the current display metrics; at density
	 * 2.0, an input of 16 gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Returns the width in pixels reported by the current resources' display metrics.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
}
