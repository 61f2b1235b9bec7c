/*
 * Plays a browser game in a full-screen WebView with JavaScript enabled. Navigation to any host
 * outside the game's domain is stopped and handed to an external app through a VIEW intent. A
 * one-shot timer shows a "loading" toast once, after a short random delay.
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

public class Game44PlayActivity extends Activity {
	
	/**
	 * Used only for the one-shot loading toast. onDestroy cancels it, so the toast never fires
	 * after the screen has closed.
	 */
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	private TimerTask loadingTask;
	
	private Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game44_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		
		webview1 = findViewById(R.id.webview1);
		// The game runs as a JavaScript page, so scripting must be enabled before the page loads.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		// The client is installed before initializeLogic calls loadUrl, so even the first
		// navigation goes through the host check.
		webview1.setWebViewClient(new LinkInterceptingWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/chess-classic/AFFILIATE_ID");
		loadingTask = new LoadingTimerTask();
		// Schedules a single run, with no repeat, after a random delay (for example 1800 ms).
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
			runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
					// Called after the toast is shown; it keeps the task from running again if the
					// same task object is used later.
					loadingTask.cancel();
				}
			});
		}
	}
	
	class LinkInterceptingWebViewClient extends WebViewClient {
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Pages outside the game host are handed to an external app instead of the WebView
			String host = Uri.parse(url).getHost();
			if (host == null || !(host.equals("famobi.com") || host.endsWith(".famobi.com"))) {
				// The check compares the URL's host. Only famobi.com and its subdomains stay in the
				// WebView.
				webview1.stopLoading();
				// The same Intent object is reused for each external link, with its action and
				// data overwritten each time.
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(url));
				try {
					// If no installed app handles the link, the exception is swallowed. The
					// WebView has already stopped loading, so the page simply stays where it was.
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
					// No installed app can open this link
				}
			}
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
}
