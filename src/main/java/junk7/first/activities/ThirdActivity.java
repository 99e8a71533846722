/*
 * Sets a fixed layout in onCreate and then calls scoreValue, keeping nothing from it; bucketOf and
 * scoreValue each return a constant no matter what arguments are passed.
 */
package junk7.first.activities;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class ThirdActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_onfyai1_vkisrqop89_activity_phiqhbe2);

	scoreValue(  -1471494895,  -737679710, 3975920827195864141l);

	}
	public static int bucketOf(long task) {
		return 1128533415 ; 
	}

	public static double scoreValue( int first, int second, long time) {
		return 0.034607290338133034; 
	}

}
