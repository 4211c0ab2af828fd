/*
 * Centered prompt with two actions. textView1 only closes it, while textView3 first calls
 * onSureListener, when one is set, and then closes, so the listener runs while the pop is still
 * showing.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import app.databinding.HeaderPanelBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop

/** 固件更新弹窗 */
class FirmwareUpdatePop(context: Context) : BaseBindingCenterPop<HeaderPanelBinding>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_firmware_update
    }

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            textView1.setOnClickListener { dismiss() }
            textView3.setOnClickListener {
                if (onSureListener != null) {
                    onSureListener?.onClick()
                }
                dismiss()
            }
        }
    }
}
