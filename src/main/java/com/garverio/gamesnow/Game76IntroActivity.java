/*
 * Shows an intro page for one game: it binds the layout's views, loads a banner ad, and wires two
 * tap handlers that fade their view in and then start either the play screen or the scores screen.
 * A single Timer started in initializeLogic runs RefreshTask at a fixed period. Each tick hops
 * onto the UI thread to write a random cash figure and a random country label into the
 * latest-score row. The Timer, the shared Intent and the shared animator are fields reused across
 * callbacks. onDestroy cancels the Timer so no further ticks are posted once the activity is gone.
 */
package com.garverio.gamesnow;

import adrt.ADRTLogCatReader;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class Game76IntroActivity extends Activity {
    
    /**
     * Backs the repeating refresh task; it is cancelled in onDestroy, and a cancelled Timer cannot
     * be scheduled again.
     */
    private Timer _timer = new Timer();
    
    private LinearLayout gametitle_linear;
    private ScrollView page_vscroll;
    private TextView gametitle_textview;
    private LinearLayout page_linear;
    private ImageView header_img;
    private LinearLayout play_block;
    private AdView adview1;
    private LinearLayout about_block;
    private LinearLayout score_block;
    private LinearLayout scrshot_block;
    private LinearLayout gameicon_linear;
    private LinearLayout cattext_linear;
    private LinearLayout playbutton_linear;
    private ImageView img_gameicon;
    private TextView cat_text;
    private ImageView playbutton_img;
    private LinearLayout abouttitle_linear;
    private LinearLayout abouttext_linear;
    private TextView about_title;
    private TextView about_text;
    private LinearLayout scoretop_lin;
    private LinearLayout scorebottom_lin;
    private LinearLayout gamescore_lin;
    private TextView gamescore_txt;
    private TextView divider_txt;
    private TextView scoreboard;
    private LinearLayout latest_lin;
    private TextView latestscore_txt;
    private TextView from_txt;
    private TextView country_txt;
    private LinearLayout scrshottitle_linear;
    private HorizontalScrollView scrshot_hscroll;
    private TextView scrshot_text;
    private LinearLayout scrshotscroll_linear;
    private ImageView scrshot1_img;
    private ImageView scrshot2_img;
    private ImageView scrshot3_img;
    
    private TimerTask refreshTask;
    
    /**
     * Holds the last pick for the country label as a double, which is compared against the whole
     * numbers 1 to 63 in _country_shuffle.
     */
    private double country_shuff = 0;
    
    /**
     * Shared by both click listeners; each click overwrites the target class before starting, so
     * nothing from the previous click decides where the next one goes.
     */
    private Intent launchIntent = new Intent();
    /**
     * One animator serves both buttons; each click sets target, property, values and duration
     * again before start, so no setting carries over from the other button.
     */
    private ObjectAnimator pulseAnimator = new ObjectAnimator();
    
    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        ADRTLogCatReader.onContext(this,"com.aide.ui");
        super.onCreate(_savedInstanceState);
        // The layout must be set before initialize looks up views, and initialize must run before
        // initializeLogic, which uses adview1 and starts the timer that writes into the bound
        // TextViews.
        setContentView(R.layout.game76_intro);
        initialize(_savedInstanceState);
        initializeLogic();
    }
    
    private void initialize(Bundle _savedInstanceState) {
        
        gametitle_linear = findViewById(R.id.gametitle_linear);
        page_vscroll = findViewById(R.id.page_vscroll);
        gametitle_textview = findViewById(R.id.gametitle_textview);
        page_linear = findViewById(R.id.page_linear);
        header_img = findViewById(R.id.header_img);
        play_block = findViewById(R.id.play_block);
        adview1 = findViewById(R.id.adview1);
        about_block = findViewById(R.id.about_block);
        score_block = findViewById(R.id.score_block);
        scrshot_block = findViewById(R.id.scrshot_block);
        gameicon_linear = findViewById(R.id.gameicon_linear);
        cattext_linear = findViewById(R.id.cattext_linear);
        playbutton_linear = findViewById(R.id.playbutton_linear);
        img_gameicon = findViewById(R.id.img_gameicon);
        cat_text = findViewById(R.id.cat_text);
        playbutton_img = findViewById(R.id.playbutton_img);
        abouttitle_linear = findViewById(R.id.abouttitle_linear);
        abouttext_linear = findViewById(R.id.abouttext_linear);
        about_title = findViewById(R.id.about_title);
        about_text = findViewById(R.id.about_text);
        scoretop_lin = findViewById(R.id.scoretop_lin);
        scorebottom_lin = findViewById(R.id.scorebottom_lin);
        gamescore_lin = findViewById(R.id.gamescore_lin);
        gamescore_txt = findViewById(R.id.gamescore_txt);
        divider_txt = findViewById(R.id.divider_txt);
        scoreboard = findViewById(R.id.scoreboard);
        latest_lin = findViewById(R.id.latest_lin);
        latestscore_txt = findViewById(R.id.latestscore_txt);
        from_txt = findViewById(R.id.from_txt);
        country_txt = findViewById(R.id.country_txt);
        scrshottitle_linear = findViewById(R.id.scrshottitle_linear);
        scrshot_hscroll = findViewById(R.id.scrshot_hscroll);
        scrshot_text = findViewById(R.id.scrshot_text);
        scrshotscroll_linear = findViewById(R.id.scrshotscroll_linear);
        scrshot1_img = findViewById(R.id.scrshot1_img);
        scrshot2_img = findViewById(R.id.scrshot2_img);
        scrshot3_img = findViewById(R.id.scrshot3_img);
        
        // Only these two views get click listeners here; the rest of the bound views have no
        // handlers set in this class.
        playbutton_img.setOnClickListener(new PlayButtonClickListener());
        scoreboard.setOnClickListener(new ScoreboardClickListener());
    }
    
    private void initializeLogic() {
        // Builds a request with one registered test device id, then loads it into the banner bound
        // in initialize.
        AdRequest adRequest1 = new AdRequest.Builder()
        .addTestDevice("258B1C3D3D835325B39287BBE856DDA4")
        .build();
        adview1.loadAd(adRequest1);
        refreshTask = new RefreshTask();
        // A delay of 0 runs the first refresh at once. The period is drawn only once, here, so
        // every later tick uses that same interval rather than a new random gap.
        _timer.scheduleAtFixedRate(refreshTask, 0, SketchwareUtil.getRandom(2000, 4000));
    }
    
    @Override
    protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
        super.onActivityResult(_requestCode, _resultCode, _data);
    }
    
    @Override
    protected void onDestroy() {
        // Stops the timer thread so RefreshTask no longer posts updates against the views of a
        // finished activity.
        _timer.cancel();
        super.onDestroy();
    }
    
    
    /**
     * Draws a pick and maps it to one label. Every if is tested on each call, but the single value
     * can match at most one branch. A pick outside 1 to 63 matches none and leaves the previous
     * text in place.
     */
    private void _country_shuffle() {
        country_shuff = SketchwareUtil.getRandom(1, 63);
        if (country_shuff == 1) {
            // A pick of 1 shows INDIA, and a pick of 63 shows NORWAY at the end of the chain.
            country_txt.setText("\uD83C\uDDEE\uD83C\uDDF3 INDIA");
        }
        if (country_shuff == 2) {
            country_txt.setText("\uD83C\uDDEE\uD83C\uDDE9 INDONESIA");
        }
        if (country_shuff == 3) {
            country_txt.setText("\uD83C\uDDF5\uD83C\uDDF0 PAKISTAN");
        }
        if (country_shuff == 4) {
            country_txt.setText("\uD83C\uDDEA\uD83C\uDDEC EGYPT");
        }
        if (country_shuff == 5) {
            country_txt.setText("\uD83C\uDDE6\uD83C\uDDF7 ARGENTINA");
        }
        if (country_shuff == 6) {
            country_txt.setText("\uD83C\uDDFA\uD83C\uDDF2 UNITED STATES");
        }
        if (country_shuff == 7) {
            country_txt.setText("\uD83C\uDDF2\uD83C\uDDFE MALAYSIA");
        }
        if (country_shuff == 8) {
            country_txt.setText("\uD83C\uDDF9\uD83C\uDDF7 TURKEY");
        }
        if (country_shuff == 9) {
            country_txt.setText("\uD83C\uDDF8\uD83C\uDDE6 SAUDI ARABIA");
        }
        if (country_shuff == 10) {
            country_txt.setText("\uD83C\uDDF3\uD83C\uDDF5 NEPAL");
        }
        if (country_shuff == 11) {
            country_txt.setText("\uD83C\uDDE7\uD83C\uDDE9 BANGLADESH");
        }
        if (country_shuff == 12) {
            country_txt.setText("\uD83C\uDDFB\uD83C\uDDF3 VIETNAM");
        }
        if (country_shuff == 13) {
            country_txt.setText("\uD83C\uDDF5\uD83C\uDDED PHILIPPINES");
        }
        if (country_shuff == 14) {
            country_txt.setText("\uD83C\uDDF2\uD83C\uDDFD MEXICO");
        }
        if (country_shuff == 15) {
            country_txt.setText("\uD83C\uDDE8\uD83C\uDDF4 COLOMBIA");
        }
        if (country_shuff == 16) {
            country_txt.setText("\uD83C\uDDE7\uD83C\uDDF7 BRAZIL");
        }
        if (country_shuff == 17) {
            country_txt.setText("\uD83C\uDDEE\uD83C\uDDF9 ITALY");
        }
        if (country_shuff == 18) {
            country_txt.setText("\uD83C\uDDE9\uD83C\uDDEA GERMANY");
        }
        if (country_shuff == 19) {
            country_txt.setText("\uD83C\uDDF7\uD83C\uDDFA RUSSIA");
        }
        if (country_shuff == 20) {
            country_txt.setText("\uD83C\uDDE8\uD83C\uDDF1 CHILE");
        }
        if (country_shuff == 21) {
            country_txt.setText("\uD83C\uDDFF\uD83C\uDDE6 SOUTH AFRICA");
        }
        if (country_shuff == 22) {
            country_txt.setText("\uD83C\uDDF9\uD83C\uDDED THAILAND");
        }
        if (country_shuff == 23) {
            country_txt.setText("\uD83C\uDDF5\uD83C\uDDF1 POLAND");
        }
        if (country_shuff == 24) {
            country_txt.setText("\uD83C\uDDEA\uD83C\uDDE6 SPAIN");
        }
        if (country_shuff == 25) {
            country_txt.setText("\uD83C\uDDF1\uD83C\uDDF0 SRI LANKA");
        }
        if (country_shuff == 26) {
            country_txt.setText("\uD83C\uDDE8\uD83C\uDDF5 FRANCE");
        }
        if (country_shuff == 27) {
            country_txt.setText("\uD83C\uDDFA\uD83C\uDDE6 UKRAINE");
        }
        if (country_shuff == 28) {
            country_txt.setText("\uD83C\uDDEA\uD83C\uDDE8 ECUADOR");
        }
        if (country_shuff == 29) {
            country_txt.setText("\uD83C\uDFF4\uDB40\uDC67\uDB40\uDC62\uDB40\uDC65\uDB40\uDC6E\uDB40\uDC67\uDB40\uDC7F ENGLAND");
        }
        if (country_shuff == 30) {
            country_txt.setText("\uD83C\uDDE6\uD83C\uDDEA UAE");
        }
        if (country_shuff == 31) {
            country_txt.setText("\uD83C\uDDEE\uD83C\uDDF1 ISRAEL");
        }
        if (country_shuff == 32) {
            country_txt.setText("\uD83C\uDDF0\uD83C\uDDFF KAZAKHSTAN");
        }
        if (country_shuff == 33) {
            country_txt.setText("\uD83C\uDDEB\uD83C\uDDEE FINLAND");
        }
        if (country_shuff == 34) {
            country_txt.setText("\uD83C\uDDE8\uD83C\uDDE6 CANADA");
        }
        if (country_shuff == 35) {
            country_txt.setText("\uD83C\uDDE8\uD83C\uDDE6 CANADA");
        }
        if (country_shuff == 36) {
            country_txt.setText("\uD83C\uDDED\uD83C\uDDF0 HONG KONG");
        }
        if (country_shuff == 37) {
            country_txt.setText("\uD83C\uDDED\uD83C\uDDFA HUNGARY");
        }
        if (country_shuff == 38) {
            country_txt.setText("\uD83C\uDDF8\uD83C\uDDEC SINGAPORE");
        }
        if (country_shuff == 39) {
            country_txt.setText("\uD83C\uDDE7\uD83C\uDDEA BELGIUM");
        }
        if (country_shuff == 40) {
            country_txt.setText("\uD83C\uDDEC\uD83C\uDDF7 GREECE");
        }
        if (country_shuff == 41) {
            country_txt.setText("\uD83C\uDDFB\uD83C\uDDEA VENEZUELA");
        }
        if (country_shuff == 42) {
            country_txt.setText("\uD83C\uDDF3\uD83C\uDDF1 NETHERLANDS");
        }
        if (country_shuff == 43) {
            country_txt.setText("\uD83C\uDDF6\uD83C\uDDE6 QATAR");
        }
        if (country_shuff == 44) {
            country_txt.setText("\uD83C\uDDF3\uD83C\uDDFF NEW ZEALAND");
        }
        if (country_shuff == 45) {
            country_txt.setText("\uD83C\uDDF5\uD83C\uDDF9 PORTUGAL");
        }
        if (country_shuff == 46) {
            country_txt.setText("\uD83C\uDDE6\uD83C\uDDFA AUSTRALIA");
        }
        if (country_shuff == 47) {
            country_txt.setText("\uD83C\uDDE8\uD83C\uDDFF CZECH REPUBLIC");
        }
        if (country_shuff == 48) {
            country_txt.setText("\uD83C\uDDF9\uD83C\uDDFC TAIWAN");
        }
        if (country_shuff == 49) {
            country_txt.setText("\uD83C\uDDE7\uD83C\uDDED BAHRAIN");
        }
        if (country_shuff == 50) {
            country_txt.setText("\uD83C\uDDF0\uD83C\uDDEA KENYA");
        }
        if (country_shuff == 51) {
            country_txt.setText("\uD83C\uDDEF\uD83C\uDDF5 JAPAN");
        }
        if (country_shuff == 52) {
            country_txt.setText("\uD83C\uDDEE\uD83C\uDDEA IRELAND");
        }
        if (country_shuff == 53) {
            country_txt.setText("\uD83C\uDDF2\uD83C\uDDF3 MONGOLIA");
        }
        if (country_shuff == 54) {
            country_txt.setText("\uD83C\uDDF0\uD83C\uDDF7 SOUTH KOREA");
        }
        if (country_shuff == 55) {
            country_txt.setText("\uD83C\uDDF8\uD83C\uDDEA SWEDEN");
        }
        if (country_shuff == 56) {
            country_txt.setText("\uD83C\uDDE9\uD83C\uDDF0 DENMARK");
        }
        if (country_shuff == 57) {
            country_txt.setText("\uD83C\uDDE6\uD83C\uDDF9 AUSTRIA");
        }
        if (country_shuff == 58) {
            country_txt.setText("\uD83C\uDDFF\uD83C\uDDFC ZIMBABWE");
        }
        if (country_shuff == 59) {
            country_txt.setText("\uD83C\uDDE8\uD83C\uDDED SWITZERLAND");
        }
        if (country_shuff == 60) {
            country_txt.setText("\uD83C\uDDF1\uD83C\uDDFA LUXEMBOURG");
        }
        if (country_shuff == 61) {
            country_txt.setText("\uD83C\uDDE8\uD83C\uDDFA CUBA");
        }
        if (country_shuff == 62) {
            country_txt.setText("\uD83C\uDDE8\uD83C\uDDF3 CHINA");
        }
        if (country_shuff == 63) {
            country_txt.setText("\uD83C\uDDF8\uD83C\uDDEF NORWAY");
        }
    }
    
    
    @Deprecated
    public void showMessage(String _s) {
        // Uses the application context, so the toast does not hold a reference to this activity.
        Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
    }
    
    @Deprecated
    public int getLocationX(View _v) {
        // Fills a two-slot array with the view's position relative to its window and returns slot
        // 0, the x offset in pixels.
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[0];
    }
    
    @Deprecated
    public int getLocationY(View _v) {
        // Same window-relative lookup as getLocationX, returning slot 1, the y offset in pixels.
        int _location[] = new int[2];
        _v.getLocationInWindow(_location);
        return _location[1];
    }
    
    @Deprecated
    public int getRandom(int _min, int _max) {
        // The range is inclusive on both ends: the bound max-min+1 gives 0..max-min, shifted by
        // min. For example, (2,5) calls nextInt(4) for 0..3, giving 2..5. If max is below min, the
        // bound is zero or negative and nextInt throws IllegalArgumentException.
        Random random = new Random();
        return random.nextInt(_max - _min + 1) + _min;
    }
    
    @Deprecated
    public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
        ArrayList<Double> _result = new ArrayList<Double>();
        // Only positions whose flag is true are copied, in the array's ascending key order, each
        // converted to double. An empty or all-false array yields an empty list.
        SparseBooleanArray _arr = _list.getCheckedItemPositions();
        for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
            if (_arr.valueAt(_iIdx))
            _result.add((double)_arr.keyAt(_iIdx));
        }
        return _result;
    }
    
    @Deprecated
    public float getDip(int _input) {
        // Scales a dp value by the display density; at density 2.0, an input of 10 returns 20.0
        // pixels.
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
    
    /**
     * Fades the play image from 40% opacity up to full over 400 ms and, without waiting for the
     * fade to finish, starts the play screen.
     */
    class PlayButtonClickListener implements View.OnClickListener {
        
        @Override
        public void onClick(View _view) {
            pulseAnimator.setTarget(playbutton_img);
            pulseAnimator.setPropertyName("alpha");
            pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            pulseAnimator.setFloatValues(0.4f, 1f);
            pulseAnimator.setDuration(400);
            pulseAnimator.start();
            // setClass replaces whatever component the scoreboard listener left on the shared
            // Intent.
            launchIntent.setClass(getApplicationContext(), Game76PlayActivity.class);
            startActivity(launchIntent);
        }
    }
    
    /**
     * Mirrors the play listener but fades the scoreboard text and opens the scores index screen
     * instead.
     */
    class ScoreboardClickListener implements View.OnClickListener {
        
        @Override
        public void onClick(View _view) {
            pulseAnimator.setTarget(scoreboard);
            pulseAnimator.setPropertyName("alpha");
            pulseAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            pulseAnimator.setFloatValues(0.4f, 1f);
            pulseAnimator.setDuration(400);
            pulseAnimator.start();
            // Overwrites the component that a play click may have set on the same Intent.
            launchIntent.setClass(getApplicationContext(), ScoresIndexActivity.class);
            startActivity(launchIntent);
        }
    }
    
    /**
     * Runs on the Timer's background thread, so all view work is posted to the UI thread; Android
     * rejects TextView updates made from any other thread.
     */
    class RefreshTask extends TimerTask {
        
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                
                @Override
                public void run() {
                    // Writes a fresh figure followed by " Cash ", so 217 becomes "217 Cash ", then
                    // redraws the country label in the same UI-thread pass.
                    latestscore_txt.setText(String.valueOf(SketchwareUtil.getRandom(150, 300)).concat(" Cash "));
                    _country_shuffle();
                }
            });
        }
    }
    
}
