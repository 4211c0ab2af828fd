/*
 * Shows a popup list of the years from 2024 through the current calendar year, newest first, with
 * the stored year flagged. Choosing a year other than the stored one sends it to onReasonListener,
 * and every choice closes the popup. The list is rebuilt in beforeShow, so a new calendar year
 * appears on the next showing.
 */
package cn.dalvero.lyva.utils.pop.common.partShadow

import adapter.SelectCycleRecordDateAdapter
import android.content.Context
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.bike.SelectCycleRecordDateData
import cn.dalvero.lyva.utils.pop.base.BaseBindingPartShadowPop
import app.databinding.RecyclerPanelBinding2
import java.util.Calendar

class PartSelectCycleYearPop(context: Context) :
    BaseBindingPartShadowPop<RecyclerPanelBinding2>(context) {

    private val adapter by lazy { SelectCycleRecordDateAdapter() }
    /**
     * The currently selected year as a string such as "2025". An empty value flags no item.
     */
    var year = ""

    override fun onCreate() {
        super.onCreate()
        adapter.setOnItemClickListener { _, _, position ->
            if (year == adapter.items[position].date) {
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
        val y = Calendar.getInstance()
        // This local year shadows the property, which is why the loop below compares against
        // this.year.
        val year = y[Calendar.YEAR]
        val list: MutableList<SelectCycleRecordDateData> = mutableListOf()
        // If the clock reads 2026, this yields 2024, 2025 and 2026. If the clock reads a year
        // before 2024, the range is empty and so is the list.
        for (i in 2024..year) {
            list.add(SelectCycleRecordDateData(i.toString(), "年", this.year == i.toString()))
        }
        // Reversed so the newest year is listed first.
        list.reverse()
        adapter.submitList(list)
    }
}
