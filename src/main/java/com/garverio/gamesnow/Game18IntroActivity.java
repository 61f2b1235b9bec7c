/*
 * Builds the intro screen for one game: onCreate inflates the layout, initialize binds the views
 * and attaches two click listeners, and initializeLogic loads a banner ad and starts a repeating
 * timer. Each timer tick of ScoreUpdateTask hops onto the UI thread, writes a random point total
 * and then calls _country_shuffle to relabel the country line. Both listeners share one
 * ObjectAnimator and one Intent, and retarget them on every click before opening the play screen
 * or the scores screen. The Timer lives as long as the activity and is cancelled in onDestroy,
 * which ends the updates.
 */
package com.garverio.gamesnow;

import adrt.ADRTLogCatReader;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Intro screen for game 18, BANANA RUN. It shows the header, a banner ad, the play and
 * scoreboard buttons, and a "latest score" line that a repeating timer refreshes with random
 * values.
 */
public class Game18IntroActivity extends Activity {
	
	/**
	 * Owned by this activity alone; after the cancel in onDestroy it cannot take new tasks, since
	 * java.util.Timer rejects scheduling once cancelled.
	 */
	private Timer _timer = new Timer();
	/**
	 * Holds the latest draw of _country_shuffle and is read only there, right after being set, so
	 * its value between ticks matters to nothing else.
	 */
	private double country_shuff = 0;
	/**
	 * Shared by both click listeners; each click sets the target class again before starting it,
	 * so an earlier click never decides where the next one goes.
	 */
	private Intent launchIntent = new Intent();
	
	private ImageView playbutton_img;
	private AdView adview1;
	private TextView scoreboard;
	private TextView latestscore_txt;
	private TextView country_txt;
	
	private TimerTask updateTask;
	/**
	 * One animator serves both buttons; each click sets its target, property, values and duration
	 * again, so whichever view was clicked last is the one animated.
	 */
	private ObjectAnimator alphaAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		// The layout has to be inflated before initialize, because every findViewById there
		// searches it; called earlier, those lookups would return null.
		setContentView(R.layout.game18_intro);
		initialize(_savedInstanceState);
		// Runs after initialize because the ad request uses adview1 and the first timer tick,
		// fired at once, writes to latestscore_txt and country_txt.
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling discards the repeating score task so no further updates are posted to the
		// views of a destroyed activity.
		_timer.cancel();
		super.onDestroy();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		// Each id must exist in this layout; a missing one leaves the field null and the
		// setOnClickListener calls below would throw NullPointerException.
		playbutton_img = findViewById(R.id.playbutton_img);
		adview1 = findViewById(R.id.adview1);
		scoreboard = findViewById(R.id.scoreboard);
		latestscore_txt = findViewById(R.id.latestscore_txt);
		country_txt = findViewById(R.id.country_txt);
		
		playbutton_img.setOnClickListener(new PlayButtonClickListener());
		scoreboard.setOnClickListener(new ScoreboardClickListener());
	}
	
	private void initializeLogic() {
		// The ad request is built and handed to the banner in one step; addTestDevice marks one
		// device for test ads and changes nothing on others.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("258B1C3D3D835325B39287BBE856DDA4").build());
		// Kept in a field and handed to the Timer on the next line; with fixed-rate scheduling,
		// ticks delayed for a while run in quick succession to catch up.
		updateTask = new ScoreUpdateTask();
		// The first run fires at once; the period, 2 to 4 s, is drawn once here.
		_timer.scheduleAtFixedRate(updateTask, 0, SketchwareUtil.getRandom(2000, 4000));
	}
	
	// Shows a randomly picked country as the origin of the latest score
	private void _country_shuffle() {
		// Each branch below matches a single value from 1 to 63. Any other value leaves the
		// previously shown country in place.
		country_shuff = SketchwareUtil.getRandom(1, 63);
		// Separate ifs rather than else-if, yet at most one can match, since country_shuff stays
		// fixed for the whole pass; for example, a draw of 4 sets only the EGYPT label.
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
	
	class PlayButtonClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			// Fades the play image from 40% to full opacity over 400 ms as press feedback, reusing
			// the shared animator.
			alphaAnimator.setTarget(playbutton_img);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
			alphaAnimator.setFloatValues((float) 0.4,1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			// startActivity follows start without waiting, so the fade plays while the play screen
			// opens; the timer is cancelled only in onDestroy, so score updates go on while that
			// screen is in front.
			launchIntent.setClass(getApplicationContext(), Game18PlayActivity.class);
			startActivity(launchIntent);
		}
	}
	
	class ScoreboardClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			// Same fade as the play button, now aimed at the scoreboard text.
			alphaAnimator.setTarget(scoreboard);
			alphaAnimator.setPropertyName("alpha");
			alphaAnimator.setRepeatMode(ValueAnimator.REVERSE);
			alphaAnimator.setFloatValues((float) 0.4,1);
			alphaAnimator.setDuration(400);
			alphaAnimator.start();
			// Leads to the same scores screen that the other games' intro screens open, not to a
			// screen of this game alone.
			launchIntent.setClass(getApplicationContext(), ScoresIndexActivity.class);
			startActivity(launchIntent);
		}
	}
	
	/**
	 * Runs on the Timer's background thread and posts the view updates to the UI thread.
	 */
	class ScoreUpdateTask extends TimerTask {
		/**
		 * The Timer calls run on its own background thread, where views must not be touched, so
		 * the body only posts a Runnable to the UI thread.
		 */
		@Override
		public void run() {
			// Queued on the main thread at each tick; for example, with a drawn period of 3000 ms
			// the labels change at about 0, 3 and 6 seconds.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The score range and unit are this game's entry on the scores screen.
					latestscore_txt.setText(String.valueOf(SketchwareUtil.getRandom(3000, 5000)).concat(" Points "));
					// The score and the country change in the same UI-thread pass; a draw that
					// matches no branch in _country_shuffle changes only the score.
					_country_shuffle();
				}
			});
		}
	}
}
