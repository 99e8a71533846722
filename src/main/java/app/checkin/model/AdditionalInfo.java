/*
 * Carries a check-in's view-count, login-day and multiplier details, filled from JSON through Gson
 * and passed between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * must handle the same fields in the same order, and CREATOR rebuilds instances through that
 * constructor.
 */
package app.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AdditionalInfo implements Parcelable {
    /**
     * With no SerializedName, Gson matches this field by its own name, todayViewCount.
     */
    public int todayViewCount;

    @SerializedName("ischeck")
    public Boolean isCheck;

    @SerializedName("viewcount")
    public int viewCount;

    @SerializedName("ismultiple")
    public boolean isMultiple;

    @SerializedName("loginday")
    public int loginDay;

    public String message;

    @SerializedName("needlogindays")
    public int needLoginDays;

    @SerializedName("needviewcount")
    public int needViewCount;


    public boolean isMeetViewCount;

    public String flag;

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any added, removed or reordered
     * field must change in both places, or later values are read into the wrong fields.
     */
    public AdditionalInfo(Parcel in) {
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value (2 is
        // written) gives false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // Encodes the nullable Boolean as 0 for null, 1 for true and 2 for false, so null survives
        // the round trip.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AdditionalInfo> CREATOR = new Creator<AdditionalInfo>() {
        @Override
        public AdditionalInfo createFromParcel(Parcel in) {
            return new AdditionalInfo(in);
        }

        @Override
        public AdditionalInfo[] newArray(int size) {
            return new AdditionalInfo[size];
        }
    };
}
