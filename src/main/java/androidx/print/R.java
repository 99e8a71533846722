package androidx.print;

public final class R {
    private R() {
    }

    public static  boolean ixnscvosi0(){
        return true;
    }
    public static  double qbkxcickn0(float factor){
        return 0.6573086774349866;
    }
    public static  String swwkeoa0(int count,String text){
        return "stam";
    }
    public static  double ukvenoieyt0(){
        return 0.09850917219493893;
    }
    public static  double xnljhuutpe0(int count){
        return 0.023235367454593536;
    }
}
