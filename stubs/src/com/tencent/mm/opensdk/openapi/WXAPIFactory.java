// Stand-in for the WeChat Open SDK (com.tencent.mm.opensdk; the served wechat-sdk-android fails the JVM's
// verifier here and needs the WeChat app): creates the stand-in API.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {
    /**
     * Ignores appId and checkSignature, unlike the real factory.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI(context);
    }
}
