// Stand-in for GroMore's RewardItem (com.bytedance.msdk.api.reward): the reward handed to
// onRewardVerify; the stand-in reward video fills it from the amount/name its slot asked for.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();

    float getAmount();

    String getRewardName();
}
