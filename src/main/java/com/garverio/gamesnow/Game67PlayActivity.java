/*
 * Hosts a web game in a WebView: initialize turns on JavaScript and zoom and installs a client
 * that keeps navigation on the game's host. initializeLogic then loads the game page and schedules
 * a single delayed toast telling the player to wait. Addresses that leave the host are handed to
 * other apps through one shared Intent. onDestroy cancels the Timer, so the pending toast cannot
 * fire after the screen is gone.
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

public class Game67PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	private TimerTask timerTask;
	
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game67_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		// JavaScript must be on for the browser game to run; these settings are applied before
		// initializeLogic loads any page.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		// Installed before loadUrl, so the very first navigation already passes through the host
		// check.
		webview1.setWebViewClient(new Game67PlayExternalLinkClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/cut-it/A-EV08H");
		timerTask = new Game67PlayLoadingTimerTask();
		// This form of schedule fires the task once, after the delay drawn here, and never repeats
		// it.
		_timer.schedule(timerTask, SketchwareUtil.getRandom(1500, 2500));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling drops the pending loading toast if the user leaves before its delay ends.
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
	
	class Game67PlayExternalLinkClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView _webView, String _url, Bitmap _favicon) {
			// The URL's host is compared, so only famobi.com and its subdomains stay in the
			// WebView. Others are stopped here and passed to whatever app handles
			// ACTION_VIEW for them.
			String _host = Uri.parse(_url).getHost();
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				webview1.stopLoading();
				// The shared Intent gets its action and data overwritten each time, so it only
				// ever carries the latest outside address.
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(_url));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// No installed app can open this address; stay on the game page
				}
			}
			// super is called in every case, including after stopLoading, so the base client still
			// receives the start event.
			super.onPageStarted(_webView, _url, _favicon);
		}
		
		@Override
		public void onPageFinished(WebView _webView, String _url) {
			super.onPageFinished(_webView, _url);
		}
	}
	
	class Game67PlayLoadingTimerTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
					timerTask.cancel();
				}
			});
		}
	}
}
