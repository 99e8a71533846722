package app.report;

/**
 * Report context a video request carries through {@link app.ad.VideoAdCallback} to its owner; it
 * holds nothing of its own.
 */
public class ReportRecord {
}
