/*
 * Base activity that gives subclasses a shared loading popup and an EventBus subscription.
 * showLoading builds the popup once on the main thread and then reuses it. dismissLoadingDelayed
 * closes it 200 ms later. onDestroy schedules that dismissal and unregisters from EventBus, so
 * subclasses only call registerEventBus.
 */
package cn.dalvero.lyva.base.baseUi

import com.lxj.xpopup.XPopup
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import cn.dalvero.lyva.utils.common.BatteryOptimizationHelper
import com.lxj.xpopup.impl.LoadingPopupView
import event.MessageEvent
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

/**
 * Activity 基类
 *
 * 为所有 Activity 提供通用能力：
 * - 通过 attachBaseContext 包装 Context
 * - EventBus 订阅与事件接收
 * - LoadingPopup 显示与延迟关闭
 */
abstract class BaseActivity : AppCompatActivity() {

    /** 当前类的完整类名 */
    protected val className: String = this::class.java.name

    /** 加载弹窗，可复用的实例 */
    private var loadingPopup: LoadingPopupView? = null

    /**
     * 附加上下文。
     * 通过 BatteryOptimizationHelper 包装 Context。
     */
    override fun attachBaseContext(context: Context?) {
        // The wrapped context becomes this activity's base context, so resources and services
        // resolve through it.
        super.attachBaseContext(BatteryOptimizationHelper.wrapContext(context))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The actual dismissal happens 200 ms later on the main thread, after this method returns.
        dismissLoadingDelayed()
        unregisterEventBus()
    }

    // ======================== EventBus ========================

    /**
     * 接收 EventBus 消息事件（主线程回调）。
     * 子类可覆写此方法来处理特定事件。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent?) {
        // 默认空实现，子类按需覆写
    }

    // ======================== Loading Popup ========================

    /**
     * 延迟 200ms 后关闭加载弹窗。
     */
    protected fun dismissLoadingDelayed() {
        // TimerTask runs on the Timer's own background thread, so the popup check and dismiss are
        // handed to Dispatchers.Main.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                CoroutineScope(Dispatchers.Main).launch {
                    // A null popup means showLoading never ran, so there is nothing to dismiss.
                    if (loadingPopup != null && loadingPopup!!.isShow()) {
                        loadingPopup!!.dismiss()
                    }
                }
            }
        }, 200)
    }

    /**
     * 注册 EventBus 订阅。
     * 子类若需要接收 EventBus 事件，在合适的时机调用此方法。
     */
    protected fun registerEventBus() {
        // Subscribes onMessageEvent; onDestroy undoes this.
        EventBus.getDefault().register(this)
    }

    /**
     * 显示加载弹窗（无标题）。
     */
    protected fun showLoading() {
        showLoading("")
    }

    /**
     * 显示加载弹窗。
     * 弹窗实例仅创建一次；已在显示时不再重复显示。
     *
     * @param title 加载提示文本
     */
    protected fun showLoading(title: String) {
        // Creating and showing the popup must happen on the main thread, so the work is launched
        // there and may finish after this call returns.
        CoroutineScope(Dispatchers.Main).launch {
            if (loadingPopup == null) {
                loadingPopup = XPopup.Builder(this@BaseActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading()
            }
            // The title is set on every call, including when the popup already exists.
            loadingPopup?.setTitle(title)
            // Already visible popups are left as they are, so repeated calls do not show it again.
            if (!loadingPopup?.isShow()!!) {
                loadingPopup!!.show()
            }
        }
    }

    /**
     * 注销 EventBus 订阅。
     */
    private fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }
}
