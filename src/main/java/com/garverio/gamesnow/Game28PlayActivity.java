/*
 * Hosts a browser game inside a WebView. initialize enables JavaScript and zoom and installs
 * FamobiWebViewClient. initializeLogic then loads the game page and schedules a one-time loading
 * toast. As each page starts loading, the client checks its host and sends any address outside the
 * game host and its subdomains to an external viewer through launchIntent. onDestroy cancels the
 * timer so the toast cannot appear after the screen closes.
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

public class Game28PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private Intent launchIntent = new Intent();
	
	private WebView webview1;
	
	/**
	 * Kept in a field so that LoadingMessageRunnable can reach it and cancel it after showing the
	 * message.
	 */
	private TimerTask loadingTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game28_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		// The loaded page's scripts run only when JavaScript is enabled.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		// FamobiWebViewClient decides which page loads stay inside this WebView.
		webview1.setWebViewClient(new FamobiWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/racing-cars/YOUR_AFFILIATE_ID");
		loadingTask = new LoadingTimerTask();
		// The task runs once, after a delay taken from SketchwareUtil.getRandom(1500, 2500). No
		// period is given, so it fires at most once.
		_timer.schedule(loadingTask, SketchwareUtil.getRandom(1500, 2500));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling the timer discards a loading task that has not run yet, so its toast never
		// appears after the activity is destroyed.
		_timer.cancel();
		super.onDestroy();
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
	
	class FamobiWebViewClient extends WebViewClient {

		@Override
		public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
			final String _url = _param2;
			
			// Pages outside famobi.com are handed to an external viewer
			String _host = Uri.parse(_url).getHost();
			// A null host, as for an address without an authority part, also counts as outside. A
			// subdomain passes the endsWith test. A host that only starts with the game host's
			// name and then continues into another domain fails both tests.
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				// Loading is stopped here so the off-site page does not also open inside the
				// WebView. The test compares the URL's host, so only famobi.com and its subdomains
				// stay in the WebView.
				webview1.stopLoading();
				// The shared intent gets its action and data set again for every off-site address
				// before it is started.
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(_url));
				try {
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
					// No installed app can open this address; stay on the game page
				}
			}
			// super runs in both branches, so the base client still sees every page start.
			super.onPageStarted(_param1, _param2, _param3);
		}
		
		@Override
		public void onPageFinished(WebView _param1, String _param2) {
			super.onPageFinished(_param1, _param2);
		}
	}
	
	class LoadingTimerTask extends TimerTask {

		@Override
		public void run() {
			// The task runs on the timer's background thread, so the toast is posted to the UI
			// thread instead of being shown here.
			runOnUiThread(new LoadingMessageRunnable());
		}
		
		class LoadingMessageRunnable implements Runnable {

			@Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
				// The task was scheduled for a single run, so this cancel only marks it finished.
				// The message still appears exactly once.
				loadingTask.cancel();
			}
		}
	}
}
