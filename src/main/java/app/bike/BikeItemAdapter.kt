/*
 * Binds BikeItemData rows into layout X1. Each row shows the notify type, content and creation
 * time, and a marker Z8 when there are unread messages. Glide loads imageUrl into C1.
 */
package app.bike

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.bike.BikeItemData
import com.bumptech.glide.Glide
import com.chad.library.adapter4.viewholder.QuickViewHolder

class BikeItemAdapter : BaseQuickAdapter<BikeItemData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.X1, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BikeItemData?) {
        bindItem(holder as QuickViewHolder, position, item as BikeItemData?)
    }

    protected fun bindItem(
        holder: QuickViewHolder,
        position: Int,
        data: BikeItemData?
    ){
        if (data == null){
            return
        }

        holder.setText(R.id.A6,data.notifyType)
        holder.setText(R.id.z6,data.notifyContent)
        holder.setText(R.id.o8,data.createTime)

        // Any positive unreadNum shows Z8. Zero or a negative count makes it INVISIBLE, which
        // keeps its space, so the row layout does not shift between read and unread rows.
        if (data.unreadNum > 0){
            holder.getView<View>(R.id.Z8).setVisibility(View.VISIBLE)
        } else {
            holder.getView<View>(R.id.Z8).setVisibility(View.INVISIBLE)
        }
        val imageView = holder.getView(R.id.C1) as AppCompatImageView
        // Glide.with(view) ties the request to that view's lifecycle. Loading into the same
        // ImageView replaces any earlier request for it, so a reused row does not keep a previous
        // row's image.
        Glide.with(imageView).load(data.imageUrl).into(imageView)
    }
}
