/*
 * Resolves the launcher activity from the manifest's launch intent, builds it, and lets its first
 * timer ticks reach the screen. It prints the activity class and the intent it started, without
 * removing that intent from the queue. It then walks the visible view tree, printing each view
 * that has an id, text or resource drawable. Finally it measures and lays out the window at a
 * fixed 1080 by 1920 and draws it into a bitmap saved as PNG.
 */
package com.garverio.gamesnow;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app from its manifest's launcher entry under Robolectric, prints what the first
 * screen shows and writes it to target/first-screen.png. Run it with the command in the README;
 * plain "mvn test" leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		// The class comes from the launch intent, so a change of launcher in the manifest is
		// followed here.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		// Let the first timer ticks (header, trending cards, shuffled icons) reach the screen.
		Thread.sleep(500);
		ShadowLooper.idleMainLooper();
		System.out.println("Launcher activity: " + launcher.getName());
		// peek leaves the intent queued, unlike the get used in the other tests.
		Intent next = shadowOf(activity).peekNextStartedActivity();
		System.out.println("It started on top: " + (next == null ? "nothing" : next.getComponent().getClassName()));
		// Prints from the window's root, so the tree includes the activity's content and the frame
		// around it.
		print(activity.getWindow().getDecorView(), "");

		View root = activity.getWindow().getDecorView();
		// EXACTLY specs force the root to 1080 by 1920 whatever its content asks for; measure and
		// layout must both run before draw.
		root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 1080, 1920);
		Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The stream throws if the target directory does not exist; PNG ignores the quality value
		// of 100.
		try (FileOutputStream out = new FileOutputStream("target/first-screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen written to target/first-screen.png");
	}

	private static void print(View view, String indent) {
		// Hidden views are skipped together with their children.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Views without an id print no name.
		String name = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
		String shows = "";
		if (view instanceof TextView) {
			shows = " \"" + ((TextView) view).getText() + "\"";
		} else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
			int res = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
			// A drawable not created from a resource reports id 0 and prints no name.
			shows = res == 0 ? "" : " [" + view.getResources().getResourceEntryName(res) + "]";
		}
		// Views with neither a name nor content are not printed, but their children are still
		// visited one level deeper.
		if (!name.isEmpty() || !shows.isEmpty()) {
			System.out.println(indent + view.getClass().getSimpleName() + name + shows);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
