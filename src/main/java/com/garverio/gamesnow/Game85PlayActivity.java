/*
 * Hosts a single web game in a WebView. initialize enables JavaScript and zoom and installs
 * GameWebViewClient, then initializeLogic loads the game page and schedules a one-shot loading
 * toast. GameWebViewClient checks every page start and hands any page whose host is outside the
 * game's domain to an external app through the shared launchIntent. LoadingMessageTask fires once
 * after a random delay, moves to the UI thread and shows the toast. onDestroy cancels the timer so
 * a toast still pending does not appear after the screen closes.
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

public class Game85PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	private TimerTask loadingMessageTask;
	
	private Intent launchIntent = new Intent();
	
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game85_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		// The client must be installed before loadUrl in initializeLogic, so that even the first
		// page start goes through the host check.
		webview1.setWebViewClient(new GameWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/streetrace-fury/A-EV08H");
		loadingMessageTask = new LoadingMessageTask();
		// schedule with only a delay runs the task once, after a wait between 1500 and 2500 ms
		// drawn here.
		_timer.schedule(loadingMessageTask, SketchwareUtil.getRandom(1500, 2500));
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling the timer drops the loading task if it has not fired yet.
		_timer.cancel();
		super.onDestroy();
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
	
	class GameWebViewClient extends WebViewClient {
		
		@Override
		public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
			final String _url = _param2;
			
			// Pages outside famobi.com are handed to an external app
			String _host = Uri.parse(_url).getHost();
			// Accepts the exact domain or any subdomain of it. A host that only shares the
			// trailing letters without the dot fails both tests. A URI with no host, such as
			// about:blank, counts as outside.
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				// Stops the WebView from continuing to the outside page before the intent hands
				// the URL to another app; super.onPageStarted still runs afterwards.
				webview1.stopLoading();
				// launchIntent is a reused field, so its action and data are overwritten for each
				// redirected URL.
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(android.net.Uri.parse(_url));
				try {
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
					// No app can open this page; it is not opened.
				}
			}
			super.onPageStarted(_param1, _param2, _param3);
		}
		
		@Override
		public void onPageFinished(WebView _param1, String _param2) {
			super.onPageFinished(_param1, _param2);
		}
	}
	
	// Shows the loading message once, then cancels itself
	class LoadingMessageTask extends TimerTask {
		
		@Override
		public void run() {
			runOnUiThread(new CancelLoadingTaskRunnable());
		}
		
		class CancelLoadingTaskRunnable implements Runnable {
			
			@Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
				// The task was scheduled without a period, so it has already made its only run;
				// cancel just marks it finished.
				loadingMessageTask.cancel();
			}
			
		}
	}
	
}
