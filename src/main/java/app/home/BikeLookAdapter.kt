/*
 * Feeds introduction entries to a banner built on item_banner_page and BannerPageHolder. Glide
 * loads the large image, the chinese field fills the title, the description is set, and the close
 * button reports the page position to closeListener.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.common.IntroduceData
import cn.dalvero.lyva.interfaces.common.InnerAdapterClickListener
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Banner page of one introduction entry: large image, name and description, with a close button.
 */
class BikeLookAdapter : BaseBannerAdapter<IntroduceData?>() {

    /**
     * Can be set before or after pages are bound, because the click handler reads it only when
     * pressed. While it is null, close clicks do nothing.
     */
    private var closeListener: InnerAdapterClickListener? = null

    fun setOnCloseClickListener(listener: InnerAdapterClickListener) {
        closeListener = listener
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner_page

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder = BannerPageHolder(itemView)

    override fun bindData(holder: BaseViewHolder, data: IntroduceData?, position: Int, pageSize: Int) {
        val page = holder as BannerPageHolder
        Glide.with(page.image).load(data?.imageUrlBig).into(page.image)
        page.title.text = data?.chinese
        page.describe.text = data?.introduceDescribe
        // The listener receives the page position and a fixed 0.
        page.close.setOnClickListener { closeListener?.click(position, 0) }
    }
}
