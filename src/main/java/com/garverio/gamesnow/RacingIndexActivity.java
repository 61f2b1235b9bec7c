/*
 * Shows a racing-games page: a header image, a grid of game thumbnails, a row of three rotating
 * "trending" slots, two banner ads and a web view. onCreate inflates the layout. initialize binds
 * the views and click listeners. initializeLogic then starts the page and ad loads and schedules
 * two repeating tasks on one Timer, which reshuffle the trending slots and the header. The fields
 * race_tren_1 to race_tren_3 are shared state: the trending task writes them, and the slot click
 * listeners read them to pick which intro screen to open. A failed page load brings up a dialog
 * that finishes the activity, and each start may offer a rate prompt.
 */
package com.garverio.gamesnow;

import adrt.ADRTLogCatReader;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

/**
 * View updates all happen on the main thread. The timer tasks run on the Timer's own thread and
 * pass their work over with runOnUiThread, so the trending fields are also written on the main
 * thread, where the click listeners read them.
 */
public class RacingIndexActivity extends Activity {
	
	/**
	 * A single Timer thread runs both the trending task and the header task. It lives as long as
	 * the activity and is cancelled in onDestroy; after that it can't schedule anything again.
	 */
	private Timer _timer = new Timer();
	
	private LinearLayout gametitle_linear;
	private ScrollView page_vscroll;
	private TextView pagetitle_text;
	private LinearLayout page_linear;
	private ImageView header_img;
	private WebView webview1;
	private AdView adview1;
	private LinearLayout upper_block;
	private LinearLayout scrshot_block;
	private AdView adview2;
	private LinearLayout lower_block;
	private LinearLayout upperright_linear;
	private LinearLayout upperleft_linear;
	private ImageView game6_img;
	private ImageView game28_img;
	private ImageView game31_img;
	private ImageView game78_img;
	private ImageView game77_img;
	private ImageView game41_img;
	private ImageView game30_img;
	private ImageView game82_img;
	private LinearLayout scrshottitle_linear;
	private HorizontalScrollView scrshot_hscroll;
	private ImageView trending_img;
	private LinearLayout scrshotscroll_linear;
	private LinearLayout game1_trend_lin;
	private LinearLayout game2_trend_lin;
	private LinearLayout game3_trend_lin;
	private ImageView scrshot1_img;
	private TextView game1_trend;
	private ImageView scrshot2_img;
	private TextView game2_trend;
	private ImageView scrshot3_img;
	private TextView game3_trend;
	private LinearLayout lowerleft_linear;
	private LinearLayout lowerright_linear;
	private ImageView game8_img;
	private ImageView game79_img;
	private ImageView game85_img;
	private ImageView game88_img;
	private ImageView game87_img;
	private ImageView game72_img;
	private ImageView game69_img;
	private ImageView game55_img;
	
	/**
	 * Holds the "feedback" key. Once that value contains yes, onStart stops offering the rate
	 * dialog.
	 */
	private SharedPreferences prefs;
	/**
	 * Both builders are reused. Each time a dialog is shown, the same title, message and buttons
	 * are set again before create().
	 */
	private AlertDialog.Builder rateDialogBuilder;
	private AlertDialog.Builder offlineDialogBuilder;
	
	private TimerTask trendTask;
	private TimerTask headerTask;
	/**
	 * The game each trending slot currently shows, as 1, 2 or 3 for that slot's three games. All
	 * three stay 0 until trendTask first runs on the UI thread, so tapping a slot before then
	 * opens nothing.
	 */
	private double race_tren_1 = 0;
	private double race_tren_2 = 0;
	private double race_tren_3 = 0;
	/**
	 * The header image choice, 1 to 14. It is read only inside headerTask, in the same run that
	 * sets it.
	 */
	private double header_shuff = 0;
	/**
	 * The draw made in onStart. Only a value of 1 can bring up the rate dialog.
	 */
	private double feedback = 0;
	
