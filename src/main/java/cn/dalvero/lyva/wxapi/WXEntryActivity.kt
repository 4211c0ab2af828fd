package cn.dalvero.lyva.wxapi

import android.app.Activity
import android.os.Bundle
import cn.dalvero.lyva.constant.WeChatHelper
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * WeChat's answer to a sign-in: the code goes to the log-in landing page (2009, state "0") or to the
 * log-in page (2010, state "1").
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatHelper.getInstance().api.handleIntent(intent, this)
        // The activity closes at once; the result reaches the app over EventBus, not through this
        // screen.
        finish()
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Only successful sign-in responses are posted; cancelled, denied and other response types
        // are dropped.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            // Any state other than "0", null included, goes to 2010.
            EventBus.getDefault().post(MessageEvent(if (resp.state == "0") 2009 else 2010, resp.code))
        }
    }
}
