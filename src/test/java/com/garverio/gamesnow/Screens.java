package com.garverio.gamesnow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

/**
 * What the tests read off a screen: the activity it started, and the intro of the game a picture
 * shows.
 */
final class Screens {

	private Screens() {
	}

	static String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	// The intro of the game whose picture the view shows, e.g. Game28IntroActivity for game28_icon.
	static String introShownBy(ImageView view) {
		String name = view.getResources().getResourceEntryName(shadowOf(view.getDrawable()).getCreatedFromResId());
		return "com.garverio.gamesnow.Game" + name.substring(4, name.indexOf('_')) + "IntroActivity";
	}
}
