package plib.core.day.withdraw.ali.ui;

import android.app.Activity;
import android.os.Bundle;

import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;

import app.withdraw2.DayWithdrawManager;

/**
 * The daily Alipay withdraw popup, opened by DayWithdrawManager with the fetched list (extra
 * "dayWithdraw"). The result of its reward video comes back through onVideoResponse and is handed
 * to the manager's waiting callbacks (code 1: success).
 */
public class DayWithdrawDialog extends Activity {

    public DayWithdrawListModel withdrawModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        withdrawModel = (DayWithdrawListModel) getIntent().getSerializableExtra("dayWithdraw");
        if (withdrawModel == null) {
            finish();
        }
    }

    public void onVideoResponse(boolean success, String msg) {
        DayWithdrawManager.getInstance().dispatchResult(success ? 1 : 0, msg);
        finish();
    }
}
