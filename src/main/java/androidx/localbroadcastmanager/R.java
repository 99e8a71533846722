package androidx.localbroadcastmanager;

public final class R {
    private R() {
    }

    public static  double wmtpxfsgn0(String text){
        return  0.5869484330522957;
    }
}
