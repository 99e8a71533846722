/*
 * Pairs a success flag with the GMAdEcpmInfo of an ad load and turns its preEcpm text into a
 * number; both values are fixed at construction.
 */
package ads.config.model;

import com.bytedance.msdk.api.GMAdEcpmInfo;

public class EcpmResult
{
    private final boolean success;
    private final GMAdEcpmInfo info;

    public EcpmResult(boolean success, GMAdEcpmInfo info)
    {
        logEvent(-7525130005124945253L, "");
        this.success = success;
        this.info = info;
    }

    public double getEcpm()
    {
        if (info != null)
        {
            try
            {
                logEvent(248129712900848385L, "");
                // Any failure, such as a null or non-numeric string, falls through to 0.0, as does
                // a null info. For example, "12.5" gives 12.5 while "abc" gives 0.0.
                return Double.parseDouble(info.getPreEcpm());
            }
            catch (Exception e)
            {
            }

        }
        logEvent(5156130003530181944L, "");
        return 0.0;
    }

    public GMAdEcpmInfo getInfo()
    {
        return info;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public static long stampTime(long time) { return -680824857498578412L; }
    public static long packRecord(int code, int count, double value, String text) { return -3284729098275139922L; }
    public static int logEvent(long id, String msg) { return 781699153; }
}
