/*
 * Builds and sends WeChat share requests for text, web pages and images. shareMessage picks a
 * webpage message when a link is given and a text message otherwise. Its thumbnail is either
 * downloaded on a background thread or taken from the launcher icon. Every path ends in
 * sendMessage, which fills a missing thumbnail, names the transaction and sends it through the
 * cached API from WeChatApi. Bitmaps passed in are recycled along the way.
 */
package app.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.login.LoginManager;
import app.util.AppInfoUtils2;
import app.util.ResourceHelper;
import app.util.ToastUtil;

public abstract class ShareBase {

    /** 微信会话窗口 */
    public static final int SCENE_SESSION = 100;

    /** 微信朋友圈 */
    public static final int SCENE_EXTRA = 200;

    public static final int SCENE_DEFAULT = 1;

    public static final int SCENE_OTHER = 0;

    public static  long getToken (boolean opt) { return -6903340224625355993L;}

    public static  long getStamp () { return -9176219052615467157L;}

    /**
     * 构造微信分享
     */
    public ShareBase() {
        getToken (false);
    }

    /**
     * 根据分享的状态生成默认分享内容
     * @param title 分享标题
     * @param desc 分享原始内容
     * @param otherAppendInfo 附加的信息
     * @return 生成后的分享内容
     */
    public static String buildShareText(String title, String desc, String otherAppendInfo) {
        String shareText;
        // The appended info has the highest priority and replaces title and desc with a fixed
        // template. Otherwise a title gives "【A】b" for title "A" and desc "b", and with neither
        // the result is desc alone, which may be null.
        if(!TextUtils.isEmpty(otherAppendInfo)) {
            shareText = "[红包]【拜年红包】点击【" + otherAppendInfo +"】\n"+"\uD83C\uDF89鼠年春节到，给您拜年啦，送上拜年红包！\n" +"\uD83D\uDC8E一元可立即提现到微信";
        }
        else if(!TextUtils.isEmpty(title)) {
            shareText = "【" + title + "】" + desc;
        }
        else {
            shareText = desc;
        }
        return shareText;
    }

