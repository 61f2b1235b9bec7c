package com.garverio.gamesnow;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen that the home screen starts on top of itself. It closes by itself after a short
 * timer, so the home screen shows.
 */
public class SplashScrActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private LinearLayout splash_lin;
	
	private TimerTask closeTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.splash_scr);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		_timer.cancel();
		super.onDestroy();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		splash_lin = findViewById(R.id.splash_lin);
	}
	
	private void initializeLogic() {
		closeTask = new CloseTimerTask();
		// One-shot: the splash closes 2 s after it starts.
		_timer.schedule(closeTask, 2000);
	}
	
	class CloseTimerTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			});
		}
	}
}
