package androidx.interpolator;

public final class R {
    private R() {
    }

    public static void fibdauwj0(double amount,long number){
    }
}
