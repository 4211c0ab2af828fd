/*
 * Lists the user's bikes in layout a2. Each row shows a selection icon, a bike image loaded by
 * Glide, a display name, the model and the creation time. isSelect drives both the icon in T and
 * the visibility of view f1, so these two always agree for a row.
 */
package app.bike

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.bike.UserBikeData
import com.bumptech.glide.Glide
import com.chad.library.adapter4.viewholder.QuickViewHolder

class UserBikeAdapter : BaseQuickAdapter<UserBikeData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.a2, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserBikeData?) {
        bindUserBike(holder as QuickViewHolder, position, item as UserBikeData?)
    }

    protected fun bindUserBike(
        holder: QuickViewHolder,
        position: Int,
        data: UserBikeData?
    ){
        if (data == null){
            return
        }

        // A selected bike gets mipmap f and an unselected one gets mipmap e.
        holder.setImageResource(R.id.T, if (data.isSelect) R.mipmap.f else R.mipmap.e)

        val imageView = holder.getView(R.id.C1) as AppCompatImageView
        // Loading into the same ImageView replaces any pending request for it, so a reused row
        // shows only this bike's image.
        Glide.with(imageView)
            .load(data.bikeImageUrl)
            .into(imageView)

        // 有别名时显示别名，否则显示车型
        holder.setText(R.id.E6, if (!data.nickname.isNullOrEmpty()) data.nickname else data.model)
        // J5 always shows the model, so a bike without a nickname shows the model in both E6 and
        // J5.
        holder.setText(R.id.J5,data.model)

        holder.setText(R.id.o8,data.createTime)
        // GONE takes f1 out of the layout entirely for unselected bikes, rather than just hiding
        // it.
        holder.getView<View>(R.id.f1).setVisibility(if (data.isSelect) View.VISIBLE else View.GONE)
    }
}
