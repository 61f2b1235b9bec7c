/*
 * Shows one web game in a WebView. initialize enables scripts and installs the page client, then
 * initializeLogic loads the game page and schedules a single delayed "Loading" toast. The client
 * checks each page as it starts and hands any page whose host is outside the game site's domain to
 * an external app. onDestroy cancels the timer so the toast cannot fire after the screen is gone.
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

public class Game87PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	private Intent intent = new Intent();
	private TimerTask timerTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		adrt.ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game87_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		// The game page runs as scripts, so it cannot play with JavaScript off.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		// The client is installed before loadUrl in initializeLogic, so even the first page goes
		// through the host check.
		webview1.setWebViewClient(new PlayWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/mini-race-rush/A-EV08H");
		timerTask = new LoadingTimerTask();
		// A one-shot schedule: the task runs once, after a delay drawn between 1500 and 2500 ms.
		_timer.schedule(timerTask, SketchwareUtil.getRandom(1500, 2500));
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
		// Pages outside famobi.com are stopped here and handed to an external app
		@Override
		public void onPageStarted(WebView _view, String _pageUrl, Bitmap _favicon) {
			final String _url = _pageUrl;
			// The URL's host is compared, so only famobi.com and its subdomains keep the page
			// here.
			String _host = Uri.parse(_url).getHost();
			// The leading dot in the suffix matters: a subdomain host passes endsWith, but a host
			// that only ends in the same letters without the dot fails both checks. A URL with no
			// host, such as about:blank, counts as outside.
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				// Loading stops first so the outside page is not also shown in this WebView.
				webview1.stopLoading();
				intent.setAction(Intent.ACTION_VIEW);
				// The intent field is reused, so the action and data are overwritten for each
				// outside link.
				intent.setData(Uri.parse(_url));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException _e) {
					// No app handles this link; the load stays stopped.
				}
			}
			super.onPageStarted(_view, _pageUrl, _favicon);
		}
		
		@Override
		public void onPageFinished(WebView _view, String _pageUrl) {
			super.onPageFinished(_view, _pageUrl);
		}
	}
	
	class LoadingTimerTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// The toast is raised here on the main thread because run() executes on the
					// Timer thread.
					SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
					timerTask.cancel();
				}
			});
		}
	}
}
