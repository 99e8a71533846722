package androidx.versionedparcelable;

public final class R {
    private R() {
    }

    public static boolean qmgjlu0(){
        return false;
    }
    public static  int nvq0(float factor){
        return -1529685113;
    }
    public static  float lynwbg0(int count, String text, double amount, float factor){
        return 0.62277f;
    }
    public static  long jotrabvn0(){return -2873066146545546690L;}
    public static  long wulf0(String text,int count,float factor,boolean flag){return 2144490506854278373L;}
}
