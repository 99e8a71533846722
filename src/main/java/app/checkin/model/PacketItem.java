/*
 * Five string fields that can be passed between Android components as a Parcelable. writeToParcel
 * writes them in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package app.checkin.model;

import android.os.Parcel;
import android.os.Parcelable;

public class PacketItem implements Parcelable {
    public String action;

    public String title;

    public String content;

    public String item0;

    public String item1;

    /**
     * Leaves every field null until the caller assigns it.
     */
    public PacketItem() {
    }

    /**
     * The read order must mirror writeToParcel exactly. Swapping two lines would silently put
     * values into the wrong fields, because every field is a string.
     */
    public PacketItem(Parcel in) {
        action = in.readString();
        title = in.readString();
        content = in.readString();
        item0 = in.readString();
        item1 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(action);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(item0);
        dest.writeString(item1);
    }

    public static final Creator<PacketItem> CREATOR = new Creator<PacketItem>() {
        @Override
        public PacketItem createFromParcel(Parcel in) {
            return new PacketItem(in);
        }

        @Override
        public PacketItem[] newArray(int size) {
            return new PacketItem[size];
        }
    };
}