	/**
	 * Shared by every tap listener. Each listener only calls setClass, which replaces the previous
	 * target, and no listener adds extras, so nothing carries over from one launch to the next.
	 */
	private Intent clickIntent = new Intent();
	private Intent rateIntent = new Intent();
    /**
     * One animator serves every tappable image. Each tap retargets and reconfigures it, so only
     * the most recently tapped view is faded.
     */
    private ObjectAnimator trendAnimator = new ObjectAnimator();
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		// The layout must be inflated before initialize, because every findViewById there searches
		// it. initializeLogic must come last, since it uses the views and the web client that
		// initialize sets up.
		setContentView(R.layout.racing_index);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	@Override
	protected void onDestroy() {
		// Cancelling stops both repeating tasks from scheduling further runs once the activity is
		// gone.
		_timer.cancel();
		super.onDestroy();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		gametitle_linear = findViewById(R.id.gametitle_linear);
		page_vscroll = findViewById(R.id.page_vscroll);
		pagetitle_text = findViewById(R.id.pagetitle_text);
		page_linear = findViewById(R.id.page_linear);
		header_img = findViewById(R.id.header_img);
		webview1 = findViewById(R.id.webview1);
		// Pages loaded into webview1 may run JavaScript and can be pinch-zoomed.
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		adview1 = findViewById(R.id.adview1);
		upper_block = findViewById(R.id.upper_block);
		scrshot_block = findViewById(R.id.scrshot_block);
		adview2 = findViewById(R.id.adview2);
		lower_block = findViewById(R.id.lower_block);
		upperright_linear = findViewById(R.id.upperright_linear);
		upperleft_linear = findViewById(R.id.upperleft_linear);
		game6_img = findViewById(R.id.game6_img);
		game28_img = findViewById(R.id.game28_img);
		game31_img = findViewById(R.id.game31_img);
		game78_img = findViewById(R.id.game78_img);
		game77_img = findViewById(R.id.game77_img);
		game41_img = findViewById(R.id.game41_img);
		game30_img = findViewById(R.id.game30_img);
		game82_img = findViewById(R.id.game82_img);
		scrshottitle_linear = findViewById(R.id.scrshottitle_linear);
		scrshot_hscroll = findViewById(R.id.scrshot_hscroll);
		trending_img = findViewById(R.id.trending_img);
		scrshotscroll_linear = findViewById(R.id.scrshotscroll_linear);
		game1_trend_lin = findViewById(R.id.game1_trend_lin);
		game2_trend_lin = findViewById(R.id.game2_trend_lin);
		game3_trend_lin = findViewById(R.id.game3_trend_lin);
		scrshot1_img = findViewById(R.id.scrshot1_img);
		game1_trend = findViewById(R.id.game1_trend);
		scrshot2_img = findViewById(R.id.scrshot2_img);
		game2_trend = findViewById(R.id.game2_trend);
		scrshot3_img = findViewById(R.id.scrshot3_img);
		game3_trend = findViewById(R.id.game3_trend);
		lowerleft_linear = findViewById(R.id.lowerleft_linear);
		lowerright_linear = findViewById(R.id.lowerright_linear);
		game8_img = findViewById(R.id.game8_img);
		game79_img = findViewById(R.id.game79_img);
		game85_img = findViewById(R.id.game85_img);
		game88_img = findViewById(R.id.game88_img);
		game87_img = findViewById(R.id.game87_img);
		game72_img = findViewById(R.id.game72_img);
		game69_img = findViewById(R.id.game69_img);
		game55_img = findViewById(R.id.game55_img);
		// A private preference file, read in onStart and written by RateNowListener.
		prefs = getSharedPreferences("f", Activity.MODE_PRIVATE);
		rateDialogBuilder = new AlertDialog.Builder(this);
		offlineDialogBuilder = new AlertDialog.Builder(this);
		
		// The client is attached here, before initializeLogic calls loadUrl, so the first load's
		// start, error and finish callbacks already reach WebPageClient.
		webview1.setWebViewClient(new WebPageClient());
		
		// Every thumbnail listener follows the same steps: fade the tapped image in from 40% to
		// full opacity over 400 ms, then open that game's intro activity. The fade runs while the
		// new screen starts.
		game6_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game6_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				// The application context is only used to name the component. startActivity is
				// called on the activity itself, so no new-task flag is needed.
				clickIntent.setClass(getApplicationContext(), Game6IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game28_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game28_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game28IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game31_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game31_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game31IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game78_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game78_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game78IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game77_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game77_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game77IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game41_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game41_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game41IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game30_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game30_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game30IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game82_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game82_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game82IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		// The first trending slot maps its value to the game that trendTask is showing there: 1
		// opens Game6, 2 Game41 and 3 Game79, matching the images set for slot one. Change the two
		// places together.
		scrshot1_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(scrshot1_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
                // The checks are separate ifs, but only one can match a given value. A value of 0,
                // before the first shuffle, matches none, so the tap only fades the image.
                if (race_tren_1 == 1) {
                    clickIntent.setClass(getApplicationContext(), Game6IntroActivity.class);
                    startActivity(clickIntent);
                }
                if (race_tren_1 == 2) {
                    clickIntent.setClass(getApplicationContext(), Game41IntroActivity.class);
                    startActivity(clickIntent);
                }
                if (race_tren_1 == 3) {
                    clickIntent.setClass(getApplicationContext(), Game79IntroActivity.class);
                    startActivity(clickIntent);
                }
			}
		});
		
