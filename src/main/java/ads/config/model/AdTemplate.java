/*
 * Holds the template section of the remote ad config. The fields are private and have only
 * getters, so they are filled by whatever deserializes the config and keep Java defaults (null, 0,
 * false) for missing keys. Every nested class is Serializable as well, so the whole object can be
 * Java-serialized.
 */
package ads.config.model;

import java.io.Serializable;
import java.util.List;

/**
 * The template part of the remote ad config (AdConfig2.AdConfigModel.getTemplate): the Baidu
 * option flag, the reward-video tips switch, the partner-app download guide and the risk limits.
 */
public class AdTemplate implements Serializable {

    /**
     * Both switches arrive as text rather than booleans, so callers compare strings.
     */
    private String brp;
    private String showRewardVideoTips;
    /**
     * Null when the config has no such section.
     */
    private Download download;
    private RiskIndicator riskIndicator;

    public String getBrp() {
        return brp;
    }

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public Download getDownload() {
        return download;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    /** The partner apps offered for install, how often (seconds) and how many times a day. */
    public static class Download implements Serializable {
        /**
         * Zero when the key is missing, as is the count below.
         */
        private int interval;
        private int ejectCount;
        /**
         * False when missing, so an absent switch leaves the guide off.
         */
        private boolean onoff;
        /**
         * May be null or empty.
         */
        private List<GuideInfo> list;

        public int getInterval() {
            return interval;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public boolean isOnoff() {
            return onoff;
        }

        public List<GuideInfo> getList() {
            return list;
        }
    }

    /**
     * One partner app: its package name and the url its download comes from.
     */
    public static class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }
    }

    /** Limits of the ad risk checks (PrireTraManager). */
    public static class RiskIndicator implements Serializable {
        /**
         * False when missing; each int below reads 0 when its key is missing.
         */
        private boolean showExitNow;
        private int displayCount;
        private int limit;
        private int ecpmDuration;
        private int ecpm;
        private int ecpmCount;
        private int multiAdCount;
        private int multiClickCount;
        private int ctrDisplayCount;
        private int ctr;
        private int clickManyTimesInterval;

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public int getDisplayCount() {
            return displayCount;
        }

        public int getLimit() {
            return limit;
        }

        public int getEcpmDuration() {
            return ecpmDuration;
        }

        public int getEcpm() {
            return ecpm;
        }

        public int getEcpmCount() {
            return ecpmCount;
        }

        public int getMultiAdCount() {
            return multiAdCount;
        }

        public int getMultiClickCount() {
            return multiClickCount;
        }

        public int getCtrDisplayCount() {
            return ctrDisplayCount;
        }

        public int getCtr() {
            return ctr;
        }

        public int getClickManyTimesInterval() {
            return clickManyTimesInterval;
        }
    }
}
