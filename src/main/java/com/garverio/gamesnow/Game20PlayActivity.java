/*
 * Hosts the game in a WebView. initialize enables JavaScript and zoom and installs a client that
 * keeps navigation on the game host; initializeLogic then loads the game page and schedules a
 * one-shot timer task. After a delay from SketchwareUtil.getRandom(1500, 2500) ms, that task posts
 * a Runnable to the UI thread that shows a loading toast. onDestroy cancels the Timer.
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

public class Game20PlayActivity extends Activity {
	
	private Timer timer = new Timer();
	private TimerTask loadingTask;
	
	private WebView webview1;
	
	private Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game20_play);
		initialize(savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		// Set before loadUrl in initializeLogic, so the very first navigation already passes
		// through the host check.
		webview1.setWebViewClient(new ExternalLinkWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/sweets-monster/YOUR_AFFILIATE_ID");
		loadingTask = new LoadingTimerTask();
		// A schedule with only a delay runs the task once.
		timer.schedule(loadingTask, SketchwareUtil.getRandom(1500, 2500));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Drops the pending toast if the screen closes before the delay ends.
		timer.cancel();
		super.onDestroy();
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2] ;
		_v.getLocationInWindow(_location);
		return _location[0] ;
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2] ;
		_v.getLocationInWindow(_location);
		return _location[1] ;
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// Inclusive at both ends, as in the intro screen's copy of this helper.
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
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
	
	class ExternalLinkWebViewClient extends WebViewClient {
		
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// pages outside the game host are opened in an external app
			String host = Uri.parse(url).getHost();
			// A null host, as for URLs with no authority part, counts as outside. The suffix test
			// includes the dot, so only subdomains of the game host pass, not hosts that merely
			// end in the same letters.
			if (host == null || !(host.equals("famobi.com") || host.endsWith(".famobi.com"))) {
				// Halts the WebView load so the outside page does not replace the game, then hands
				// the URL to whatever app handles ACTION_VIEW.
				webview1.stopLoading();
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(url));
				try {
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
					// No installed app can open this address; stay on the game page
				}
			}
			
			// Runs in both cases, including after stopLoading for outside pages.
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}
	}
	
	class LoadingTimerTask extends TimerTask {
		
		@Override
		public void run() {
			runOnUiThread(new LoadingMessageRunnable());
		}
		
		class LoadingMessageRunnable implements Runnable {
			
			@Override
			public void run() {
				SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
				// Marks the task cancelled after its single run; the one-shot schedule would give
				// no further runs in any case.
				loadingTask.cancel();
			}
		}
	}
}
