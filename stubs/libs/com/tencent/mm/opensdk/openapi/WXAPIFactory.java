package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.utils.ILog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the WeChat app, a host that is not rebuilt here (its mini programs, customer-service chats and WeChat
 * Pay, a billing service). It takes the place of the served SDK's factory; the rest of the SDK is served and used as
 * it is. The IWXAPI it makes is handed each request the app sends WeChat: it checks the request's arguments, keeps
 * it (requests()) and writes it to the log. WeChat counts as installed when the phone has its package
 * (com.tencent.mm) or the system property app.wechat is true. A mini program or a chat is taken as opened, and is
 * handed on the SDK's own way (WXApiImplV10) when the phone's WeChat passes the SDK's own check; a payment always
 * answers unpaid (ERR_COMM) to the app's wxapi.WXPayEntryActivity, as WeChat hands its answers back.
 */
public class WXAPIFactory {
    /** The extra that marks an answer of this stand-in, holding the answer's command type. */
    private static final String ANSWER = "wechat.standin.answer";
    private static final List<BaseReq> REQUESTS = new CopyOnWriteArrayList<>();

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, true);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandIn(context.getApplicationContext(), new WXApiImplV10(context, appId, checkSignature, 0));
    }

    /** The requests the app has handed WeChat, oldest first. */
    public static List<BaseReq> requests() {
        return REQUESTS;
    }

    private static final class StandIn implements IWXAPI {
        private final Context context;
        private final IWXAPI sdk;

        StandIn(Context context, IWXAPI sdk) {
            this.context = context;
            this.sdk = sdk;
        }

        @Override
        public boolean registerApp(String appId) {
            return isWXAppInstalled();
        }

        @Override
        public boolean registerApp(String appId, long flags) {
            return isWXAppInstalled();
        }

        @Override
        public void unregisterApp() {
        }

        /** Reads an answer this stand-in sent back and hands it to the app's handler. */
        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || intent.getIntExtra(ANSWER, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) return false;
            handler.onResp(new PayResp(intent.getExtras()));
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            if (Boolean.getBoolean("app.wechat")) return true;
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public int getWXAppSupportAPI() {
            return isWXAppInstalled() ? Integer.MAX_VALUE : 0; // every API
        }

        @Override
        public boolean openWXApp() {
            return isWXAppInstalled();
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!isWXAppInstalled() || req == null || !req.checkArgs()) return false;
            REQUESTS.add(req);
            Bundle args = new Bundle();
            req.toBundle(args);
            System.out.println("[WeChat stand-in] handed " + req.getClass().getSimpleName() + " " + args);
            if (req instanceof PayReq) answerUnpaid((PayReq) req);
            else if (sdk.isWXAppInstalled()) return sdk.sendReq(req);
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req, SendReqCallback callback) {
            return sendReq(req);
        }

        @Override
        public boolean sendResp(BaseResp resp) {
            return false;
        }

        @Override
        public void detach() {
        }

        @Override
        public void setLogImpl(ILog log) {
        }

        /** WeChat Pay's answer: not paid. */
        private void answerUnpaid(PayReq req) {
            PayResp resp = new PayResp();
            resp.errCode = BaseResp.ErrCode.ERR_COMM;
            resp.errStr = "未支付";
            resp.prepayId = req.prepayId;
            resp.extData = req.extData;
            Bundle answer = new Bundle();
            resp.toBundle(answer);
            context.startActivity(new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                    .putExtras(answer).putExtra(ANSWER, resp.getType()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
