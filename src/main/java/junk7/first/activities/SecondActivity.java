/*
 * Sets a fixed layout once composeName has run in onCreate; each static helper disregards its
 * parameters, with four returning constants and resetState doing nothing, and with no fields the
 * calls can come in any order.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class SecondActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	composeName( 0.51679087f, "ffjh");

setContentView(R.layout.junk7_onfyai1_vkisrqop89_activity_uxhtwdx1);
}
 public static String makeKey( String name, float factor) {
		return "yoepfdhjf"; 
	}

	public static double measureRate( String text, long duration) {
		return 0.72702397709071; 
	}

	public static void resetState( float length, String text, long time) {
	}

	public static String composeName( float factor, String text) {
		return "wyawrgojag"; 
	}

	public static float baseRate() {
		return 0.35128635f; 
	}

}
