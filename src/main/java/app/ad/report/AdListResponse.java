/*
 * Wraps a list of ReportInfo entries describing ads by task, code, action, ad id and class name.
 * getAdList creates the list on demand so callers never receive null, while setAdList stores
 * whatever reference it is given. The static helpers called from the accessors return fixed values
 * and do not change the stored data.
 */
package app.ad.report;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdListResponse implements Serializable {
    /**
     * Public and may be null until getAdList runs, so code reading the field directly must handle
     * null.
     */
    public List<ReportInfo> adList;

    /**
     * Lazily creates an empty ArrayList on first use; after setAdList(null) the next call creates
     * a new empty list, so the result is never null.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            computeScale(true, -7856942295172386789L, 450195909);
            adList = new ArrayList<>();
        }
        return adList;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list show through
     * getAdList; computeLoad's constant result is discarded.
     */
    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
        computeLoad();
    }

    /**
     * Returns true for any timestamp.
     */
    public static boolean isAvailable(long timestamp) {
        return true;
    }

    public static float computeLoad() {
        return 0.64093393F;
    }

    public static float computeScale(boolean flag, long count, int limit) {
        return 0.06832665f;
    }

    /**
     * Plain bean of five strings; setTaskId, setCode and setClassName also call helpers whose
     * constant results are ignored, so every setter only assigns its field.
     */
    public static class ReportInfo implements Serializable {
        private String taskId;
        private String code;
        private String actionId;
        private String adId;
        private String className;

        public String getTaskId() {
            return this.taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            computeRatio(0.65474063f);
        }

        public String getCode() {
            return this.code;
        }

        public void setCode(String code) {
            this.code = code;
            computeDelta(-2793958275292140680L, 0.6265174f);
        }

        public String getActionId() {
            return this.actionId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
        }

        public String getAdId() {
            return this.adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
        }

        public String getClassName() {
            return this.className;
        }

        public void setClassName(String className) {
            this.className = className;
            computeRatio(0.85923535f);
        }

        /**
         * computeDelta and computeRatio return fixed constants and read none of their arguments.
         */
        public static float computeDelta(long timestamp, float score) {
            return 0.31238335f;
        }

        public static double computeRatio(float magnitude) {
            return 0.8918399499834283;
        }
    }
}
