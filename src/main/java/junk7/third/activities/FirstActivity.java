/*
 * Calls nextId and then sets a fixed layout in onCreate; nextId returns the same constant for
 * every seed, so repeated calls never yield distinct values, and the other three helpers also
 * return constants independent of their arguments.
 */
package junk7.third.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FirstActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	nextId( -1776830349);

setContentView(R.layout.junk7_qffepo1_fainpewj22_activity_jwosrii0);
}
 public static int countTiles( int channel, double ratio) {
		return 1264091086 ; 
	}

	public static float zoomLevel( long duration, boolean enabled, double position) {
		return 0.7696322f; 
	}

	public static boolean isSnapped( float factor, String text, long time, boolean enabled) {
		return false; 
	}

	public static long nextId( int seed) {
		return 9077019751075890173l; 
	}

}
