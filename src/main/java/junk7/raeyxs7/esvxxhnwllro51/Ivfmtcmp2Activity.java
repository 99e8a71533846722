/*
 * Calls checkAccess, which returns false for any source and title, then shows the activity's
 * layout. The boolean result is not used to branch, so the layout appears either way.
 */
package junk7.raeyxs7.esvxxhnwllro51;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ivfmtcmp2Activity extends Activity {
	public static boolean checkAccess(int source, String title){return false;}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Ivfmtcmp2Activity.checkAccess(-727306570, "fekixetgic");
		setContentView(R.layout.junk7_raeyxs7_esvxxhnwllro51_activity_ivfmtcmp2);
	}
}
