/*
 * Shows each service-type string as a single text row, using a list fixed at construction.
 * RecommendStoreAdapter creates one of these for every store row.
 */
package app.recommend

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R

class ServiceTypeAdapter(items: List<String>) : BaseQuickAdapter<String, QuickViewHolder>(items) {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.n2, parent)
    }

    protected fun bindServiceType(holder: QuickViewHolder, position: Int, data: String?) {
        // Null entries are skipped, leaving the recycled row's text as it was.
        data ?: return
        holder.setText(R.id.m6, data)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: String?) {
        bindServiceType(holder as QuickViewHolder, position, item as String?)
    }
}
