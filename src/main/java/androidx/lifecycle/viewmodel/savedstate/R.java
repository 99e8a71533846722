package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {
    }


    public static  String hmxvn0(String text, String otherText, float factor){
        return "dgtuo";
    }
    public static  int crhyknk0(boolean flag, int count, double amount, double otherAmount){
        return 1061218571;
    }
    public static  String dnbxf0(int count, long number, float factor, boolean flag){
        return "gsplunyn";
    }
    public static  long dtamii0(int count, float factor, String text, double amount){
    return 8973569846884828785L;
    }
}
