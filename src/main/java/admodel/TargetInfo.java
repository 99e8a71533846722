package admodel;

/** A target that a page asks the app to open, with the detail and extra it reports on success. */
public class TargetInfo {
    public String target;
    public String detail;
    public String extra;
}
