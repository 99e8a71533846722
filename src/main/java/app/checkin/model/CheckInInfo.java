/*
 * The fields are public and each has a plain getter, except isNpCloseBtn, which has none.
 * setCheckinCountdown is the only setter, so the check-in countdown is the one value callers
 * change after parsing. Getter names follow the field names as they stand, which is how
 * isIscheckin and isIsautocheckin come about.
 */
package app.checkin.model;

import java.util.List;

/**
 * Check-in settings (Home/GetCheckinSetting), first-version model. Gson fills the fields from the
 * JSON keys of the same name.
 */
public class CheckInInfo {

    /**
     * Keys missing from the JSON leave the Java defaults: false for the booleans and 0 for the
     * ints.
     */
    public boolean checkinIsOpen;
    public boolean ischeckin;
    public boolean isautocheckin;
    public int checkinCloseAble;
    public int checkinCountdown;
    public int checkinFromGeneral;
    public int checkinKeepDays;
    public int checkinRemain;
    public int checkinTimes;
    public int countdown;
    public int firstReward;
    public int firstStatus;
    /**
     * Stays null when the reply has no such key, so readers must check it before indexing.
     */
    public List<Integer> checkinCoinList;
    public boolean isDisplayRPBtn;
    public boolean isAutoEjectWindow;
    public boolean isAutoGetVideo;
    public boolean isShowFullScreenVideo;
    public boolean isNoVideo4NewCommer;
    public boolean isNpCloseBtn;

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    /**
     * Lets a caller overwrite the parsed countdown in place, so every holder of this object sees
     * the new value.
     */
    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public int getCountdown() {
        return countdown;
    }

    public int getFirstReward() {
        return firstReward;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    /**
     * Returns the list object itself, not a copy, so changes made through it show in this model.
     */
    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    /**
     * The method shares its name with the field; Java keeps the two apart.
     */
    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public boolean isShowFullScreenVideo() {
        return isShowFullScreenVideo;
    }

    public boolean isNoVideo4NewCommer() {
        return isNoVideo4NewCommer;
    }
}
