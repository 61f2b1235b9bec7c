/*
 * Hosts a browser game in a WebView. initialize enables JavaScript and zoom and installs
 * GameWebViewClient before initializeLogic loads the game page, so the host check also covers the
 * first load. The client stops any page outside the allowed host and offers it to an external app
 * instead. A one-shot timer task shows a loading toast after a random delay, and onDestroy cancels
 * the Timer so a pending toast is never scheduled after the screen closes.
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

public class Game58PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	private TimerTask loadingTask;
	private Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game58_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		webview1.setWebViewClient(new GameWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/troll-boxing/FAMOBI_AFFILIATE_ID");
		loadingTask = new LoadingTimerTask();
		// schedule with a single delay runs the task only once; the delay is drawn here.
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
	 * The check compares the URL's host, so a URL is kept only on famobi.com or a subdomain.
	 */
	class GameWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView _wView, final String _url, Bitmap _favicon) {
			// Pages outside the game host are handed to an external app
			String _host = Uri.parse(_url).getHost();
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				webview1.stopLoading();
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(_url));
				
				// With no app for the URL, ActivityNotFoundException is caught and dropped, so the
				// page stays stopped and nothing is shown to the user.
				try {
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
				}
			}
			super.onPageStarted(_wView, _url, _favicon);
		}
		@Override
		public void onPageFinished(WebView _wView, String _url) {
			super.onPageFinished(_wView, _url);
		}
	}
	
	/**
	 * The Timer runs tasks on its own background thread, so the toast is posted to the UI thread.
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
