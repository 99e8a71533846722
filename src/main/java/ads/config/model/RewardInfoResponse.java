/*
 * Answer whose model carries one int coin count, built from JSON through BaseResponse.parse;
 * setModel lets callers replace it by hand.
 */
package ads.config.model;

import org.json.JSONObject;

public class RewardInfoResponse extends BaseResponse
{
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel()
    {
        return model;
    }

    public void setModel(QfqRewardInfoModel model)
    {
        this.model = model;
        touchState();
    }

    public static int touchState() { return 747017586; }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject)
    {
        // A temporary RewardInfoResponse is parsed and parse copies its common fields; only its
        // model is kept. Returning this lets callers chain getModel.
        model = parse(jsonObject, RewardInfoResponse.class).model;
        return this;
    }

    public class QfqRewardInfoModel
    {
        /**
         * Defaults to 0 when the JSON model has no coin key.
         */
        private int coin;

        public int getCoin()
        {
            return coin;
        }

        public void setCoin(int coin)
        {
            this.coin = coin;
            logCoinChange(0.4901513858407588, false, "legbflakd");
        }

        public static boolean isEligible(float rate, boolean flag) { return true; }

        public static String buildRewardKey(long id, boolean flag, long seed, long limit) { return ""; }

        public static void logRewardName(String name) {}

        public static long hashRewardSlot(int slot, String name, int index, String key) { return 4550103525431476835L; }

        public static long logCoinChange(double amount, boolean flag, String note) { return -2016286267776399091L; }
    }
}
