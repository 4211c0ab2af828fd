/*
 * Lists BikeFenceListData rows in layout R1, showing each fence's name and whether it is switched
 * on.
 */
package app.bike

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.bike.BikeFenceListData
import com.chad.library.adapter4.viewholder.QuickViewHolder

class BikeFenceAdapter : BaseQuickAdapter<BikeFenceListData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.R1, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BikeFenceListData?) {
        // The casts match the declared types, so this only forwards to bindFence.
        bindFence(holder as QuickViewHolder, position, item as BikeFenceListData?)
    }

    protected fun bindFence(
        holder: QuickViewHolder,
        position: Int,
        data: BikeFenceListData?
    ){
        if (data == null){
            return
        }

        // Only status 1 shows "已开启". Zero, 2 or any other value shows "未开启".
        holder.setText(R.id.d8,if (data.status == 1) "已开启" else "未开启")
        holder.setText(R.id.I6,data.name)

    }
}
