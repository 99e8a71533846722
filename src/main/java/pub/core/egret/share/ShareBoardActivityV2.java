/*
 * Shows a share board with the user's avatar, a greeting with their nickname, and a QR code for a
 * share-code URL built from device info and the flavor name. The user picks one of three channels.
 * The share button and the hand image both share to that channel: either the board panel is
 * captured as a bitmap and handed to WeChatShare, or a text message containing the SHARE_URL extra
 * is copied to the clipboard. selectedChannel is the shared state; each panel's tag holds its
 * channel key, and updateChannelSelection compares the two to show the dot and background. Every
 * share then requests share stats and sends them as a statistics event.
 */
package pub.core.egret.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import pub.core.egret.EgretConfigure;
import pub.core.egret.R;
import pub.core.egret.ui.base_abstract.BaseActivity;

import app.net.api.ApiRequest;

import app.util.ToastUtil;

import app.share.WeChatShare;

import app.usercenter.UserCenterRepository;
import app.usercenter.ImageLoader;

import ads.reward.AdUtils;

import sdk.core.ServiceManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivityV2 extends BaseActivity {
    @Override
    public int getStatusBarColor() {
        return 0;
    }

    /**
     * The default matches the tag given to the share_wechat_pnl panel, so that panel starts out
     * selected.
     */
    private String selectedChannel = "wechat";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share_board_v2;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        String nickname = UserCenterRepository.getInstance().getUserInfo().nickname;
        ImageLoader.loadImage(getApplicationContext(), UserCenterRepository.getInstance().getUserInfo().icon, (ImageView) findViewById(R.id.header_iv));
        // String.format turns a null nickname into the text "null" rather than failing.
        setTextViewText(R.id.desc_tv, String.format("Hi，我是%s，快来和我一起玩游戏，新用户注册即可提现", nickname));

        StringBuilder shareCode = new StringBuilder();
        // Produces hostUrl + "home/share-code?id=<device info>&alias=<flavor name>". The string
        // returned by appendQuery is what gets encoded into the QR image.
        shareCode.append(ServiceManager.getAppModule().getHostUrl() + "home/share-code")
                .append("?id=").append(AdUtils.getDeviceInfo())
                .append("&alias=").append(EgretConfigure.getInstance().getFlavorName());
        ImageLoader.loadQrCode(getApplicationContext(), ServiceManager.getAppModule().appendQuery(shareCode.toString()), (ImageView) findViewById(R.id.share_board_zing_iv));

        // Each call tags a panel with its channel key, and that key must match a case in
        // shareToSelectedChannel's switch.
        setupChannelView(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        setupChannelView(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        setupChannelView(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), this::closeActivity);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), this::onShareClick);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), this::onHandClick);
    }

    /**
     * The view must already be laid out with nonzero width and height, because Bitmap.createBitmap
     * rejects zero dimensions; here it runs only from a click.
     */
    public Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * The platform code is passed straight to shareImage, and the activity finishes right after
     * the bitmap is handed over.
     */
    private void shareBitmap(int platform) {
        Bitmap bitmap = captureView(findViewById(R.id.share_board_pnl));
        WeChatShare.getInstance().shareImage(this, bitmap, platform);
        finish();
    }

    private void setupChannelView(int res, String label, String desc, int icon) {
        LinearLayout pnl = findViewById(res);
        pnl.setTag(label);
        TextView titleTv = pnl.findViewById(R.id.title_tv);
        titleTv.setText(desc);
        // setCompoundDrawables draws only within bounds already set on the drawable, so the bounds
        // are set to the icon's minimum size first.
        Drawable img = getResources().getDrawable(icon);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        titleTv.setCompoundDrawables(null, img, null, null);
        // Applies the initial selection look as each panel is built.
        updateChannelSelection(pnl);
        QfqFunctionUtil.setClickEvent(pnl, () -> selectChannel(label));
    }

    /**
     * All three panels are refreshed, so the previously selected one loses its dot and background.
     */
    private void selectChannel(String key) {
        selectedChannel = key;
        updateChannelSelection((LinearLayout) findViewById(R.id.share_wechat_pnl));
        updateChannelSelection((LinearLayout) findViewById(R.id.share_circle_pnl));
        updateChannelSelection((LinearLayout) findViewById(R.id.share_copylink_pnl));
    }

    private void updateChannelSelection(LinearLayout pnl) {
        boolean isSelected = selectedChannel.equals(pnl.getTag());
        pnl.findViewById(R.id.dot_iv).setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        // A resource id of 0 removes the background.
        pnl.setBackgroundResource(isSelected ? R.drawable.bg_one_key_share_selected : 0);
    }

    private void closeActivity() {
        finish();
    }

    private void onHandClick() {
        shareToSelectedChannel();
    }

    private void onShareClick() {
        shareToSelectedChannel();
    }

    private void shareToSelectedChannel() {
        // Built for every channel but used only by "copylink"; a missing SHARE_URL extra appears
        // as "null" in the text.
        String shareCount = String.format("在吗，快来领取我发的红包吧\n第1步：点击在浏览器下载【%s】\n第2步：登录领取红包\n红包领不完，提现秒到账~", getIntent().getStringExtra("SHARE_URL"));
        // A key that matches no case shares nothing, but the stat report below still runs.
        switch (selectedChannel) {
            case "circle":
                // "circle" passes 200 and "wechat" passes 100 as the platform argument to
                // shareImage.
                shareBitmap(200);
                break;
            case "wechat":
                shareBitmap(100);
                break;
            case "copylink":
                ClipboardManager clipboard = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, shareCount);
                clipboard.setPrimaryClip(clipData);
                clipboard.setText(shareCount);
                ToastUtil.showShortToast(this, "复制成功");
                finish();
                break;
        }
        // Runs after finish() as well, because finish only schedules the close and does not stop
        // this method.
        reportShareStat();
    }

    /**
     * On success, missing registerCount or activateCount keys fall back to -1. On error, both
     * counts are sent as the string "-1". The share_event value is the same on both paths.
     */
    private void reportShareStat() {
        ApiRequest.get(ServiceManager.getAppModule().getHostUrl(), "home/share-stat-data").execute(new ApiRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                QfqStatistics.create("shareEvent").params("share_event", "分享成功")
                        .params("login_number", response.optInt("registerCount", -1))
                        .params("activited_number", response.optInt("activateCount", -1))
                        .send();
            }

            @Override
            public void onError2(String message) {
                super.onError2(message);
                QfqStatistics.create("shareEvent").params("share_event", "分享成功")
                        .params("login_number", "-1")
                        .params("activited_number", "-1")
                        .send();
            }
        });
    }
}
