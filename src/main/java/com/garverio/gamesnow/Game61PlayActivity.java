/*
 * Hosts one browser game in a WebView with JavaScript and zoom turned on. Navigation stays on the
 * game's domain, and any other address is sent to an outside app. After the first load begins, a
 * one-shot timer task waits for a delay from SketchwareUtil.getRandom(1500, 2500) and then shows a
 * loading toast on the UI thread. Cancelling the timer in onDestroy also drops that toast if it
 * has not fired yet.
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

public class Game61PlayActivity extends Activity {
	private Timer _timer = new Timer();
	
	private Intent launchIntent = new Intent();
	private TimerTask  loadingTask;
	
	private WebView webview1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game61_play);
		initialize(savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		// Settings apply to loads made after they change, so they are set here before
		// initializeLogic calls loadUrl.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		
		webview1.setWebViewClient(new FamobiWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/yeti-sensation/A-EV08H");
		loadingTask = new LoadingTimerTask();
		// A single delayed run, not a repeating one; the delay is drawn once for each activity
		// instance.
		_timer.schedule(loadingTask, SketchwareUtil.getRandom(1500,2500));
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
	
	class FamobiWebViewClient extends WebViewClient {
		
		// Pages outside famobi.com are opened in an external app instead
		@Override
		public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
			// The URL's host is compared with the game domain. An address on that host or a
			// subdomain stays in the view, and every other one is stopped and handed to an app that
			// handles ACTION_VIEW.
			String _host = Uri.parse(_param2).getHost();
			// Example: a host made of a subdomain followed by a dot and the domain ends with the
			// dotted suffix and stays. A host that only ends with the domain's text without the
			// dot goes out, and so does a hostless URI such as about:blank, which gives null.
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
					// The action and data overwrite the shared Intent's fields on every redirect,
					// so only the latest address is handed off.
					webview1.stopLoading();
					launchIntent.setAction(Intent.ACTION_VIEW);
					launchIntent.setData(Uri.parse(_param2));
					// If no app can handle the address, the exception is caught, the load stays
					// stopped and nothing opens.
					try {
						startActivity(launchIntent);
					} catch (ActivityNotFoundException e) {
					}
			}
			
			// Reached for both kinds of address, after any redirect has been started.
			super.onPageStarted(_param1, _param2, _param3);
		}
		
		@Override
		public void onPageFinished(WebView _param1, String _param2) {
			
			super.onPageFinished(_param1, _param2);
		}
	}
	
	/**
	 * Shows the toast once; cancel marks this task as cancelled, so this timer never runs it
	 * again.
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
