/*
 * Holds two short codes, implicitly static and final: 1 for primary and 2 for secondary.
 */
package util.misc;

public interface TypeConstants {
  short TYPE_PRIMARY = 1;
  short TYPE_SECONDARY = 2;
}
