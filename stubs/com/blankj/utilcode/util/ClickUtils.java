// Stand-in for Blankj AndroidUtilCode (com.blankj.utilcode.util.ClickUtils): debounced and
// multi-click View.OnClickListener bases.
package com.blankj.utilcode.util;

import android.os.SystemClock;
import android.view.View;

public final class ClickUtils {

    private ClickUtils() {
    }

    /** Lets one click through, then ignores further clicks on this listener for the given duration. */
    public abstract static class OnDebouncingClickListener implements View.OnClickListener {

        private final long mDuration;
        private long mLastClickTime;
        private boolean mClicked;

        public OnDebouncingClickListener(long duration) {
            mDuration = duration;
        }

        public abstract void onDebouncingClick(View v);

        @Override
        public final void onClick(View v) {
            if (v != null) {
                Utils.remember(v.getContext());
            }
            long now = SystemClock.elapsedRealtime();
            if (mClicked && now - mLastClickTime < mDuration) {
                return;
            }
            mClicked = true;
            mLastClickTime = now;
            onDebouncingClick(v);
        }
    }

    /**
     * Counts clicks that follow each other within the interval; the click that reaches the trigger
     * count calls onTriggerClick, each earlier one calls onBeforeTriggerClick with its number
     * (1 for the first).
     */
    public abstract static class OnMultiClickListener implements View.OnClickListener {

        private final int mTriggerClickCount;
        private final long mClickInterval;
        private long mLastClickTime;
        private int mClickCount;

        public OnMultiClickListener(int triggerClickCount, long clickInterval) {
            mTriggerClickCount = triggerClickCount;
            mClickInterval = clickInterval;
        }

        public abstract void onTriggerClick(View v);

        public abstract void onBeforeTriggerClick(View v, int count);

        @Override
        public void onClick(View v) {
            if (v != null) {
                Utils.remember(v.getContext());
            }
            if (mTriggerClickCount <= 1) {
                onTriggerClick(v);
                return;
            }
            long now = SystemClock.elapsedRealtime();
            if (mClickCount > 0 && now - mLastClickTime < mClickInterval) {
                mClickCount++;
            } else {
                mClickCount = 1;
            }
            mLastClickTime = now;
            if (mClickCount >= mTriggerClickCount) {
                mClickCount = 0;
                onTriggerClick(v);
            } else {
                onBeforeTriggerClick(v, mClickCount);
            }
        }
    }
}
