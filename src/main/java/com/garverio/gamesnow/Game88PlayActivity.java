/*
 * Shows a web game full screen in a WebView with JavaScript and zoom enabled. After a random
 * delay, a one-shot timer task shows a loading toast. A custom WebViewClient checks every page
 * start: if the URL's host is outside the game host's domain, it stops loading and offers the URL
 * to another app. The timer is cancelled in onDestroy.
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

public class Game88PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	private TimerTask loadingTask;
	
	/**
	 * Reused for each outside URL; its action and data are overwritten every time.
	 */
	private Intent browserIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game88_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		webview1.setWebViewClient(new ExternalLinkClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/moto-fury/A-EV08H");
		loadingTask = new LoadingDelayTask();
		// Runs once after a delay from SketchwareUtil.getRandom(1500, 2500) ms. If the activity is
		// destroyed first, onDestroy cancels the timer and no toast appears.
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
	 * Posts the toast to the UI thread, since it fires on the timer thread. Cancelling the task
	 * inside it ensures it will not run again.
	 */
	class LoadingDelayTask extends TimerTask {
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
	
	/**
	 * A URL passes only if its host equals the domain exactly or ends with the domain preceded by
	 * a dot. A subdomain such as games.<domain> passes, while a host that merely shares the final
	 * letters without that dot fails. A URL with no host, such as an opaque one, counts as
	 * outside. Outside URLs are stopped and sent out as ACTION_VIEW.
	 */
	class ExternalLinkClient extends WebViewClient {
		
		@Override
		public void onPageStarted(final WebView _param1, final String _param2, final Bitmap _param3) {
			// a url outside famobi.com is stopped here and handed to an external app
			String _host = Uri.parse(_param2).getHost();
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				webview1.stopLoading();
				browserIntent.setAction(Intent.ACTION_VIEW);
				browserIntent.setData(Uri.parse(_param2));
				// If no installed app can open the URL, the exception is swallowed and the WebView
				// simply stays stopped.
				try {
					startActivity(browserIntent);
				} catch (ActivityNotFoundException e) {
					// no installed app handles this url
				}
			}
			super.onPageStarted(_param1, _param2, _param3);
		}
		
		@Override
		public void onPageFinished(final WebView _param1, final String _param2) {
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
	
	/**
	 * Inclusive on both ends, as in nextInt(_max - _min + 1) + _min; it throws when _max is below
	 * _min.
	 */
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
	
}
