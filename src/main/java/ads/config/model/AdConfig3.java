/*
 * Holds four string settings for an ad configuration (channel, media id, reward and splash), which
 * are either set one at a time through the setters or gathered in the nested Builder and copied
 * into a new instance by build. The static helpers that several setters call return fixed values
 * and change no field, so each getter returns exactly the last value stored.
 */
package ads.config.model;

public class AdConfig3 {

    private String channel;

    private String mediaId;

    private String reward;

    private String splash;

    public String getChannel() {
        return channel;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getReward() {
        return reward;
    }

    public String getSplash() {
        return splash;
    }

    public void setChannel(String channel) {
        this.channel = channel;
        track("gcpueils");
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
        computeRatio();
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
        computeRatio();
    }

    public static boolean checkFlag(long l, long l1) {
        return false;
    }

    /**
     * Returns the same constant on every call; setMediaId and setSplash call it and drop the
     * result.
     */
    public static double computeRatio() {
        return 0.4284260986242572;
    }

    public static void track(String s) {}

    public static float defaultOpacity() {
        return 0.33106524F;
    }

    /**
     * Buffers the four values so a config can be made in one chained expression, since each setter
     * returns this; fields never set reach the built object as null.
     */
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        /**
         * Reads the buffer at call time into a fresh AdConfig3, so one Builder can build several
         * configs and later setter calls do not alter ones already built.
         */
        public AdConfig3 build() {
            AdConfig3 config = new AdConfig3();
            describe(0.09531063F, true, 2671438967836318630L);
            config.channel = channel;
            config.mediaId = mediaId;
            config.reward = reward;
            config.splash = splash;
            return config;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            describe(0.68781173F, false, -2922062319296427604L);
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            recordMediaId("dfvydki");
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            describe(0.9011885F, false, 4860067857291969483L);
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            describe(0.32999927F, true, 8280404266836658679L);
            return this;
        }

        public static float recordMediaId(String s) {
            return 0.98566425F;
        }

        public static String describe(float f, boolean z, long l) {
            return "lylf";
        }

    }

}
