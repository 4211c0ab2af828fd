package cn.dalvero.lyva.base.baseUi

import com.lxj.xpopup.XPopup
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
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
 * Fragment 基类
 *
 * 为所有 Fragment 提供通用能力：
 * - 布局复用（rootView 缓存）
 * - EventBus 订阅与事件接收
 * - LoadingPopup 显示与延迟关闭
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {

    /** 缓存的根 View，避免布局重新创建 */
    private var rootView: View? = null

    /** 布局的 DataBinding，随 rootView 一起创建 */
    var binding: VB? = null

    /** 类的简单名称 */
    val simpleName: String = this::class.java.simpleName

    /** 加载弹窗，可复用的实例 */
    private var loadingPopup: LoadingPopupView? = null

    /**
     * 获取布局资源 ID
     * @return layout 资源 ID
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化 View 和数据
     * @param savedInstanceState 上一次保存的状态
     * @param view 根 View
     */
    abstract fun initView(savedInstanceState: Bundle?, view: View)

    /**
     * 创建 Fragment 视图。
     * 使用缓存的 rootView 避免重复 inflate；返回值为 Fragment 当前的 view。
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            // Inflating and initView run only while rootView is null, so a view recreated for the
            // same fragment skips initView until onDestroy clears the cache.
            binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
            rootView = binding!!.root
            initView(savedInstanceState, rootView!!)
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The cached view is dropped only when the fragment itself is destroyed, not when its view
        // is destroyed, so it survives back-stack view teardown.
        rootView = null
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

    /**
     * 注册 EventBus 订阅。
     * 子类若需要接收 EventBus 事件，在合适的时机调用此方法。
     */
    protected fun registerEventBus() {
        EventBus.getDefault().register(this)
    }

    /**
     * 注销 EventBus 订阅。
     */
    private fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    // ======================== Loading Popup ========================

    /**
     * 延迟 200ms 后关闭加载弹窗。
     */
    protected fun dismissLoadingDelayed() {
        Timer().schedule(object : TimerTask() {
            override fun run() {
                CoroutineScope(Dispatchers.Main).launch {
                    if (loadingPopup != null && loadingPopup!!.isShow()) {
                        // This runs 200 ms after the call on a fresh Timer thread; each call
                        // creates a new Timer.
                        loadingPopup!!.dismiss()
                    }
                }
            }
        }, 200)
    }

    /**
     * 显示加载弹窗（无标题）。
     */
    protected fun showLoading() {
        // The titled form is named showLoading2, so subclasses call it by that name rather than as
        // an overload.
        showLoading2("")
    }

    /**
     * 显示加载弹窗。
     * 弹窗实例仅创建一次；已在显示时不再重复显示。
     *
     * @param title 加载提示文本
     */
    protected fun showLoading2(title: String) {
        CoroutineScope(Dispatchers.Main).launch {
            if (loadingPopup == null) {
                // The context can be null when the fragment is not attached, and the popup is then
                // created with no host.
                loadingPopup = XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading()
            }
            loadingPopup?.setTitle(title)
            if (loadingPopup?.isShow()!!.not()) {
                loadingPopup!!.show()
            }
        }
    }
}
