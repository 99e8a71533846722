/*
 * Empty default for reportEvent: the event name, map, detail, extra and label arguments are
 * accepted and dropped.
 */
package app.ads.loader;

import vch.qqf.common.loader.QfqReportEventLoader;

/**
 * QfqReportEventLoader default methods extracted here.
 */
public final class ReportEventDefaults {
    public static void $default$reportEvent(QfqReportEventLoader loader, String eventName, String map, String detail,
                                   String extra, String eventLabel) {}
}
