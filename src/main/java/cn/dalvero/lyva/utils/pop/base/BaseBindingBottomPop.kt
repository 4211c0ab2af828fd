/*
 * Gives bottom-sliding popups a data binding over their content view, four optional listener slots
 * that subclasses or callers fill, and a loading popup built on first use. Subclasses call
 * showLoading or showLoadingWithTitle while the popup is open. onDestroy releases the binding and
 * then queues the loading popup's dismissal.
 */
package cn.dalvero.lyva.utils.pop.base

import com.lxj.xpopup.XPopup
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.dalvero.lyva.interfaces.btnClickListener.OnCancelListener
import cn.dalvero.lyva.interfaces.btnClickListener.OnOtherListener
import cn.dalvero.lyva.interfaces.btnClickListener.OnReasonListener
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Base for bottom popups that bind their inflated content view; binding is non-null only between
 * onCreate() and onDestroy().
 */
abstract class BaseBindingBottomPop<B : ViewDataBinding> : BottomPopupView {

    /**
     * Null before onCreate and after onDestroy, so subclasses must use safe calls or read it only
     * inside that window.
     */
    protected var binding: B? = null

    // 监听
    var onSureListener: OnSureListener? = null
    var onReasonListener: OnReasonListener? = null
    var onCancelListener: OnCancelListener? = null
    var onOtherListener: OnOtherListener? = null

    // loading弹窗
    private var loadingPopup: LoadingPopupView? = null

    constructor(context: Context) : super(context) {
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the content view that XPopup has already inflated instead of inflating a second
        // copy, so this must run after super.onCreate().
        binding = DataBindingUtil.bind(popupImplView)
    }

    // 关闭弹窗
    protected fun scheduleLoadingDismiss() {
        // Timer runs the task on its own background thread after 200 ms, so the dismissal is
        // posted back to the main thread, where view calls must happen.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                CoroutineScope(Dispatchers.Main).launch {
                    loadingPopup?.let { popup ->
                        if (popup.isShow()) {
                            popup.dismiss()
                        }
                    }
                }
            }
        }, 200) // 200毫秒后执行
    }

    // 显示loading
    protected fun showLoading() {
        showLoadingWithTitle("")
    }

    // 显示loading
    protected fun showLoadingWithTitle(title: String) {
        CoroutineScope(Dispatchers.Main).launch {
            // Built once and reused on later calls; after that, repeated calls only change the
            // title.
            if (loadingPopup == null) {
                // 创建Loading弹窗
                loadingPopup = XPopup.Builder(context)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asLoading()
            }

            // 修改Loading标题
            loadingPopup?.setTitle(title)

            // 检查弹窗是否已经显示
            if (!loadingPopup!!.isShow()) {
                // Skipping show() when the popup is already visible lets a second call just
                // retitle the open loading popup.
                loadingPopup!!.show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.unbind()
        binding = null
        // Runs after unbinding; the loading popup closes about 200 ms later, and only if it is
        // still showing.
        scheduleLoadingDismiss()
    }

}
