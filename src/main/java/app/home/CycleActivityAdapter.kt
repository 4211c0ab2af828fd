/*
 * Binds cycling activity cards: an image loaded by Glide from describeUrl, the start time, the
 * route name, the participant count and a sign-up status whose text and colour follow the string
 * type.
 */
package app.home

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.common.CycleActivityData
import com.bumptech.glide.Glide
import com.chad.library.adapter4.viewholder.QuickViewHolder

class CycleActivityAdapter : BaseQuickAdapter<CycleActivityData, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parentView: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.c2, parentView)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: CycleActivityData?) {
        bindCycleActivity(holder, position, item)
    }

    private fun bindCycleActivity(holder: QuickViewHolder, position: Int, item: CycleActivityData?) {
        item ?: return
        val ivDescribe = holder.getView<AppCompatImageView>(R.id.C1)
        // Glide ties the load to the image view, so a recycled row's pending request is replaced
        // by this one.
        Glide.with(ivDescribe).load(item.describeUrl).into(ivDescribe)
        holder.setText(R.id.o8, item.startTime)
        holder.setText(R.id.I6, item.routeName)
        // Shows the count followed by the words for people signed up, for example 12 becomes 12
        // 人报名.
        holder.setText(R.id.N6, "${item.participants} 人报名")
        // Type is compared as a string; values other than 1, 2 and 3 leave the status text and
        // colour as the recycled row had them.
        when (item.type) {

            "1" -> {//报名中
                holder.setText(R.id.d8, "报名中")
                // The value passed is a color resource id, resolved to a color by setTextColorRes.
                holder.setTextColorRes(R.id.d8, R.color.e)
            }

            "2" -> {//未开始
                holder.setText(R.id.d8, "报名未开始")
                holder.setTextColorRes(R.id.d8, R.color.u)
            }

            "3" -> {//已结束
                holder.setText(R.id.d8, "报名已结束")
                holder.setTextColorRes(R.id.d8, R.color.u)
            }
        }
    }
}
