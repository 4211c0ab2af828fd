package cn.dalvero.lyva.base.baseViewModel

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.lxj.xpopup.impl.LoadingPopupView
import event.MessageEvent
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

/**
 * 带生命周期感知的 ViewModel 基类
 *
 * 实现 [LifecycleEventObserver]，自动响应生命周期事件。
 * 提供：
 *   - EventBus 订阅/取消订阅
 *   - LoadingPopup 显示与关闭
 *   - 固定的生命周期回调（onCreate → onStart → onResume → onPause → onStop → onDestroy）
 *
 * 注意：[loadingPopupView] 使用 [SuppressLint] 因为持有 Activity Context 可能导致泄漏，
 * 但在销毁时会被置为 null。
 */
abstract class BaseLifecycleViewModel : BaseViewModel(), LifecycleEventObserver {

    /** 加载弹窗实例 */
    @SuppressLint("StaticFieldLeak")
    var loadingPopupView: LoadingPopupView? = null

    /**
     * EventBus 消息接收。
     * 子类可覆写此方法处理特定事件。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(messageEvent: MessageEvent?) {
        // 默认空实现，子类按需覆写
    }

    /**
     * 生命周期事件响应：
     * - ON_CREATE: 记录日志
     * - ON_START: 记录日志
     * - ON_RESUME: 记录日志
     * - ON_PAUSE: 记录日志
     * - ON_STOP: 记录日志
     * - ON_DESTROY: 关闭 Loading 弹窗 + 取消 EventBus + 清空 loadingPopupView 引用
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Lifecycle events are routed to open hooks, so subclasses override onCreate..onDestroy
        // instead of onStateChanged; ON_ANY and any other value are ignored.
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate()
            Lifecycle.Event.ON_START -> onStart()
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_STOP -> onStop()
            Lifecycle.Event.ON_DESTROY -> onDestroy()
            else -> {}
        }
    }

    /**
     * 显示加载弹窗。
     * 弹窗实例为空时创建；未显示时才显示。
     *
     * @param context Activity Context
     * @param title 加载提示文本
     */
    fun showLoading(context: Context, title: String) {
        CoroutineScope(Dispatchers.Main).launch {
            if (loadingPopupView == null) {
                // The popup binds to the first context passed in; later calls with another context
                // reuse this instance.
                loadingPopupView = XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading()
            }
            loadingPopupView?.setTitle(title)
            // A popup that is already visible is not shown a second time; only its title is
            // updated.
            if (loadingPopupView?.isShow()!!.not()) {
                loadingPopupView!!.show()
            }
        }
    }

    /**
     * 显示无标题的加载弹窗。
     * @param context Activity Context
     */
    protected fun showLoading(context: Context) {
        showLoading(context, "")
    }

    /**
     * ViewModel 创建时记录日志。
     */
    open fun onCreate() {
        Log.e(getTAG(), "onCreate")
    }

    /**
     * ViewModel 销毁时：关闭 Loading 弹窗 + 取消 EventBus + 清空引用。
     */
    open fun onDestroy() {
        // The dismiss is only scheduled here, 200 ms out, while the reference is cleared right
        // after. When the task runs, the field is usually null already, so an open popup may stay
        // visible until its host goes away.
        closeLoading()
        unregisterEventBus()
        // Clearing the field lets the Activity context held by the popup be released, and a later
        // showLoading builds a new popup.
        loadingPopupView = null
    }

    /**
     * ViewModel 启动时记录日志。
     */
    open fun onStart() {
        Log.e(getTAG(), "onStart")
    }

    /**
     * ViewModel 恢复时记录日志。
     */
    open fun onResume() {
        Log.e(getTAG(), "onResume")
    }

    /**
     * ViewModel 暂停时记录日志。
     */
    open fun onPause() {
        Log.e(getTAG(), "onPause")
    }

    /**
     * ViewModel 停止时记录日志。
     */
    open fun onStop() {
        Log.e(getTAG(), "onStop")
    }

    /**
     * 注册 EventBus 订阅。
     * 子类在合适的时机调用。
     */
    protected fun registerEventBus() {
        // Registration is left to subclasses, while onDestroy always unregisters, so unregistering
        // without registering must be tolerated by c_2.
        EventBus.getDefault().register(this)
    }

    /**
     * 关闭 Loading 弹窗。
     * 延迟 200ms 后关闭。
     */
    fun closeLoading() {
        // Each call starts its own Timer. The 200 ms delay means an isLoading check right after
        // this can still return true.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                CoroutineScope(Dispatchers.Main).launch {
                    if (loadingPopupView != null && loadingPopupView!!.isShow()) {
                        loadingPopupView!!.dismiss()
                    }
                }
            }
        }, 200)
    }

    /**
     * 判断当前 Loading 弹窗是否在显示。
     * @return true = 正在显示，false = 未显示或未创建
     */
    fun isLoading(): Boolean {
        // A popup that was never created counts as not loading, so this is safe to call before
        // showLoading.
        return if (loadingPopupView == null) false else loadingPopupView!!.isShow()
    }

    /**
     * 注销 EventBus 订阅。
     */
    private fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * 点击处理，默认空实现，子类按需覆写。
     *
     * @param v 被点击的 View
     */
    open fun onViewClick(v: View?) {
        // Empty implementation
    }
}
