/*
 * Turns each shared member into one row of item_bike_share; BaseQuickAdapter inflates rows through
 * onCreateViewHolder and fills them through onBindViewHolder, and the adapter keeps no state of
 * its own.
 */
package adapter

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.bike.BikeShareData
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * Members a bike is shared with: avatar, nickname and phone, and a delete button (child click
 * R.id.btn_delete).
 */
class BikeShareAdapter : BaseQuickAdapter<BikeShareData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        // viewType is ignored, so every row uses the same layout.
        return QuickViewHolder(R.layout.item_bike_share, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BikeShareData?) {
        if (item == null) {
            return
        }
        // A null nickName falls back to memberUserName; an empty nickname is not null and shows
        // blank.
        holder.setText(R.id.share_name, item.nickName ?: item.memberUserName)
        holder.setText(R.id.share_phone, item.memberCellphone)
        val imageView = holder.getView<AppCompatImageView>(R.id.share_avatar)
        // Glide.with(imageView) ties the load to this view, and into replaces any request a
        // recycled row still held.
        Glide.with(imageView).load(item.memberAvatarUrl).into(imageView)
    }
}
