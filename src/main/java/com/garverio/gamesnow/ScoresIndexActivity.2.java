package com.garverio.gamesnow;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

// The random country and race score updaters pick a value and set the matching labels.
public class ScoresIndexActivity extends Activity {

	/**
	 * Each field holds the last number drawn by its method. The labels set from it are not updated
	 * when the field changes; only a new call to the method changes them.
	 */
	private double race_shuff = 0;
	private double race_country_shuf = 0;
	private double sports_country_shuf = 0;
	
	/**
	 * All five views must be assigned before any update method runs. Each branch calls them
	 * without a null check, so a null view throws NullPointerException on the first matching
	 * branch.
	 */
	private ImageView race_icon;
	private TextView race_title;
	private TextView race_country;
	private TextView sports_country;
	private TextView race_score;
	
	private void _race_country_shuff () {
		// The draw's bounds must line up with the branch numbers. The chain below covers exactly 1
		// to 63, so a value outside that range matches no branch and the label keeps its previous
		// text. Adding a country means adding branch 64 and raising the upper bound together.
		race_country_shuf = SketchwareUtil.getRandom((int)(1), (int)(63));
		// Whole numbers this small are held exactly in a double, so == against integer literals is
		// an exact match. The chain uses separate ifs rather than else-if, but the drawn value
		// does not change during it, so the label is still set at most once per call.
		if (race_country_shuf == 1) {
			race_country.setText("🇮🇳 INDIA");
		}
		if (race_country_shuf == 2) {
			race_country.setText("🇮🇩 INDONESIA");
		}
		if (race_country_shuf == 3) {
			race_country.setText("🇵🇰 PAKISTAN");
		}
		if (race_country_shuf == 4) {
			race_country.setText("🇪🇬 EGYPT");
		}
		if (race_country_shuf == 5) {
			race_country.setText("🇦🇷 ARGENTINA");
		}
		if (race_country_shuf == 6) {
			race_country.setText("🇺🇲 UNITED STATES");
		}
		if (race_country_shuf == 7) {
			race_country.setText("🇲🇾 MALAYSIA");
		}
		if (race_country_shuf == 8) {
			race_country.setText("🇹🇷 TURKEY");
		}
		if (race_country_shuf == 9) {
			race_country.setText("🇸🇦 SAUDI ARABIA");
		}
		if (race_country_shuf == 10) {
			race_country.setText("🇳🇵 NEPAL");
		}
		if (race_country_shuf == 11) {
			race_country.setText("🇧🇩 BANGLADESH");
		}
		if (race_country_shuf == 12) {
			race_country.setText("🇻🇳 VIETNAM");
		}
		if (race_country_shuf == 13) {
			race_country.setText("🇵🇭 PHILIPPINES");
		}
		if (race_country_shuf == 14) {
			race_country.setText("🇲🇽 MEXICO");
		}
		if (race_country_shuf == 15) {
			race_country.setText("🇨🇴 COLOMBIA");
		}
		if (race_country_shuf == 16) {
			race_country.setText("🇧🇷 BRAZIL");
		}
		if (race_country_shuf == 17) {
			race_country.setText("🇮🇹 ITALY");
		}
		if (race_country_shuf == 18) {
			race_country.setText("🇩🇪 GERMANY");
		}
		if (race_country_shuf == 19) {
			race_country.setText("🇷🇺 RUSSIA");
		}
		if (race_country_shuf == 20) {
			race_country.setText("🇨🇱 CHILE");
		}
		if (race_country_shuf == 21) {
			race_country.setText("🇿🇦 SOUTH AFRICA");
		}
		if (race_country_shuf == 22) {
			race_country.setText("🇹🇭 THAILAND");
		}
		if (race_country_shuf == 23) {
			race_country.setText("🇵🇱 POLAND");
		}
		if (race_country_shuf == 24) {
			race_country.setText("🇪🇦 SPAIN");
		}
		if (race_country_shuf == 25) {
			race_country.setText("🇱🇰 SRI LANKA");
		}
		if (race_country_shuf == 26) {
			race_country.setText("🇨🇵 FRANCE");
		}
		if (race_country_shuf == 27) {
			race_country.setText("🇺🇦 UKRAINE");
		}
		if (race_country_shuf == 28) {
			race_country.setText("🇪🇨 ECUADOR");
		}
		if (race_country_shuf == 29) {
			race_country.setText("🏴󠁧󠁢󠁥󠁮󠁧󠁿 ENGLAND");
		}
		if (race_country_shuf == 30) {
			race_country.setText("🇦🇪 UAE");
		}
		if (race_country_shuf == 31) {
			race_country.setText("🇮🇱 ISRAEL");
		}
		if (race_country_shuf == 32) {
			race_country.setText("🇰🇿 KAZAKHSTAN");
		}
		if (race_country_shuf == 33) {
			race_country.setText("🇫🇮 FINLAND");
		}
		if (race_country_shuf == 34) {
			race_country.setText("🇨🇦 CANADA");
		}
		if (race_country_shuf == 35) {
			race_country.setText("🇨🇦 CANADA");
		}
		if (race_country_shuf == 36) {
			race_country.setText("🇭🇰 HONG KONG");
		}
		if (race_country_shuf == 37) {
			race_country.setText("🇭🇺 HUNGARY");
		}
		if (race_country_shuf == 38) {
			race_country.setText("🇸🇬 SINGAPORE");
		}
		if (race_country_shuf == 39) {
			race_country.setText("🇧🇪 BELGIUM");
		}
		if (race_country_shuf == 40) {
			race_country.setText("🇬🇷 GREECE");
		}
		if (race_country_shuf == 41) {
			race_country.setText("🇻🇪 VENEZUELA");
		}
		if (race_country_shuf == 42) {
			race_country.setText("🇳🇱 NETHERLANDS");
		}
		if (race_country_shuf == 43) {
			race_country.setText("🇶🇦 QATAR");
		}
		if (race_country_shuf == 44) {
			race_country.setText("🇳🇿 NEW ZEALAND");
		}
		if (race_country_shuf == 45) {
			race_country.setText("🇵🇹 PORTUGAL");
		}
		if (race_country_shuf == 46) {
			race_country.setText("🇦🇺 AUSTRALIA");
		}
		if (race_country_shuf == 47) {
			race_country.setText("🇨🇿 CZECH REPUBLIC");
		}
		if (race_country_shuf == 48) {
			race_country.setText("🇹🇼 TAIWAN");
		}
		if (race_country_shuf == 49) {
			race_country.setText("🇧🇭 BAHRAIN");
		}
		if (race_country_shuf == 50) {
			race_country.setText("🇰🇪 KENYA");
		}
		if (race_country_shuf == 51) {
			race_country.setText("🇯🇵 JAPAN");
		}
		if (race_country_shuf == 52) {
			race_country.setText("🇮🇪 IRELAND");
		}
		if (race_country_shuf == 53) {
			race_country.setText("🇲🇳 MONGOLIA");
		}
		if (race_country_shuf == 54) {
			race_country.setText("🇰🇷 SOUTH KOREA");
		}
		if (race_country_shuf == 55) {
			race_country.setText("🇸🇪 SWEDEN");
		}
		if (race_country_shuf == 56) {
			race_country.setText("🇩🇰 DENMARK");
		}
		if (race_country_shuf == 57) {
			race_country.setText("🇦🇹 AUSTRIA");
		}
		if (race_country_shuf == 58) {
			race_country.setText("🇿🇼 ZIMBABWE");
		}
		if (race_country_shuf == 59) {
			race_country.setText("🇨🇭 SWITZERLAND");
		}
		if (race_country_shuf == 60) {
			race_country.setText("🇱🇺 LUXEMBOURG");
		}
		if (race_country_shuf == 61) {
			race_country.setText("🇨🇺 CUBA");
		}
		if (race_country_shuf == 62) {
			race_country.setText("🇨🇳 CHINA");
		}
		if (race_country_shuf == 63) {
			race_country.setText("🇸🇯 NORWAY");
		}
	}
	
	
	private void _race_score_shuff () {
		// Bounds 1 to 15 line up with the fifteen game branches. A new game needs both a new
		// branch and a higher upper bound, or it can never be drawn.
		race_shuff = SketchwareUtil.getRandom((int)(1), (int)(15));
		// Icon, title and score are set together inside one branch, so the three views always
		// describe the same game. Setting any of them outside the branch could pair one game's
		// icon with another game's title.
		if (race_shuff == 1) {
			race_icon.setImageResource(R.drawable.game6_icon);
			race_title.setText("HIGHWAY RIDER");
			// The score is a second, independent draw made every time this branch runs. Each game
			// has its own range and unit. For an int draw of 12000 the label reads "12000 Coins".
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(12000), (int)(32000))).concat(" Coins"));
		}
		if (race_shuff == 2) {
			race_icon.setImageResource(R.drawable.game8_icon);
			race_title.setText("TURBOTASTIC");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(20000), (int)(40000))).concat(" Points"));
		}
		if (race_shuff == 3) {
			race_icon.setImageResource(R.drawable.game28_icon);
			race_title.setText("RACING CARS");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(1500), (int)(4000))).concat(" Coins"));
		}
		if (race_shuff == 4) {
			race_icon.setImageResource(R.drawable.game30_icon);
			race_title.setText("RIVAL RUSH");
			// This range, 14 to 18, is far narrower than the others. A draw of 16 shows "16
			// Rounds".
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(14), (int)(18))).concat(" Rounds"));
		}
		if (race_shuff == 5) {
			race_icon.setImageResource(R.drawable.game31_icon);
			race_title.setText("ADVENTURE DRIVERS");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(1000), (int)(4000))).concat(" Coins"));
		}
		if (race_shuff == 6) {
			race_icon.setImageResource(R.drawable.game41_icon);
			race_title.setText("TRUCK TRIALS");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(25000), (int)(35000))).concat(" Points"));
		}
		if (race_shuff == 7) {
			race_icon.setImageResource(R.drawable.game55_icon);
			race_title.setText("STREET PURSUIT");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(1000), (int)(1400))).concat(" Cash"));
		}
		if (race_shuff == 8) {
			race_icon.setImageResource(R.drawable.game72_icon);
			race_title.setText("BURNIN RUBBER");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(3000), (int)(6000))).concat(" Meters"));
		}
		if (race_shuff == 9) {
			race_icon.setImageResource(R.drawable.game77_icon);
			race_title.setText("SPRINT CLUB NITRO");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(7000), (int)(12000))).concat(" Dollars"));
		}
		if (race_shuff == 10) {
			race_icon.setImageResource(R.drawable.game78_icon);
			race_title.setText("DRIFT CUP RACING");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(4000), (int)(8000))).concat(" Dollars"));
		}
		if (race_shuff == 11) {
			race_icon.setImageResource(R.drawable.game79_icon);
			race_title.setText("RACING MONSTER TRUCKS");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(50000), (int)(120000))).concat(" Dollars"));
		}
		if (race_shuff == 12) {
			race_icon.setImageResource(R.drawable.game82_icon);
			race_title.setText("ENDLESS TRUCK");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(12000), (int)(18000))).concat(" Meters"));
		}
		if (race_shuff == 13) {
			race_icon.setImageResource(R.drawable.game85_icon);
			race_title.setText("STREET RACE FURY");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(100000), (int)(300000))).concat(" Dollars"));
		}
		if (race_shuff == 14) {
			race_icon.setImageResource(R.drawable.game87_icon);
			race_title.setText("MINI RACE RUSH");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(3000), (int)(6000))).concat(" Stars"));
		}
		if (race_shuff == 15) {
			race_icon.setImageResource(R.drawable.game88_icon);
			race_title.setText("MOTO FURY");
			race_score.setText(String.valueOf(SketchwareUtil.getRandom((int)(4000), (int)(9000))).concat(" Coins"));
		}
	}
	
	
	private void _sports_country_shuff () {
		// This draw is separate from the race country, so the two labels can differ. Both methods
		// map each number to the same label, so an edit to one table has to be copied to the other
		// to keep them matching.
		sports_country_shuf = SketchwareUtil.getRandom((int)(1), (int)(63));
		// The double comparison is exact here too, and the label is set at most once per call, as
		// in the race country chain.
		if (sports_country_shuf == 1) {
			sports_country.setText("🇮🇳 INDIA");
		}
		if (sports_country_shuf == 2) {
			sports_country.setText("🇮🇩 INDONESIA");
		}
		if (sports_country_shuf == 3) {
			sports_country.setText("🇵🇰 PAKISTAN");
		}
		if (sports_country_shuf == 4) {
			sports_country.setText("🇪🇬 EGYPT");
		}
		if (sports_country_shuf == 5) {
			sports_country.setText("🇦🇷 ARGENTINA");
		}
		if (sports_country_shuf == 6) {
			sports_country.setText("🇺🇲 UNITED STATES");
		}
		if (sports_country_shuf == 7) {
			sports_country.setText("🇲🇾 MALAYSIA");
		}
		if (sports_country_shuf == 8) {
			sports_country.setText("🇹🇷 TURKEY");
		}
		if (sports_country_shuf == 9) {
			sports_country.setText("🇸🇦 SAUDI ARABIA");
		}
		if (sports_country_shuf == 10) {
			sports_country.setText("🇳🇵 NEPAL");
		}
		if (sports_country_shuf == 11) {
			sports_country.setText("🇧🇩 BANGLADESH");
		}
		if (sports_country_shuf == 12) {
			sports_country.setText("🇻🇳 VIETNAM");
		}
		if (sports_country_shuf == 13) {
			sports_country.setText("🇵🇭 PHILIPPINES");
		}
		if (sports_country_shuf == 14) {
			sports_country.setText("🇲🇽 MEXICO");
		}
		if (sports_country_shuf == 15) {
			sports_country.setText("🇨🇴 COLOMBIA");
		}
		if (sports_country_shuf == 16) {
			sports_country.setText("🇧🇷 BRAZIL");
		}
		if (sports_country_shuf == 17) {
			sports_country.setText("🇮🇹 ITALY");
		}
		if (sports_country_shuf == 18) {
			sports_country.setText("🇩🇪 GERMANY");
		}
		if (sports_country_shuf == 19) {
			sports_country.setText("🇷🇺 RUSSIA");
		}
		if (sports_country_shuf == 20) {
			sports_country.setText("🇨🇱 CHILE");
		}
		if (sports_country_shuf == 21) {
			sports_country.setText("🇿🇦 SOUTH AFRICA");
		}
		if (sports_country_shuf == 22) {
			sports_country.setText("🇹🇭 THAILAND");
		}
		if (sports_country_shuf == 23) {
			sports_country.setText("🇵🇱 POLAND");
		}
		if (sports_country_shuf == 24) {
			sports_country.setText("🇪🇦 SPAIN");
		}
		if (sports_country_shuf == 25) {
			sports_country.setText("🇱🇰 SRI LANKA");
		}
		if (sports_country_shuf == 26) {
			sports_country.setText("🇨🇵 FRANCE");
		}
		if (sports_country_shuf == 27) {
			sports_country.setText("🇺🇦 UKRAINE");
		}
		if (sports_country_shuf == 28) {
			sports_country.setText("🇪🇨 ECUADOR");
		}
		if (sports_country_shuf == 29) {
			sports_country.setText("🏴󠁧󠁢󠁥󠁮󠁧󠁿 ENGLAND");
		}
		if (sports_country_shuf == 30) {
			sports_country.setText("🇦🇪 UAE");
		}
		if (sports_country_shuf == 31) {
			sports_country.setText("🇮🇱 ISRAEL");
		}
		if (sports_country_shuf == 32) {
			sports_country.setText("🇰🇿 KAZAKHSTAN");
		}
		if (sports_country_shuf == 33) {
			sports_country.setText("🇫🇮 FINLAND");
		}
		if (sports_country_shuf == 34) {
			sports_country.setText("🇨🇦 CANADA");
		}
		if (sports_country_shuf == 35) {
			sports_country.setText("🇨🇦 CANADA");
		}
		if (sports_country_shuf == 36) {
			sports_country.setText("🇭🇰 HONG KONG");
		}
		if (sports_country_shuf == 37) {
			sports_country.setText("🇭🇺 HUNGARY");
		}
		if (sports_country_shuf == 38) {
			sports_country.setText("🇸🇬 SINGAPORE");
		}
		if (sports_country_shuf == 39) {
			sports_country.setText("🇧🇪 BELGIUM");
		}
		if (sports_country_shuf == 40) {
			sports_country.setText("🇬🇷 GREECE");
		}
		if (sports_country_shuf == 41) {
			sports_country.setText("🇻🇪 VENEZUELA");
		}
		if (sports_country_shuf == 42) {
			sports_country.setText("🇳🇱 NETHERLANDS");
		}
		if (sports_country_shuf == 43) {
			sports_country.setText("🇶🇦 QATAR");
		}
		if (sports_country_shuf == 44) {
			sports_country.setText("🇳🇿 NEW ZEALAND");
		}
		if (sports_country_shuf == 45) {
			sports_country.setText("🇵🇹 PORTUGAL");
		}
		if (sports_country_shuf == 46) {
			sports_country.setText("🇦🇺 AUSTRALIA");
		}
		if (sports_country_shuf == 47) {
			sports_country.setText("🇨🇿 CZECH REPUBLIC");
		}
		if (sports_country_shuf == 48) {
			sports_country.setText("🇹🇼 TAIWAN");
		}
		if (sports_country_shuf == 49) {
			sports_country.setText("🇧🇭 BAHRAIN");
		}
		if (sports_country_shuf == 50) {
			sports_country.setText("🇰🇪 KENYA");
		}
		if (sports_country_shuf == 51) {
			sports_country.setText("🇯🇵 JAPAN");
		}
		if (sports_country_shuf == 52) {
			sports_country.setText("🇮🇪 IRELAND");
		}
		if (sports_country_shuf == 53) {
			sports_country.setText("🇲🇳 MONGOLIA");
		}
		if (sports_country_shuf == 54) {
			sports_country.setText("🇰🇷 SOUTH KOREA");
		}
		if (sports_country_shuf == 55) {
			sports_country.setText("🇸🇪 SWEDEN");
		}
		if (sports_country_shuf == 56) {
			sports_country.setText("🇩🇰 DENMARK");
		}
		if (sports_country_shuf == 57) {
			sports_country.setText("🇦🇹 AUSTRIA");
		}
		if (sports_country_shuf == 58) {
			sports_country.setText("🇿🇼 ZIMBABWE");
		}
		if (sports_country_shuf == 59) {
			sports_country.setText("🇨🇭 SWITZERLAND");
		}
		if (sports_country_shuf == 60) {
			sports_country.setText("🇱🇺 LUXEMBOURG");
		}
		if (sports_country_shuf == 61) {
			sports_country.setText("🇨🇺 CUBA");
		}
		if (sports_country_shuf == 62) {
			sports_country.setText("🇨🇳 CHINA");
		}
		if (sports_country_shuf == 63) {
			sports_country.setText("🇸🇯 NORWAY");
		}
	}
}
