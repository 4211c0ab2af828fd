/*
 * Pages of introduction tiles for an endless pager: each page binds up to six entries, loading
 * each image with Glide and setting its caption. Because the reported item count is Int.MAX_VALUE,
 * positions far beyond the data are bound by wrapping them back onto the real pages.
 */
package app.home

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.common.IntroduceData
import com.bumptech.glide.Glide
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * Each adapter item is itself a page of up to six IntroduceData entries; getItemCount(items) returns
 * Int.MAX_VALUE so no cap on page count applies.
 */
class IntroduceAdapter : BaseQuickAdapter<List<IntroduceData>, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parentView: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.h2, parentView)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: List<IntroduceData>?) {
        bindIntroduces(holder, position, item)
    }

    // The page is picked by position modulo the list size, so the pages repeat endlessly
    private fun bindIntroduces(holder: QuickViewHolder, position: Int, items: List<IntroduceData>?) {
        // An empty list is skipped entirely, which also keeps the modulo below from dividing by
        // zero.
        if (this.items.isNotEmpty()) {
            val mIvIntroduce1 = holder.getView<AppCompatImageView>(R.id.D1)
            val mIvIntroduce2 = holder.getView<AppCompatImageView>(R.id.E1)
            val mIvIntroduce3 = holder.getView<AppCompatImageView>(R.id.F1)
            val mIvIntroduce4 = holder.getView<AppCompatImageView>(R.id.G1)
            val mIvIntroduce5 = holder.getView<AppCompatImageView>(R.id.H1)
            val mIvIntroduce6 = holder.getView<AppCompatImageView>(R.id.I1)
            // Reads from the adapter's own items rather than the items argument; with three pages,
            // position 7 gives 7 % 3 = 1, the second page.
            val list = this.items[position % this.items.size] as List<*>

            // Indexes 0 to 5 map to six fixed image and caption slots; entries past index 5 are
            // ignored, and on a shorter page the unused slots keep what the recycled view last
            // showed.
            for ((index, item) in list.withIndex()) {
                // The cast throws ClassCastException if an entry is not IntroduceData.
                item as IntroduceData
                when (index) {
                    0 -> {
                        Glide.with(mIvIntroduce1).load(item.imageUrlSmall).into(mIvIntroduce1)
                        holder.setText(R.id.K5, item.chinese)
                    }

                    1 -> {
                        Glide.with(mIvIntroduce2).load(item.imageUrlSmall).into(mIvIntroduce2)
                        holder.setText(R.id.L5, item.chinese)
                    }

                    2 -> {
                        Glide.with(mIvIntroduce3).load(item.imageUrlSmall).into(mIvIntroduce3)
                        holder.setText(R.id.M5, item.chinese)
                    }

                    3 -> {
                        Glide.with(mIvIntroduce4).load(item.imageUrlSmall).into(mIvIntroduce4)
                        holder.setText(R.id.N5, item.chinese)
                    }

                    4 -> {
                        Glide.with(mIvIntroduce5).load(item.imageUrlSmall).into(mIvIntroduce5)
                        holder.setText(R.id.O5, item.chinese)
                    }

                    5 -> {
                        Glide.with(mIvIntroduce6).load(item.imageUrlSmall).into(mIvIntroduce6)
                        holder.setText(R.id.P5, item.chinese)
                    }
                }
            }
        }
    }


    /**
     * The count does not depend on the list, so even an empty list reports Int.MAX_VALUE pages.
     */
    override fun getItemCount(items: List<List<IntroduceData>>): Int {
        return Int.MAX_VALUE
    }
}
