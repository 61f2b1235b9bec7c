package com.garverio.gamesnow;

import android.content.Context;
import android.widget.Toast;

import java.util.Random;

/**
 * Helpers shared by every screen: a random whole number and a short toast.
 */
public class SketchwareUtil {
	
	// Both bounds are inclusive: getRandom(1, 3) gives 1, 2 or 3.
	public static int getRandom(int _min, int _max) {
		Random random = new Random();
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	public static void showMessage(Context _context, String _s) {
		Toast.makeText(_context, _s, Toast.LENGTH_SHORT).show();
	}
}
