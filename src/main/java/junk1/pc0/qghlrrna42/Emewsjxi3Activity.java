/*
 * Displays one fixed layout when the activity is created. Both label helpers return fixed strings,
 * and buildLabel ignores its three arguments.
 */
package junk1.pc0.qghlrrna42;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Emewsjxi3Activity extends Activity{
   public static String getLabel(){
        return "eofay";
    }
   public static String buildLabel(String input, int text, boolean page){
        return "cnt";
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The call has no side effect, so it does not affect the layout.
        getLabel();
		setContentView(R.layout.junk1_pc0_qghlrrna42_activity_emewsjxi3);
	}

}
