/*
 * Gives part-shadow popups a data binding over their content view and four optional listener
 * slots. The binding is attached in onCreate after the superclass sets up the content, and
 * released in onDestroy, so subclasses can rely on it only between those two calls.
 */
package cn.dalvero.lyva.utils.pop.base

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.dalvero.lyva.interfaces.btnClickListener.OnCancelListener
import cn.dalvero.lyva.interfaces.btnClickListener.OnOtherListener
import cn.dalvero.lyva.interfaces.btnClickListener.OnReasonListener
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * Base for part-shadow popups; binding is non-null only between onCreate() and onDestroy().
 */
abstract class BaseBindingPartShadowPop<B : ViewDataBinding> : PartShadowPopupView {

    protected var binding: B? = null

    // 监听
    var onSureListener: OnSureListener? = null
    var onReasonListener: OnReasonListener? = null
    var onCancelListener: OnCancelListener? = null
    var onOtherListener: OnOtherListener? = null

    constructor(context: Context) : super(context) {
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is unbound and then nulled, so any later access through binding?. quietly
        // does nothing.
        binding?.unbind()
        binding = null
    }

}
