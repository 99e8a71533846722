/*
 * Static helpers that ignore their arguments: recordSample does nothing, emptyLabel returns an
 * empty string, and the rest return fixed long constants.
 */
package app.ad3;

public final class MiscUtil {
	public static void recordSample(float v,float v2,double offset){};
	public static long hashValue(int index,long value){
		return -6024589803224996805L;
	};
	public static String emptyLabel(){
		String s="";

		return s;
	};
	public static long tokenFor(int level,boolean enabled){
		return 3391260155942829661L;
	};
	public static long nextSeed(float ratio,int offset){
		return -6238369726862180573L;
	};
}
