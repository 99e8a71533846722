package androidx.lifecycle.livedata;

public final class R {
    private R() {
    }

    public static int idnyeqtvex0(float factor,long number,float otherFactor){
        return -1178947288;
        }
    public static  int novmv0(){return 914953766;}
    public static  long cafgx0(int count,double amount,String text,float factor){
        return 7553483861865659651L;
    }
    public static int tdml0(boolean flag){
        return -519099872;
    }
}
