/*
 * Hosts a web-based game in a WebView with JavaScript and zoom turned on. Navigation is limited to
 * the game's own domain: any other URL is stopped and handed to an outside app. A single delayed
 * timer task shows a "please wait" toast shortly after the load begins. onDestroy cancels the
 * timer so that the toast task cannot fire after the screen is gone.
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

public class Game62PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	
	private WebView webview1;
	
	private TimerTask timerTask;
	
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game62_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		// Stops the pending toast task if the activity closes before its delay has passed.
		_timer.cancel();
		super.onDestroy();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		// Turned on because the game page runs in JavaScript.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		// Installed here, before initializeLogic calls loadUrl, so that even the first page goes
		// through the host check.
		webview1.setWebViewClient(new PlayWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/find-in-mind/YOUR_AFFILIATE_ID");
		timerTask = new LoadingTimerTask();
		// Scheduled to run once, after a random delay drawn between 1500 and 2500 ms.
		_timer.schedule(timerTask, SketchwareUtil.getRandom(1500, 2500));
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
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	class LoadingTimerTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
					// The task was scheduled only once, so this cancel keeps it from being treated
					// as pending anywhere else.
					timerTask.cancel();
				}
			});
		}
	}
	
	/**
	 * Checks each page start against the game domain. Pages on any other host are opened in an
	 * outside app.
	 */
	class PlayWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
			// Pages outside the game host are handed to an external viewer
			String _host = Uri.parse(_param2).getHost();
			// Accepts the bare domain or any subdomain. Matching with a leading dot means a host
			// that only ends in the same letters is rejected. A URL with no host, such as a data
			// URL, gives null and is also sent out.
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				webview1.stopLoading();
				// The shared Intent is overwritten on each redirect, so only the latest outside
				// URL is kept in it.
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(_param2));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException _e) {
				}
			}
			// Still called after stopLoading, so the superclass sees every page start, including
			// the ones that were blocked.
			super.onPageStarted(_param1, _param2, _param3);
		}
		
		@Override
		public void onPageFinished(WebView _param1, String _param2) {
			super.onPageFinished(_param1, _param2);
		}
	}
}
