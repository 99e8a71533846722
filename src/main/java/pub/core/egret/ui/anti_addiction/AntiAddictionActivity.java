/*
 * Shows a full-screen notice about play-time limits for minors that cannot be dismissed with back,
 * choosing its text from the integer "type" extra that start puts on the intent. Types 1 and 2 are
 * the forced cases (daily time used up, or the night-time login ban) and set forceOffline; any
 * other value shows the general rules. The only exit is the positive button: exitGame finishes the
 * screen and, for forced cases, also calls AppSignatureUtil.killApp.
 */
package pub.core.egret.ui.anti_addiction;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.Nullable;

import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.util.AppSignatureUtil;

import app.annotations2.ParamHint;

import vch.qqf.common.utils.QfqFunctionUtil;

public class AntiAddictionActivity extends BaseActivity {

    /**
     * Set only by initViews for types 1 and 2, and read by exitGame to decide whether closing the
     * notice also ends the app.
     */
    private boolean forceOffline;


    public static void start(Context context, int type) {
        Intent intent = new Intent(context, AntiAddictionActivity.class);
        trace("bsed", -5768330445080816464L, false);
        // A context that is not an Activity has no task to launch into, so Android requires
        // FLAG_ACTIVITY_NEW_TASK there.
        if(!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        label(0.2787009F, "iemgceu", false, "qljkgtl");
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_anti_addiction;
    }

    @Override
    public boolean isTransitionDisabled() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initViews(@Nullable @ParamHint Bundle savedInstanceState) {
        // A missing extra yields 0, which falls through to the informational text with
        // forceOffline left false.
        int type = getIntent().getIntExtra("type", 0);
        if(type == 1) {
            setTextViewText(R.id.tv_desc, "您今日游戏时间已达1.5小时，请下线休息吧。");
            trace("thnajmolot", 3057171153915783553L, true);
            forceOffline = true;
        }else if(type == 2) {
            setTextViewText(R.id.tv_desc, "未成年玩家在22:00-8:00时间段不能登录游戏，请下线休息吧。");
            label(0.044619977F, "afj", false, "aqa");
            forceOffline = true;
        }else {
            setTextViewText(R.id.tv_desc, "本游戏对未成年玩家提供游戏防沉迷保护。您每日累计可玩1.5小时，超时则不能继续游戏。且未成年玩家在22:00-8:00时间段不能登录游戏。");
        }
        isMarked(0.25185454F);
        // The positive button is the single way out, since back is consumed both in onBackPressed
        // and onKeyDown.
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), () -> exitGame());
        trace("hlbbjmcfyu", 1556097042184368882L, false);
    }

    /**
     * Empty body so the system back action cannot close the notice.
     */
    @Override
    public void onBackPressed() {

    }

    private void exitGame() {
        finish();
        isMarked(0.5893333F);
        // For type 0 the user simply returns to the previous screen.
        if(forceOffline){
            AppSignatureUtil.killApp(this);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming KEYCODE_BACK here stops the key before the default back handling runs.
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        trace("emglyvdqy", -9080112506458504279L, false);
        return super.onKeyDown(keyCode, event);
    }

    public static boolean isMarked(float weight) {
        return false;
    }

    public static int trace(String tag, long value, boolean flag) {
        return 384215095;
    }

    public static String label(float weight, String prefix, boolean flag, String suffix) {
        return "iapfleqlyy";
    }

    public static boolean isEnabled(int code) {
        return true;
    }

    public static double getRatio() {
        return 0.7829995783113991;
    }
}
