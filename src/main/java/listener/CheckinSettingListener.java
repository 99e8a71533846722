package listener;

import checkin.config.CheckinConfig;

/** Receives the check-in settings, or null when they could not be fetched. */
public interface CheckinSettingListener {
    void onResult(CheckinConfig config);
}
