package app.update;

/**
 * App update notice: must is 1 for a forced update, content the release notes, apk the download
 * address.
 */
public class UpdateInfo {
    private int must;
    private String content;
    private String apk;

    public int getMust() {
        return must;
    }

    public String getContent() {
        return content;
    }

    public String getApk() {
        return apk;
    }
}
