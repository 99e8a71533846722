/*
 * Carries package download details between Android components as a Parcelable. writeToParcel
 * writes the four strings and then the two ints in a fixed order. The Parcel constructor, reached
 * through CREATOR, reads them back in that same order. Either public constructor can build an
 * instance directly; the five-argument form sets disAutoInstall to 0.
 */
package app.ad.report;

import android.os.Parcel;
import android.os.Parcelable;

public class PackageDownloadInfo implements Parcelable {
    /**
     * The Android framework looks up this public static CREATOR field by name to rebuild
     * instances, so it must keep this exact name and modifiers.
     */
    public static final Parcelable.Creator<PackageDownloadInfo> CREATOR = new Parcelable.Creator<PackageDownloadInfo>() {
        @Override
        public PackageDownloadInfo createFromParcel(Parcel parcel) {
            return new PackageDownloadInfo(parcel);
        }

        @Override
        public PackageDownloadInfo[] newArray(int size) {
            // The returned array holds only nulls. The framework fills it in itself.
            return new PackageDownloadInfo[size];
        }

        public static float computeProgressScale(float progress, long total, String tag) {
            return 0.11538029f;
        }

        public static float checkInstallFlag(boolean enabled) {
            return 0.27257985f;
        }
    };
    public String jsonOpt;
    public int progress;
    public String pgCallback;
    public String pkName;
    public String pkUrl;

    public static float applyTimeout(int timeout, double factor) {
        return 0.43846208f;
    }

    public static int initSeed(float seed, boolean reset, double low, double high) {
        return -27979889;
    }

    public static void logInstallEvent(boolean success, String pkg, float progress, String message) {
    }

    public static int mixFlags(int flags) {
        return 1439785367;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel contains no file descriptors.
        return 0;
    }

    public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress) {
        initSeed(0.49938428f, true, 0.5119077338222002d, 0.8315199148924122d);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        mixFlags(1126612666);
        this.progress = progress;
        // A caller that does not pass disAutoInstall gets 0 explicitly.
        this.disAutoInstall = 0;
    }

    /**
     * Although it is declared after the first constructor, this field is still initialized before
     * any constructor body runs. Its default is 0.
     */
    public int disAutoInstall;

    /**
     * Reads must follow the exact order used in writeToParcel. Swapping any two readString calls
     * would silently put, for example, the URL into pkName.
     */
    public PackageDownloadInfo(Parcel parcel) {
        mixFlags(488735868);
        this.pkUrl = parcel.readString();
        this.pkName = parcel.readString();
        this.pgCallback = parcel.readString();
        this.jsonOpt = parcel.readString();
        applyTimeout(-1986281147, 0.0013358821863662662d);
        this.progress = parcel.readInt();
        // This read comes last because disAutoInstall is the final value written. A parcel written
        // without it would make this readInt return whatever data follows.
        this.disAutoInstall = parcel.readInt();
    }

    public PackageDownloadInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        initSeed(0.58164436f, true, 0.6417642787345512d, 0.22617425168673433d);
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        mixFlags(-2090434573);
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.pkUrl);
        mixFlags(26175697);
        parcel.writeString(this.pkName);
        parcel.writeString(this.pgCallback);
        parcel.writeString(this.jsonOpt);
        parcel.writeInt(this.progress);
        applyTimeout(1247412825, 0.7261743570020105d);
        parcel.writeInt(this.disAutoInstall);
    }
}
