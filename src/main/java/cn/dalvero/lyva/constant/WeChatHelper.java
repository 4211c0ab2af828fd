/*
 * Keeps one IWXAPI handle in a single shared instance. register creates the handle, registers
 * APP_ID and must run first, because every other method uses api with no null check. Sign-in asks
 * for the user-info scope and passes the caller's state through. Sharing builds a web-page message
 * with an optional small thumbnail. The mini-program call opens one activity's detail page.
 */
package cn.dalvero.lyva.constant;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.dalvero.lyva.base.BaseApplication;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * WeChat through its Open SDK: sign-in (WeChat answers to cn.dalvero.lyva.wxapi.WXEntryActivity),
 * web-page share and the activity mini program.
 */
public final class WeChatHelper {
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    private static final WeChatHelper INSTANCE = new WeChatHelper();

    private IWXAPI api;

    private WeChatHelper() {
    }

    public static WeChatHelper getInstance() {
        return INSTANCE;
    }

    public void register(Context context) {
        // The false argument turns off the SDK's signature check. registerApp then makes this app
        // known to WeChat under APP_ID.
        api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        api.registerApp(APP_ID);
    }

    public IWXAPI getApi() {
        return api;
    }

    public boolean isAppInstalled() {
        return api.isWXAppInstalled();
    }

    /**
     * The state comes back with the code: "0" from the log-in landing page, "1" from the log-in page.
     */
    public void sendAuthRequest(String state) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        api.sendReq(req);
    }

    public void shareWebpage(String url, String title, String content, Bitmap thumb, int scene) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = content;
        if (thumb != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The picture is scaled to 120x120 and stored as JPEG at quality 85 to keep thumbData
            // small. A null thumb sends the page without a picture.
            Bitmap.createScaledBitmap(thumb, 120, 120, true).compress(Bitmap.CompressFormat.JPEG, 85, out);
            message.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each share gets its own transaction tag: "webpage" followed by the current millisecond
        // clock.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        api.sendReq(req);
    }

    public void shareWebpageWithResId(String url, String title, String content, int thumbResId, int scene) {
        // The resource is decoded with the application's resources. If decoding returns null, the
        // share goes out with no thumbnail.
        shareWebpage(url, title, content,
                BitmapFactory.decodeResource(BaseApplication.instance.getResources(), thumbResId), scene);
    }

    public void openActivityDetail(long activityId) {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_ID;
        // The id becomes the activityId query parameter, so id 42 opens
        // pages/activity/detail?activityId=42 in the release build of the mini program.
        req.path = "pages/activity/detail?activityId=" + activityId;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
