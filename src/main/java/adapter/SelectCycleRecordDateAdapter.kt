package adapter

import android.content.Context
import android.view.ViewGroup
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.bike.SelectCycleRecordDateData
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * Rows of the cycle-record year and month pickers, such as "2025年" or "3月"; the current choice
 * is shown selected.
 */
class SelectCycleRecordDateAdapter : BaseQuickAdapter<SelectCycleRecordDateData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.recycler_item_select_cycle_record_date, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SelectCycleRecordDateData?) {
        item ?: return
        // The label is value plus unit, e.g. "2025" + "年" gives "2025年".
        holder.setText(R.id.tv_date, item.date + item.unit)
        // isSelected drives the row's selected look and is set on every bind, because rows are
        // recycled.
        holder.itemView.isSelected = item.isSelect
    }
}
