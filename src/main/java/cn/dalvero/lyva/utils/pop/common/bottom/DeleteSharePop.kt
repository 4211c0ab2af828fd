/*
 * Bottom popup that confirms removing a user from a vehicle's shared access. Callers set name
 * before showing it, and confirming runs onSureListener and then dismisses the popup.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import app.databinding.AbstractItemFooterBinding

class DeleteSharePop(context: Context) :
    BaseBindingBottomPop<AbstractItemFooterBinding>(context) {
    var name = "test"

    override fun getImplLayoutId(): Int {
        return cn.dalvero.lyva.R.layout.pop_delete_share
    }

    /**
     * The text is rebuilt on every show, so a name changed between shows appears in the message.
     */
    override fun beforeShow() {
        super.beforeShow()
        binding?.bottomDivider?.text =
            "确认" + name + "将踢出该车辆的分享吗？\n(踢出后该用户将无法查看车辆的任何信息)"
    }

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            // Cancel path: closes the popup without calling the listener.
            realImage.setOnClickListener {
                dismiss()
            }

            roomText.setOnClickListener {
                if (onSureListener != null) {
                    onSureListener?.onClick()
                }
                dismiss()
            }
        }
    }
}
