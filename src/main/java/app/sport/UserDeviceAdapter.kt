/*
 * Binds user device records into rows. It loads the watch image URL with Glide and writes the
 * model, type and creation time as text.
 */
package app.sport

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.user.UserDeviceData
import com.bumptech.glide.Glide

class UserDeviceAdapter : BaseQuickAdapter<UserDeviceData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.p2, parent)
    }

    protected fun bindDevice(holder: QuickViewHolder, position: Int, data: UserDeviceData?) {
        data ?: return
        val image = holder.getView<AppCompatImageView>(R.id.C1)
        // Glide binds the request to this image view, so a new load replaces any earlier request
        // on the recycled view.
        Glide.with(image).load(data.watchUrl).into(image)
        // Each field goes through toString(), so non-string values show in their default text
        // form. A nullable field that is null shows as "null".
        holder.setText(R.id.I6, data.model.toString())
        holder.setText(R.id.v8, data.type.toString())
        holder.setText(R.id.f5, data.createTime.toString())
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserDeviceData?) {
        bindDevice(holder as QuickViewHolder, position, item as UserDeviceData?)
    }
}
