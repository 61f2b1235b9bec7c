/*
 * Starts one game's intro screen under Robolectric and waits for its first timer tick. It then
 * drains the main looper so the posted score and country texts reach their views, and checks the
 * shape of both. Finally it clicks the play and scoreboard views and reads which activity each
 * click started.
 */
package com.garverio.gamesnow;

import static com.garverio.gamesnow.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameIntroActivityTest {

	@Test
	public void showsLatestScoreAndOpensPlayAndScores() throws Exception {
		Game11IntroActivity activity = Robolectric.buildActivity(Game11IntroActivity.class).setup().get();
		// The first tick runs at once on the timer thread.
		Thread.sleep(500);
		// Runs the work the timer thread posted to the main thread; until then the text views
		// still hold their layout values.
		ShadowLooper.idleMainLooper();
		String score = ((TextView) activity.findViewById(R.id.latestscore_txt)).getText().toString();
		// The text must be digits plus " Levels " with a trailing space, e.g. "57 Levels ".
		assertTrue(score, score.matches("\\d+ Levels "));
		// trim drops the trailing space, so for "57 Levels " the first part after splitting is
		// "57".
		int levels = Integer.parseInt(score.trim().split(" ")[0]);
		assertTrue(score, levels >= 30 && levels <= 80);
		String country = ((TextView) activity.findViewById(R.id.country_txt)).getText().toString();
		assertTrue(country, country.matches(".+ [A-Z ]+"));

		activity.findViewById(R.id.playbutton_img).performClick();
		// started consumes the queued intent, so the next check sees only the scoreboard click.
		assertEquals(Game11PlayActivity.class.getName(), started(activity));
		activity.findViewById(R.id.scoreboard).performClick();
		assertEquals(ScoresIndexActivity.class.getName(), started(activity));
	}
}
