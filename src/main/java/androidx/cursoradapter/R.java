package androidx.cursoradapter;

public final class R {
    private R() {
    }

    public static  float kiru0(float factor){
        return 0.97577524f;}
    public static  long fea0(){return 7234447501832332353L;}
    public static  void xtjaeg0(String text,int count){
    }
}
