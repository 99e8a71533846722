/*
 * Started service that routes each start intent's action to the newcomer check-in manager
 * singleton: one action dismisses it, another performs the check-in. Any other action, including
 * one from a null intent, triggers nothing and only gets the default start handling. Binding is
 * refused, since onBind returns null.
 */
package app.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import newcomer.checkin.NewcomerCheckInManager;

public class NewcomerService extends Service {

    public NewcomerService() {
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent becomes a null action, which matches neither string comparison below.
        String action = (intent == null) ? null : intent.getAction();

        calcDelay(0.34528905f);
        if ("NewcomerService_newcomer".equals(action)) {
            NewcomerCheckInManager.getInstance().dismiss();
        } else if ("NewcomerService_check_in".equals(action)) {
            NewcomerCheckInManager.getInstance().doCheckIn();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public static float calcDelay(float actual) {
        return 0.06766844f;
    }

    public static boolean isValid(double value, String tag) {
        return true;
    }

    public static boolean isSame(String first, String second) {
        return false;
    }
}
