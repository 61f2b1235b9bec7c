package com.garverio.gamesnow;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

// Fields and helper methods that pick a random country name and a random arcade game
// entry, and show them in the matching views.
public class ScoresIndexActivity extends Activity {
	
	
	/**
	 * These views must be assigned before any of the pickers below run. Calling setText or
	 * setImageResource through a null field throws NullPointerException.
	 */
	private TextView arcade_country;
	private ImageView arcade_icon;
	private TextView arcade_title;
	private TextView arcade_score;
	private TextView startegy_country;
	
	
	/**
	 * This field is a double like the others below, so any whole number stored here compares
	 * exactly with ==.
	 */
	private double action_country_shuf = 0;
	/**
	 * Each field holds the last roll of its picker and is overwritten on every call. Only the
	 * value from the latest call is kept.
	 */
	private double arcade_country_shuf = 0;
	private double arcade_shuff = 0;
	private double strat_country_shuf = 0;
	
	
	/**
	 * Rolls a number and shows the matching country label in arcade_country. Every if is tested on
	 * each call rather than stopping at the first match. The branches are kept as separate ifs, so
	 * a number maps to its label only through its own test.
	 */
	private void _arcade_country_shuff () {
		// The roll is stored in a double, but only a whole number from the helper goes in, so the
		// == tests below compare exactly. The tests use distinct values, so at most one branch
		// sets the text. A value outside 1 to 63 would match nothing and leave the previous text
		// on screen.
		arcade_country_shuf = SketchwareUtil.getRandom((int)(1), (int)(63));
		// Each branch maps one rolled number to one label, and numbers 1 to 63 all have a branch.
		// Add new labels at the end and raise the upper bound of the roll to match.
		if (arcade_country_shuf == 1) {
			arcade_country.setText("🇮🇳 INDIA");
		}
		if (arcade_country_shuf == 2) {
			arcade_country.setText("🇮🇩 INDONESIA");
		}
		if (arcade_country_shuf == 3) {
			arcade_country.setText("🇵🇰 PAKISTAN");
		}
		if (arcade_country_shuf == 4) {
			arcade_country.setText("🇪🇬 EGYPT");
		}
		if (arcade_country_shuf == 5) {
			arcade_country.setText("🇦🇷 ARGENTINA");
		}
		if (arcade_country_shuf == 6) {
			arcade_country.setText("🇺🇲 UNITED STATES");
		}
		if (arcade_country_shuf == 7) {
			arcade_country.setText("🇲🇾 MALAYSIA");
		}
		if (arcade_country_shuf == 8) {
			arcade_country.setText("🇹🇷 TURKEY");
		}
		if (arcade_country_shuf == 9) {
			arcade_country.setText("🇸🇦 SAUDI ARABIA");
		}
		if (arcade_country_shuf == 10) {
			arcade_country.setText("🇳🇵 NEPAL");
		}
		if (arcade_country_shuf == 11) {
			arcade_country.setText("🇧🇩 BANGLADESH");
		}
		if (arcade_country_shuf == 12) {
			arcade_country.setText("🇻🇳 VIETNAM");
		}
		if (arcade_country_shuf == 13) {
			arcade_country.setText("🇵🇭 PHILIPPINES");
		}
		if (arcade_country_shuf == 14) {
			arcade_country.setText("🇲🇽 MEXICO");
		}
		if (arcade_country_shuf == 15) {
			arcade_country.setText("🇨🇴 COLOMBIA");
		}
		if (arcade_country_shuf == 16) {
			arcade_country.setText("🇧🇷 BRAZIL");
		}
		if (arcade_country_shuf == 17) {
			arcade_country.setText("🇮🇪 ITALY");
		}
		if (arcade_country_shuf == 18) {
			arcade_country.setText("🇩🇪 GERMANY");
		}
		if (arcade_country_shuf == 19) {
			arcade_country.setText("🇷🇺 RUSSIA");
		}
		if (arcade_country_shuf == 20) {
			arcade_country.setText("🇨🇱 CHILE");
		}
		if (arcade_country_shuf == 21) {
			arcade_country.setText("🇿🇦 SOUTH AFRICA");
		}
		if (arcade_country_shuf == 22) {
			arcade_country.setText("🇹🇭 THAILAND");
		}
		if (arcade_country_shuf == 23) {
			arcade_country.setText("🇵🇱 POLAND");
		}
		if (arcade_country_shuf == 24) {
			arcade_country.setText("🇪🇦 SPAIN");
		}
		if (arcade_country_shuf == 25) {
			arcade_country.setText("🇱🇰 SRI LANKA");
		}
		if (arcade_country_shuf == 26) {
			arcade_country.setText("🇨🇵 FRANCE");
		}
		if (arcade_country_shuf == 27) {
			arcade_country.setText("🇺🇦 UKRAINE");
		}
		if (arcade_country_shuf == 28) {
			arcade_country.setText("🇪🇨 ECUADOR");
		}
		if (arcade_country_shuf == 29) {
			// The text before the name is written as UTF-16 escape pairs. Keep each high/low pair
			// together, because a lone surrogate is not a valid character and would show as a
			// broken glyph.
			arcade_country.setText("\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f ENGLAND");
		}
		if (arcade_country_shuf == 30) {
			arcade_country.setText("🇦🇪 UAE");
		}
		if (arcade_country_shuf == 31) {
			arcade_country.setText("🇮🇱 ISRAEL");
		}
		if (arcade_country_shuf == 32) {
			arcade_country.setText("🇰🇿 KAZAKHSTAN");
		}
		if (arcade_country_shuf == 33) {
			arcade_country.setText("🇫🇮 FINLAND");
		}
		if (arcade_country_shuf == 34) {
			arcade_country.setText("🇨🇦 CANADA");
		}
		if (arcade_country_shuf == 35) {
			arcade_country.setText("🇨🇦 CANADA");
		}
		if (arcade_country_shuf == 36) {
			arcade_country.setText("🇭🇰 HONG KONG");
		}
		if (arcade_country_shuf == 37) {
			arcade_country.setText("🇭🇺 HUNGARY");
		}
		if (arcade_country_shuf == 38) {
			arcade_country.setText("🇸🇬 SINGAPORE");
		}
		if (arcade_country_shuf == 39) {
			arcade_country.setText("🇧🇪 BELGIUM");
		}
		if (arcade_country_shuf == 40) {
			arcade_country.setText("🇬🇷 GREECE");
		}
		if (arcade_country_shuf == 41) {
			arcade_country.setText("🇻🇪 VENEZUELA");
		}
		if (arcade_country_shuf == 42) {
			arcade_country.setText("🇳🇱 NETHERLANDS");
		}
		if (arcade_country_shuf == 43) {
			arcade_country.setText("🇶🇦 QATAR");
		}
		if (arcade_country_shuf == 44) {
			arcade_country.setText("🇳🇿 NEW ZEALAND");
		}
		if (arcade_country_shuf == 45) {
			arcade_country.setText("🇵🇹 PORTUGAL");
		}
		if (arcade_country_shuf == 46) {
			arcade_country.setText("🇦🇺 AUSTRALIA");
		}
		if (arcade_country_shuf == 47) {
			arcade_country.setText("🇨🇿 CZECH REPUBLIC");
		}
		if (arcade_country_shuf == 48) {
			arcade_country.setText("🇹🇼 TAIWAN");
		}
		if (arcade_country_shuf == 49) {
			arcade_country.setText("🇧🇭 BAHRAIN");
		}
		if (arcade_country_shuf == 50) {
			arcade_country.setText("🇰🇪 KENYA");
		}
		if (arcade_country_shuf == 51) {
			arcade_country.setText("🇯🇵 JAPAN");
		}
		if (arcade_country_shuf == 52) {
			arcade_country.setText("🇮🇪 IRELAND");
		}
		if (arcade_country_shuf == 53) {
			arcade_country.setText("🇲🇳 MONGOLIA");
		}
		if (arcade_country_shuf == 54) {
			arcade_country.setText("🇰🇷 SOUTH KOREA");
		}
		if (arcade_country_shuf == 55) {
			arcade_country.setText("🇸🇪 SWEDEN");
		}
		if (arcade_country_shuf == 56) {
			arcade_country.setText("🇩🇰 DENMARK");
		}
		if (arcade_country_shuf == 57) {
			arcade_country.setText("🇦🇹 AUSTRIA");
		}
		if (arcade_country_shuf == 58) {
			arcade_country.setText("🇿🇼 ZIMBABWE");
		}
		if (arcade_country_shuf == 59) {
			arcade_country.setText("🇨🇭 SWITZERLAND");
		}
		if (arcade_country_shuf == 60) {
			arcade_country.setText("🇱🇺 LUXEMBOURG");
		}
		if (arcade_country_shuf == 61) {
			arcade_country.setText("🇨🇺 CUBA");
		}
		if (arcade_country_shuf == 62) {
			arcade_country.setText("🇨🇳 CHINA");
		}
		if (arcade_country_shuf == 63) {
			arcade_country.setText("🇸🇯 NORWAY");
		}
	}
	
	
	/**
	 * Rolls one arcade game and fills the icon, title and score views from that single roll.
	 * Calling it again replaces all three at once.
	 */
	private void _arcade_score_shuff () {
		// Picks one of 14 arcade entries. Raise the 14 whenever an entry is added, or the new
		// branch can never be reached.
		arcade_shuff = SketchwareUtil.getRandom((int)(1), (int)(14));
		// Each branch sets the icon, the title and the score together, so all three views describe
		// the same game. A new entry needs all three, or the views keep text from an earlier pick.
		if (arcade_shuff == 1) {
			arcade_icon.setImageResource(R.drawable.game11_icon);
			arcade_title.setText("KNIFE RAIN");
			// The score number is rolled fresh on every call and only the unit text is fixed for
			// the entry. For example, a roll of 10 shows INDI-CANNON with a value from the 25 to
			// 30 range plus " Levels", such as "27 Levels".
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(30), (int)(80))).concat(" Levels"));
		}
		if (arcade_shuff == 2) {
			arcade_icon.setImageResource(R.drawable.game17_icon);
			arcade_title.setText("FIDGET SPINNER");
			// Score ranges differ per game; the largest here, 50000 to 80000, still fits in an int
			// before String.valueOf turns it into text.
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(500), (int)(1000))).concat(" Coins"));
		}
		if (arcade_shuff == 3) {
			arcade_icon.setImageResource(R.drawable.game19_icon);
			arcade_title.setText("HEX BLITZ");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(800), (int)(1300))).concat(" Points"));
		}
		if (arcade_shuff == 4) {
			arcade_icon.setImageResource(R.drawable.game21_icon);
			arcade_title.setText("JEWELISH BLITZ");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(2000), (int)(3000))).concat(" Points"));
		}
		if (arcade_shuff == 5) {
			arcade_icon.setImageResource(R.drawable.game25_icon);
			arcade_title.setText("SEA BATTLESHIP");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(12), (int)(25))).concat(" Rounds"));
		}
		if (arcade_shuff == 6) {
			arcade_icon.setImageResource(R.drawable.game32_icon);
			arcade_title.setText("ROULETTE ROYAL");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(50000), (int)(80000))).concat(" Dollars"));
		}
		if (arcade_shuff == 7) {
			arcade_icon.setImageResource(R.drawable.game33_icon);
			arcade_title.setText("SKEET CHALLENGE");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(15000), (int)(25000))).concat(" Points"));
		}
		if (arcade_shuff == 8) {
			arcade_icon.setImageResource(R.drawable.game43_icon);
			arcade_title.setText("BIKER STREET");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(6000), (int)(13000))).concat(" Coins"));
		}
		if (arcade_shuff == 9) {
			arcade_icon.setImageResource(R.drawable.game45_icon);
			arcade_title.setText("GOLD MINER");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(8000), (int)(20000))).concat(" Cash"));
		}
		if (arcade_shuff == 10) {
			arcade_icon.setImageResource(R.drawable.game48_icon);
			arcade_title.setText("INDI-CANNON");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(25), (int)(30))).concat(" Levels"));
		}
		if (arcade_shuff == 11) {
			arcade_icon.setImageResource(R.drawable.game50_icon);
			arcade_title.setText("DUNK BRUSH");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(150), (int)(400))).concat(" Points"));
		}
		if (arcade_shuff == 12) {
			arcade_icon.setImageResource(R.drawable.game60_icon);
			arcade_title.setText("OUTCOME");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(80), (int)(200))).concat(" Coins"));
		}
		if (arcade_shuff == 13) {
			arcade_icon.setImageResource(R.drawable.game83_icon);
			arcade_title.setText("SWOOOP");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(1000), (int)(2000))).concat(" Points"));
		}
		if (arcade_shuff == 14) {
			arcade_icon.setImageResource(R.drawable.game89_icon);
			arcade_title.setText("BABEL");
			arcade_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(50), (int)(150))).concat(" Blocks"));
		}
	}
	
	
	/**
	 * Rolls a number and shows the matching country label in startegy_country. It keeps its own
	 * roll in strat_country_shuf, so it does not disturb the arcade roll.
	 */
	private void _stratgy_country_shuf () {
		// This table matches the one in _arcade_country_shuff entry for entry, so the same roll
		// gives the same label in both views. Edit both lists together if they are meant to stay
		// alike.
		strat_country_shuf = SketchwareUtil.getRandom((int)(1), (int)(63));
		// As in the arcade picker, the separate ifs each test a distinct value. Exactly one of
		// them matches any roll from 1 to 63.
		if (strat_country_shuf == 1) {
			startegy_country.setText("🇮🇳 INDIA");
		}
		if (strat_country_shuf == 2) {
			startegy_country.setText("🇮🇩 INDONESIA");
		}
		if (strat_country_shuf == 3) {
			startegy_country.setText("🇵🇰 PAKISTAN");
		}
		if (strat_country_shuf == 4) {
			startegy_country.setText("🇪🇬 EGYPT");
		}
		if (strat_country_shuf == 5) {
			startegy_country.setText("🇦🇷 ARGENTINA");
		}
		if (strat_country_shuf == 6) {
			startegy_country.setText("🇺🇲 UNITED STATES");
		}
		if (strat_country_shuf == 7) {
			startegy_country.setText("🇲🇾 MALAYSIA");
		}
		if (strat_country_shuf == 8) {
			startegy_country.setText("🇹🇷 TURKEY");
		}
		if (strat_country_shuf == 9) {
			startegy_country.setText("🇸🇦 SAUDI ARABIA");
		}
		if (strat_country_shuf == 10) {
			startegy_country.setText("🇳🇵 NEPAL");
		}
		if (strat_country_shuf == 11) {
			startegy_country.setText("🇧🇩 BANGLADESH");
		}
		if (strat_country_shuf == 12) {
			startegy_country.setText("🇻🇳 VIETNAM");
		}
		if (strat_country_shuf == 13) {
			startegy_country.setText("🇵🇭 PHILIPPINES");
		}
		if (strat_country_shuf == 14) {
			startegy_country.setText("🇲🇽 MEXICO");
		}
		if (strat_country_shuf == 15) {
			startegy_country.setText("🇨🇴 COLOMBIA");
		}
		if (strat_country_shuf == 16) {
			startegy_country.setText("🇧🇷 BRAZIL");
		}
		if (strat_country_shuf == 17) {
			startegy_country.setText("🇮🇪 ITALY");
		}
		if (strat_country_shuf == 18) {
			startegy_country.setText("🇩🇪 GERMANY");
		}
		if (strat_country_shuf == 19) {
			startegy_country.setText("🇷🇺 RUSSIA");
		}
		if (strat_country_shuf == 20) {
			startegy_country.setText("🇨🇱 CHILE");
		}
		if (strat_country_shuf == 21) {
			startegy_country.setText("🇿🇦 SOUTH AFRICA");
		}
		if (strat_country_shuf == 22) {
			startegy_country.setText("🇹🇭 THAILAND");
		}
		if (strat_country_shuf == 23) {
			startegy_country.setText("🇵🇱 POLAND");
		}
		if (strat_country_shuf == 24) {
			startegy_country.setText("🇪🇦 SPAIN");
		}
		if (strat_country_shuf == 25) {
			startegy_country.setText("🇱🇰 SRI LANKA");
		}
		if (strat_country_shuf == 26) {
			startegy_country.setText("🇨🇵 FRANCE");
		}
		if (strat_country_shuf == 27) {
			startegy_country.setText("🇺🇦 UKRAINE");
		}
		if (strat_country_shuf == 28) {
			startegy_country.setText("🇪🇨 ECUADOR");
		}
		if (strat_country_shuf == 29) {
			startegy_country.setText("\ud83c\udff4\udb40\udc67\udb40\udc62\udb40\udc65\udb40\udc6e\udb40\udc67\udb40\udc7f ENGLAND");
		}
		if (strat_country_shuf == 30) {
			startegy_country.setText("🇦🇪 UAE");
		}
		if (strat_country_shuf == 31) {
			startegy_country.setText("🇮🇱 ISRAEL");
		}
		if (strat_country_shuf == 32) {
			startegy_country.setText("🇰🇿 KAZAKHSTAN");
		}
		if (strat_country_shuf == 33) {
			startegy_country.setText("🇫🇮 FINLAND");
		}
		if (strat_country_shuf == 34) {
			startegy_country.setText("🇨🇦 CANADA");
		}
		if (strat_country_shuf == 35) {
			startegy_country.setText("🇨🇦 CANADA");
		}
		if (strat_country_shuf == 36) {
			startegy_country.setText("🇭🇰 HONG KONG");
		}
		if (strat_country_shuf == 37) {
			startegy_country.setText("🇭🇺 HUNGARY");
		}
		if (strat_country_shuf == 38) {
			startegy_country.setText("🇸🇬 SINGAPORE");
		}
		if (strat_country_shuf == 39) {
			startegy_country.setText("🇧🇪 BELGIUM");
		}
		if (strat_country_shuf == 40) {
			startegy_country.setText("🇬🇷 GREECE");
		}
		if (strat_country_shuf == 41) {
			startegy_country.setText("🇻🇪 VENEZUELA");
		}
		if (strat_country_shuf == 42) {
			startegy_country.setText("🇳🇱 NETHERLANDS");
		}
		if (strat_country_shuf == 43) {
			startegy_country.setText("🇶🇦 QATAR");
		}
		if (strat_country_shuf == 44) {
			startegy_country.setText("🇳🇿 NEW ZEALAND");
		}
		if (strat_country_shuf == 45) {
			startegy_country.setText("🇵🇹 PORTUGAL");
		}
		if (strat_country_shuf == 46) {
			startegy_country.setText("🇦🇺 AUSTRALIA");
		}
		if (strat_country_shuf == 47) {
			startegy_country.setText("🇨🇿 CZECH REPUBLIC");
		}
		if (strat_country_shuf == 48) {
			startegy_country.setText("🇹🇼 TAIWAN");
		}
		if (strat_country_shuf == 49) {
			startegy_country.setText("🇧🇭 BAHRAIN");
		}
		if (strat_country_shuf == 50) {
			startegy_country.setText("🇰🇪 KENYA");
		}
		if (strat_country_shuf == 51) {
			startegy_country.setText("🇯🇵 JAPAN");
		}
		if (strat_country_shuf == 52) {
			startegy_country.setText("🇮🇪 IRELAND");
		}
		if (strat_country_shuf == 53) {
			startegy_country.setText("🇲🇳 MONGOLIA");
		}
		if (strat_country_shuf == 54) {
			startegy_country.setText("🇰🇷 SOUTH KOREA");
		}
		if (strat_country_shuf == 55) {
			startegy_country.setText("🇸🇪 SWEDEN");
		}
		if (strat_country_shuf == 56) {
			startegy_country.setText("🇩🇰 DENMARK");
		}
		if (strat_country_shuf == 57) {
			startegy_country.setText("🇦🇹 AUSTRIA");
		}
		if (strat_country_shuf == 58) {
			startegy_country.setText("🇿🇼 ZIMBABWE");
		}
		if (strat_country_shuf == 59) {
			startegy_country.setText("🇨🇭 SWITZERLAND");
		}
		if (strat_country_shuf == 60) {
			startegy_country.setText("🇱🇺 LUXEMBOURG");
		}
		if (strat_country_shuf == 61) {
			startegy_country.setText("🇨🇺 CUBA");
		}
		if (strat_country_shuf == 62) {
			startegy_country.setText("🇨🇳 CHINA");
		}
		if (strat_country_shuf == 63) {
			startegy_country.setText("🇸🇯 NORWAY");
		}
	}
}
