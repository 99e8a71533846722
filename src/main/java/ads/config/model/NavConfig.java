package ads.config.model;

import java.util.List;
import java.util.Map;

/**
 * Navigation part of the app config: the default bottom tabs, per-channel variants, the tabs of
 * the review (verify) build, and the WeChat app id bound to the app.
 */
public class NavConfig {

    private BottomNavigationList bottomNavigationList;
    private List<BottomNavigationList> channelNavigationList;
    private BottomNavigationList verifyBottomNavigationList;
    private String weChatAppID;

    public BottomNavigationList getBottomNavigationList() {
        return bottomNavigationList;
    }

    public List<BottomNavigationList> getChannelNavigationList() {
        return channelNavigationList;
    }

    public BottomNavigationList getVerifyBottomNavigationList() {
        return verifyBottomNavigationList;
    }

    public String getWeChatAppID() {
        return weChatAppID;
    }

    /**
     * One set of bottom tabs: the tab entries (each a QfqModuleConfig map), the default tab
     * (defaultIndexV2 wins when set) and the channels it applies to.
     */
    public static class BottomNavigationList {
        private List<Map<String, Object>> list;
        private int defaultIndex;
        private int defaultIndexV2;
        private List<String> channel;

        public List<Map<String, Object>> getList() {
            return list;
        }

        public int getDefaultIndex() {
            return defaultIndex;
        }

        public int getDefaultIndexV2() {
            return defaultIndexV2;
        }

        public List<String> getChannel() {
            return channel;
        }
    }
}
