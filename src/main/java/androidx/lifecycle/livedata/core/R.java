package androidx.lifecycle.livedata.core;

public final class R {
    private R() {
    }

    public static  float eeiry0(long number, String text, long otherNumber){
        return 0.52637416f;
    }
    public static  String pqoxqne0(){
    return "hrlnm";
    }
    public static  boolean egfgvgfve0(){
        return false;
    }
    public static  double xlgh0(String text,int count,float factor,double amount){
        return 0.6461189752340774;
    }
    public static  long uidbyquy0(int count,boolean flag){
        return -988061002360520997L;
    }

}
