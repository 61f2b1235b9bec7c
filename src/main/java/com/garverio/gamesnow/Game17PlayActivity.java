/*
 * Hosts one web game in a WebView with JavaScript and zoom enabled, and shows a one-time "Loading"
 * toast after a short random delay. initialize sets up the WebView and its client before
 * initializeLogic loads the game address, so the host check covers the very first page. Any
 * navigation that leaves the game host is stopped and handed to another app through a shared VIEW
 * Intent. onDestroy cancels the timer.
 */
package com.garverio.gamesnow;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Game17PlayActivity extends Activity {
	
	/**
	 * Used only for the single delayed loading message; cancelling it in onDestroy drops the toast
	 * if the screen closes first.
	 */
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	/**
	 * Reused for every outside link; setAction and setData overwrite the previous values each
	 * time.
	 */
	private Intent launchIntent = new Intent();
	private TimerTask loadingTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game17_play);
		initialize(savedInstanceState);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		_timer.cancel();
		super.onDestroy();
	}
	
	private void initialize(Bundle savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		webview1.setWebViewClient(new PlayWebViewClient());
	}
	
	private void initializeLogic() {
		
		// The address is built from three fixed pieces: the game host, a game path and a final
		// path segment.
		webview1.loadUrl("https://play.famobi.com/" + "fidget-spinner-high-score" + "/" + "A-EV08H");
		
		loadingTask = new LoadingTimerTask();
		// This is a one-shot schedule with no period, so LoadingTimerTask runs once after the
		// drawn delay.
		_timer.schedule(loadingTask, SketchwareUtil.getRandom(1500, 2500));
		
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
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
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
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
	
	@Deprecated
	public float getDip(int _input) {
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
	
	
	class PlayWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
			final String _url = _param2;
			// pages outside the game host are handed to an external viewer
			String _host = Uri.parse(_url).getHost();
			// "famobi.com" passes by the exact match and "play.famobi.com" passes by the suffix;
			// "notfamobi.com" fails because the suffix test needs the leading dot, and an address
			// without a host gives null and is handed off.
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				webview1.stopLoading();
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(_url));
				try {
					// If no app can handle the address, the exception is swallowed; the WebView
					// stays on the page where loading was just stopped.
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
					// No installed app can open this address; stay on the game page
				}
			}
			// super is called for every page, including ones just stopped and handed off.
			super.onPageStarted(_param1, _param2, _param3);
		}
		
		@Override
		public void onPageFinished(WebView _param1, String _param2) {
			super.onPageFinished(_param1, _param2);
		}
	}
	
	
	/**
	 * Posts its toast to the UI thread because TimerTask runs on the timer's thread, then cancels
	 * itself after the single run.
	 */
	class LoadingTimerTask extends TimerTask {

		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
					loadingTask.cancel();
				}
			});
		}
	}
}
