/*
 * Displays one fixed layout when the activity is created, then calls waitNotice, whose empty body
 * returns at once. noticeScale returns a constant for any input.
 */
package junk1.qduiy4.mabjifwicvkgkl24;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Nruvfbi4Activity extends Activity{
   public static void waitNotice(long value){}
   public static float noticeScale(double name, float title){
        return 0.269109f;
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk1_qduiy4_mabjifwicvkgkl24_activity_nruvfbi4);
        waitNotice(-3361771197219483310L);
	}

}
