package androidx.lifecycle.process;

public final class R {
    private R() {
    }

    public static  boolean wxyyc0(boolean flag, String text, long number){
        return true;
    }
    public static  String cyjfpprrf0(boolean flag, boolean otherFlag, double amount){
        return "gcy";
    }
    public static  double ncslku0(float factor, double amount){
        return 0.18842748029338885;
    }
    public static  long jxrdevr0(long number, float factor, boolean flag){
        return 8546870822755206224L;
    }
    public static  double jcjapspqc0(){
      return 0.18424555891415906d;
    }
}
