/*
 * Shows a single screen from its layout resource. Before inflating it, onCreate passes three local
 * values to scaleValue, which ignores its arguments and returns the same double every time.
 */
package junk3.yi8.cwaibofkplhqv99;

import android.app.Activity;
import android.os.Bundle;

import cn.talrolor.promotion.R;

public class Bihfvpqc8Activity extends Activity
{
    /**
     * Returns one constant whatever the arguments, so the result never depends on size2, price1 or
     * weight0.
     */
    public static double scaleValue(int size2, long price1, double weight0) {
        return (0.9006047481494044);
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		double value0 = 0.520999126073974;
		long value1 = -8233276707255659532L;
		int value2 = 1361138012;
		double value3 = scaleValue(value2, value1, value0);
		
		this.setContentView(R.layout.junk3_yi8_cwaibofkplhqv99_activity_bihfvpqc8);
	}
}
