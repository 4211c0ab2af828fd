/*
 * Fills banner pages for the banner view library from BannerData. Every page uses one layout,
 * wrapped in a view-binding holder built from the inflated view. bindData sets the title from hint
 * and the subtitle from name. The name is also matched exactly against four level labels, and each
 * match picks the root background, divider background and icon drawables for that page.
 */
package app.banner

import android.view.View
import android.view.ViewGroup
import app.databinding.RecyclerItemTestBinding
import com.zhpan.bannerview.BaseViewHolder as BannerBaseHolder
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.common.BannerData
import com.zhpan.bannerview.BaseBannerAdapter

class BannerLevelAdapter : BaseBannerAdapter<BannerData>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.recycler_item_test
    }

    override fun createViewHolder(parent: ViewGroup, view: View?, viewType: Int): BannerBaseHolder {
        // view!! assumes the library always passes the inflated layout here; a null view throws a
        // NullPointerException.
        return BannerLevelHolder(RecyclerItemTestBinding.bind(view!!))
    }

    override fun bindData(
        holder: BannerBaseHolder?,
        data: BannerData?,
        position: Int,
        pageSize: Int
    ){
        // Holders of any other type are skipped, so the smart cast lets the binding fields below
        // be read without another check.
        if (data == null || holder !is BannerLevelHolder){
            return
        }
        holder.binding.titleText.text = data.hint
        holder.binding.subtitleText.text = data.name

        // Each matched label sets both backgrounds as a side effect and yields its icon id; for
        // example "中强度" sets backgrounds O and E and yields icon r. Any other name, including an
        // empty one, yields 0.
        val resId = when (data.name) {
            "零助力"->{
                holder.binding.rootLayout.setBackgroundResource(R.drawable.P)
                holder.binding.divider.setBackgroundResource(R.drawable.C)
                R.drawable.o
            }
            "低强度"->{
                holder.binding.rootLayout.setBackgroundResource(R.drawable.N)
                holder.binding.divider.setBackgroundResource(R.drawable.B)
                R.drawable.q
            }
            "中强度"->{
                holder.binding.rootLayout.setBackgroundResource(R.drawable.O)
                holder.binding.divider.setBackgroundResource(R.drawable.E)
                R.drawable.r
            }
            "高强度"->{
                holder.binding.rootLayout.setBackgroundResource(R.drawable.M)
                holder.binding.divider.setBackgroundResource(R.drawable.D)
                R.drawable.p
            }
            else -> 0
        }
        // With 0 neither the icon nor the backgrounds change, so a reused holder keeps what an
        // earlier page set.
        if (resId != 0) {
            holder.binding.iconView.setImageResource(resId)
        }
    }

    class BannerLevelHolder(val binding: RecyclerItemTestBinding) : BannerBaseHolder(binding.root)
}
