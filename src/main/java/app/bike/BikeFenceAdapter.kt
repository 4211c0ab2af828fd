package app.bike

import adapter.BaseListAdapter
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.bike.BikeFenceListData
import holder.CommonViewHolder

/**
 * List of fences showing name and an on/off label.
 */
class BikeFenceAdapter : BaseListAdapter() {

    override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(R.layout.R1, parent)
    }

    override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        bindFence(holder as CommonViewHolder, position, item as BikeFenceListData?)
    }

    protected fun bindFence(
        holder: CommonViewHolder,
        position: Int,
        data: BikeFenceListData?
    ){
        if (data == null){
            return
        }

        // Only status 1 reads as on; every other value, including unknown ones, shows as off.
        holder.setText(R.id.d8,if (data.status == 1) "已开启" else "未开启")
        holder.setText(R.id.I6,data.name)

    }
}
