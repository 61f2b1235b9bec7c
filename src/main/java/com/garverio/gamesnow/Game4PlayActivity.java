/*
 * Opens a game page in a WebView with JavaScript and zoom enabled. Navigation stays inside the
 * WebView only for the game's domain; any other URL is handed to an outside app. A one-shot timer
 * task shows a loading toast a random 1.5 to 2.5 seconds after start. Cancelling the timer in
 * onDestroy drops that toast if the activity ends first.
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

public class Game4PlayActivity extends Activity {

    /**
     * Timer used only for the one delayed loading message.
     */
    private Timer _timer = new Timer();
    private TimerTask loadTask;

    private WebView webview1;

    /**
     * Reused for every outside link; its action and data are overwritten each time.
     */
    private Intent launchIntent = new Intent();

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        ADRTLogCatReader.onContext(this, "com.aide.ui");
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.game4_play);
        initialize(_savedInstanceState);
        initializeLogic();
    }

    private void initialize(Bundle _savedInstanceState) {

        webview1 = findViewById(R.id.webview1);
        webview1.getSettings().setJavaScriptEnabled(true);
        webview1.getSettings().setSupportZoom(true);
        // The client is set before loadUrl runs in initializeLogic, so the first page load passes
        // through the host check too.
        webview1.setWebViewClient(new GameWebViewClient());
    }

    private void initializeLogic() {
        webview1.loadUrl("https://play.famobi.com/8-ball-billiards-classic/A-EV08H");
        loadTask = new LoadTimerTask();
        // schedule with only a delay runs the task once, not repeatedly.
        _timer.schedule(loadTask, SketchwareUtil.getRandom(1500, 2500));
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
        int[] _location = new int[2];
        _v.getLocationInWindow(_location);
        return _location[0];
    }

    @Deprecated
    public int getLocationY(View _v) {
        int[] _location = new int[2];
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
        ArrayList<Double> _result = new ArrayList<>();
        SparseBooleanArray _arr = _list.getCheckedItemPositions();
        for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
            if (_arr.valueAt(_iIdx)) {
                _result.add(Double.valueOf(_arr.keyAt(_iIdx)));
            }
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

    class GameWebViewClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
            // The URL's host is compared with the game domain. Only that host and its
            // subdomains stay in the WebView.
            String _host = Uri.parse(_param2).getHost();
            // A host such as "ads.example.org" fails both tests. A lookalike host that ends in the
            // same letters but lacks the separating dot also fails, while a true subdomain passes
            // the endsWith test.
            if (_host == null || !(_host.equals("famobi.com") || _host.endsWith(".famobi.com"))) {
                webview1.stopLoading();
                launchIntent.setAction(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse(_param2));
                try {
                    // No component is set, so the system picks an app for the URL. If none exists,
                    // the exception is caught and a toast is shown instead of a crash.
                    startActivity(launchIntent);
                } catch (ActivityNotFoundException _e) {
                    SketchwareUtil.showMessage(getApplicationContext(), "No app can open this link.");
                }
            }
            // super runs for every URL, including ones just stopped above.
            super.onPageStarted(_param1, _param2, _param3);
        }
        @Override
        public void onPageFinished(WebView _param1, String _param2) {
            super.onPageFinished(_param1, _param2);
        }
    }

    class LoadTimerTask extends TimerTask {
        @Override
        public void run() {
            // The toast is posted to the UI thread because a TimerTask runs on the timer's own
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    SketchwareUtil.showMessage(getApplicationContext(), "Loading! Please Wait...");
                    // Cancelling marks the task as finished so this timer never runs it again.
                    loadTask.cancel();
                }
            });
        }
    }
}
