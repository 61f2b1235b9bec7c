/*
 * Hosts a browser game in a WebView with JavaScript and zoom enabled and keeps navigation on the
 * game's domain. initialize configures the WebView and installs a client that hands any other host
 * to an outside app. initializeLogic loads the game page and schedules one loading toast after a
 * random delay. onDestroy cancels the timer so the toast cannot fire after the screen closes.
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

public class Game36PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	private TimerTask loadingTask;
	
	private Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game36_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		// The client must be set before initializeLogic calls loadUrl, so that even the first page
		// passes through the host check.
		webview1.setWebViewClient(new ExternalLinkWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/zombie-massacre/YOUR_AFFILIATE_ID");
		loadingTask = new LoadingTimerTask();
		// This is a one-shot schedule: the task runs once after the delay drawn here and does not
		// repeat.
		_timer.schedule(loadingTask, SketchwareUtil.getRandom(1500, 2500));
	}
	
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		_timer.cancel();
		super.onDestroy();
	}
	
	class LoadingTimerTask extends TimerTask {
		
		@Override
		public void run() {
			runOnUiThread(new LoadingMessageRunnable());
		}
		class LoadingMessageRunnable implements Runnable {
			@Override
			public void run() {
				// The toast is built on the UI thread, where Toast needs to be created. Cancelling
				// afterwards marks the task as done, so the timer keeps no pending run for it.
				SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
				loadingTask.cancel();
			}
		}
	}
	
	
	/**
	 * The host check accepts the bare game domain and any subdomain of it. A URL with no host,
	 * such as a data or about URL, counts as outside and is handed off.
	 */
	class ExternalLinkWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Pages outside the game host are handed to an external app
			String host = Uri.parse(url).getHost();
			if (host == null || !(host.equals("famobi.com") || host.endsWith(".famobi.com"))) {
				// The test compares the URL's host with the game domain. Stopping here keeps
				// the outside page from loading in the WebView.
				webview1.stopLoading();
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(url));
				// If no installed app can handle the URL, ActivityNotFoundException is caught here.
				try {
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
				}
			}
			// The superclass call runs for every URL, including ones just handed to an outside
			// app.
			super.onPageStarted(view, url, favicon);
		}
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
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
	 * Both ends are inclusive: for 1500 and 2500, nextInt(1001) gives 0 to 1000, and adding the
	 * minimum gives 1500 to 2500.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Only positions whose entry is true are kept, each converted to a double.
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
	
}
