/*
 * Hosts a browser game in a WebView. JavaScript and zoom are enabled, the game page is loaded, and
 * a custom client checks the address each time a page starts loading. A page whose host is not
 * famobi.com or a subdomain of it is stopped and handed to another app through a view intent. A
 * one-shot timer posts a loading toast to the UI thread after a short random delay, and onDestroy
 * cancels the timer, so a pending toast is dropped if the screen is closed before the delay ends.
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

public class Game51PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private WebView webview1;
	
	private Intent launchIntent = new Intent();
	private TimerTask loadingTimerTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game51_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		_timer.cancel();
		super.onDestroy();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		// The settings and client are in place before initializeLogic loads the first page, so the
		// client checks the very first load too.
		webview1.setWebViewClient(new ExternalLinkWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/zop/A-EV08H");
		// Shows a one-time loading notice after a short random delay
		loadingTimerTask = new LoadingTimerTask();
		// Runs once after the delay instead of repeating; the delay is drawn from 1500 to 2500 ms
		// each time this screen is created.
		_timer.schedule(loadingTimerTask, SketchwareUtil.getRandom(1500, 2500));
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
	
	// Pages outside famobi.com are handed to an external app instead
	class ExternalLinkWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			String host = Uri.parse(url).getHost();
			// A host passes only if it equals famobi.com or ends with ".famobi.com":
			// play.famobi.com passes, but myfamobi.com fails because the dot is required. An
			// address with no host, for which getHost returns null, is treated as outside.
			if (host == null || !(host.equals("famobi.com") || host.endsWith(".famobi.com"))) {
				// Loading is stopped first so the WebView does not show the outside page while
				// another app is asked to open it.
				webview1.stopLoading();
				// The same intent object is reused for each outside address, and its action and
				// data are overwritten every time.
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(url));
				try {
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
					// No installed app can open this address; stay on the game page
				}
			}
			// The superclass hook is called for both inside and outside addresses.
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
					
				runOnUiThread(new Runnable() { 
					
						@Override 
						public void run() { 
								// Uses the application context, so the toast does not depend on
								// this activity still being shown.
								SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
								// Cancelling the task means the Timer will not run it again.
								loadingTimerTask.cancel();
						}
				
				}); 
			
			}
	}
	
}
