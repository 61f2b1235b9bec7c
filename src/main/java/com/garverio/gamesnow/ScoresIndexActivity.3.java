package com.garverio.gamesnow;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows made-up sample scores: each shuffle method picks one random entry and fills its row of
 * views. All view fields must be assigned before any shuffle method runs, or the first setter
 * throws a NullPointerException.
 */
public class ScoresIndexActivity extends Activity {

	private ImageView sports_icon;
	private TextView sports_title;
	private TextView sports_score;
	private ImageView action_icon;
	private TextView action_title;
	private TextView action_score;
	private TextView action_country;

	/**
	 * Each field holds the last index its shuffle method drew. A whole-number value stored in a
	 * double compares exactly, so the == checks below behave like integer comparisons.
	 */
	private double sports_shuff = 0;
	private double action_country_shuf = 0;
	private double action_shuff = 0;


	/**
	 * Fills the sports row from one of 16 entries. The icon, title and score are always set
	 * together in one branch, so the three views always describe the same game.
	 */
	private void _sports_score_shuff() {
		// The branches below cover only indices 1 to 16. A value outside that range matches no
		// branch and leaves the sports views unchanged.
		sports_shuff = SketchwareUtil.getRandom((int)(1), (int)(16));
		// These are separate ifs, not else-ifs, but only one can match because the index is drawn
		// once and not changed inside the method. Reordering the blocks does not change the
		// result.
		if (sports_shuff == 1) {
			sports_icon.setImageResource(R.drawable.game1_icon);
			sports_title.setText("3D BASKETBALL");
			// The cast to long before String.valueOf keeps the number free of a decimal part, so
			// the text reads like "512 Points".
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(400), (int)(600)))).concat(" Points"));
		}
		if (sports_shuff == 2) {
			sports_icon.setImageResource(R.drawable.game2_icon);
			sports_title.setText("3D AIR HOCKEY");
			// Builds a match result such as "8:3" from two separate draws, e.g. 8 from (7, 10) and
			// 3 from (1, 5). The first bound of 7 is above the second's upper bound of 5, so the
			// left number is always the larger one.
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(7), (int)(10)))).concat(":".concat(String.valueOf((long)(SketchwareUtil.getRandom((int)(1), (int)(5)))))));
		}
		if (sports_shuff == 3) {
			sports_icon.setImageResource(R.drawable.game3_icon);
			sports_title.setText("3D BOWLING");
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(250), (int)(300)))).concat(" Points"));
		}
		if (sports_shuff == 4) {
			sports_icon.setImageResource(R.drawable.game4_icon);
			sports_title.setText("8-BALL BILLIARDS");
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(700), (int)(1500)))).concat(" Points"));
		}
		if (sports_shuff == 5) {
			sports_icon.setImageResource(R.drawable.game9_icon);
			sports_title.setText("TABLE TENNIS");
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(6), (int)(10)))).concat(" Rounds"));
		}
		if (sports_shuff == 6) {
			sports_icon.setImageResource(R.drawable.game12_icon);
			sports_title.setText("PENALTY SHOOTOUT");
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(15), (int)(25)))).concat(" Points"));
		}
		if (sports_shuff == 7) {
			sports_icon.setImageResource(R.drawable.game16_icon);
			sports_title.setText("3D DARTS");
			// In this entry the random value goes after the fixed "0 : " prefix, giving text like
			// "0 : 200".
			sports_score.setText("0 : ".concat(String.valueOf((long)(SketchwareUtil.getRandom((int)(150), (int)(250))))));
		}
		if (sports_shuff == 8) {
			sports_icon.setImageResource(R.drawable.game23_icon);
			sports_title.setText("PENALTY SUPERSTAR");
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(7), (int)(12)))).concat(" Levels"));
		}
		if (sports_shuff == 9) {
			sports_icon.setImageResource(R.drawable.game37_icon);
			sports_title.setText("BASEBALL PRO");
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(800), (int)(1100)))).concat(" Points"));
		}
		if (sports_shuff == 10) {
			sports_icon.setImageResource(R.drawable.game49_icon);
			sports_title.setText("CLASSIC BOWLING");
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(250), (int)(300)))).concat(" Points"));
		}
		if (sports_shuff == 11) {
			sports_icon.setImageResource(R.drawable.game58_icon);
			sports_title.setText("TROLL BOXING");
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(60), (int)(120)))).concat(" Rounds"));
		}
		if (sports_shuff == 12) {
			sports_icon.setImageResource(R.drawable.game59_icon);
			sports_title.setText("SOCCERTASTIC");
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(10), (int)(15)))).concat(" Levels"));
		}
		if (sports_shuff == 13) {
			sports_icon.setImageResource(R.drawable.game65_icon);
			sports_title.setText("GOALKEEPER CHALLENGE");
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(8), (int)(10)))).concat(" Levels"));
		}
		if (sports_shuff == 14) {
			sports_icon.setImageResource(R.drawable.game68_icon);
			sports_title.setText("ULTIMATE BOXING");
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(8), (int)(15)))).concat(" Rounds"));
		}
		if (sports_shuff == 15) {
			sports_icon.setImageResource(R.drawable.game74_icon);
			sports_title.setText("ARCHERY WORLD TOUR");
			sports_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(35), (int)(49)))).concat(" Levels"));
		}
		if (sports_shuff == 16) {
			sports_icon.setImageResource(R.drawable.game80_icon);
			sports_title.setText("AMERICAN FOOTBALL KICKS");
			// This entry has a fixed score of 7500 and makes no random draw, so it shows the same
			// text every time it is picked.
			sports_score.setText(String.valueOf((long)(7500)).concat(" Points"));
		}
	}
	

	/**
	 * Sets only the country label, not the icon, title or score, so it can be called on its own to
	 * change the country shown with the action row.
	 */
	private void _action_country_shuff() {
		// The branches below cover indices 1 to 63. An index outside that range leaves the
		// previous country text in place. Adding a country means raising this upper bound too, or
		// the new branch can never be reached.
		action_country_shuf = SketchwareUtil.getRandom((int)(1), (int)(63));
		if (action_country_shuf == 1) {
			action_country.setText("🇮🇳 INDIA");
		}
		if (action_country_shuf == 2) {
			action_country.setText("🇮🇩 INDONESIA");
		}
		if (action_country_shuf == 3) {
			action_country.setText("🇵🇰 PAKISTAN");
		}
		if (action_country_shuf == 4) {
			action_country.setText("🇪🇬 EGYPT");
		}
		if (action_country_shuf == 5) {
			action_country.setText("🇦🇷 ARGENTINA");
		}
		if (action_country_shuf == 6) {
			action_country.setText("🇺🇲 UNITED STATES");
		}
		if (action_country_shuf == 7) {
			action_country.setText("🇲🇾 MALAYSIA");
		}
		if (action_country_shuf == 8) {
			action_country.setText("🇹🇷 TURKEY");
		}
		if (action_country_shuf == 9) {
			action_country.setText("🇸🇦 SAUDI ARABIA");
		}
		if (action_country_shuf == 10) {
			action_country.setText("🇳🇵 NEPAL");
		}
		if (action_country_shuf == 11) {
			action_country.setText("🇧🇩 BANGLADESH");
		}
		if (action_country_shuf == 12) {
			action_country.setText("🇻🇳 VIETNAM");
		}
		if (action_country_shuf == 13) {
			action_country.setText("🇵🇭 PHILIPPINES");
		}
		if (action_country_shuf == 14) {
			action_country.setText("🇲🇽 MEXICO");
		}
		if (action_country_shuf == 15) {
			action_country.setText("🇨🇴 COLOMBIA");
		}
		if (action_country_shuf == 16) {
			action_country.setText("🇧🇷 BRAZIL");
		}
		if (action_country_shuf == 17) {
			action_country.setText("🇮🇹 ITALY");
		}
		if (action_country_shuf == 18) {
			action_country.setText("🇩🇪 GERMANY");
		}
		if (action_country_shuf == 19) {
			action_country.setText("🇷🇺 RUSSIA");
		}
		if (action_country_shuf == 20) {
			action_country.setText("🇨🇱 CHILE");
		}
		if (action_country_shuf == 21) {
			action_country.setText("🇿🇦 SOUTH AFRICA");
		}
		if (action_country_shuf == 22) {
			action_country.setText("🇹🇭 THAILAND");
		}
		if (action_country_shuf == 23) {
			action_country.setText("🇵🇱 POLAND");
		}
		if (action_country_shuf == 24) {
			action_country.setText("🇪🇦 SPAIN");
		}
		if (action_country_shuf == 25) {
			action_country.setText("🇱🇰 SRI LANKA");
		}
		if (action_country_shuf == 26) {
			action_country.setText("🇨🇵 FRANCE");
		}
		if (action_country_shuf == 27) {
			action_country.setText("🇺🇦 UKRAINE");
		}
		if (action_country_shuf == 28) {
			action_country.setText("🇪🇨 ECUADOR");
		}
		if (action_country_shuf == 29) {
			action_country.setText("🏴󠁧󠁢󠁥󠁮󠁧󠁿 ENGLAND");
		}
		if (action_country_shuf == 30) {
			action_country.setText("🇦🇪 UAE");
		}
		if (action_country_shuf == 31) {
			action_country.setText("🇮🇱 ISRAEL");
		}
		if (action_country_shuf == 32) {
			action_country.setText("🇰🇿 KAZAKHSTAN");
		}
		if (action_country_shuf == 33) {
			action_country.setText("🇫🇮 FINLAND");
		}
		if (action_country_shuf == 34) {
			action_country.setText("🇨🇦 CANADA");
		}
		if (action_country_shuf == 35) {
			action_country.setText("🇨🇦 CANADA");
		}
		if (action_country_shuf == 36) {
			action_country.setText("🇭🇰 HONG KONG");
		}
		if (action_country_shuf == 37) {
			action_country.setText("🇭🇺 HUNGARY");
		}
		if (action_country_shuf == 38) {
			action_country.setText("🇸🇬 SINGAPORE");
		}
		if (action_country_shuf == 39) {
			action_country.setText("🇧🇪 BELGIUM");
		}
		if (action_country_shuf == 40) {
			action_country.setText("🇬🇷 GREECE");
		}
		if (action_country_shuf == 41) {
			action_country.setText("🇻🇪 VENEZUELA");
		}
		if (action_country_shuf == 42) {
			action_country.setText("🇳🇱 NETHERLANDS");
		}
		if (action_country_shuf == 43) {
			action_country.setText("🇶🇦 QATAR");
		}
		if (action_country_shuf == 44) {
			action_country.setText("🇳🇿 NEW ZEALAND");
		}
		if (action_country_shuf == 45) {
			action_country.setText("🇵🇹 PORTUGAL");
		}
		if (action_country_shuf == 46) {
			action_country.setText("🇦🇺 AUSTRALIA");
		}
		if (action_country_shuf == 47) {
			action_country.setText("🇨🇿 CZECH REPUBLIC");
		}
		if (action_country_shuf == 48) {
			action_country.setText("🇹🇼 TAIWAN");
		}
		if (action_country_shuf == 49) {
			action_country.setText("🇧🇭 BAHRAIN");
		}
		if (action_country_shuf == 50) {
			action_country.setText("🇰🇪 KENYA");
		}
		if (action_country_shuf == 51) {
			action_country.setText("🇯🇵 JAPAN");
		}
		if (action_country_shuf == 52) {
			action_country.setText("🇮🇪 IRELAND");
		}
		if (action_country_shuf == 53) {
			action_country.setText("🇲🇳 MONGOLIA");
		}
		if (action_country_shuf == 54) {
			action_country.setText("🇰🇷 SOUTH KOREA");
		}
		if (action_country_shuf == 55) {
			action_country.setText("🇸🇪 SWEDEN");
		}
		if (action_country_shuf == 56) {
			action_country.setText("🇩🇰 DENMARK");
		}
		if (action_country_shuf == 57) {
			action_country.setText("🇦🇹 AUSTRIA");
		}
		if (action_country_shuf == 58) {
			action_country.setText("🇿🇼 ZIMBABWE");
		}
		if (action_country_shuf == 59) {
			action_country.setText("🇨🇭 SWITZERLAND");
		}
		if (action_country_shuf == 60) {
			action_country.setText("🇱🇺 LUXEMBOURG");
		}
		if (action_country_shuf == 61) {
			action_country.setText("🇨🇺 CUBA");
		}
		if (action_country_shuf == 62) {
			action_country.setText("🇨🇳 CHINA");
		}
		if (action_country_shuf == 63) {
			action_country.setText("🇸🇯 NORWAY");
		}
	}
	

	/**
	 * Fills the action row from one of 15 entries, using the same scheme as the sports shuffle.
	 * The unit text after the number differs per game (Points, Levels, Coins, Meters, Gems,
	 * Aliens), so it has to be kept with the matching branch when entries are edited.
	 */
	private void _action_score_shuff() {
		// The branches below cover indices 1 to 15. Changing the number of games means changing
		// this upper bound to match, or some entries will never be shown or some draws will show
		// nothing new.
		action_shuff = SketchwareUtil.getRandom((int)(1), (int)(15));
		if (action_shuff == 1) {
			action_icon.setImageResource(R.drawable.game14_icon);
			action_title.setText("ALLEZ HOP");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(1500), (int)(3000)))).concat(" Points"));
		}
		if (action_shuff == 2) {
			action_icon.setImageResource(R.drawable.game18_icon);
			action_title.setText("BANANA RUN");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(3000), (int)(5000)))).concat(" Points"));
		}
		if (action_shuff == 3) {
			action_icon.setImageResource(R.drawable.game20_icon);
			action_title.setText("SWEETS MONSTER ");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(3000), (int)(6000)))).concat(" Points"));
		}
		if (action_shuff == 4) {
			action_icon.setImageResource(R.drawable.game22_icon);
			action_title.setText("MONSTER SNACK TIME");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(40), (int)(60)))).concat(" Levels"));
		}
		if (action_shuff == 5) {
			action_icon.setImageResource(R.drawable.game24_icon);
			action_title.setText("ZOMBIES EAT STOCKINGS");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(15), (int)(30)))).concat(" Levels"));
		}
		if (action_shuff == 6) {
			action_icon.setImageResource(R.drawable.game36_icon);
			action_title.setText("ZOMBIE MASSACRE");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(20000), (int)(40000)))).concat(" Coins"));
		}
		if (action_shuff == 7) {
			action_icon.setImageResource(R.drawable.game51_icon);
			action_title.setText("ZOP");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(1500), (int)(3000)))).concat(" Points"));
		}
		if (action_shuff == 8) {
			action_icon.setImageResource(R.drawable.game61_icon);
			action_title.setText("YETI SENSATION");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(1000), (int)(2000)))).concat(" Meters"));
		}
		if (action_shuff == 9) {
			action_icon.setImageResource(R.drawable.game66_icon);
			action_title.setText("PIRATES OF ISLETS");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(800), (int)(2000)))).concat(" Coins"));
		}
		if (action_shuff == 10) {
			action_icon.setImageResource(R.drawable.game69_icon);
			action_title.setText("PILOT HEROES");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(5000), (int)(10000)))).concat(" Gems"));
		}
		if (action_shuff == 11) {
			action_icon.setImageResource(R.drawable.game70_icon);
			action_title.setText("SUPER PLUMBER RUN");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(30), (int)(50)))).concat(" Levels"));
		}
		if (action_shuff == 12) {
			action_icon.setImageResource(R.drawable.game71_icon);
			action_title.setText("MIXED WORLD");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(5000), (int)(8000)))).concat(" Points"));
		}
		if (action_shuff == 13) {
			action_icon.setImageResource(R.drawable.game73_icon);
			action_title.setText("KEY SHIELD");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(30), (int)(50)))).concat(" Levels"));
		}
		if (action_shuff == 14) {
			action_icon.setImageResource(R.drawable.game81_icon);
			action_title.setText("RUNNING JACK");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(3000), (int)(5000)))).concat(" Meters"));
		}
		if (action_shuff == 15) {
			action_icon.setImageResource(R.drawable.game90_icon);
			action_title.setText("ALIENS ATTACK");
			action_score.setText(String.valueOf((long)(SketchwareUtil.getRandom((int)(1500), (int)(4000)))).concat(" Aliens"));
		}
	}
	

}
