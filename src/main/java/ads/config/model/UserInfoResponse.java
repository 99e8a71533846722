/*
 * Answer whose model holds a user id, a time string and a new-member flag, filled from JSON
 * through BaseResponse.parse. Unlike the other answers it has no setModel, so the model changes
 * only through jsonObjToJavaBean.
 */
package ads.config.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoResponse extends BaseResponse
{
    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel()
    {
        return model;
    }

    public static int defaultLevel() { return -967361193; }
    public static long scoreOf(float score) { return -4142910760353414427L; }
    public static String hashLabel(String label, double ratio) { return ""; }
    public static double mixWeight(double weight, long seed, float scale, int count) { return 0.727636966506075; }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject)
    {
        // Each call replaces model with the one from the new JSON, or with null when the key model
        // is missing.
        model = parse(jsonObject, UserInfoResponse.class).model;
        return this;
    }

    public class QfqUserInfoModel implements Serializable
    {
        private String id;
        /**
         * time is kept as the raw string from the answer; nothing here parses it into a date.
         */
        private String time;
        /**
         * Gson fills this from the key isNewMember; it defaults to false when absent.
         */
        private boolean isNewMember;

        public String getId()
        {
            return id;
        }

        public String getTime()
        {
            return time;
        }

        public boolean isNewMember()
        {
            return isNewMember;
        }

        public void setId(String id)
        {
            this.id = id;
            scaleSeed(2664124549662544280L, 0.26520646F, "", 0.44638336F);
        }

        public void setNewMember(boolean newMember)
        {
            isNewMember = newMember;
            tagForAmount(0.8415648000698811);
        }

        public void setTime(String time)
        {
            this.time = time;
        }

        public static String maskName(String name, int count) { return ""; }

        public static long buildSeed(float scale, String key) { return -4100250443007356545L; }

        public static double scaleSeed(long seed, float scale, String key, float ratio) { return 0.4380595448716864; }

        public static double baseRatio() { return 0.2768049484703048; }

        public static String tagForAmount(double amount) { return ""; }
    }
}
