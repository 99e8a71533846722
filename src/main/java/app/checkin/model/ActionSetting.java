package app.checkin.model;

/** What a task card opens: an app to download (packageName, name) or a page (url). */
public class ActionSetting {
    public String packageName;
    public String url;
    public String name;
}
