package cn.dalvero.lyva.ui.activity.bike

import cn.dalvero.lyva.interfaces.common.InterfaceCallbackListener
import eventbus.EventDispatcher
import events.MessageEvent

/**
 * 心率设置成功回调
 */
class RateSetSuccessCallback : InterfaceCallbackListener() {
    /**
     * Only success is handled; a failed save posts nothing.
     */
    override fun success() {
        EventDispatcher.getDefault().post(MessageEvent(3004))
    }
}
