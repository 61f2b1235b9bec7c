/*
 * Shows the intro page for one game: it binds the layout's views, loads a banner ad, and wires the
 * play image and the scoreboard text to open the game screen and the scores screen.
 * initializeLogic starts a Timer with no initial delay and a period taken once from
 * SketchwareUtil.getRandom(2000, 4000) ms. Each tick of ScoreUpdateTask runs on the Timer's own
 * thread and posts a Runnable to the UI thread, which writes a random point value and calls
 * _country_shuffle to change the country label. initialize must run before initializeLogic,
 * because the listeners and the timer's Runnable read view fields that initialize fills. onDestroy
 * cancels the Timer so that no further updates are posted.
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

public class Game20IntroActivity extends Activity {
	
	/**
	 * Owned by this activity and cancelled in onDestroy; once cancelled, a java.util.Timer accepts
	 * no new tasks, so the schedule cannot be restarted on the same object.
	 */
	private Timer timer = new Timer();
	private TimerTask scoreUpdateTask;
	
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
	 * Holds the last draw made by _country_shuffle. It is a double, so each branch compares it
	 * against a whole number after widening.
	 */
	private double country_shuff = 0;
	/**
	 * Shared by both click listeners. Each listener sets the target class just before
	 * startActivity, so the previous target never carries over.
	 */
	private Intent launchIntent = new Intent();
	/**
	 * One animator reused by both listeners. setTarget moves it to the clicked view on each click,
	 * so a second click on either view restarts the fade on that view.
	 */
	private ObjectAnimator iconAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game20_intro);
		initialize(savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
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
		
		// Both listeners touch views and fields that are set only above, so they are attached
		// last.
		playbutton_img.setOnClickListener(new PlayButtonClickListener());
		scoreboard.setOnClickListener(new ScoreboardClickListener());
	}
	
	private void initializeLogic() {
		// Loads the banner with a request whose builder marks one device as a test device.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		scoreUpdateTask = new ScoreUpdateTask();
		// A delay of 0 makes the first update run at once. scheduleAtFixedRate aims each later run
		// at a fixed multiple of the period from the start, so a run that comes late is followed
		// by quicker catch-up runs.
		timer.scheduleAtFixedRate(scoreUpdateTask, 0, SketchwareUtil.getRandom(2000, 4000));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Stops the timer thread and drops any pending runs; without this, Runnables would keep
		// being posted to the views of a finished activity.
		timer.cancel();
		super.onDestroy();
	}
	
	/**
	 * Draws a number with SketchwareUtil.getRandom(1, 63) and writes the matching country label
	 * into country_txt; for example, a draw of 6 sets UNITED STATES. The branches cover 1 through
	 * 63, so a draw outside that range leaves the previous text in place.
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
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// Fills a two-slot array with the view's top-left corner in window coordinates; slot 0
		// holds x.
		int _location[] = new int[2] ;
		_v.getLocationInWindow(_location);
		return _location[0] ;
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same lookup as getLocationX, but it returns slot 1, the y coordinate.
		int _location[] = new int[2] ;
		_v.getLocationInWindow(_location);
		return _location[1] ;
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Inclusive at both ends: for 2 and 5, nextInt(4) yields 0 to 3, and adding 2 gives 2 to
		// 5. If _max is below _min the bound is not positive and nextInt throws.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		// Collects only the positions whose checked flag is true, as doubles; entries the array
		// still holds as unchecked are skipped.
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input) {
		// Converts dp to pixels with the current screen density; for example, 10 dp at density 2.0
		// gives 20.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	/**
	 * Fades the play image from 0.4 to full alpha over 400 ms and starts Game20PlayActivity right
	 * away. The fade plays on this screen while the new activity opens.
	 */
	class PlayButtonClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			iconAnimator.setTarget(playbutton_img);
			iconAnimator.setPropertyName("alpha");
			iconAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			iconAnimator.setFloatValues((float)(0.4d), (float)(1d));
			iconAnimator.setDuration(400);
			iconAnimator.start();
			launchIntent.setClass(getApplicationContext(), Game20PlayActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Same fade as the play button, applied to the scoreboard text, then opens
	 * ScoresIndexActivity.
	 */
	class ScoreboardClickListener implements View.OnClickListener {
		
		@Override
		public void onClick(View _view) {
			iconAnimator.setTarget(scoreboard);
			iconAnimator.setPropertyName("alpha");
			iconAnimator.setRepeatMode(ObjectAnimator.REVERSE);
			iconAnimator.setFloatValues((float)(0.4d), (float)(1d));
			iconAnimator.setDuration(400);
			iconAnimator.start();
			launchIntent.setClass(getApplicationContext(), ScoresIndexActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Runs on the Timer's background thread, so it does no view work itself and hands that work to
	 * the UI thread.
	 */
	class ScoreUpdateTask extends TimerTask {
		
		@Override
		public void run() {
			runOnUiThread(new UpdateScoreAndCountryRunnable());
		}
		
		class UpdateScoreAndCountryRunnable implements Runnable {
			
			@Override
			public void run() {
				// Writes the value from SketchwareUtil.getRandom(3000, 6000) followed by " Points
				// ", then reshuffles the country, so both labels change on the same tick.
				latestscore_txt.setText(String.valueOf(SketchwareUtil.getRandom(3000, 6000)).concat(" Points "));
				_country_shuffle();
			}
		}
	}
}
