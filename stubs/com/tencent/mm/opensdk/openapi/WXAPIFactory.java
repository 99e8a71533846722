// Stand-in for the WeChat open SDK (com.tencent.mm.opensdk.openapi.WXAPIFactory): a WeChat that is
// installed and answers plainly. sendReq answers as WeChat does, by starting the app's
// <package>.wxapi.WXEntryActivity with the response in the intent's extras (keys as the real SDK's
// Bundle): sign-in gives errCode 0 and a fresh auth code, a share or a mini program gives errCode 0.
// handleIntent reads those extras back and hands the response to the handler's onResp.
// lastRequest() is the last request sent, as WeChat received it.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.UUID;

public final class WXAPIFactory {

    private static volatile BaseReq lastRequest;

    private WXAPIFactory() {
    }

    /** The last request an app sent to WeChat, or null. */
    public static BaseReq lastRequest() {
        return lastRequest;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WeChatApi(context == null ? null : context.getApplicationContext());
    }

    private static final class WeChatApi implements IWXAPI {
        private final Context context;

        WeChatApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (req == null || context == null) {
                return false;
            }
            lastRequest = req;
            Bundle resp = new Bundle();
            resp.putInt("_wxapi_command_type", req.getType());
            resp.putInt("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK);
            resp.putString("_wxapi_baseresp_transaction", req.transaction);
            if (req instanceof SendAuth.Req) {
                resp.putString("_wxapi_sendauth_resp_token", "code-" + UUID.randomUUID().toString().replace("-", ""));
                resp.putString("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state);
            }
            Intent intent = new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity")
                    .putExtras(resp).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null || !intent.hasExtra("_wxapi_command_type")) {
                return false;
            }
            int type = intent.getIntExtra("_wxapi_command_type", 0);
            BaseResp resp;
            if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                resp = auth;
            } else if (type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                resp = new SendMessageToWX.Resp();
            } else {
                resp = new BaseResp() {
                    @Override
                    public int getType() {
                        return type;
                    }
                };
            }
            resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", 0);
            resp.errStr = intent.getStringExtra("_wxapi_baseresp_errstr");
            resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
            handler.onResp(resp);
            return true;
        }
    }
}
