/*
 * Hosts a browser game in a WebView: initialize turns on JavaScript and zoom and installs a
 * client, and initializeLogic loads the game URL and schedules a one-time loading toast. The
 * client checks the host of every page that starts loading. It hands any address outside the game
 * domain to an outside app through ACTION_VIEW, while game pages stay in the view. The timer is
 * cancelled in onDestroy.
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

public class Game8PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	/**
	 * Reused for every outside address; its action and data are overwritten before each launch.
	 */
	private Intent intent = new Intent();
	
	private TimerTask loadingTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game8_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		// Cancels the timer, so a loading toast that is not yet due never fires.
		_timer.cancel();
		super.onDestroy();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		webview1.setWebViewClient(new FamobiWebViewClient());
	}
	
	private void initializeLogic() {
		// This starting URL also goes through the client's host check, so it must be on the game
		// domain to stay in the view.
		webview1.loadUrl("https://play.famobi.com/turbotastic/YOUR_AFFILIATE_ID");
		loadingTask = new LoadingMessageTask();
		// Runs once, after a delay drawn from SketchwareUtil.getRandom(1500, 2500), for example
		// about 2 s after start.
		_timer.schedule(loadingTask, SketchwareUtil.getRandom(1500, 2500));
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
	
	
	class LoadingMessageTask extends TimerTask {
		
		@Override
		public void run() {
			// The toast is shown from the UI thread because the task itself runs on the timer
			// thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
					loadingTask.cancel();
				}
			});
		}
	}
	
	class FamobiWebViewClient extends WebViewClient {
		// Pages outside famobi.com are opened in an external app instead.
		@Override
		public void onPageStarted(WebView _view, String _url, Bitmap _favicon) {
			// The URL's host is compared with the game domain. Stopping the load first keeps the outside page from showing in the WebView
			// before the URL is handed to an app that handles ACTION_VIEW.
			String _host = Uri.parse(_url).getHost();
			// Accepts the bare domain or any subdomain: play.famobi.com ends with .famobi.com and
			// stays, while xfamobi.com fails both tests because the leading dot is required. A URL
			// with no host, such as about:blank, gives null and is also sent out.
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				webview1.stopLoading();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setData(Uri.parse(_url));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// No installed app can open this address; stay on the game page
				}
			}
			// Called on both paths, so the base client still sees every page start.
			super.onPageStarted(_view, _url, _favicon);
		}
		@Override
		public void onPageFinished(WebView _view, String _url) {
			super.onPageFinished(_view, _url);
		}
	}
}
