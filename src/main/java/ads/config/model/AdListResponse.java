/*
 * Holds one answer that carries a list of ad entries, filled and read only through plain getters
 * and setters. Unlike the answer classes built on BaseResponse, it does not extend BaseResponse,
 * so it keeps its own status and uses message rather than msg. Each QfqAdInfo entry stores width,
 * height and type as ints and title, url, banner and content as strings.
 */
package ads.config.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse
{
    /**
     * No constructor sets QTime or status, so a caller that never calls setQTime or setStatus
     * reads 0 from either.
     */
    private int QTime;
    private int status;
    private String message;
    /**
     * Null until setModel is called; getModel hands back the same list object, so changes a caller
     * makes to that list show up here.
     */
    private List<QfqAdInfo> model;

    public String getMessage()
    {
        return message;
    }

    public List<QfqAdInfo> getModel()
    {
        return model;
    }

    public int getQTime()
    {
        return QTime;
    }

    public int getStatus()
    {
        return status;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public void setModel(List<QfqAdInfo> model)
    {
        this.model = model;
    }

    public void setQTime(int QTime)
    {
        this.QTime = QTime;
    }

    public void setStatus(int status)
    {
        this.status = status;
        averageWeight(774807401, -1486510296);
    }

    public static float toRatio(double value) { return 0.15691608F; }

    public static boolean isZeroish(double value) { return false; }

    public static double averageWeight(int a, int b) { return 0.8960658849184974; }

    /**
     * Static nested, so entries can be created without an AdListResponse. It implements
     * Serializable while the outer class does not, so only the entries themselves can go through
     * Java serialization.
     */
    public static class QfqAdInfo implements Serializable
    {
        /**
         * height and width default to 0 when never set, and the string fields default to null.
         */
        private int height;
        private String title;
        private String url;
        private int width;
        private String banner;
        private int type;
        private String content;


        public String getBanner()
        {
            return banner;
        }

        public String getContent()
        {
            return content;
        }

        public int getHeight()
        {
            return height;
        }

        public String getTitle()
        {
            return title;
        }

        public int getType()
        {
            return type;
        }

        public String getUrl()
        {
            return url;
        }

        public int getWidth()
        {
            return width;
        }

        public void setBanner(String banner)
        {
            this.banner = banner;
        }

        public void setContent(String content)
        {
            this.content = content;
            adjustSize(91286683, true);
        }

        public void setHeight(int height)
        {
            this.height = height;
            adjustSize(444492876, false);
        }

        public void setTitle(String title)
        {
            this.title = title;
        }

        public void setType(int type)
        {
            this.type = type;
            adjustSize(-1052823660, true);
        }

        public void setUrl(String url)
        {
            this.url = url;
            adjustSize(-1215679849, false);
        }

        public void setWidth(int width)
        {
            this.width = width;
            adjustSize(106776133, false);
        }

        public static int adjustSize(int size, boolean flag) { return -740802849; }
    }

}
