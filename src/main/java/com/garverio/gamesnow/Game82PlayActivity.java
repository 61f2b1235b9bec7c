/*
 * Runs a web game inside a WebView and keeps navigation on one domain. initialize turns on
 * JavaScript and zoom and installs ExternalLinkWebViewClient, so the client is in place before
 * initializeLogic loads the start page. A page start on any other host is stopped and handed to
 * another app through ACTION_VIEW. A one-shot timer shows a loading toast after a random 1500–2500
 * ms delay, and onDestroy cancels that timer.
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

public class Game82PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	
	private WebView webview1;
	private TimerTask loadingTask;
	
	/**
	 * Reused for every external link. Each use overwrites the action and data before starting.
	 */
	private Intent launchIntent = new Intent();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		adrt.ADRTLogCatReader.onContext(this,"com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game82_play);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		webview1 = findViewById(R.id.webview1);
		// The loaded game page needs JavaScript to run.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		webview1.setWebViewClient(new ExternalLinkWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/endless-truck/A-EV08H");
		loadingTask = new LoadingMessageTask();
		// The task is scheduled with no period, so it runs once after the delay.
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
		    public void onPageStarted(WebView view,String url,Bitmap icon){
		        // Host test: a URL on famobi.com or one of its subdomains stays in the WebView. All others are stopped and opened through
		        // ACTION_VIEW.
		        String host = Uri.parse(url).getHost();
		        // A host of "famobi.com" or "x.famobi.com" passes. "notfamobi.com" fails, because
		        // the suffix test requires the leading dot. A URL with no host, such as a data
		        // URI, also counts as external.
		        if (host == null || !(host.equals("famobi.com") || host.endsWith(".famobi.com"))) {
		            // Stops the WebView from loading the outside page. The URL then opens in
		            // whatever app handles ACTION_VIEW.
		            webview1.stopLoading();
		            launchIntent.setAction(Intent.ACTION_VIEW);
		            launchIntent.setData(Uri.parse(url));
		            try {
		                // If no app can handle the URL, the exception is swallowed. The page stays
		                // stopped and nothing opens.
		                startActivity(launchIntent);
		            } catch (ActivityNotFoundException e) {
		            }
		        }
		        // Runs for every URL, whether or not it was redirected.
		        super.onPageStarted(view,url,icon);
		    }

		    @Override
		    public void onPageFinished(WebView view,String url){
		        super.onPageFinished(view,url);
		    }
	}
	
	
	class LoadingMessageTask extends TimerTask {
		@Override
		public void run() {
			runOnUiThread(new Runnable(){
				@Override
				public void run() {
					SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
					// Cancels the task after its single run. Because it was scheduled without a
					// period, it would not run again in any case.
					loadingTask.cancel();
				}
			});
		}
	}
	
}
