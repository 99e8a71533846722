/*
 * Answer whose model holds one boolean, isMatch, filled from JSON by the Gson-based parse
 * inherited from BaseResponse.
 */
package ads.config.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse
{
    private MatchModel model;

    public MatchModel getModel()
    {
        return model;
    }

    public void setModel(MatchModel model)
    {
        this.model = model;
        checkMatchRule(1649514111, 0.35435452989031946, 0.7450761F);
    }

    public static boolean checkMatchRule(int rule, double ratio, float scale) { return false; }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject)
    {
        // Parses into a fresh MatchResponse so that Gson fills status, msg, ext and model, then
        // keeps only its model. If the JSON has no model key, this sets model to null.
        model = parse(jsonObject, MatchResponse.class).model;
        return this;
    }

    public class MatchModel
    {
        /**
         * Gson reads this from the key isMatch, the field name, not match.
         */
        private boolean isMatch;

        public boolean isMatch()
        {
            return isMatch;
        }

        public void setMatch(boolean match)
        {
            isMatch = match;
            nextTick();
        }

        public static int pickIndex(boolean flag, int index) { return -1316209021; }

        public static String formatAmount(double amount, long scale) { return ""; }

        public static String composeText(String text, float start, float end, int count) { return ""; }

        public static long nextTick() { return 1080997155605689818L; }
    }
}
