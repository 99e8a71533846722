/*
 * Response type holding one NormalModel of five integer settings. jsonObjToJavaBean hands the JSON
 * object to the inherited parse helper, keeps only the model of the result and returns this so the
 * call can be chained. NormalModel is a non-static inner class, so each instance belongs to an
 * enclosing ModelConfig.
 */
package ads.config.model;

import org.json.JSONObject;

public class ModelConfig extends BaseResponse {
    private NormalModel model;

    public NormalModel getModel() {
        return model;
    }

    public void setModel(NormalModel model) {
        this.model = model;
        notifyModelChanged(0.64528155F, -6436229658300410062L, false, -1791700033302769201L);
    }

    public static void notifyModelChanged(float f, long l, boolean z, long l1) {}

    public static double defaultRate() {
        return 0.028389976511295933;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject data) {
        // Only the model reference from the parsed result is copied here; if parse returns null,
        // reading .model throws a NullPointerException.
        model = parse(data, ModelConfig.class).model;
        return this;
    }

    /**
     * The five int fields default to 0, and the setters store any value, including negatives,
     * without checks.
     */
    public class NormalModel {
        private int due;

        private int interval;

        private int slide;

        private int times;

        private int turn;

        public int getDue() {
            return due;
        }

        public int getInterval() {
            return interval;
        }

        public int getSlide() {
            return slide;
        }

        public int getTimes() {
            return times;
        }

        public int getTurn() {
            return turn;
        }

        public void setDue(int due) {
            this.due = due;
            computeDue(true, -1626667069, true, 0.7968842284550083);
        }

        public void setInterval(int interval) {
            this.interval = interval;
            computeInterval(-272148185, -2136792715, "jijpurcj", 0.456063143549301);
        }

        public void setSlide(int slide) {
            this.slide = slide;
            updateLayout(0.15396619F, 0.08613843F, 1373973050);
        }

        public void setTimes(int times) {
            this.times = times;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            updateLayout(0.18787849F, 0.30973166F, 1952080163);
        }

        /**
         * Returns the same constant for any arguments; setDue calls it and ignores the result.
         */
        public static int computeDue(boolean z, int i, boolean z1, double d) {
            return 269978000;
        }

        public static void updateLayout(float f, float f1, int i) {}

        public static double computeInterval(int i, int i1, String s, double d) {
            return 0.8686901535939923;
        }

    }

}
