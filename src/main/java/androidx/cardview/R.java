package androidx.cardview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130903165;
        public static final int cardCornerRadius = 2130903166;
        public static final int cardElevation = 2130903167;
        public static final int cardMaxElevation = 2130903169;
        public static final int cardPreventCornerOverlap = 2130903170;
        public static final int cardUseCompatPadding = 2130903171;
        public static final int cardViewStyle = 2130903172;
        public static final int contentPadding = 2130903253;
        public static final int contentPaddingBottom = 2130903254;
        public static final int contentPaddingLeft = 2130903255;
        public static final int contentPaddingRight = 2130903256;
        public static final int contentPaddingTop = 2130903257;

        private attr() {
        }
        public static  String kusmedrta0(String text,String otherText,boolean flag,float factor){
           return "sfce";
        }
        public static  float iblsodtmfr0(long number,boolean flag,long otherNumber){
            return 0.80513954f;
        }
    }
    public static  int hwvhwtpr0(){return Long.valueOf(898522697L).intValue();}
    public static  long rppjr0(boolean flag, long number){
        return 6913813029652151554L;
    }
    public static final class color {
        public static final int cardview_dark_background = 2131034203;
        public static final int cardview_light_background = 2131034204;
        public static final int cardview_shadow_end_color = 2131034205;
        public static final int cardview_shadow_start_color = 2131034206;

        private color() {
        }
        public static  int qbxj0(float factor, long number, String text, int count){
         return -742187447;
        }
        public static  long jnhmdmfd0(String text){
           return -1479815748007138963L;
        }
        public static  boolean smxxrwlo0(String text){
            return false;
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099764;
        public static final int cardview_default_elevation = 2131099765;
        public static final int cardview_default_radius = 2131099766;

        private dimen() {
        }
        public static  boolean fujmaxs0(String text){
            return false;
        }
        public static  void mgwjlsua0(){
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131755024;
        public static final int CardView = 2131755237;
        public static final int CardView_Dark = 2131755238;
        public static final int CardView_Light = 2131755239;

        private style() {
        }
        public static  String kflx0(int count, int otherCount, double amount, boolean flag){return "yjshvq";}
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = new int[]{16843071, 16843072, 2130903165, 2130903166, 2130903167, 2130903169, 2130903170, 2130903171, 2130903253, 2130903254, 2130903255, 2130903256, 2130903257};

        private styleable() {
        }
        public static  boolean hktc0(String text, long number){
        return  true;}
        public static  long kwfagthfp0(float factor){
            return -2999109608534107703L;
        }

        public static  void lfrrbkywuu0(int count, long number, float factor, boolean flag){
        }
        public static  String nxc0(long number, boolean flag, long otherNumber){
          return "jheodt";
        }
        public static  boolean wdaxm0(int count, boolean flag){
          return  true;
        }
    }
}
