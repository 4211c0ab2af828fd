/*
 * Shows a popup list of the months 12 down to 1 with the current month flagged. Picking a
 * different month passes its value to the base class's onReasonListener, and any pick closes the
 * popup. The list is rebuilt from month in beforeShow on every showing.
 */
package cn.dalvero.lyva.utils.pop.common.partShadow

import adapter.SelectCycleRecordDateAdapter
import android.content.Context
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.bike.SelectCycleRecordDateData
import cn.dalvero.lyva.utils.pop.base.BaseBindingPartShadowPop
import app.databinding.RecyclerPanelBinding2

class PartSelectCycleMonthPop(context: Context) :
    BaseBindingPartShadowPop<RecyclerPanelBinding2>(context) {

    private val adapter by lazy { SelectCycleRecordDateAdapter() }
    /**
     * The currently selected month as an unpadded number string such as "3". It is compared with
     * each item's date both when the list is built and when an item is clicked.
     */
    var month = ""

    override fun onCreate() {
        super.onCreate()
        adapter.setOnItemClickListener { _, _, position ->
            if (month == adapter.items[position].date) {
                dismiss()
            } else {
                // 执行父类弹窗回调
                if (onReasonListener != null) {
                    onReasonListener?.onReasonClick(adapter.items[position].date)
                }
                dismiss()
            }
        }
        binding?.recyclerView?.adapter = adapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_part_select_cycle_year
    }

    override fun beforeShow() {
        super.beforeShow()
        // Each item carries its number, the month suffix, and whether it matches month, which
        // flags the current one.
        val list: MutableList<SelectCycleRecordDateData> = mutableListOf()
        for (i in 1..12) {
            list.add(SelectCycleRecordDateData(i.toString(), "月", month == i.toString()))
        }
        // Reversed so the list runs from 12 at the top down to 1.
        list.reverse()
        adapter.submitList(list)
    }
}
