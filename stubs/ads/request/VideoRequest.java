// Stand-in for the vivo ad SDK's video ad request (the app imports it renamed as ads.request.VideoRequest).
package ads.request;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * A builder-made request that holds a position id and back-URL info; only the position id can be
 * read back.
 */
public class VideoRequest {

    private final String positionId;
    private final BackUrlInfo backUrlInfo;

    private VideoRequest(Builder builder) {
        this.positionId = builder.positionId;
        this.backUrlInfo = builder.backUrlInfo;
    }

    public String getPositionId() {
        return positionId;
    }

    public static class Builder {

        private final String positionId;
        private BackUrlInfo backUrlInfo;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public VideoRequest build() {
            return new VideoRequest(this);
        }
    }
}
