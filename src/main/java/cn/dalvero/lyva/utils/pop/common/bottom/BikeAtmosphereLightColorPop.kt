/*
 * Bottom popup that lets the user pick one atmosphere-light color and passes it to
 * onReasonListener. Callers set datas and color before showing. beforeShow wraps each string in a
 * LightsColorData, using the value for both fields, and marks the entry equal to color. Taps move
 * the isSelect flag between items, tracked by selectedIndex, and the button sends the chosen
 * item's color and then dismisses.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.annotation.SuppressLint
import android.content.Context
import adapters.EventTracker
import app.databinding.ButtonRecyclerBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.bike.LightsColorData
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.blankj.utilcode.util.ToastUtils

/**
 *  @description: 氛围灯颜色底部弹窗
 */
@SuppressLint("ViewConstructor")
class BikeAtmosphereLightColorPop(context: Context) :
    BaseBindingBottomPop<ButtonRecyclerBinding>(context) {

    /**
     * Position of the chosen item, or -1 when none is chosen; -1 blocks the confirm button.
     */
    private var selectedIndex = -1

    var datas: List<String>? = null
    var color: String? = ""

    override fun getImplLayoutId(): Int = R.layout.pop_bike_atmosphere_lights_color

    private val adapter: EventTracker by lazy {
        createAdapter()
    }

    private fun createAdapter(): EventTracker {
        return EventTracker()
    }

    override fun onCreate() {
        super.onCreate()

        adapter.setOnItemClickListener { _, _, position ->
            if (selectedIndex == position) {
                return@setOnItemClickListener
            }

            // nothing is selected yet when the current color is not in the list
            if (selectedIndex != -1) {
                (adapter.items[selectedIndex] as LightsColorData).isSelect = false
            }
            (adapter.items[position] as LightsColorData).isSelect = true

            // Only the old and the new rows are redrawn, not the whole list.
            if (selectedIndex != -1) {
                adapter.notifyItemChanged(selectedIndex)
            }
            adapter.notifyItemChanged(position)

            selectedIndex = position
        }

        binding?.apply {
            recyclerView.adapter = adapter
            button.setOnClickListener {
                if (selectedIndex == -1) {
                    // A toast asks for a choice and the popup stays open.
                    ToastUtils.showShort("请选择颜色")
                    return@setOnClickListener
                }
                if (onReasonListener != null) {
                    onReasonListener?.onReasonClick((adapter.items[selectedIndex] as LightsColorData).color)
                }
                dismiss()
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()

        // Null or empty data leaves the adapter's list untouched.
        if (datas == null) {
            return
        }

        if (datas?.size == 0) {
            return
        }

        val list = arrayListOf<LightsColorData>()

        for (i in datas!!.indices) {
            val data = LightsColorData(datas!![i], datas!![i])
            // For datas ["red", "blue"] and color "blue", selectedIndex becomes 1 and only the
            // second item is flagged.
            if (datas!![i] == color) {
                selectedIndex = i
            }
            data.isSelect = datas!![i] == color
            list.add(data)
        }

        adapter.submitList(list)
    }

}
