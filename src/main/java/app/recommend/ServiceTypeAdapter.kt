package app.recommend

import adapter.BaseListAdapter
import viewholder.CommonViewHolder
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R

class ServiceTypeAdapter(items: List<*>) : BaseListAdapter(items) {

    override fun onCreateViewHolder(context: Context?, parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(R.layout.n2, parent)
    }

    protected fun bindServiceType(holder: CommonViewHolder, position: Int, data: String?) {
        // A null string skips binding, so the text set by an earlier binding of this recycled
        // holder stays visible.
        data ?: return
        holder.setText(R.id.m6, data)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int, item: Any?) {
        // The items are the split pieces of a comma-separated string, so every non-null item is a
        // String.
        bindServiceType(holder as CommonViewHolder, position, item as String?)
    }
}
