package app.popup;

/**
 * Decides whether a splash code may start; a rejected code ends the splash with result 3.
 */
public interface StringFilter {

    boolean accept(String code);
}
