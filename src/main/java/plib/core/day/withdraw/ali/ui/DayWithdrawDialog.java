/*
 * The screen runs in two steps: onCreate checks the extra and wires the two buttons, then
 * onVideoResponse reports to DayWithdrawManager and closes the screen. Each branch of
 * onVideoResponse dispatches one result before it calls finish.
 */
package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import org.json.JSONObject;

import ads.AdBuilder;
import app.net.api.ApiRequest;
import app.withdraw.WithdrawDialogCallback;
import cn.talrolor.promotion.R;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import sdk.core.ServiceManager;

import app.withdraw2.DayWithdrawManager;

/**
 * The daily Alipay withdraw popup, opened by DayWithdrawManager with the fetched list (extra
 * "dayWithdraw"). Its button plays a reward video (WithdrawDialogCallback); a watched video sends
 * the withdraw request (application/per-with-draw-add, drawtype 2: Alipay), whose outcome goes to
 * the manager's waiting callbacks (code 1: success).
 */
public class DayWithdrawDialog extends Activity {

    public DayWithdrawListModel withdrawModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the serialized list is missing, there is nothing to show, so the screen closes before
        // its layout is set.
        withdrawModel = (DayWithdrawListModel) getIntent().getSerializableExtra("dayWithdraw");
        if (withdrawModel == null) {
            finish();
            return;
        }
        setContentView(R.layout.day_withdraw_dialog);
        ((TextView) findViewById(R.id.tv_day)).setText("第" + withdrawModel.currentDay + "天");
        // Tapping withdraw does not call the server here: it passes an AdBuilder tagged
        // "daywithdraw" and a WithdrawDialogCallback for this activity to the ad module.
        findViewById(R.id.tv_withdraw).setOnClickListener(v -> ServiceManager.getAdModule()
                .reloadAd(new AdBuilder(this).setHeader("daywithdraw"), new WithdrawDialogCallback(this)));
        // Closing counts as a failed video: code 0 is dispatched with the cancel text and the
        // screen finishes.
        findViewById(R.id.iv_close).setOnClickListener(v -> onVideoResponse(false, "用户取消"));
    }

    /**
     * With success false, code 0 and msg are dispatched at once; with true, the withdraw request
     * is sent and the screen finishes only when it answers.
     */
    public void onVideoResponse(boolean success, String msg) {
        if (!success) {
            DayWithdrawManager.getInstance().dispatchResult(0, msg);
            finish();
            return;
        }
        ApiRequest.post(ServiceManager.getAppModule().getBaseUrl(), "application/per-with-draw-add")
                .addParam("type", 1)
                .addParam("drawtype", 2)
                .addParam("isactivate", 1)
                .execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        // A null body, a missing "result" or a false one all fail: {"result":true}
                        // gives code 1, while {} gives code 0.
                        boolean done = json != null && json.optBoolean("result");
                        DayWithdrawManager.getInstance().dispatchResult(done ? 1 : 0, done ? "提现成功" : "提现失败");
                        finish();
                    }

                    @Override
                    public void onError2(String message) {
                        // The base handling runs first, then the server's message itself becomes
                        // the failure text.
                        super.onError2(message);
                        DayWithdrawManager.getInstance().dispatchResult(0, message);
                        finish();
                    }
                });
    }
}
