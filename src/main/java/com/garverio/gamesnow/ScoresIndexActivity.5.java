package com.garverio.gamesnow;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Random;

public class ScoresIndexActivity extends Activity {
	
	private double race_shuff = 0;
	private double sports_shuff = 0;
	private double action_shuff = 0;
	private double arcade_shuff = 0;
	private double stratgy_shuff = 0;
	private double puzzle_country_shuf = 0;
	private double puzzle_shuff = 0;
	
	private Intent i = new Intent();
	private AlertDialog.Builder d;
	
	private ImageView race_icon;
	private ImageView sports_icon;
	private ImageView action_icon;
	private ImageView arcade_icon;
	private ImageView strategy_icon;
	private TextView strategy_title;
	private TextView strategy_score;
	private ImageView puzzle_icon;
	private TextView puzzle_title;
	private TextView puzzle_score;
	private TextView puzzle_country;
	private WebView webview1;
	
	
	
	/**
	 * Fills the strategy card with one game. Each branch sets the icon, title and score together
	 * so all three describe the same game; keep them in one branch when editing.
	 */
	private void _startgy_score_shuff () {
		// The upper bound must equal the highest branch number below, so adding a game means
		// raising it. A value with no branch leaves the icon, title and score showing whatever
		// they held before.
		stratgy_shuff = SketchwareUtil.getRandom((int)(1), (int)(16));
		// The draw is kept as a double, but == is exact here because whole numbers this small are
		// held exactly in a double.
		if (stratgy_shuff == 1) {
			strategy_icon.setImageResource(R.drawable.game5_icon);
			strategy_title.setText("RACE RIGHT");
			// The score is drawn from the range given for this game and cast to long so it prints
			// as plain digits with no decimal part, e.g. 57 gives "57 Laps".
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(40), (int)(80)))).concat(" Laps"));
		}
		if (stratgy_shuff == 2) {
			strategy_icon.setImageResource(R.drawable.game7_icon);
			strategy_title.setText("DON\'T CRASH");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(40), (int)(90)))).concat(" Laps"));
		}
		if (stratgy_shuff == 3) {
			strategy_icon.setImageResource(R.drawable.game10_icon);
			strategy_title.setText("JUMP WITH JUSTIN");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(4000), (int)(9000)))).concat(" Meters"));
		}
		if (stratgy_shuff == 4) {
			strategy_icon.setImageResource(R.drawable.game13_icon);
			strategy_title.setText("CITY DUNK");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(90), (int)(200)))).concat(" Dunks"));
		}
		if (stratgy_shuff == 5) {
			strategy_icon.setImageResource(R.drawable.game29_icon);
			strategy_title.setText("GROOVY SKI");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(100), (int)(200)))).concat(" Stars"));
		}
		if (stratgy_shuff == 6) {
			strategy_icon.setImageResource(R.drawable.game35_icon);
			strategy_title.setText("BOTTLE FLIP CHALLENGE");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(90), (int)(140)))).concat(" Flips"));
		}
		if (stratgy_shuff == 7) {
			strategy_icon.setImageResource(R.drawable.game39_icon);
			strategy_title.setText("BACKGAMMON CLASSIC");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(4), (int)(8)))).concat(" Rounds"));
		}
		if (stratgy_shuff == 8) {
			strategy_icon.setImageResource(R.drawable.game40_icon);
			strategy_title.setText("COLOR POP");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(120000), (int)(250000)))).concat(" Points"));
		}
		if (stratgy_shuff == 9) {
			strategy_icon.setImageResource(R.drawable.game46_icon);
			strategy_title.setText("CAR CROSSING");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(15000), (int)(25000)))).concat(" Points"));
		}
		if (stratgy_shuff == 10) {
			strategy_icon.setImageResource(R.drawable.game47_icon);
			strategy_title.setText("CHECKERS CLASSIC");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(4), (int)(8)))).concat(" Rounds"));
		}
		if (stratgy_shuff == 11) {
			strategy_icon.setImageResource(R.drawable.game52_icon);
			strategy_title.setText("GET 10");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(10000), (int)(20000)))).concat(" Points"));
		}
		if (stratgy_shuff == 12) {
			strategy_icon.setImageResource(R.drawable.game53_icon);
			strategy_title.setText("DUO CARDS");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(4), (int)(9)))).concat(" Rounds"));
		}
		if (stratgy_shuff == 13) {
			strategy_icon.setImageResource(R.drawable.game54_icon);
			strategy_title.setText("PARK YOUR CAR");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(5000), (int)(10000)))).concat(" Points"));
		}
		if (stratgy_shuff == 14) {
			strategy_icon.setImageResource(R.drawable.game56_icon);
			strategy_title.setText("PRISM");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(2000), (int)(4000)))).concat(" Points"));
		}
		if (stratgy_shuff == 15) {
			strategy_icon.setImageResource(R.drawable.game64_icon);
			strategy_title.setText("MULTISQUARE");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(4000), (int)(7000)))).concat(" Points"));
		}
		if (stratgy_shuff == 16) {
			strategy_icon.setImageResource(R.drawable.game86_icon);
			strategy_title.setText("2 CARS");
			strategy_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(100), (int)(150)))).concat(" Points"));
		}
	}
	
	
	/**
	 * Sets only the country label of the puzzle card; the icon, title and score are left as they
	 * are.
	 */
	private void _puzzle_country_shuff () {
		// The upper bound must equal the highest branch number below, 63, so adding a country
		// means raising it. A value with no branch keeps the previous label.
		puzzle_country_shuf = SketchwareUtil.getRandom((int)(1), (int)(63));
		if (puzzle_country_shuf == 1) {
			puzzle_country.setText("🇮🇳 INDIA");
		}
		if (puzzle_country_shuf == 2) {
			puzzle_country.setText("🇮🇩 INDONESIA");
		}
		if (puzzle_country_shuf == 3) {
			puzzle_country.setText("🇵🇰 PAKISTAN");
		}
		if (puzzle_country_shuf == 4) {
			puzzle_country.setText("🇪🇬 EGYPT");
		}
		if (puzzle_country_shuf == 5) {
			puzzle_country.setText("🇦🇷 ARGENTINA");
		}
		if (puzzle_country_shuf == 6) {
			puzzle_country.setText("🇺🇲 UNITED STATES");
		}
		if (puzzle_country_shuf == 7) {
			puzzle_country.setText("🇲🇾 MALAYSIA");
		}
		if (puzzle_country_shuf == 8) {
			puzzle_country.setText("🇹🇷 TURKEY");
		}
		if (puzzle_country_shuf == 9) {
			puzzle_country.setText("🇸🇦 SAUDI ARABIA");
		}
		if (puzzle_country_shuf == 10) {
			puzzle_country.setText("🇳🇵 NEPAL");
		}
		if (puzzle_country_shuf == 11) {
			puzzle_country.setText("🇧🇩 BANGLADESH");
		}
		if (puzzle_country_shuf == 12) {
			puzzle_country.setText("🇻🇳 VIETNAM");
		}
		if (puzzle_country_shuf == 13) {
			puzzle_country.setText("🇵🇭 PHILIPPINES");
		}
		if (puzzle_country_shuf == 14) {
			puzzle_country.setText("🇲🇽 MEXICO");
		}
		if (puzzle_country_shuf == 15) {
			puzzle_country.setText("🇨🇴 COLOMBIA");
		}
		if (puzzle_country_shuf == 16) {
			puzzle_country.setText("🇧🇷 BRAZIL");
		}
		if (puzzle_country_shuf == 17) {
			puzzle_country.setText("🇮🇪 ITALY");
		}
		if (puzzle_country_shuf == 18) {
			puzzle_country.setText("🇩🇪 GERMANY");
		}
		if (puzzle_country_shuf == 19) {
			puzzle_country.setText("🇷🇺 RUSSIA");
		}
		if (puzzle_country_shuf == 20) {
			puzzle_country.setText("🇨🇱 CHILE");
		}
		if (puzzle_country_shuf == 21) {
			puzzle_country.setText("🇿🇦 SOUTH AFRICA");
		}
		if (puzzle_country_shuf == 22) {
			puzzle_country.setText("🇹🇭 THAILAND");
		}
		if (puzzle_country_shuf == 23) {
			puzzle_country.setText("🇵🇱 POLAND");
		}
		if (puzzle_country_shuf == 24) {
			puzzle_country.setText("🇪🇸 SPAIN");
		}
		if (puzzle_country_shuf == 25) {
			puzzle_country.setText("🇱🇰 SRI LANKA");
		}
		if (puzzle_country_shuf == 26) {
			puzzle_country.setText("🇨🇵 FRANCE");
		}
		if (puzzle_country_shuf == 27) {
			puzzle_country.setText("🇺🇦 UKRAINE");
		}
		if (puzzle_country_shuf == 28) {
			puzzle_country.setText("🇪🇨 ECUADOR");
		}
		if (puzzle_country_shuf == 29) {
			puzzle_country.setText("\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f ENGLAND");
		}
		if (puzzle_country_shuf == 30) {
			puzzle_country.setText("🇦🇪 UAE");
		}
		if (puzzle_country_shuf == 31) {
			puzzle_country.setText("🇮🇱 ISRAEL");
		}
		if (puzzle_country_shuf == 32) {
			puzzle_country.setText("🇰🇿 KAZAKHSTAN");
		}
		if (puzzle_country_shuf == 33) {
			puzzle_country.setText("🇫🇮 FINLAND");
		}
		if (puzzle_country_shuf == 34) {
			puzzle_country.setText("🇨🇦 CANADA");
		}
		if (puzzle_country_shuf == 35) {
			puzzle_country.setText("🇨🇦 CANADA");
		}
		if (puzzle_country_shuf == 36) {
			puzzle_country.setText("🇭🇰 HONG KONG");
		}
		if (puzzle_country_shuf == 37) {
			puzzle_country.setText("🇭🇺 HUNGARY");
		}
		if (puzzle_country_shuf == 38) {
			puzzle_country.setText("🇸🇬 SINGAPORE");
		}
		if (puzzle_country_shuf == 39) {
			puzzle_country.setText("🇧🇪 BELGIUM");
		}
		if (puzzle_country_shuf == 40) {
			puzzle_country.setText("🇬🇷 GREECE");
		}
		if (puzzle_country_shuf == 41) {
			puzzle_country.setText("🇻🇪 VENEZUELA");
		}
		if (puzzle_country_shuf == 42) {
			puzzle_country.setText("🇳🇱 NETHERLANDS");
		}
		if (puzzle_country_shuf == 43) {
			puzzle_country.setText("🇶🇦 QATAR");
		}
		if (puzzle_country_shuf == 44) {
			puzzle_country.setText("🇳🇿 NEW ZEALAND");
		}
		if (puzzle_country_shuf == 45) {
			puzzle_country.setText("🇵🇹 PORTUGAL");
		}
		if (puzzle_country_shuf == 46) {
			puzzle_country.setText("🇦🇺 AUSTRALIA");
		}
		if (puzzle_country_shuf == 47) {
			puzzle_country.setText("🇨🇿 CZECH REPUBLIC");
		}
		if (puzzle_country_shuf == 48) {
			puzzle_country.setText("🇹🇼 TAIWAN");
		}
		if (puzzle_country_shuf == 49) {
			puzzle_country.setText("🇧🇭 BAHRAIN");
		}
		if (puzzle_country_shuf == 50) {
			puzzle_country.setText("🇰🇪 KENYA");
		}
		if (puzzle_country_shuf == 51) {
			puzzle_country.setText("🇯🇵 JAPAN");
		}
		if (puzzle_country_shuf == 52) {
			puzzle_country.setText("🇮🇪 IRELAND");
		}
		if (puzzle_country_shuf == 53) {
			puzzle_country.setText("🇲🇳 MONGOLIA");
		}
		if (puzzle_country_shuf == 54) {
			puzzle_country.setText("🇰🇷 SOUTH KOREA");
		}
		if (puzzle_country_shuf == 55) {
			puzzle_country.setText("🇸🇪 SWEDEN");
		}
		if (puzzle_country_shuf == 56) {
			puzzle_country.setText("🇩🇰 DENMARK");
		}
		if (puzzle_country_shuf == 57) {
			puzzle_country.setText("🇦🇹 AUSTRIA");
		}
		if (puzzle_country_shuf == 58) {
			puzzle_country.setText("🇿🇼 ZIMBABWE");
		}
		if (puzzle_country_shuf == 59) {
			puzzle_country.setText("🇨🇭 SWITZERLAND");
		}
		if (puzzle_country_shuf == 60) {
			puzzle_country.setText("🇱🇺 LUXEMBOURG");
		}
		if (puzzle_country_shuf == 61) {
			puzzle_country.setText("🇨🇺 CUBA");
		}
		if (puzzle_country_shuf == 62) {
			puzzle_country.setText("🇨🇳 CHINA");
		}
		if (puzzle_country_shuf == 63) {
			puzzle_country.setText("🇸🇯 NORWAY");
		}
	}
	
	
	/**
	 * Fills the puzzle card with one game, setting its icon, title and score in the same branch so
	 * they always match.
	 */
	private void _puzzle_score_shuff () {
		// The upper bound must equal the highest branch number below, 14. A value with no branch
		// leaves the card unchanged.
		puzzle_shuff = SketchwareUtil.getRandom((int)(1), (int)(14));
		if (puzzle_shuff == 1) {
			puzzle_icon.setImageResource(R.drawable.game15_icon);
			puzzle_title.setText("WORD SEARCH CLASSIC");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(80), (int)(120)))).concat(" Levels"));
		}
		if (puzzle_shuff == 2) {
			puzzle_icon.setImageResource(R.drawable.game26_icon);
			puzzle_title.setText("PICK A LOCK");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(40), (int)(80)))).concat(" Levels"));
		}
		if (puzzle_shuff == 3) {
			puzzle_icon.setImageResource(R.drawable.game27_icon);
			puzzle_title.setText("FREECELL SOLITAIRE");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(500), (int)(2000)))).concat(" Points"));
		}
		if (puzzle_shuff == 4) {
			puzzle_icon.setImageResource(R.drawable.game34_icon);
			puzzle_title.setText("4-IN-A-ROW");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(10), (int)(20)))).concat(" Levels"));
		}
		if (puzzle_shuff == 5) {
			puzzle_icon.setImageResource(R.drawable.game38_icon);
			puzzle_title.setText("COLOR PIN");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(40), (int)(80)))).concat(" Points"));
		}
		if (puzzle_shuff == 6) {
			puzzle_icon.setImageResource(R.drawable.game42_icon);
			puzzle_title.setText("MANDALA COLORING");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(25), (int)(32)))).concat(" Pictures"));
		}
		if (puzzle_shuff == 7) {
			puzzle_icon.setImageResource(R.drawable.game44_icon);
			puzzle_title.setText("CHESS CLASSIC");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(10), (int)(20)))).concat(" Levels"));
		}
		if (puzzle_shuff == 8) {
			puzzle_icon.setImageResource(R.drawable.game57_icon);
			puzzle_title.setText("SUDOKU");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(10), (int)(20)))).concat(" Points"));
		}
		if (puzzle_shuff == 9) {
			puzzle_icon.setImageResource(R.drawable.game62_icon);
			puzzle_title.setText("FIND IN MIND");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(2000), (int)(3000)))).concat(" Levels"));
		}
		if (puzzle_shuff == 10) {
			puzzle_icon.setImageResource(R.drawable.game63_icon);
			puzzle_title.setText("FIRE TRUCK");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(35), (int)(45)))).concat(" Levels"));
		}
		if (puzzle_shuff == 11) {
			puzzle_icon.setImageResource(R.drawable.game67_icon);
			puzzle_title.setText("CUT IT");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(50), (int)(70)))).concat(" Levels"));
		}
		if (puzzle_shuff == 12) {
			puzzle_icon.setImageResource(R.drawable.game75_icon);
			puzzle_title.setText("FREAKING MATH");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(50), (int)(150)))).concat(" Points"));
		}
		if (puzzle_shuff == 13) {
			puzzle_icon.setImageResource(R.drawable.game76_icon);
			puzzle_title.setText("123 PUZZLE");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(150), (int)(300)))).concat(" Cash"));
		}
		if (puzzle_shuff == 14) {
			puzzle_icon.setImageResource(R.drawable.game84_icon);
			puzzle_title.setText("FIND 500 DIFFERENCES");
			puzzle_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(80), (int)(104)))).concat(" Levels"));
		}
	}
	/**
	 * Uses the application context, so the toast holds no reference to this activity.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * The coordinate is relative to the window holding the view, not to the screen; index 0 of the
	 * array is x.
	 */
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	/**
	 * Same window-relative position as getLocationX; index 1 of the array is y.
	 */
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// The range is inclusive at both ends: getRandom(1, 16) calls nextInt(16) and adds 1,
		// giving 1 to 16. With _max equal to _min it always returns _min. With _max below _min, or
		// a span so wide that _max - _min + 1 wraps negative, nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min; 
	}
	
	
	
	/**
	 * Returns the checked row positions as Doubles, e.g. rows 0 and 3 checked gives [0.0, 3.0].
	 */
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		SparseBooleanArray _arr = _list.getCheckedItemPositions() ;
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// SparseBooleanArray keeps an entry, with the value false, for a row that was checked
			// and then unchecked, so the value test is needed; without it such rows would be
			// reported as checked. Keys come out in ascending order, so the result runs from the
			// lowest position to the highest.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	
	/**
	 * Converts a dp size to pixels using the current display density, e.g. 16 at density 2.0 gives
	 * 32.0.
	 */
	@Deprecated
	public float getDip(int _input){
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	/**
	 * Width in raw pixels from the current display metrics; pass dp sizes through getDip before
	 * comparing against it.
	 */
	@Deprecated
	public int getDisplayWidthPixels(){
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	/**
	 * Height in raw pixels from the current display metrics, in the same unit as
	 * getDisplayWidthPixels.
	 */
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
	
	
}
