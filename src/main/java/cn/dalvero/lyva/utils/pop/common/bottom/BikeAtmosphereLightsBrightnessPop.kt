/*
 * Bottom wheel popup for choosing an atmosphere-light brightness from five levels labelled L1 to
 * L5. The incoming level string picks the starting wheel position. Each wheel selection rewrites
 * level as a one-based number string, and the confirm button passes that string to
 * onReasonListener and then dismisses.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import android.annotation.SuppressLint
import android.content.Context
import app.databinding.WheelPickerBinding2
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelview.widget.WheelView

/**
 *  @description: 氛围灯亮度底部弹窗
 */
@SuppressLint("ViewConstructor")
class BikeAtmosphereLightsBrightnessPop(context: Context) :
    BaseBindingBottomPop<WheelPickerBinding2>(context) {

    var level: String = "5"

    override fun getImplLayoutId(): Int = R.layout.pop_bike_atmosphere_lights_brightness

    override fun onCreate() {
        super.onCreate()

        // Level "1" to "4" maps to positions 0 to 3; any other value, including the default "5",
        // lands on position 4 (L5).
        val position: Int = when (level) {
            "1" -> {
                0
            }

            "2" -> {
                1
            }

            "3" -> {
                2
            }

            "4" -> {
                3
            }

            else -> {
                4
            }
        }

        val dataList = arrayListOf<String?>()
        // Builds the labels L1 to L5, so position i stands for level i + 1.
        for (i in 0..4) {
            dataList.add("L${i + 1}")
        }
        binding?.wheelView?.setData(dataList, position)

        binding?.wheelView?.setOnWheelChangedListener(object : OnWheelChangedListener {
            override fun onWheelLoopFinished(view: WheelView?) {
            }

            override fun onWheelScrolled(view: WheelView?, deltaX: Int) {
            }

            override fun onWheelScrollStateChanged(view: WheelView?, position: Int) {
            }

            override fun onWheelSelected(view: WheelView?, position: Int) {
                // For example, selecting position 2 (L3) sets level to "3".
                level = (position + 1).toString()
            }
        })

        binding?.confirmButton?.setOnClickListener {
            // When level equals the wheel's current item text, a success toast is shown and the
            // popup stays open without calling the listener.
            if (level == binding?.wheelView?.getCurrentItem<String>()) {
                ToastUtils.showShort("设置亮度成功")
                return@setOnClickListener
            }
            if (onReasonListener != null) {
                onReasonListener?.onReasonClick(level)
            }
            dismiss()
        }
    }

}