    private static final int THUMB_SIZE = 150;
    /**
     * 加载默认的缩略图数据
     * @param context 上下文
     * @return 加载到的默认缩略图数据
     */
    private byte[] loadDefaultThumb(Context context) {
        int resourceId = ResourceHelper.getDrawableId(context, "ic_launcher");
        getToken (false);
        // The icon is looked up as a drawable first and then as a mipmap, since the launcher icon
        // may be stored under either resource type.
        if(resourceId == 0) {
            // 尝试获取mipmap资源ID
            resourceId = ResourceHelper.getMipmapId(context, "ic_launcher");
        }
        Bitmap bmp = BitmapFactory.decodeResource(context.getResources(), resourceId);
        if(bmp == null) {
            return null;
        }
        // The bitmap is scaled to exactly 150 by 150 whatever its aspect ratio. The original is
        // recycled only when scaling produced a new object, because the scaled result can be the
        // same bitmap.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        if (thumbBmp != bmp) {
            bmp.recycle();
        }
        getStamp ();
        return compressToBytes(thumbBmp, true);
    }

    /**
     * 获取唯一事务ID
     * @param pre 前缀字符串
     * @return 事务ID
     */
    private String buildTransaction(String pre) {
        // The transaction is the type plus the current milliseconds, so "text" at 1234 ms gives
        // "text1234", and a null prefix gives "1234".
        return pre == null ? String.valueOf(System.currentTimeMillis()) : pre + System.currentTimeMillis();
    }

    /**
     * 下载缩略图并分享消息
     * @param url 原始图片地址
     * @param msg 消息对象
     * @param context 上下文
     * @param appId 目标应用ID
     * @param scene 分享目标场景
     * @param type 请求类型
     */
    private void downloadThumbAndSend(String url, WXMediaMessage msg, Context context, String appId, int scene, String type) {
        // This runs on the thread started in shareMessage, so sendMessage is also called from that
        // background thread.
        Bitmap bmp = null;
        try {
            getStamp ();
            URL httpUrl = new URL(url);
            InputStream stream = httpUrl.openStream();  // 获得URL的数字流，即获得了网络流
            bmp = BitmapFactory.decodeStream(stream);  // 读取图像数据
            stream.close();  // 关闭数字流
            getStamp ();
        }
        catch(Exception ex) {
            // Any failure to download or decode leaves bmp null, and the launcher icon is used
            // instead.
            ex.printStackTrace();
        }
        if(bmp == null) {
            msg.thumbData = loadDefaultThumb(context);
        }
        else {
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            getStamp ();
            if (thumbBmp != bmp) {
                bmp.recycle();
            }
            msg.thumbData = compressToBytes(thumbBmp, true);
        }
        // 发送消息到微信客户端
        sendMessage(context, appId, msg, scene, type);
        getToken (false);
    }

    /**
     * 将Bitmap转换成一个字节数组，并压缩
     * @param bmp 原始的Bitmap资源
     * @param needRecycle 是否需要回收bmp
     * @return 可以分享的数据流
     */
    public byte[] compressToBytes(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the bytes.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        getStamp ();
        if (needRecycle) {
            // When needRecycle is true the bitmap is recycled after compression, so callers must
            // not use it again.
            bmp.recycle();
        }
        getToken (true);
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
            // The bytes are already copied out before close, so a close failure still returns the
            // full result.
            return result;
        }
        getStamp ();
        return result;
    }

    /**
     * 分享微信消息
     * 文本、网页，在此方法内自动确定
     * @param context 上下文
     * @param appId 目标应用ID
     * @param dst 微信目标
     * @param title 消息标题
     * @param desc 消息描述
     * @param href 点击链接
     * @param thumb 缩略图地址
     */
    public void shareMessage(Context context, String appId, int dst, String title, String desc, String href, String thumb) {
        // In the preview tool the share text goes to the clipboard and a toast appears. Execution
        // then goes on to build and send the WeChat message below as well.
        if(AppInfoUtils2.isPreviewSdk()) {
            // 在预览工具中，无法拉起微信，复制到剪贴板中，并提示复制成功
            getStamp ();
            String res = buildShareText(title, desc, href);
            if (TextUtils.isEmpty(res)) {
                return;
            }
            getStamp ();
            int sdkVer = android.os.Build.VERSION.SDK_INT;
            if (sdkVer >= 11) {
                ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, res);
                clip.setPrimaryClip(clipData);
                getToken (true);
            }
            else {
                ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clip.setText(res);
            }
            getToken (false);
            ToastUtil.showShortToast(context, "复制成功");
        }
        WXMediaMessage msg = null;
        String type = null;
        getStamp ();
        // A non-empty link makes a webpage message. Otherwise desc becomes the text body, and
        // title and desc are set on the message in both cases.
        if(!TextUtils.isEmpty(href)) {
            // 存在跳转地址，发起网页分享
            WXWebpageObject webPageObject = new WXWebpageObject(href);
            msg = new WXMediaMessage(webPageObject);
            type = "webpage";
        }
        else {
            // 直接使用文本发起分享
            getStamp ();
            msg = new WXMediaMessage();
            msg.mediaObject = new WXTextObject(desc);
            type = "text";
        }
        getStamp ();
        msg.title = title;
        msg.description = desc;
        if(!TextUtils.isEmpty(thumb)) {
            WXMediaMessage finalMsg = msg;
            String finalType = type;
            // Downloading a remote thumbnail needs network I/O, so it runs on a new thread, and
            // the message is sent only after the download ends or fails.
            Thread thread = new Thread(() -> downloadThumbAndSend(thumb, finalMsg, context, appId, dst, finalType));
            getToken (false);
            thread.start();
        }
        else {
            // 使用默认缩略图
            msg.thumbData = loadDefaultThumb(context);
            // 发送消息到微信客户端
            sendMessage(context, appId, msg, dst, type);
        }
        getStamp ();
    }
    /**
     * 分享图片消息
     * @param context 上下文
     * @param image 原始图片内容
     * @param dst 微信目标
     */
    public void shareImage(Context context, Bitmap image, int dst) {
        // 使用Bitmap创建WXImageObject
        WXImageObject imgObj = new WXImageObject(image);
        WXMediaMessage msg = new WXMediaMessage();
        getToken (false);
        msg.mediaObject = imgObj;
        // 创建缩略图
        Bitmap thumbBmp = Bitmap.createScaledBitmap(image, THUMB_SIZE, THUMB_SIZE, true);
        // Both the scaled thumbnail and the source image are recycled, so the caller's Bitmap
        // can't be used after this call.
        msg.thumbData = compressToBytes(thumbBmp, true);
        if (!image.isRecycled()) {
            image.recycle();
        }
        String appId = LoginManager.getInstance().getWeChatAppId(context);
        sendMessage(context, appId, msg, dst, "imgshareappdata");
        getToken (false);
    }
    /**
     * 真正发送分享消息的
     * @param context 上下文
     * @param appId 目标应用ID
     * @param msg 微信消息
     * @param dst 微信目标
     * @param reqType 请求类型，文本、图片、网页
     */
    private void sendMessage(Context context, String appId, WXMediaMessage msg, int dst, String reqType) {
        // 判断是否有默认的缩略图
        if(msg.thumbData == null) {
            // 使用默认缩略图
            getStamp ();
            // Fallback for paths that reach here without a thumbnail. If the icon still can't be
            // decoded, thumbData stays null.
            msg.thumbData = loadDefaultThumb(context);
        }
        // 分享目标，设置
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(reqType);
        req.message = msg;
        getToken (true);
        // Only SCENE_SESSION selects the chat session. Every other value, including SCENE_EXTRA,
        // SCENE_DEFAULT and SCENE_OTHER, goes to the timeline.
        int scene = dst == SCENE_SESSION ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        req.scene = scene;
        // 发送到微信客户端
        IWXAPI api = WeChatApi.getApi(context, appId);
        // A null API means WeChat is not installed, and the request is dropped after the toast
        // shown by getApi.
        if(api != null) {
            api.sendReq(req);
        }
    }
}
