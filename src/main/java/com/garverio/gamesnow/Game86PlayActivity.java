/*
 * Hosts one browser game in a WebView. initialize enables JavaScript and zoom and installs a
 * client that keeps navigation on the game's host. initializeLogic then loads the game page and
 * schedules a single "loading" toast. ExternalLinkWebViewClient checks each page start and hands
 * any other URL to an outside app through the shared Intent. onDestroy cancels the timer so the
 * delayed toast cannot fire after the activity ends.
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

public class Game86PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	private TimerTask loadingTask;
	
	private Intent intent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game86_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		// Settings and the client must be in place before loadUrl in initializeLogic, since they
		// only affect pages loaded after they are set.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		webview1.setWebViewClient(new ExternalLinkWebViewClient());
	}
	
	private void initializeLogic() {
		// This first navigation also passes through onPageStarted, where its host passes the
		// domain check, so it stays in the WebView.
		webview1.loadUrl("https://play.famobi.com/2cars/A-EV08H");
		loadingTask = new LoadingTimerTask();
		// The call has no period, so the task runs once after the delay returned by
		// SketchwareUtil.getRandom(1500, 2500).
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
	
	/**
	 * Fires on the Timer thread, so the toast is posted to the UI thread. The cancel call only
	 * marks this task done; the timer itself lives until onDestroy.
	 */
	class LoadingTimerTask extends TimerTask {
		@Override
		public void run() {
			Game86PlayActivity.this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
					loadingTask.cancel();
				}
			});
		}
	}
	
	// Opens pages outside the game host in an external viewer
	class ExternalLinkWebViewClient extends WebViewClient {
		
		@Override
		public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
			// A URL stays in the WebView when its host is famobi.com or one of its subdomains.
			String _host = Uri.parse(_param2).getHost();
			// A null host, such as a URL with no authority, counts as external. The suffix test
			// includes the leading dot, so a host that only ends in the same letters is not
			// accepted as a subdomain.
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				// Stopping first keeps the external page from loading inside the WebView while
				// another app receives it.
				webview1.stopLoading();
				// This reuses the activity's shared Intent, so each hand-off overwrites its action
				// and data. If no app can handle the URL, the hand-off is skipped.
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(_param2));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
				}
			}
			// The superclass call runs for every URL, including external ones whose loading was
			// just stopped.
			super.onPageStarted(_param1, _param2, _param3);
		}
		
		@Override
		public void onPageFinished(WebView _param1, String _param2) {
			super.onPageFinished(_param1, _param2);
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
		// Inclusive range as in the intro activity: for 1 and 3, nextInt(3) gives 0 to 2, so the
		// result is 1 to 3.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Only true entries are kept, because the sparse array can also hold false entries for
			// rows that are not checked.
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
}
