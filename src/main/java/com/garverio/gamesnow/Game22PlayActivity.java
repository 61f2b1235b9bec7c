/*
 * Hosts the game page in a WebView with JavaScript and zoom enabled, and shows a loading toast
 * once, after a short random delay. initialize installs PageLoadClient before initializeLogic
 * calls loadUrl, so the first navigation already passes through the host check. LoadingMessageTask
 * runs on the Timer thread and posts its toast to the UI thread. onDestroy cancels the timer, so
 * leaving before the delay shows no toast.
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

/**
 * WebView screen for the game page. Any page start whose URL is on another host is handed to an
 * external app instead.
 */
public class Game22PlayActivity extends Activity {
	
	/**
	 * Schedules only the one-shot loading toast and is cancelled in onDestroy.
	 */
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	private TimerTask loadingTask;
	
	/**
	 * Reused for every outbound URL; each handoff overwrites its action and data.
	 */
	private Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game22_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		webview1.setWebViewClient(new PageLoadClient());
	}
	
	private void initializeLogic() {
		//load url in web instance
		webview1.loadUrl("https://play.famobi.com/monster-snack-time/YOUR-AFFILIATE-ID");
		//display message about loading
		//useful for slow loading sites
		loadingTask = new LoadingMessageTask();
		// One-shot run after a delay drawn from the 1500 to 2500 ms range; the toast appears
		// whether or not the page has finished loading.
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
		// Inclusive on both ends: getRandom(1, 3) computes nextInt(3) + 1, giving 1, 2 or 3.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Only positions whose value is true are kept; positions present with false are
			// skipped.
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
	
	class PageLoadClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView _webView, String _url, Bitmap _favicon) {
			// The URL's host is compared with the game domain. A URL on that host or a subdomain
			// stays in the WebView. Any other page start stops this load and is sent out
			// as an ACTION_VIEW intent.
			String _host = Uri.parse(_url).getHost();
			if (_host != null && (_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				
			}
			else {
				// Stopping the load before handing off keeps the other host's page from rendering
				// here. A URL with no host also takes this branch.
				webview1.stopLoading();
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(_url));
				try {
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
					// No installed app can open this URL; stay on this screen.
				}
			}
			// Reached on both branches, so the base handling runs even for a load that was just
			// stopped.
			super.onPageStarted(_webView, _url, _favicon);
		}
		
		@Override
		public void onPageFinished(WebView _webView, String _url) {
			super.onPageFinished(_webView, _url);
		}
	}
	
	class LoadingMessageTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new ShowLoadingRunnable());
		}
		
		class ShowLoadingRunnable implements Runnable {
			@Override
			public void run() {
				// Posted by the Timer thread through runOnUiThread, because a toast has to be
				// shown from the UI thread.
				SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
				loadingTask.cancel();
			}
		}
	}
}
