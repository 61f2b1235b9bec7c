/*
 * Covers the genre index screens in three tests. Clicking a tile or trending card must start the
 * intro of the game whose picture it shows, read through the Screens helpers. The popular screen's
 * tiles must map to a fixed list of games. On each of the seven index screens, the offline dialog
 * must appear only when an error comes before the page finishes, and pressing OK must close the
 * screen.
 */
package com.garverio.gamesnow;

import static com.garverio.gamesnow.Screens.introShownBy;
import static com.garverio.gamesnow.Screens.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GenreIndexActivityTest {

	@Test
	public void tilesAndTrendingCardsOpenTheGameShown() throws Exception {
		ActionIndexActivity activity = Robolectric.buildActivity(ActionIndexActivity.class).setup().get();
		// Gives the timer's first tick time to fill the trending cards, then runs what it posted.
		Thread.sleep(500);
		ShadowLooper.idleMainLooper();
		activity.findViewById(R.id.game90_img).performClick();
		assertEquals(Game90IntroActivity.class.getName(), started(activity));
		// The expected intro comes from each card's current drawable rather than a fixed class.
		for (int card : new int[] {R.id.scrshot1_img, R.id.scrshot2_img, R.id.scrshot3_img}) {
			ImageView view = activity.findViewById(card);
			view.performClick();
			assertEquals(introShownBy(view), started(activity));
		}
	}

	@Test
	public void popularTilesOpenTheHomeHeaderGamesInOrder() {
		PopularIndexActivity activity = Robolectric.buildActivity(PopularIndexActivity.class).setup().get();
		// The game numbers expected on popular_1 through popular_16, in that order.
		int[] games = {2, 4, 6, 9, 16, 21, 24, 32, 33, 35, 41, 46, 54, 58, 59, 65};
		for (int i = 0; i < games.length; i++) {
			// Ids are looked up by name because they are built from the loop index, e.g. i = 0
			// gives popular_1.
			ImageView tile = activity.findViewById(activity.getResources().getIdentifier("popular_" + (i + 1), "id", activity.getPackageName()));
			// Checks the picture first, so a wrong image fails here rather than only at the click.
			assertEquals("com.garverio.gamesnow.Game" + games[i] + "IntroActivity", introShownBy(tile));
			tile.performClick();
			assertEquals(introShownBy(tile), started(activity));
		}
	}

	@Test
	public void onlyAFailedLoadShowsTheOfflineDialog() {
		Class<?>[] screens = {PopularIndexActivity.class, RacingIndexActivity.class, SportsIndexActivity.class,
				ActionIndexActivity.class, ArcadeIndexActivity.class, StrategyIndexActivity.class, PuzzleIndexActivity.class};
		for (Class<?> screen : screens) {
			Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
			WebView webview = activity.findViewById(R.id.webview1);
			WebViewClient client = shadowOf(webview).getWebViewClient();
			// Dialogs from earlier screens in the loop stay counted, so the check compares against
			// this baseline instead of expecting none.
			int shown = ShadowDialog.getShownDialogs().size();
			// A finish with no prior error must show nothing.
			client.onPageFinished(webview, "http://google.com/");
			assertEquals(screen.getName(), shown, ShadowDialog.getShownDialogs().size());
			// The error must come before the finish; the dialog appears only on the finish that
			// follows it.
			client.onReceivedError(webview, WebViewClient.ERROR_CONNECT, "net::ERR_INTERNET_DISCONNECTED", "http://google.com/");
			client.onPageFinished(webview, "http://google.com/");
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(screen.getName(), "Oops. No internet!", shadowOf(dialog).getTitle());
			dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			ShadowLooper.idleMainLooper();
			// The OK click's work runs once the looper idles; the screen must then be finishing.
			assertTrue(screen.getName(), activity.isFinishing());
		}
	}
}
