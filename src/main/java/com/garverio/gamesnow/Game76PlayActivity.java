/*
 * Hosts one web game in a WebView with JavaScript and zoom enabled, loading its fixed start page
 * as soon as the screen is created. A one-shot timer shows a loading toast once after a randomly
 * chosen delay. PlayWebViewClient checks every page start. Pages whose host is the game domain or
 * one of its subdomains keep loading in place. Any other URL, or one with no host, is stopped and
 * offered to an external app through the shared Intent. onDestroy cancels the timer so the toast
 * cannot fire after the screen closes.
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

public class Game76PlayActivity extends Activity {
    
    private Timer _timer = new Timer();
    
    private WebView webview1;
    
    private TimerTask loadingTask;
    
    private Intent launchIntent = new Intent();
    
    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        ADRTLogCatReader.onContext(this,"com.aide.ui");
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.game76_play);
        initialize(_savedInstanceState);
        initializeLogic();
    }
    
    private void initialize(Bundle _savedInstanceState) {
        
        webview1 = findViewById(R.id.webview1);
        webview1.getSettings().setJavaScriptEnabled(true);
        webview1.getSettings().setSupportZoom(true);
        // Settings and client are set before initializeLogic loads the first URL, so even the very
        // first page start passes through PlayWebViewClient.
        webview1.setWebViewClient(new PlayWebViewClient());
    }
    
    private void initializeLogic() {
        webview1.loadUrl("https://play.famobi.com/123-puzzle/A-EV08H");
        loadingTask = new LoadingTask();
        // schedule with a single delay and no period runs LoadingTask exactly once.
        _timer.schedule(loadingTask, SketchwareUtil.getRandom(1500, 2500));
    }
    
    @Override
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
    }
    
    @Override
    protected void onDestroy() {
        // Cancelling here drops LoadingTask if it has not fired yet, so no toast appears after
        // leaving.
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
        // Inclusive on both ends: (2,5) can give 2, 3, 4 or 5; a max below min throws from
        // nextInt.
        Random random = new Random();
        return random.nextInt(_max - _min + 1) + _min;
    }
    
    @Deprecated
    public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
        ArrayList<Double> _result = new ArrayList<Double>();
        SparseBooleanArray _arr = _list.getCheckedItemPositions();
        // Keeps only the positions flagged true, converted to double; an empty selection gives an
        // empty list.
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
    
    class PlayWebViewClient extends WebViewClient {
        
        @Override
        public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
            final String _url = _param2;
            // Pages outside the game host are handed to an external viewer
            final String _host = Uri.parse(_url).getHost();
            // Accepts the exact domain, or any name that ends with a dot followed by it, so a host
            // that only shares the trailing letters without that dot boundary fails. A URL with no
            // host part yields null and is treated as outside.
            if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
                // Stops first so the WebView does not keep fetching the outside page while the
                // external app opens.
                webview1.stopLoading();
                // Action and data are set on each hand-off, overwriting the URL left on the shared
                // Intent by an earlier one.
                launchIntent.setAction(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse(_url));
                try {
                    startActivity(launchIntent);
                } catch (ActivityNotFoundException _e) {
                    // No app handles this URL; stay on the current page.
                }
            }
            
            // super is still called for outside URLs, after the stop request has been issued.
            super.onPageStarted(_param1, _param2, _param3);
        }
        
        @Override
        public void onPageFinished(WebView _param1, String _param2) {
            super.onPageFinished(_param1, _param2);
        }
    }
    
}
