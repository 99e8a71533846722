/*
 * Holds a multiplier value and the code that Gson reads from the key multiplecode.
 */
package app.checkin.model;

import com.google.gson.annotations.SerializedName;

public class MultipleInfo {
    @SerializedName("multiplecode")
    public String multipleCode;

    public int multiple;
}
