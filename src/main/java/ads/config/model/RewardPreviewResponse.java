/*
 * Answer whose model holds a list of RewardItemInfo entries, filled from JSON by
 * BaseResponse.parse.
 */
package ads.config.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RewardPreviewResponse extends BaseResponse
{
    private QfqRewardPreviewModel model;

    public QfqRewardPreviewModel getModel()
    {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model)
    {
        this.model = model;
    }

    public static void prepareRewards() {}

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject)
    {
        // Keeps only the model of the freshly parsed instance.
        model = parse(jsonObject, RewardPreviewResponse.class).model;
        return this;
    }

    public class QfqRewardPreviewModel
    {
        /**
         * Gson maps this from the key list, the field name, not rewardList. The constructor starts
         * it as an empty ArrayList, and setRewardList replaces it with whatever list is passed,
         * including null.
         */
        private List<RewardItemInfo> list;

        public QfqRewardPreviewModel()
        {
            initPreview();
            list = new ArrayList<>();
        }

        public List<RewardItemInfo> getRewardList()
        {
            return list;
        }

        public void setRewardList(List<RewardItemInfo> list)
        {
            this.list = list;
        }

        public static double weightFor(String name, int index) { return 0.351832632686514; }

        public static int initPreview() { return -759920630; }
    }
}
