/*
 * The setters return this and build returns the same object, not a copy, so one instance shared
 * between requests carries every later change. Defaults are disk caching on, DEFAULT scale type
 * (the view keeps its own), size 0 by 0, no transformation and drawable ids 0.
 */
package app.image;

import app.imageconfig.ImageScaleType;
import app.util.RoundedCornersTransformation;

/**
 * Options of one image request: disk caching, scale type, target size, a corner transformation
 * and the drawables shown while loading and on failure.
 */
public class ImageOptions {
    private boolean cacheOnDisk = true;
    private ImageScaleType scaleType = ImageScaleType.DEFAULT;
    private int width;
    private int height;
    private RoundedCornersTransformation transformation;
    private int placeholderId;
    private int errorId;

    public ImageOptions cacheOnDisk(boolean cacheOnDisk) {
        this.cacheOnDisk = cacheOnDisk;
        return this;
    }

    public ImageOptions scaleType(ImageScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /**
     * Same effect as scaleType, but returns nothing and so cannot be chained.
     */
    public void setScaleType(ImageScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * Both sides stay 0 unless this is called.
     */
    public ImageOptions size(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public ImageOptions transform(RoundedCornersTransformation transformation) {
        this.transformation = transformation;
        return this;
    }

    public ImageOptions placeholder(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public ImageOptions error(int errorId) {
        this.errorId = errorId;
        return this;
    }

    /**
     * Options changed after this call still alter the returned object, since it is this same
     * instance.
     */
    public ImageOptions build() {
        return this;
    }

    public boolean isCacheOnDisk() {
        return cacheOnDisk;
    }

    public ImageScaleType getScaleType() {
        return scaleType;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public RoundedCornersTransformation getTransformation() {
        return transformation;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }
}
