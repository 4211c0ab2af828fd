/*
 * Binds user menu items. Each row shows the item's name and picks an icon drawable by matching the
 * item's flag string.
 */
package app.sport

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.user.UserItemData

class UserItemAdapter : BaseQuickAdapter<UserItemData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.q2, parent)
    }

    protected fun bindUserItem(holder: QuickViewHolder, position: Int, data: UserItemData?) {
        data ?: return
        holder.setText(R.id.I6, data.name)
        // Flags are matched exactly and case-sensitively. Any other value, for example "Sport",
        // matches no branch, so the image view keeps whatever icon the recycled row showed before.
        when(data.flag) {
            "sport" -> {
                holder.setImageResource(R.id.C1, R.drawable.x)
            }
            "device" -> {
                holder.setImageResource(R.id.C1, R.drawable.u)
            }
            "lyva" -> {
                holder.setImageResource(R.id.C1, R.drawable.v)
            }
            "consultant" -> {
                holder.setImageResource(R.id.C1, R.drawable.t)
            }
            "setting" -> {
                holder.setImageResource(R.id.C1, R.drawable.w)
            }
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserItemData?) {
        bindUserItem(holder as QuickViewHolder, position, item as UserItemData?)
    }
}
