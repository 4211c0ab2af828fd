/*
 * Bottom menu with two choices and a cancel. secondLabel reports 0 and firstLabel reports 1
 * through onOtherListener, when one is set, and thirdLabel only dismisses.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import app.databinding.ThreeLabelBindingBase
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop

/**
 * 照片底部弹窗
 */
class PhotoBottomPop(context: Context) : BaseBindingBottomPop<ThreeLabelBindingBase>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_photo_bottom
    }

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            secondLabel.setOnClickListener {
                // The listener is called before dismiss, so it runs while the menu is still
                // showing.
                if (onOtherListener != null) {
                    onOtherListener?.onOtherClick(0)
                }
                dismiss()
            }
            firstLabel.setOnClickListener {
                if (onOtherListener != null) {
                    onOtherListener?.onOtherClick(1)
                }
                dismiss()
            }
            // 取消
            thirdLabel.setOnClickListener { dismiss() }
        }
    }
}
