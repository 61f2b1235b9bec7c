/*
 * Hosts a web game in a WebView with JavaScript and zoom on, and keeps navigation on the game's
 * own domain by handing any URL on another host to an outside app via ACTION_VIEW. A one-shot
 * Timer task shows a loading toast after a short random delay, posting to the UI thread because
 * the Timer runs on its own thread. onDestroy cancels the Timer so a pending toast does not fire
 * after the screen is gone.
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

public class Game74PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	private TimerTask loadingTask;
	
	private Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game74_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		// The game page runs as script, so JavaScript must be on before the page loads.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		// The client is installed here, before initializeLogic calls loadUrl, so that even the
		// first page load passes through the host check.
		webview1.setWebViewClient(new ExternalLinkWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/archery-world-tour/A-XXXXXX");
		loadingTask = new LoadingTimerTask();
		// A one-shot schedule with no period, so the task runs once after the drawn delay.
		_timer.schedule(loadingTask, SketchwareUtil.getRandom(1500, 2500));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling before super.onDestroy stops a still-pending loading task from posting a
		// toast to a finished activity.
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
	
	
	class ExternalLinkWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// The URL's host is compared with the game domain. Any URL on another host stops
			// loading here and is sent out as ACTION_VIEW.
			String host = Uri.parse(url).getHost();
			// A null host, as for URLs with no authority part, counts as foreign. A host equal to
			// the domain or ending in a dot plus the domain passes; a host that only ends in the
			// same letters without that dot does not.
			if (host == null || !(host.equals("famobi.com") || host.endsWith(".famobi.com"))) {
				webview1.stopLoading();
				// The same intent object is reused for every blocked URL, so action and data are
				// overwritten each time.
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(url));
				// If no app can handle the URL the exception is swallowed, and the WebView stays
				// stopped with nothing opened.
				try {
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
				}
			}
			// Called for blocked URLs too, after loading has already been stopped.
			super.onPageStarted(view, url, favicon);
		}
		
		@Override
		public void onPageFinished(WebView _param1, String _param2) {
			
			super.onPageFinished(_param1, _param2);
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
				// The task was scheduled one-shot and has already run by now, so this cancel only
				// marks it finished.
				loadingTask.cancel();
			}
		}
	}
	
}
