/*
 * Contract reporting whether an Activity can be handled, and its integer rank.
 */
package check;

import android.app.Activity;

public interface ActivityCheck {
    boolean canHandle(Activity activity);

    int rank(Activity activity);
}
