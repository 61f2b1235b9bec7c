package com.garverio.gamesnow;

import static com.garverio.gamesnow.Screens.introShownBy;
import static com.garverio.gamesnow.Screens.started;
import static org.junit.Assert.assertEquals;

import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GenreIndexActivityTest {

	@Test
	public void tilesAndTrendingCardsOpenTheGameShown() throws Exception {
		ActionIndexActivity activity = Robolectric.buildActivity(ActionIndexActivity.class).setup().get();
		Thread.sleep(500);
		ShadowLooper.idleMainLooper();
		activity.findViewById(R.id.game90_img).performClick();
		assertEquals(Game90IntroActivity.class.getName(), started(activity));
		for (int card : new int[] {R.id.scrshot1_img, R.id.scrshot2_img, R.id.scrshot3_img}) {
			ImageView view = activity.findViewById(card);
			view.performClick();
			assertEquals(introShownBy(view), started(activity));
		}
	}

	@Test
	public void popularTilesOpenTheHomeHeaderGamesInOrder() {
		PopularIndexActivity activity = Robolectric.buildActivity(PopularIndexActivity.class).setup().get();
		int[] games = {2, 4, 6, 9, 16, 21, 24, 32, 33, 35, 41, 46, 54, 58, 59, 65};
		for (int i = 0; i < games.length; i++) {
			ImageView tile = activity.findViewById(activity.getResources().getIdentifier("popular_" + (i + 1), "id", activity.getPackageName()));
			assertEquals("com.garverio.gamesnow.Game" + games[i] + "IntroActivity", introShownBy(tile));
			tile.performClick();
			assertEquals(introShownBy(tile), started(activity));
		}
	}
}
