/*
 * Shows a non-cancelable update prompt whose message comes from an UpdateInfo, and starts
 * DownloadService with the APK address when the upgrade button is tapped. A getMust() value of 1
 * marks a forced update: the cancel button is hidden, the dialog stays open while downloading, and
 * cancel broadcasts EXIT_APP instead of closing. upgradeStarted lets repeated taps start the
 * service at most once per dialog. The static logEvent, trackEvent, buildStatusText and
 * computeScale helpers do nothing or return constants.
 */
package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.R;

import app.download.DownloadService;

import app.util.ToastUtil;

import app.update.UpdateInfo;

public class UpdateDialog extends Dialog {
    public Context context;
    private UpdateInfo updateInfo;
    private boolean upgradeStarted = false;

    public UpdateDialog(Context context, UpdateInfo updateInfo) {
        super(context, R.style.QfqDialogTranslucentTheme);
        logEvent(1639980580);
        // Back presses and outside taps do not close the dialog; only the button handlers call
        // dismiss.
        this.setCancelable(false);
        this.context = context;
        this.updateInfo = updateInfo;
    }

    public static void logEvent(int traceId) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScale(-1646939694);
        setContentView(R.layout.qfq_dialog_update);
        // Any value other than 1, including 0, makes the update optional.
        boolean must = updateInfo.getMust() == 1;
        TextView titleTv = (TextView) findViewById(R.id.titleTv);
        TextView messageTv = (TextView) findViewById(R.id.messageTv);
        trackEvent("dqia");
        final Button upgrade = (Button) findViewById(R.id.positiveButton);
        View cancel = findViewById(R.id.negativeButton);
        if (must) {
            cancel.setVisibility(View.GONE); // 如果强制更新，则取消按钮不显示
        }
        titleTv.setText("检测到新版本");
        computeScale(-1327117421);
        messageTv.setText(updateInfo.getContent());
        upgrade.setText("立即升级");
        upgrade.setOnClickListener(v -> onUpgradeClicked(must, upgrade, v));
        trackEvent("dfnabtp");
        cancel.setOnClickListener(v -> onCancelClicked(must, v));
        computeScale(-1479964063);
    }

    public static void trackEvent(String tag) {
    }

    public static String buildStatusText(boolean obf, float out, boolean ready) {
        return "iqouqsj";
    }

    public static float computeScale(int token) {
        return 0.6763005F;
    }

    private void onUpgradeClicked(boolean must, final Button upgrade, View view) {
        // An optional update closes the dialog before the download starts; a forced one keeps it
        // open so the button can show the progress text.
        if (!must) {
            this.dismiss();
        }

        logEvent(1953207109);
        // The guard is set only after startService succeeds, so a failed attempt can be retried by
        // tapping again.
        if(!upgradeStarted) {
            try {
                Intent intent = new Intent(context, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                buildStatusText(true, 0.35370064f, true);
                // The APK address travels as the string extra under the key appurl.
                intent.putExtra("appurl", updateInfo.getApk());
                context.startService(intent);

                if (must) {
                    upgrade.setText("正在下载更新...");
                    upgrade.setBackgroundResource(R.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    buildStatusText(false, 0.18382728f, true);
                    ToastUtil.showBottomToast(getContext(), "正在下载...");
                }
                upgradeStarted = true;
            } catch (Exception e) {
                Log.e("iws", e.getMessage());
                return;
            }
            trackEvent("hgrjyh");
        }
    }

    private void onCancelClicked(boolean must, View view) {
        if (!must) {
            this.dismiss();
        } else {
            logEvent(1343461717);
            // The dialog itself does not exit; the effect depends on a receiver registered for the
            // EXIT_APP action.
            Intent intent = new Intent("EXIT_APP");
            getContext().sendBroadcast(intent);
        }
    }
}
