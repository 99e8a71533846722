package vch.qqf.common.loader;

/** Host data the Qfq module reads: its config string and two ad switches. */
public interface QfqDataLoader {

    String getConfig();

    boolean isInstallExpired();

    boolean isManualAdOpen();
}