		// The second slot uses the same scheme: 1 opens Game77, 2 Game28 and 3 Game82, in step
		// with trendTask's images and titles for slot two.
		scrshot2_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(scrshot2_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				if (race_tren_2 == 1){
                    clickIntent.setClass(getApplicationContext(), Game77IntroActivity.class);
                    startActivity(clickIntent);
                    }
                if (race_tren_2 == 2){
                    clickIntent.setClass(getApplicationContext(), Game28IntroActivity.class);
                    startActivity(clickIntent);
                    }
                if (race_tren_2 == 3){
                    clickIntent.setClass(getApplicationContext(), Game82IntroActivity.class);
                    startActivity(clickIntent);
                    }
			}
		});
		
		// The third slot: 1 opens Game31, 2 Game43 and 3 Game85. Game43 appears only here and not
		// in the fixed thumbnail grids.
		scrshot3_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(scrshot3_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				if (race_tren_3 == 1){
                    clickIntent.setClass(getApplicationContext(), Game31IntroActivity.class);
                    startActivity(clickIntent);
                    }
                if (race_tren_3 == 2){
                    clickIntent.setClass(getApplicationContext(), Game43IntroActivity.class);
                    startActivity(clickIntent);
                    }
                if (race_tren_3 == 3){
                    clickIntent.setClass(getApplicationContext(), Game85IntroActivity.class);
                    startActivity(clickIntent);
                    }
			}
		});
		
		// The lower grid's thumbnails repeat the fade-then-open pattern of the upper grid, each
		// bound to a single intro activity.
		game8_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game8_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game8IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game79_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game79_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game79IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game85_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game85_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game85IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game88_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game88_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game88IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game87_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game87_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game87IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game72_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game72_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game72IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game69_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game69_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game69IntroActivity.class);
				startActivity(clickIntent);
			}
		});
		
		game55_img.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View _view) {
				trendAnimator.setTarget(game55_img);
				trendAnimator.setPropertyName("alpha");
				trendAnimator.setRepeatMode(ObjectAnimator.REVERSE);
				trendAnimator.setFloatValues(0.4f, 1.0f);
				trendAnimator.setDuration(400);
				trendAnimator.start();
				clickIntent.setClass(getApplicationContext(), Game55IntroActivity.class);
				startActivity(clickIntent);
			}
		});
	}
	
	private void initializeLogic() {
		// Starting this load is what leads to the offline check: if the page fails, WebPageClient
		// shows the no-internet dialog when loading finishes.
		webview1.loadUrl("http://google.com");
		// Each banner gets its own freshly built request. The two loads are independent, so one
		// banner can fail without affecting the other.
		adview1.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		adview2.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build());
		// Picks one of three games for each trending slot, then sets that slot's screenshot and
		// title. The value is stored in race_tren_N so the slot's click listener opens the same
		// game.
		trendTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// The three slots are drawn independently and each has its own three
						// games, so no game can appear in two slots at once. A value outside 1 to
						// 3 would leave the slot's picture and title as they were, while making a
						// tap on it open nothing.
						race_tren_1 = SketchwareUtil.getRandom(1, 3);
                        if (race_tren_1 == 1){
                            scrshot1_img.setImageResource(R.drawable.game6_screen3);
                            game1_trend.setText("HIGHWAY EXTREME RIDER");
                         }
                        if (race_tren_1 == 2){
                            scrshot1_img.setImageResource(R.drawable.game41_screen2);
                            game1_trend.setText("TRUCK TRIALS");
                         }
                        if (race_tren_1 == 3){
                            scrshot1_img.setImageResource(R.drawable.game79_screen2);
                            game1_trend.setText("RACING MONSTER TRUCKS");
                         }
                        
                        race_tren_2 = SketchwareUtil.getRandom(1, 3);
                        if (race_tren_2 ==1){
                            scrshot2_img.setImageResource(R.drawable.game77_screen2);
                            game2_trend.setText("SPRINT CLUB NITRO");
                        }
                        if (race_tren_2 ==2){
                            scrshot2_img.setImageResource(R.drawable.game28_screen2);
                            game2_trend.setText("RACING CARS");
                        }
                        if (race_tren_2 ==3){
                            scrshot2_img.setImageResource(R.drawable.game82_screen2);
                            game2_trend.setText("ENDLESS TRUCK");
                        }
                        
                        race_tren_3 = SketchwareUtil.getRandom(1, 3);
                        if (race_tren_3 == 1){
                            scrshot3_img.setImageResource(R.drawable.game31_screen2);
                            game3_trend.setText("ADVENTURE DRIVERS");
                        }
                        if (race_tren_3 == 2){
                            scrshot3_img.setImageResource(R.drawable.game43_screen2);
                            game3_trend.setText("BIKER STREET");
                        }
                        if (race_tren_3 == 3){
                            scrshot3_img.setImageResource(R.drawable.game85_screen2);
                            game3_trend.setText("STREET RACE FURY");
                        }
                        
						
					}
				});
			}
		};
		// With a zero delay the first shuffle is posted at once, so the slots fill as soon as the
		// page opens. The period is drawn once, here, so it stays fixed for the activity's life: a
		// draw of 24000, for example, changes the slots every 24 seconds.
		_timer.scheduleAtFixedRate(trendTask, 0, SketchwareUtil.getRandom(20000, 30000));
		
		// Swaps the header picture on its own schedule, separate from the trending slots. It runs
		// through the same Timer and UI-thread hand-off.
		headerTask = new TimerTask() {
			@Override
			public void run() {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						
						// Values 1 to 14 each select a header drawable, and several values select
						// the same one. Any other value leaves the current header showing.
						header_shuff = SketchwareUtil.getRandom(1, 14);
                        if (header_shuff == 1){
                            header_img.setImageResource(R.drawable.game6_header);
                            }
                        
                        if (header_shuff == 2){
                            header_img.setImageResource(R.drawable.game41_header);
                            }
                        
                        if (header_shuff == 3){
                            header_img.setImageResource(R.drawable.game79_header);
                            }
                        
                        if (header_shuff == 4){
                            header_img.setImageResource(R.drawable.game77_header);
                            }
                        
                        if (header_shuff == 5){
                            header_img.setImageResource(R.drawable.game82_header);
                            }
                        
                        if (header_shuff == 6){
                            header_img.setImageResource(R.drawable.game31_header);
                            }
                        
                        if (header_shuff == 7){
                            header_img.setImageResource(R.drawable.game85_header);
                            }
                        
                        if (header_shuff == 8){
                            header_img.setImageResource(R.drawable.game8_header);
                            }
                        
                        if (header_shuff == 9){
                            header_img.setImageResource(R.drawable.game72_header);
                            }
                        
                        if (header_shuff == 10){
                            header_img.setImageResource(R.drawable.game55_header);
                            }
                        
                        if (header_shuff == 11){
                            header_img.setImageResource(R.drawable.game78_header);
                            }
                        
                        if (header_shuff == 12){
                            header_img.setImageResource(R.drawable.game79_header);
                            }
                        
                        if (header_shuff == 13){
                            header_img.setImageResource(R.drawable.game88_header);
                            }
                        
                        if (header_shuff == 14){
                            header_img.setImageResource(R.drawable.game79_header);
                            }
                        
					}
				});
			}
		};
		// The same timing rule as the trending task: it runs at once, then repeats at a single
		// period drawn here, somewhere from 15 to 20 seconds.
		_timer.scheduleAtFixedRate(headerTask, 0, SketchwareUtil.getRandom(15000, 20000));
	}
	
	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// Results go straight to the base class. No code here starts activities for a result or
		// reads one.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// onStart runs on every return to this screen, for example on coming back from an intro
		// activity, so the draw is repeated each time.
		feedback = SketchwareUtil.getRandom(1, 50);
        // Both conditions must hold. With no stored value, getString returns an empty string,
        // which doesn't contain yes, so a user who has never rated remains eligible.
        if (feedback == 1 && !prefs.getString("feedback", "").contains("yes")){
            rateDialogBuilder.setTitle("RATE THIS APP!");
            rateDialogBuilder.setMessage("Kindly rate us on Play Store. We'd love to have your feedback.");
            rateDialogBuilder.setPositiveButton("RATE NOW", new RateNowListener());
            rateDialogBuilder.setNegativeButton("MAYBE LATER", new MaybeLaterListener());
            rateDialogBuilder.create().show();
            }
	}
	
	/**
	 * Handles the web view's page events. It clears stored data as each page starts and turns a
	 * load error into the offline dialog.
	 */
	public class WebPageClient extends WebViewClient {
	    @Override
	    public void onPageStarted(WebView view, String url, Bitmap favicon) {
	        // Passing true also deletes the cache files on disk. Clearing history at every page
	        // start leaves the view with no back stack.
	        webview1.clearCache(true);
	        webview1.clearHistory();
	        super.onPageStarted(view, url, favicon);
	    }
	    
	    // Set when the page itself fails to load, e.g. with no connection. The finished URL alone
	    // can't tell: an http address may finish while online.
	    private boolean loadFailed;

	    @Override
	    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	    	// The flag is set here before onPageFinished runs for the same load, which is why
	    	// onPageFinished can test it.
	    	loadFailed = true;
	    	super.onReceivedError(view, errorCode, description, failingUrl);
	    }

	    @Override
	    public void onPageFinished(WebView view, String url) {
	    	// A page that failed to load is taken as being offline
	    	if (loadFailed){
	    		// Okay finishes the activity through ExitOnClickListener. Dismissing the dialog
	    		// any other way, such as with the back button, leaves the page open.
	    		offlineDialogBuilder.setTitle("Oops. No internet!");
	    		offlineDialogBuilder.setMessage("You're offline. Kindly connect to the internet and restart the app.");
	    		offlineDialogBuilder.setPositiveButton("Okay", new ExitOnClickListener());
	    		offlineDialogBuilder.create().show();
	    	}
	        super.onPageFinished(view, url);
	    }
	}
	
	/**
	 * Opens the store listing with a VIEW intent and then records that the user chose to rate,
	 * which stops future rate prompts.
	 */
	public class RateNowListener implements DialogInterface.OnClickListener {
	    @Override
	    public void onClick(DialogInterface dialog, int id) {
	       rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.garverio.gamesnow"));
	    rateIntent.setAction("android.intent.action.VIEW");
	    startActivity(rateIntent);
	    // This runs after startActivity, so if no app can handle the link and startActivity
	    // throws, nothing is stored. commit writes synchronously, so the next onStart already sees
	    // yes.
	    prefs.edit().putString("feedback", "yes").commit();
	    }
	};
	
	/**
	 * Closing the dialog is all this does. Since nothing is stored, a later onStart can offer the
	 * prompt again.
	 */
	public class MaybeLaterListener implements DialogInterface.OnClickListener {
	    @Override
	    public void onClick(DialogInterface dialog, int id) {
	        // Do nothing
	    }
	};
	
	/**
	 * Closes this activity. It is used by the offline dialog's only button.
	 */
	public class ExitOnClickListener implements DialogInterface.OnClickListener {
	    @Override
	    public void onClick(DialogInterface dialog, int which) {
	    	finish();
	    }
	};
	
	/**
	 * Shows a short toast through the application context, so it doesn't depend on this activity
	 * staying alive.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Returns the view's left edge in window coordinates; getLocationInWindow fills index 0 with
	 * x.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Returns the view's top edge in window coordinates, read from index 1 of the same array.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	/**
	 * Both bounds are inclusive. With min 1 and max 3, nextInt(3) gives 0 to 2, and adding 1 gives
	 * 1 to 3. If max is less than min, the bound passed to nextInt is zero or negative and nextInt
	 * throws IllegalArgumentException.
	 */
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	/**
	 * Returns the positions whose checked flag is true, as doubles. The sparse array can also hold
	 * unchecked entries with false values, so each flag is tested. The list must use a choice
	 * mode, or getCheckedItemPositions returns null.
	 */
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
	
	/**
	 * Converts density-independent pixels to real pixels for the current display. At a density of
	 * 2.0, for example, 16 dp gives 32.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	/**
	 * Returns the width of the current display in pixels, which changes when the device rotates.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	/**
	 * Returns the height of the current display in pixels, which also changes with rotation.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
