/*
 * Builds the play screen and reads its web view through Robolectric's shadow to check the first
 * loaded address and that JavaScript is on. It then calls the web view client's onPageStarted
 * directly with several addresses. The game's own page must stay in the view, and other pages must
 * leave as ACTION_VIEW intents for other apps. It ends by waiting on the real timer thread for the
 * loading toast.
 */
package com.garverio.gamesnow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class GamePlayActivityTest {

	@Test
	public void loadsGamePageAndHandsOtherPagesOn() throws Exception {
		Game11PlayActivity activity = Robolectric.buildActivity(Game11PlayActivity.class).setup().get();
		WebView webview = activity.findViewById(R.id.webview1);
		ShadowWebView shadow = shadowOf(webview);
		// The address the activity loads when it is created; no page actually loads under
		// Robolectric.
		assertEquals("https://play.famobi.com/knife-rain/A-EV08H", shadow.getLastLoadedUrl());
		assertTrue(webview.getSettings().getJavaScriptEnabled());

		shadow.getWebViewClient().onPageStarted(webview, "https://play.famobi.com/knife-rain/A-EV08H", null);
		// No started activity means the game page stayed inside the web view.
		assertNull(shadowOf(activity).getNextStartedActivity());

		shadow.getWebViewClient().onPageStarted(webview, "https://example.org/more-games", null);
		// A page on any other host is handed on unchanged as the data of an ACTION_VIEW intent.
		Intent handedOn = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, handedOn.getAction());
		assertEquals("https://example.org/more-games", handedOn.getDataString());

		// Only the game's host stays in the view: its name in another host's query does not.
		shadow.getWebViewClient().onPageStarted(webview, "https://example.org/share?from=play.famobi.com", null);
		assertEquals("https://example.org/share?from=play.famobi.com", shadowOf(activity).getNextStartedActivity().getDataString());

		// An address that no installed app opens leaves the game screen up.
		shadowOf(activity.getApplication()).checkActivities(true);
		// With activity checking on, starting an intent that no activity resolves throws, so this
		// address probes that failing start.
		shadow.getWebViewClient().onPageStarted(webview, "unknown-scheme://open", null);
		assertFalse(activity.isFinishing());

		// The toast timer fires 1.5 to 2.5 s after start, on a real thread.
		Thread.sleep(3300);
		// The toast was posted from the timer thread and only shows once the main looper runs.
		ShadowLooper.idleMainLooper();
		assertTrue(ShadowToast.showedToast("Loading! Please Wait..."));
	}
}
