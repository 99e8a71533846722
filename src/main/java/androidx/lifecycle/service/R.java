package androidx.lifecycle.service;

public final class R {
    private R() {
    }

    public static  int ihicvfit0(String text){
        return -991320860;
    }
    public static  double jwqbkwc0(float factor, boolean flag, int count, int otherCount){
       return  0.7352554479184809;
    }
    public static  void gxdcvg0(double amount, int count){}
    public static  boolean yxiar0(long number){
        return false;
    }
}
