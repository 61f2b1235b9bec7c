/*
 * Hosts a web game in a WebView with JavaScript and zoom enabled, and shows a one-time loading
 * toast after a random delay. PlayWebViewClient checks every page start and hands any URL whose
 * host is not famobi.com or one of its subdomains to an external app, halting the load inside the
 * view. onDestroy cancels the timer so the toast is not posted after the screen closes.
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

public class Game56PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	private TimerTask loadingTimerTask;
	private Intent browserIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game56_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		// Settings and client are applied here, before initializeLogic calls loadUrl, so the very
		// first navigation already passes through PlayWebViewClient.
		webview1.setWebViewClient(new PlayWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/prism/A-EV08H");
		loadingTimerTask = new LoadingTimerTask();
		// One-shot schedule: the task runs once after the random delay and is not repeated.
		_timer.schedule(loadingTimerTask, SketchwareUtil.getRandom(1500, 2500));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Cancels a pending loading toast if the screen closes before the delay ends.
		_timer.cancel();
		super.onDestroy();
	}
	/**
	 * Posts the toast to the main thread, since the Timer calls run on its own background thread.
	 */
	class LoadingTimerTask extends TimerTask {
		
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				public void run() {
					SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
					loadingTimerTask.cancel();
				}
			});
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
	public float getDip(int _input) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels() {
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels() {
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	class PlayWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
			final String _url = _param2;
			// Links outside the game host are opened in an external app
			final String _host = Uri.parse(_url).getHost();
			// Accepts the exact host or a subdomain: "play.famobi.com" passes, while
			// "notfamobi.com" fails because the suffix check requires the leading dot; a URL with
			// no host is also sent out.
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				// Stops the load inside the view first, so the foreign page does not keep loading
				// behind the external app.
				webview1.stopLoading();
				browserIntent.setAction(Intent.ACTION_VIEW);
				browserIntent.setData(Uri.parse(_url));
				// If no installed app handles the URL, the exception is swallowed, leaving the
				// WebView stopped with nothing new shown.
				try {
					startActivity(browserIntent);
				} catch (ActivityNotFoundException e) {
				}
			}
			// The super call runs in both branches, after any hand-off.
			super.onPageStarted(_param1, _param2, _param3);
		}
		
		@Override
		public void onPageFinished(WebView _param1, String _param2) {
			super.onPageFinished(_param1, _param2);
		}
	}
	
	
}
