/*
 * Builds the intro screen for one game: it binds the layout's views, loads a banner ad, and starts
 * a repeating timer that refreshes a "latest score" line with a random point value and a random
 * country label. The timer task runs off the main thread and posts each update back through
 * runOnUiThread, where _country_shuffle picks the label. Two click listeners share one animator
 * and one Intent, so each tap reconfigures both before fading the tapped view and opening either
 * the play screen or the scores screen. onDestroy cancels the timer so no update is posted after
 * the activity is gone.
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

public class Game56IntroActivity extends Activity {
	
	/**
	 * Single background timer for the score task; once cancelled in onDestroy it cannot schedule
	 * anything again, so nothing may be added to it after destruction.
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
	
	private TimerTask scoreTimerTask;
	/**
	 * Holds the last pick from _country_shuffle; it is compared only against the whole numbers 1
	 * through 63, and any other value leaves the country text as it was.
	 */
	private double country_shuff = 0;
	
	/**
	 * Shared by both click listeners, and each tap overwrites its target class before starting it,
	 * so every use must call setClass first.
	 */
	private Intent launchIntent = new Intent();
	/**
	 * One animator shared by both buttons; each click resets target, property, values and duration
	 * before start(), so a tap during a running fade retargets that same animator.
	 */
	private ObjectAnimator buttonAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game56_intro);
		// initialize must precede initializeLogic, because the ad load and the timer updates
		// dereference views that initialize binds from the layout set just above.
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * Binds each view field from the inflated layout and attaches the click handlers; an id
	 * missing from the layout would leave its field null and fail on first use.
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
		
		// Only two views react to taps: the play image and the scoreboard text.
		playbutton_img.setOnClickListener(new PlayButtonClickListener());
		scoreboard.setOnClickListener(new ScoreboardClickListener());
	}
	
	/**
	 * Starts the banner ad load and the repeating score update; called once from onCreate after
	 * the views are bound.
	 */
	private void initializeLogic() {
		// AD Request
		
		AdRequest adRequest = new AdRequest.Builder()
		 .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER").build();
		
		adview1.loadAd(adRequest);
		
		// Timer for updating the latest score
		
		scoreTimerTask = new ScoreUpdateTimerTask();
		// A delay of 0 makes the first update run at once; the period is drawn a single time here,
		// so every later update keeps that interval, e.g. a pick of 3000 means a refresh every
		// 3000 ms for the life of the activity.
		_timer.scheduleAtFixedRate(scoreTimerTask, 0, SketchwareUtil.getRandom(2000, 4000));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Stops the timer thread so ScoreUpdateTimerTask no longer posts updates to views of a
		// destroyed activity.
		_timer.cancel();
		super.onDestroy();
	}
	/**
	 * Runs on the Timer's background thread, so it hands the view changes to the main thread
	 * through runOnUiThread, since Android views may only be changed there.
	 */
	class ScoreUpdateTimerTask extends TimerTask {
		
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				public void run() {
					// Shows a freshly drawn value followed by " Points ", e.g. 3127 becomes "3127
					// Points "; this value is drawn separately from the timer period.
					latestscore_txt.setText(String.valueOf(SketchwareUtil.getRandom(2000, 4000)).concat(" Points "));
					_country_shuffle();
				}
			});
		}
	}
	
	
	/**
	 * Draws a pick with SketchwareUtil.getRandom(1, 63) and sets country_txt through a chain of
	 * independent equality checks; at most one check can match, and a value matching none leaves
	 * the text unchanged.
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
		// Uses the application context, so the toast does not depend on this activity's window.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// getLocationInWindow fills the two-element array with x then y in window coordinates;
		// index 0 is x.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		// Same lookup as getLocationX, but index 1 holds the y coordinate.
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Inclusive on both ends: nextInt(max - min + 1) yields 0 to max - min, then min is added,
		// e.g. (2000, 4000) gives 2001 possible values from 2000 to 4000; max must be at least
		// min, otherwise the bound is zero or negative and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// The sparse array can hold false entries as well as true ones, so only true positions are
		// kept, each boxed as a Double, e.g. {2:true, 5:false, 7:true} gives [2.0, 7.0].
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the current display density, e.g. 16 dp at a density of 2.0
		// gives 32.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		// Width in pixels from the current resources' display metrics.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Fades the play image from 0.4 to full opacity over 400 ms and opens the play activity right
	 * away, so the fade runs while the next screen starts.
	 */
	class PlayButtonClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			buttonAnimator.setTarget(playbutton_img);
			buttonAnimator.setPropertyName("alpha");
			buttonAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			buttonAnimator.setFloatValues((float)0.4, 1);
			buttonAnimator.setDuration(400);
			buttonAnimator.start();
			// setClass replaces whatever target a scoreboard tap left in the shared Intent.
			launchIntent.setClass(getApplicationContext(), Game56PlayActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Same fade as the play button, applied to the scoreboard text, then opens the scores index.
	 */
	class ScoreboardClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			buttonAnimator.setTarget(scoreboard);
			buttonAnimator.setPropertyName("alpha");
			buttonAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			buttonAnimator.setFloatValues((float)0.4, 1);
			buttonAnimator.setDuration(400);
			buttonAnimator.start();
			launchIntent.setClass(getApplicationContext(), ScoresIndexActivity.class);
			startActivity(launchIntent);
		}
	}
	
	
}
