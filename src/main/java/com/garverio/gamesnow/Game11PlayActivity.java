/*
 * Hosts one web game in a WebView and keeps browsing on the game's own domain. initialize enables
 * JavaScript and zoom and installs the client, then initializeLogic clears the cache and history
 * and loads the game address. A one-shot timer task shows a loading toast after a random delay.
 * Any page whose host is outside the game domain is stopped and handed to another app through a
 * view Intent.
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

public class Game11PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	/**
	 * Reused for every outside address; its action and data are set again before each launch.
	 */
	private Intent launchIntent = new Intent();
	
	private WebView webview1;
	
	private TimerTask loadingTask;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game11_play);
		initialize(savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		
		webview1 = findViewById(R.id.webview1);
		// Without JavaScript the game page's scripts would not run inside the view.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		webview1.setWebViewClient(new FamobiWebViewClient());
		
	}
	
	private void initializeLogic() {
		// Passing true also removes disk-cached files. Clearing history before the load leaves no
		// earlier entries to go back to.
		webview1.clearCache(true);
		webview1.clearHistory();
		webview1.loadUrl("https://play.famobi.com/knife-rain/A-EV08H");
		
		loadingTask = new LoadingTimerTask();
		// Runs once, not repeatedly: the toast appears a single time after the delay unless
		// onDestroy cancels the timer first.
		_timer.schedule(loadingTask, SketchwareUtil.getRandom(1500, 2500));
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	protected void onDestroy() {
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

	
	/**
	 * Posts the toast to the UI thread because the timer calls run on its own background thread.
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
	
	class FamobiWebViewClient extends WebViewClient {
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Pages outside the game host are opened in an external app instead
			String host = Uri.parse(url).getHost();
			// A host passes only if it is exactly the game domain or ends with a dot followed by
			// that domain. For example, a "cdn." prefix passes, a host that only shares the
			// trailing letters without the dot fails, and an address with no host is sent out.
			if (host == null || !(host.equals("famobi.com") || host.endsWith(".famobi.com"))) {
				// Stops the view before the hand-off so the outside page is not loaded in the game
				// view.
				webview1.stopLoading();
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(url));
				try {
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
					// No installed app can open this address; stay on the game page
				}
			}
			// Called for every page, whether it stays in the view or is sent out.
			super.onPageStarted(view, url, favicon);
		}
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}
}
