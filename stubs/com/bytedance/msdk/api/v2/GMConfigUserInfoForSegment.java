// Stand-in for GroMore's GMConfigUserInfoForSegment (com.bytedance.msdk.api.v2): user id, channel
// and custom values for traffic segments; only kept.
package com.bytedance.msdk.api.v2;

import java.util.HashMap;
import java.util.Map;

public class GMConfigUserInfoForSegment {
    private String userId;
    private String channel;
    private Map<String, String> customInfos = new HashMap<>();

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCustomInfos(Map<String, String> customInfos) {
        this.customInfos = customInfos == null ? new HashMap<String, String>() : new HashMap<>(customInfos);
    }
}
