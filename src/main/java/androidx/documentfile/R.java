package androidx.documentfile;

public final class R {
    private R() {
    }

    public static  void estirophk0(){}
    public static  void xxy0(){
    }
    public static  boolean guwgrkmcto0(float factor, double amount, boolean flag, double otherAmount){
        return false;
    }
}
