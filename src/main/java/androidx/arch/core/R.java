package androidx.arch.core;

public final class R {
    public static boolean puea0(String text, long number){
       return true;
    }
    private R() {
    }

    public static void qtwgqrvu0(boolean flag, boolean otherFlag, long number){
    }
}
