/*
 * Carries the settings for a web page screen: the url, title, status bar color, orientation,
 * toolbar status and four title-bar button flags. Instances come only from the Builder, which
 * copies its fields into a new object, or from a Parcel through CREATOR, so they can pass between
 * Android components. writeToParcel and the Parcel constructor must write and read the same nine
 * values in the same order. There are no setters, so a built instance does not change.
 */
package ads.config.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WebViewParams implements Parcelable
{
    /**
     * Android uses this to rebuild instances from a Parcel; newArray returns an array of the given
     * size whose slots are all null.
     */
    public static final Creator<WebViewParams> CREATOR = new Creator<WebViewParams>()
    {
        @Override
        public WebViewParams createFromParcel(Parcel in)
        {
            return new WebViewParams(in);
        }

        @Override
        public WebViewParams[] newArray(int size)
        {
            return new WebViewParams[size];
        }

        public static boolean isReady(long id, String key, String value, double ratio) { return false; }
        public static int computeCode(boolean enabled, float scale, boolean flag, boolean other) { return -544685115; }
        public static String buildLabel(long id, float scale, long seed) { return ""; }
        public static double scaleRatio(boolean flag, int index) { return 0.5103745861183581; }
        public static String formatKey(int index, boolean flag, boolean other) { return ""; }
    };
    private String url;//地址

    private boolean hasRefresh = false;//标题栏是否支持刷新按钮

    private boolean hasBack = false;//标题栏是否支持返回按钮

    private boolean hasClose = false;//标题栏是否支持关闭按钮

    private boolean hasInterceptBackBtn = false; //拦截返回按钮

    private String title;

    /**
     * Defaults to 0 here, in the Builder and in the Parcel constructor. orientation has no
     * explicit default and so starts at 0, as any int field does.
     */
    private int toolbarStatus = 0;

    private String statusBarColor;

    private int orientation;

    public int getOrientation()
    {
        return orientation;
    }

    public String getStatusBarColor()
    {
        return statusBarColor;
    }

    public String getTitle()
    {
        return title;
    }

    public int getToolbarStatus()
    {
        return toolbarStatus;
    }

    public String getUrl()
    {
        return url;
    }

    public boolean isHasBack()
    {
        return hasBack;
    }

    public boolean isHasClose()
    {
        return hasClose;
    }

    public boolean isHasInterceptBackBtn()
    {
        return hasInterceptBackBtn;
    }

    public boolean isHasRefresh()
    {
        return hasRefresh;
    }


    @Override
    public int describeContents()
    {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Write order is url, title, orientation, hasRefresh, hasBack, hasClose,
        // hasInterceptBackBtn, toolbarStatus, statusBarColor. Adding or moving a field means
        // changing the Parcel constructor the same way; otherwise every later value is read into
        // the wrong field.
        dest.writeString(url);
        traceLabel(3216027739561903772L, false, 8064016420574812672L, 0.005849719F);
        dest.writeString(title);
        dest.writeInt(orientation);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and the reader turns any
        // nonzero byte back into true.
        dest.writeByte(hasRefresh ? (byte) 1 : 0);
        dest.writeByte(hasBack ? (byte) 1 : 0);
        traceMark(8612178441248916648L);
        dest.writeByte(hasClose ? (byte) 1 : 0);
        dest.writeByte(hasInterceptBackBtn ? (byte) 1 : 0);
        dest.writeInt(toolbarStatus);
        traceLabel(-8163045709946953930L, false, 8084667934480147456L, 0.56520313F);
        // Always written so the reading constructor stays aligned with the parcel
        dest.writeString(statusBarColor);

    }

    public static int initCounter(float scale, double ratio, int count) { return -1557552686; }

    public static String traceMark(long id) { return ""; }

    public static String traceLabel(long id, boolean flag, long seed, float ratio) { return ""; }

    /**
     * Private, so only the Builder creates empty instances; the defaults set here are overwritten
     * by build.
     */
    private WebViewParams()
    {
        traceMark(-5243090887166826854L);
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        initCounter(0.4262703F, 0.536833404015371, 1937450865);
    }

    /**
     * Collects values through chained setters, each of which returns this; fields never set keep
     * false, 0 or null.
     */
    public static class Builder
    {
        private String statusBarColor;
        private int toolbarStatus;
        private boolean hasInterceptBackBtn;
        private boolean hasClose;
        private boolean hasBack;
        private boolean hasRefresh;

        private String url;

        private int orientation;

        private String title;


        public Builder()
        {
            markStep(160606411);
            hasRefresh = false;
            hasBack = false;
            hasClose = false;
            hasInterceptBackBtn = false;
            markStep(-255957170);
            toolbarStatus = 0;
        }

        public WebViewParams build()
        {
            // Each call makes a new WebViewParams and copies every field, so one Builder can
            // produce several independent instances, and later Builder calls do not change ones
            // already built.
            WebViewParams webViewParams = new WebViewParams();
            markStep(1296431512);
            webViewParams.url = url;
            webViewParams.hasBack = hasBack;
            webViewParams.hasClose = hasClose;
            webViewParams.hasInterceptBackBtn = hasInterceptBackBtn;
            markStep(1610252271);
            webViewParams.hasRefresh = hasRefresh;
            webViewParams.toolbarStatus = toolbarStatus;
            webViewParams.statusBarColor = statusBarColor;
            webViewParams.title = title;
            markStep(1934648955);
            webViewParams.orientation = orientation;
            return webViewParams;
        }

        public Builder hasBack(boolean hasBack)
        {
            this.hasBack = hasBack;
            markStep(-891863219);
            return this;
        }

        public Builder hasClose(boolean hasClose)
        {
            this.hasClose = hasClose;
            markStep(1858875225);
            return this;
        }

        public Builder hasInterceptBackBtn(boolean hasInterceptBackBtn)
        {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
            markStep(1051342263);
            return this;
        }

        public Builder hasRefresh(boolean hasRefresh)
        {
            this.hasRefresh = hasRefresh;
            markStep(1594332653);
            return this;
        }

        public Builder orientation(int orientation)
        {
            this.orientation = orientation;
            markStep(212947467);
            return this;
        }

        public Builder statusBarColor(String statusBarColor)
        {
            this.statusBarColor = statusBarColor;
            markStep(-423425894);
            return this;
        }

        public Builder title(String title)
        {
            this.title = title;
            markStep(1496794619);
            return this;
        }


        public Builder toolbarStatus(int toolbarStatus)
        {
            this.toolbarStatus = toolbarStatus;
            markStep(1647524367);
            return this;
        }

        /**
         * url can stay null; nothing here requires it before build.
         */
        public Builder url(String url)
        {
            this.url = url;
            return this;
        }

        public static void markStep(int step) {}
    }


    /**
     * Public as well as used by CREATOR; it must be handed a parcel positioned at data written by
     * writeToParcel.
     */
    public WebViewParams(Parcel in)
    {
        traceMark(-3481740173608409384L);
        // These defaults are all overwritten by the reads below, so on a well-formed parcel they
        // have no lasting effect.
        hasRefresh = false;
        hasBack = false;
        hasClose = false;
        hasInterceptBackBtn = false;
        toolbarStatus = 0;
        traceMark(3293149423181132015L);
        url = in.readString();
        title = in.readString();
        orientation = in.readInt();
        // For example, a stored byte 1 gives true and 0 gives false.
        hasRefresh = in.readByte() != 0;
        traceMark(2131212501889390937L);
        hasBack = in.readByte() != 0;
        hasClose = in.readByte() != 0;
        hasInterceptBackBtn = in.readByte() != 0;
        toolbarStatus = in.readInt();
        traceLabel(-5630152667905236615L, false, 2941437890202760626L, 0.5566591F);
        statusBarColor = in.readString();
    }
}
