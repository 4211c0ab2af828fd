// Stand-in for the WeChat Open SDK: a share request.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class SendMessageToWX {
    public static class Req extends BaseReq {
        public WXMediaMessage message;
        public int scene;
    }
}
