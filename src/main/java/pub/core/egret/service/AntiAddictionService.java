/*
 * Unbound service: each start command triggers AntiAddictionManager to report play time, and
 * onBind returns null, so clients can start it but cannot bind to it.
 */
package pub.core.egret.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import pub.core.egret.manager.anti_addiction.AntiAddictionManager;

public class AntiAddictionService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AntiAddictionManager.getInstance().reportPlayTime();
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
