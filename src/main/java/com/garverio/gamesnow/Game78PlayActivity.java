/*
 * Runs a web game inside a WebView and keeps navigation on the game's own domain. onCreate sets
 * the layout, initialize turns on JavaScript and zoom and installs GameWebViewClient, and
 * initializeLogic loads the game page and schedules LoadingTask once after a delay from
 * SketchwareUtil.getRandom(1500, 2500). When that task fires it shows a loading toast on the UI
 * thread. GameWebViewClient stops any page whose host is outside the game domain and hands it to
 * an external app through the shared launchIntent. onDestroy cancels the Timer.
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

public class Game78PlayActivity extends Activity {
private Timer _timer = new Timer();
	
	private WebView webview1;

	
	private Intent launchIntent = new Intent();
	private TimerTask loadingTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game78_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		// WebView disables JavaScript by default, so it is switched on explicitly.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		// With a client installed, links load inside this WebView instead of going to a browser;
		// GameWebViewClient then sends off-domain pages out itself.
		webview1.setWebViewClient(new GameWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/drift-cup-racing/YOUR-PUBLISHER-ID");
		loadingTask = new LoadingTask();
		// A single-delay schedule runs the task once; it does not repeat.
		_timer.schedule(loadingTask, SketchwareUtil.getRandom(1500, 2500));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Also drops LoadingTask if the screen closes before its delay has passed.
		_timer.cancel();
		super.onDestroy();
	}
	
	
	class LoadingTask extends TimerTask {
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
	
	class GameWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Links leaving the game host are opened in an external app
			String host = Uri.parse(url).getHost();
			// equals covers the bare domain, and endsWith with a leading dot covers subdomains. A
			// host such as games.<domain> stays, while a host that only ends in the same letters
			// without the dot fails both tests. A null host, as with opaque URLs, counts as
			// outside.
			if (host == null || !(host.equals("famobi.com") || host.endsWith(".famobi.com"))) {
				// The URL's host is compared, so only the game domain and its subdomains stay in
				// the WebView.
				webview1.stopLoading();
				// launchIntent is a field, so its action and data are overwritten by each outside
				// link.
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(url));
				try {
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
					// No app can open this link, so the current page stays.
				}
			}
			// super runs in both cases, including after stopLoading.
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
		// Inclusive at both ends: getRandom(1500, 2500) computes nextInt(1001) + 1500.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		// Only positions whose flag is true are copied; the list must have a choice mode other
		// than none, or this array is null.
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels; at density 3.0, getDip(10) returns 30.0.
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
