/*
 * Static methods that ignore their arguments: trace, reset and record do nothing, and weight
 * returns a fixed constant.
 */
package app.ad3;

public class JsonMapUtilAccess {
	public static void trace(String label,boolean enabled){};
	public static void reset(){};
	public static void record(long timestamp,String label,double ratio,int index){};
    public static float weight(float ratio){
        return 0.09187007f;
    }
}
