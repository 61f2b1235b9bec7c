package com.garverio.gamesnow;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import java.util.TimerTask;

public class ScoresIndexActivity extends Activity {
	
	class PuzzleIconClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			// The shared animator fades puzzle_icon from 0.4 back to full alpha over 400 ms, while
			// the intro screen starts without waiting for it.
			c.setTarget(puzzle_icon);
			c.setPropertyName("alpha");
			c.setRepeatMode(ObjectAnimator.REVERSE);
			c.setFloatValues((float)0.4, 1);
			c.setDuration((int)(400));
			c.start();
			// puzzle_shuff selects which puzzle game's intro screen is opened
			if (puzzle_shuff == 1) {
				i.setClass(getApplicationContext(), Game15IntroActivity.class);
				startActivity(i);
			}
			if (puzzle_shuff == 2) {
				i.setClass(getApplicationContext(), Game26IntroActivity.class);
				startActivity(i);
			}
			if (puzzle_shuff == 3) {
				i.setClass(getApplicationContext(), Game27IntroActivity.class);
				startActivity(i);
			}
			if (puzzle_shuff == 4) {
				i.setClass(getApplicationContext(), Game34IntroActivity.class);
				startActivity(i);
			}
			if (puzzle_shuff == 5) {
				i.setClass(getApplicationContext(), Game38IntroActivity.class);
				startActivity(i);
			}
			if (puzzle_shuff == 6) {
				i.setClass(getApplicationContext(), Game42IntroActivity.class);
				startActivity(i);
			}
			if (puzzle_shuff == 7) {
				i.setClass(getApplicationContext(), Game44IntroActivity.class);
				startActivity(i);
			}
			if (puzzle_shuff == 8) {
				i.setClass(getApplicationContext(), Game57IntroActivity.class);
				startActivity(i);
			}
			if (puzzle_shuff == 9) {
				i.setClass(getApplicationContext(), Game62IntroActivity.class);
				startActivity(i);
			}
			if (puzzle_shuff == 10) {
				i.setClass(getApplicationContext(), Game63IntroActivity.class);
				startActivity(i);
			}
			if (puzzle_shuff == 11) {
				i.setClass(getApplicationContext(), Game67IntroActivity.class);
				startActivity(i);
			}
			if (puzzle_shuff == 12) {
				i.setClass(getApplicationContext(), Game75IntroActivity.class);
				startActivity(i);
			}
			if (puzzle_shuff == 13) {
				i.setClass(getApplicationContext(), Game76IntroActivity.class);
				startActivity(i);
			}
			if (puzzle_shuff == 14) {
				i.setClass(getApplicationContext(), Game84IntroActivity.class);
				startActivity(i);
			}
			
		}
	}
	
	/**
	 * Timer tasks run on the timer's background thread, so every task below hands its view work to
	 * runOnUiThread.
	 */
	class ScoresUpdateTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The seconds figure is random, taken from getRandom(5, 15), not measured.
					SketchwareUtil.showMessage(getApplicationContext(), "Scores updated ".concat(String.valueOf((long)(SketchwareUtil.getRandom((int)(5), (int)(15))))).concat(" seconds ago..."));
					// Cancels the task held in t, so when t holds this task the toast appears only
					// once.
					t.cancel();
				}
			});
		}
	}
	
	class MainHeaderShuffleTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					_main_header_shuff();
				}
			});
		}
	}
	
	class RaceShuffleTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					_race_country_shuff();
					_race_score_shuff();
				}
			});
		}
	}
	
	class SportsShuffleTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					_sports_country_shuff();
					_sports_score_shuff();
				}
			});
		}
	}
	
	class ActionShuffleTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					_action_country_shuff();
					_action_score_shuff();
				}
			});
		}
	}
	
	class ArcadeShuffleTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					_arcade_country_shuff();
					_arcade_score_shuff();
				}
			});
		}
	}
	
	class StrategyShuffleTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					_stratgy_country_shuf();
					_startgy_score_shuff();
				}
			});
		}
	}
	
	class PuzzleShuffleTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					_puzzle_country_shuff();
					_puzzle_score_shuff();
				}
			});
		}
	}
	
	private SharedPreferences f;
	/**
	 * Only the values 1 to 14 open a game; the starting 0 or any other value makes the click only
	 * animate.
	 */
	private double puzzle_shuff = 0;
	/**
	 * One Intent is reused for every launch; setClass replaces the previous target each time.
	 */
	private Intent i = new Intent();
	private ObjectAnimator c = new ObjectAnimator();
	private Intent r = new Intent();
	private TimerTask t;
	
	class FeedbackDialogClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface _dialog, int _which) {
			r.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garverio.gamesnow"));
			r.setAction(Intent.ACTION_VIEW);
			startActivity(r);
			// The flag is written only after startActivity returns, so it stays unset if no app
			// can open the store link; commit writes it synchronously.
			f.edit().putString("feedback", "yes").commit();
		}
	}
	
	/**
	 * Used where a dialog button should only close the dialog.
	 */
	class NoOpDialogClickListener implements DialogInterface.OnClickListener {
		@Override
		public void onClick(DialogInterface _dialog, int _which) {
		}
	}
	
	private ImageView puzzle_icon;
}
