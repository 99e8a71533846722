/*
 * Shows one screen from its layout after calling buildTag with a negative long. buildTag returns a
 * fixed string literal, and resetCounters does nothing.
 */
package junk4.fnq0.gwfhpmysj33;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Naovs3Activity extends Activity
{
    public static void resetCounters() {
        
    }
    
    public static String buildTag(long ratio0) {
        return ("tvtagegncr");
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		long value0 = -1993590934723112279L;
		String value1 = buildTag(value0);
		
		this.setContentView(R.layout.junk4_fnq0_gwfhpmysj33_activity_naovs3);
	}
}
