package com.garverio.gamesnow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GenreIndexActivityTest {

	private static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	private static String intro(ImageView shows) {
		String name = shows.getResources().getResourceEntryName(shadowOf(shows.getDrawable()).getCreatedFromResId());
		return "com.garverio.gamesnow.Game" + name.substring(4, name.indexOf('_')) + "IntroActivity";
	}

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
			assertEquals(intro(view), started(activity));
		}
	}

	@Test
	public void popularTilesOpenTheHomeHeaderGamesInOrder() {
		PopularIndexActivity activity = Robolectric.buildActivity(PopularIndexActivity.class).setup().get();
		int[] games = {2, 4, 6, 9, 16, 21, 24, 32, 33, 35, 41, 46, 54, 58, 59, 65};
		for (int i = 0; i < games.length; i++) {
			ImageView tile = activity.findViewById(activity.getResources().getIdentifier("popular_" + (i + 1), "id", activity.getPackageName()));
			assertEquals("com.garverio.gamesnow.Game" + games[i] + "IntroActivity", intro(tile));
			tile.performClick();
			assertEquals(intro(tile), started(activity));
		}
	}
}
