/*
 * Hosts one browser game: a WebView with JavaScript and zoom enabled loads the game page, and a
 * one-shot timer shows a "please wait" toast after a short random delay. The nested client keeps
 * page loads inside the game site's domain and hands any other page to an external app through a
 * shared intent. The timer is cancelled when the activity is destroyed.
 */
package com.garverio.gamesnow;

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

public class Game53PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	private TimerTask loadingTask;
	
	private WebView webview1;
	
	private Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		adrt.ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game53_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	/**
	 * The client is attached here, before initializeLogic calls loadUrl, so the first page load
	 * already goes through its host check.
	 */
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		webview1.setWebViewClient(new FamoboWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/duo-cards/A-EV08H");
		// schedule without a period runs this task only once, after a delay drawn from the 1500
		// and 2500 bounds. The toast is posted to the UI thread because the timer thread must not
		// touch the UI.
		loadingTask = new TimerTask() {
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
		};
		_timer.schedule(loadingTask, SketchwareUtil.getRandom(1500, 2500));
	}
	
	/**
	 * Cancelling drops the toast task if the screen closes before its delay ends.
	 */
	@Override
	protected void onDestroy() {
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
	
	class FamoboWebViewClient extends WebViewClient {
		
		/**
		 * The endsWith check keeps its leading dot, so subdomains match but a host that merely
		 * ends in the same letters does not. A URL with no host, such as "about:blank", gives null
		 * and takes the else branch. If no app handles the view intent, the
		 * ActivityNotFoundException is caught and nothing opens.
		 */
		@Override
		public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
			// Pages outside famobi.com are opened in an external app instead
			String _host = Uri.parse(_param2).getHost();
			if (_host != null && (_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
			}
			else {
				webview1.stopLoading();
				// These calls overwrite whatever the previous redirected URL left in the shared
				// intent.
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(_param2));
				try {
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
				}
			}
			// Runs in both branches, after any redirect.
			super.onPageStarted(_param1, _param2, _param3);
		}
		
		@Override
		public void onPageFinished(WebView _param1, String _param2) {
			super.onPageFinished(_param1, _param2);
		}
	}
}
