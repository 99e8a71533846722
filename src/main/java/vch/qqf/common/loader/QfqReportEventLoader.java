package vch.qqf.common.loader;

/** Where the SDK sends its report events. */
public interface QfqReportEventLoader {

    void reportEvent(String qfqCid, String name, String eventName, String actionInfo);

    void reportEvent(String eventName, String cid, String scene, String eventInfo, String time);
}
