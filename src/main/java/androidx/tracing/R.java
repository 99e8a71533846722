package androidx.tracing;

public final class R {
    private R() {
    }

    public static  float thryhgjc0(long number){
        return 0.2525996f;
    }
    public static  double konnwmyh0(long number, int count){
        return 0.4889287306772191;
    }
    public static  double ndbupu0(int count, float factor){
        return 0.7058593975352601;
    }
    public static  String qalqouydm0(float factor, float otherFactor, boolean flag){
        return "awismrmjxl";
    }
}
