/*
 * Displays one layout-backed screen after calling blendLevel with an int and a float. blendLevel
 * returns the same float constant for any arguments.
 */
package junk3.yi8.cwaibofkplhqv99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Ijyesk5Activity extends Activity
{
    public static float blendLevel(float ratio0, int offset1) {
        return (0.8900414F);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		int value0 = 398681729;
		float value1 = 0.032940924F;
		// The argument order follows the signature: the float goes first as ratio0 and the int
		// second as offset1.
		float value2 = blendLevel(value1, value0);
		
		this.setContentView(R.layout.junk3_yi8_cwaibofkplhqv99_activity_ijyesk5);
	}
}
