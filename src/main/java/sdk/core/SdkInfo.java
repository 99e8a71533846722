/*
 * Contract for SDK-wide settings and identity: channel, uuid, device id and app key, debug and
 * logging flags, retry count and limits, and an encrypt and decrypt pair over strings.
 */
package sdk.core;

public interface SdkInfo extends ModuleInfo {

    @Override
    String getName();

    String getChannel();

    String getUuid();

    boolean isLogEnabled();

    boolean isDebug();

    String getValue(String s);

    String getDeviceId();

    String getAppKey();

    long getTimestamp();

    String encrypt(String value);

    String getSdkVersion();

    boolean isEnabled();

    String decrypt(String value);

    int getRetryCount();

    int getLimit(int index);
}
