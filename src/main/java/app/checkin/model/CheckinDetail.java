/*
 * Groups the bind status, a list of check-in responses and the additional info returned with
 * check-in details.
 */
package app.checkin.model;

import java.util.List;

public class CheckinDetail {
    public int wechat;
    public BindStatus bind;

    public List<CheckinResponse> list;
    @Deprecated
    public int todayVideoTime;
    public AdditionalInfo additional;
}
