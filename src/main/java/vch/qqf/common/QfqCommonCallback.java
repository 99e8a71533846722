package vch.qqf.common;

/**
 * Common SDK callback. onPrivacyConfirm reports that the user accepted the privacy terms; by
 * default nothing happens.
 */
public interface QfqCommonCallback {

    default void onPrivacyConfirm() {
    }
}
