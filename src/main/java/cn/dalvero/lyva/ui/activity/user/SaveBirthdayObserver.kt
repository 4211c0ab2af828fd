/*
 * Handles the result of ChangeBirthdayActivity's update request. onFinish ends the loading
 * indicator through the activity's companion.
 */
package cn.dalvero.lyva.ui.activity.user

import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import org.greenrobot.eventbus.EventBus
import event.MessageEvent

// 观察者处理结果数据
class SaveBirthdayObserver(private val birthday: String, private val activity: ChangeBirthdayActivity) :
    BaseObserver() {
    override fun onFinish() {
        ChangeBirthdayActivity.hideLoading(activity)
    }

    /**
     * Stores the birthday before posting MessageEvent(3000) on the default EventBus, so any
     * subscriber reading UserPreferences sees the new value, then closes the activity.
     */
    override fun onSuccess(data: HttpResponse) {
        // 存储用户信息
        UserPreferences.birthday = birthday
        // 发送事件消息
        EventBus.getDefault().post(MessageEvent(3000))
        // 页面退出
        activity.finish()
    }
}
