package com.garverio.gamesnow;

import adrt.ADRTLogCatReader;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Hosts the page of game 47, CHECKERS CLASSIC, in a WebView. Pages on other hosts are handed to an
 * external viewer.
 */
public class Game47PlayActivity extends Activity {
	
	private Timer _timer = new Timer();
	private Intent launchIntent = new Intent();
	
	private WebView webview1;
	
	private TimerTask loadingTask;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.game47_play);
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
		webview1.setWebViewClient(new FamobiWebViewClient());
	}
	
	private void initializeLogic() {
		webview1.loadUrl("https://play.famobi.com/checkers-classic/A-EV08H");
		loadingTask = new LoadingTimerTask();
		// One-shot: a single "Loading" toast between 1.5 and 2.5 s after the load begins.
		_timer.schedule(loadingTask, SketchwareUtil.getRandom(1500, 2500));
	}
	
	class FamobiWebViewClient extends WebViewClient {
		@Override
		public void onPageStarted(WebView _view, String _url, Bitmap _favicon) {
			// Pages outside the game host are opened in an external app instead
			String _host = Uri.parse(_url).getHost();
			if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
				webview1.stopLoading();
				launchIntent.setAction(Intent.ACTION_VIEW);
				launchIntent.setData(Uri.parse(_url));
				try {
					startActivity(launchIntent);
				} catch (ActivityNotFoundException e) {
					// No installed app can open this address; stay on the game page
				}
			}
			super.onPageStarted(_view, _url, _favicon);
		}
	}
	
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
}
