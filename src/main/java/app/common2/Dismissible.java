/*
 * Contract for anything that can be closed through a single dismiss call.
 */
package app.common2;

public interface Dismissible {
    void dismiss();
}
