/*
 * Wheel picker of heart-rate values from 100 to 200. It starts at the value saved in ThemeColors,
 * or at 130 when none is saved. On confirm, it closes with a toast if the value is unchanged;
 * otherwise it passes the picked value to onReasonListener and stays open.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import app.databinding.WheelPickerBinding3
import cn.dalvero.lyva.R
import cn.dalvero.lyva.constant.ThemeColors.INSTANCE as ThemeColors
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.blankj.utilcode.util.ToastUtils

/**
 * 心率保护
 */
class RateProtectPop(context: Context) : BaseBindingBottomPop<WheelPickerBinding3>(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_rate_protect
    }

    override fun beforeShow() {
        super.beforeShow()
        var rate = "130"
        if (ThemeColors.getMainFunctionData() != null) {
            rate = ThemeColors.getMainFunctionData()?.inside!!
        }
        val strings = ArrayList<String>()
        for (i in 100..200) {
            strings.add(i.toString())
        }
        // indexOf gives -1 when the saved value is not a whole number from 100 to 200; for "130"
        // the start index is 30.
        binding?.wheelView?.setData(strings, strings.indexOf(rate))
        binding?.button?.setOnClickListener {
            if (rate == binding?.wheelView?.getCurrentItem<String>()) {
                ToastUtils.showShort("设置心率成功")
                dismiss()
                return@setOnClickListener
            }
            if (onReasonListener != null) {
                onReasonListener?.onReasonClick(binding?.wheelView?.getCurrentItem<String>().toString())
            }
        }
    }
}
