package app.imageconfig;

import android.widget.ImageView;

/**
 * How a loaded image is fitted into its view; DEFAULT keeps the view's own scale type.
 */
public enum ImageScaleType {
    DEFAULT(null),
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
    FIT_CENTER(ImageView.ScaleType.FIT_CENTER);

    private final ImageView.ScaleType scaleType;

    ImageScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public ImageView.ScaleType toScaleType() {
        return scaleType;
    }
}
