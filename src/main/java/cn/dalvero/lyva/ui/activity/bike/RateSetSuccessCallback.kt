/*
 * An upload listener that overrides only success, posting event 3004 once the server accepts the
 * rate.
 */
package cn.dalvero.lyva.ui.activity.bike

import cn.dalvero.lyva.interfaces.common.InterfaceCallbackListener
import org.greenrobot.eventbus.EventBus
import event.MessageEvent

/**
 * 心率设置成功回调
 */
class RateSetSuccessCallback : InterfaceCallbackListener() {
    override fun success() {
        EventBus.getDefault().post(MessageEvent(3004))
    }
}
