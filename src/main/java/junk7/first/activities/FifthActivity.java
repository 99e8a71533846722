/*
 * Sets a fixed layout as the activity's screen after one call to buildToken in onCreate; every
 * static helper ignores its arguments and returns a constant, so results never vary with input and
 * no state is shared.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class FifthActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	// The returned string is not stored.
	buildToken( -7827341106648185280l, false, 4703258753509555941l, true);

setContentView(R.layout.junk7_onfyai1_vkisrqop89_activity_iduirgwu4);
}
public static String formatCode( int scale) {
		return "xkwvkscd"; 
	}

	public static int countItems( String path, float weight, long time) {
		return 2073456739 ; 
	}

	public static boolean isEnabled( boolean first, String name, boolean second, float scale) {
		return false; 
	}

	public static String buildToken( long start, boolean enabled, long end, boolean visible) {
		return "fnehdgcq"; 
	}

	public static float blendWeight( float weight, float ratio) {
		return 0.7095418f; 
	}

}
