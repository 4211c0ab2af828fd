// Stand-in for the WeChat Open SDK and the WeChat app behind it. WeChat counts as installed when the system
// property app.wechatUser names the signed-in WeChat user; a sign-in request is answered at once by starting
// the app's <package>.wxapi.WXEntryActivity with the code "wx:<user>", as WeChat would after the user agrees.
// Shares and mini-program launches are only logged.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class IWXAPI {
    private static final String EXTRA_STATE = "_wxapi_state";
    private static final String EXTRA_CODE = "_wxapi_code";

    private final Context context;

    IWXAPI(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Ignores the id and always gives true, unlike the real SDK.
     */
    public boolean registerApp(String appId) {
        return true;
    }

    public boolean isWXAppInstalled() {
        return System.getProperty("app.wechatUser") != null;
    }

    public boolean sendReq(BaseReq req) {
        if (!isWXAppInstalled()) return false;
        if (req instanceof SendAuth.Req) {
            Intent answer = new Intent()
                    .setComponent(new ComponentName(context, context.getPackageName() + ".wxapi.WXEntryActivity"))
                    .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state)
                    .putExtra(EXTRA_CODE, "wx:" + System.getProperty("app.wechatUser"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(answer);
        } else {
            Log.i("WeChat", "request " + req.getClass().getSimpleName());
        }
        return true;
    }

    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_CODE)) return false;
        SendAuth.Resp resp = new SendAuth.Resp();
        // Always ERR_OK here; real WeChat also reports cancel or denial.
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = intent.getStringExtra(EXTRA_CODE);
        resp.state = intent.getStringExtra(EXTRA_STATE);
        handler.onResp(resp);
        return true;
    }
}
