package app.notch;

import screen.WindowInfo;

/**
 * Receives the window's status bar and cutout facts once a cutout handler has set up the window.
 */
public interface ActivityCallback {
    void onWindowInfo(WindowInfo info);
}
