/*
 * Binds leaderboard rows: the rank text, a nickname with a default, whole kilometres from
 * totalMilage, an avatar loaded by Glide and a medal for the first three list positions.
 */
package app.home

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.utils.widget.ImageFilterView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.common.RankData
import com.bumptech.glide.Glide
import com.chad.library.adapter4.viewholder.QuickViewHolder

class RankAdapter : BaseQuickAdapter<RankData, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parentView: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.d2, parentView)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RankData?) {
        bindRank(holder, position, item)
    }

    private fun bindRank(holder: QuickViewHolder, position: Int, item: RankData?) {
        item ?: return
        // Rank 0 and any rank of 1000 or more show 999+; for example, 57 shows 57 and 1500 shows
        // 999+. A null rank fails the 0 check and then throws at the !!.
        holder.setText(R.id.C7, if (item.rank == 0) "999+" else if (item.rank!! < 1000) item.rank.toString() else "999+")
        holder.setText(R.id.I6, if (item.nickname.isNullOrEmpty()) "LYVA用户" else item.nickname.toString())
        // Drops the fraction without rounding: 12.87 becomes 12km, and a null totalMilage becomes
        // nullkm.
        holder.setText(R.id.B6, "${item.totalMilage?.substringBefore(".")}km")
        val ivAvatar = holder.getView<ImageFilterView>(R.id.C1)
        // The placeholder shows while loading, and the error request tries avatarUrl again.
        Glide.with(ivAvatar).load(item.avatarUrl).placeholder(R.drawable.f)
            .error(item.avatarUrl).into(ivAvatar)
        // Medals follow the row position, not item.rank, and the else branch hides a medal that a
        // recycled top-three row left visible.
        when (position) {
            0 -> {//第一名
                holder.setVisible(R.id.e2, true)
                holder.setImageResource(R.id.e2, R.mipmap.k)
            }

            1 -> {//第二名
                holder.setVisible(R.id.e2, true)
                holder.setImageResource(R.id.e2, R.mipmap.l)
            }

            2 -> {//第三名
                holder.setVisible(R.id.e2, true)
                holder.setImageResource(R.id.e2, R.mipmap.m)
            }

            else -> {//其余
                holder.setVisible(R.id.e2, false)
            }
        }
    }
}
