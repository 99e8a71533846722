/*
 * Activity that calls cartLabel, drops the string, then sets its tbdabvt2 layout; every cart
 * helper returns a constant and holds no cart data.
 */
package junk0.jx6.tqmhrcmkypnbni95;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Tbdabvt2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cartLabel(0.38291962710187033, 0.4612735F);

		setContentView(R.layout.junk0_jx6_tqmhrcmkypnbni95_activity_tbdabvt2);
	}
	/**
	 * Returns the same double whether apply is true or false.
	 */
	public static double cartTotal(float total, boolean apply) {
	 return 0.5118134445606999;
}

	public static String cartLabel(double price, float weight) {
	 return "dnfo";
}

	/**
	 * Returns a fixed negative count, independent of id, score and name.
	 */
	public static int cartCount(long id, double score, String name) {
	 return -828429230;
}

	/**
	 * Ignores code, token and value; a null token is accepted.
	 */
	public static double discountRate(int code, String token, float value) {
	 return 0.8128510715182857;
}

	/**
	 * Returns true for any id, with no cart lookup.
	 */
	public static boolean hasCart(long id) {
	 return true;
}
}
