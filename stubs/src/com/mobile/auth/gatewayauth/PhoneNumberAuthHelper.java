// Stand-in for Alibaba Cloud number authentication (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper, not
// served on Maven Central): one-click login with the SIM's own number. The SIM stand-in is the system
// property app.simPhone (the number). Without it, without the SDK secret or without an Activity,
// getLoginToken fails with 600002; else it shows the auth page (AuthPage) and reports 600001. The page's
// login button, with the privacy box ticked, reports 600000 and the token "sim:" + number (the backend
// stand-in takes it for that number); unticked it sends only the 700002 click. Leaving the page reports
// 700000. Results reach the listener as TokenRet JSON on the main thread.
package com.mobile.auth.gatewayauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PnsReporter reporter = new PnsReporter();
    private final Map<String, AuthRegisterViewConfig> viewConfigs = new LinkedHashMap<>();
    private AuthRegisterXmlConfig xmlConfig;
    private AuthUIConfig uiConfig = new AuthUIConfig.Builder().create();
    private TokenResultListener listener;
    private AuthUIControlClickListener clickListener;
    private String secret;
    private boolean protocolChecked;
    private AuthPage page;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secret) {
        this.secret = secret;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        clickListener = listener;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
        viewConfigs.put(id, config);
    }

    public void removeAuthRegisterViewConfig() {
        viewConfigs.clear();
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfig = config;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfig = null;
    }

    /** The privacy box's state when the page opens. */
    public void setProtocolChecked(boolean checked) {
        protocolChecked = checked;
    }

    public boolean queryCheckBoxIsChecked() {
        return page != null ? page.isChecked() : protocolChecked;
    }

    /** A SIM number and the SDK secret are there. */
    public boolean checkEnvAvailable() {
        return !simPhone().isEmpty() && secret != null && !secret.isEmpty();
    }

    public void getLoginToken(Context context, int timeoutMs) {
        if (!checkEnvAvailable() || !(context instanceof Activity)) {
            send(false, "600002", "唤起授权页失败", null);
            return;
        }
        quitLoginPage();
        String phone = simPhone();
        String masked = phone.length() < 7 ? phone
                : phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
        page = new AuthPage((Activity) context, this, uiConfig, xmlConfig, viewConfigs.values(), protocolChecked, masked);
        page.show();
        send(true, "600001", "唤起授权页成功", null);
    }

    public void hideLoginLoading() {
        if (page != null) {
            page.setLoading(false);
        }
    }

    public void quitLoginPage() {
        if (page != null) {
            page.dismiss();
            page = null;
        }
    }

    void onLoginClick(AuthPage from) {
        boolean checked = from.isChecked();
        click("700002", from.getContext(), "isChecked", checked);
        if (!checked) {
            return;
        }
        from.setLoading(true);
        send(true, "600000", "获取token成功", "sim:" + simPhone());
    }

    void onCancel(AuthPage from) {
        click("700000", from.getContext());
        quitLoginPage();
        send(false, "700000", "用户取消登录", null);
    }

    /** Tells the click listener: the control's code and name/value pairs as JSON. */
    void click(String code, Context context, Object... pairs) {
        if (clickListener != null) {
            clickListener.onClick(code, context, json(pairs));
        }
    }

    private void send(boolean success, String code, String msg, String token) {
        String ret = json("code", code, "msg", msg, "token", token);
        if (reporter.loggerEnabled) {
            Log.i("PhoneNumberAuthHelper", ret);
        }
        handler.post(() -> {
            TokenResultListener to = listener;
            if (to == null) {
                return;
            }
            if (success) {
                to.onTokenSuccess(ret);
            } else {
                to.onTokenFailed(ret);
            }
        });
    }

    private static String json(Object... pairs) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < pairs.length; i += 2) {
                object.put((String) pairs[i], pairs[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object.toString();
    }

    private static String simPhone() {
        return System.getProperty("app.simPhone", "").trim();
    }
}
