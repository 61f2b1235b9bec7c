/*
 * Hosts one browser game in a WebView with JavaScript and zoom enabled. A custom web client checks
 * each page that starts loading and hands any address outside the game's domain to an external
 * app. Once, after a short random delay, a Timer posts a "Loading" toast to the UI thread.
 * onDestroy cancels the timer.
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

public class Game79PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	/**
	 * This intent is reused for every off-domain link, and each use overwrites its action and
	 * data.
	 */
	private Intent launchIntent = new Intent();
	private TimerTask loadingTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game79_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		
		// The client is installed before initializeLogic loads the first page, so even that first
		// load passes through the host check.
		webview1.setWebViewClient(new ExternalLinkWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/racing-monster-trucks/YOUR_AFFILIATE_ID");
		loadingTask = new LoadingTimeoutTask();
		// This is a one-shot schedule: a draw of 2000 shows the toast about 2 seconds after
		// creation, whether or not the page has finished loading.
		_timer.schedule(loadingTask, SketchwareUtil.getRandom(1500, 2500));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Cancels the loading task if it has not fired yet, so no toast is posted after the screen
		// closes.
		_timer.cancel();
		super.onDestroy();
	}
	
	
	/**
	 * These helpers match the intro screen's: inclusive random range, window coordinates, checked
	 * list positions, and dp and display size from the current metrics.
	 */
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
	
	
	
	class ExternalLinkWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
			final String _url = _param2;
			// Pages outside famobi.com are opened in an external app instead
			String _host = Uri.parse(_url).getHost();
			// Accepts the bare domain or any subdomain, because the suffix test needs a leading
			// dot; a host such as "xfamobi.com" fails that test and goes out. A URL with no host,
			// where getHost returns null, is also sent out.
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				// Loading stops in the WebView before the address is handed to another app, so the
				// off-domain page does not also open here.
				webview1.stopLoading();
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(_url));
				// If no installed app can handle the address, the exception is swallowed and the
				// WebView stays where loading was stopped.
				try {
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
					// No installed app can view this URL; stay on the current page.
				}
			}
			super.onPageStarted(_param1, _param2, _param3);
		}
		
		@Override
		public void onPageFinished(WebView _param1, String _param2) {
			super.onPageFinished(_param1, _param2);
		}
	}
	
	
	
	/**
	 * Fires once on the Timer thread and posts the toast to the UI thread, because Toast and views
	 * belong to that thread.
	 */
	class LoadingTimeoutTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new LoadingMessageRunnable());
		}
		
		class LoadingMessageRunnable implements Runnable {
			@Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
				// Marks the task as cancelled once its message has been shown.
				loadingTask.cancel();
			}
			
		}
		
	}
	
}
