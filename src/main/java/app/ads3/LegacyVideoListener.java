/*
 * Adds no methods to VideoListener and is marked deprecated.
 */
package app.ads3;

@Deprecated
public interface LegacyVideoListener extends VideoListener {
}
