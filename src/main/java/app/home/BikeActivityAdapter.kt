/*
 * Feeds activity entries to a banner. Every page uses item_banner_page and a BannerPageHolder. On
 * each bind, Glide loads the large image and the name and description are set. Clicks go to the
 * two listeners with the page position.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.common.HomeActivityData
import cn.dalvero.lyva.interfaces.common.InnerAdapterClickListener
import com.bumptech.glide.Glide
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Banner page of one activity: large image, name and description; the image opens it, the
 * button closes the pop.
 */
class BikeActivityAdapter : BaseBannerAdapter<HomeActivityData?>() {

    /**
     * Read when a click happens, not when a page is bound, so a listener set after binding still
     * takes effect. While a listener is null, its clicks are dropped.
     */
    private var itemListener: InnerAdapterClickListener? = null
    private var closeListener: InnerAdapterClickListener? = null

    fun setOnItemClickListener(listener: InnerAdapterClickListener) {
        itemListener = listener
    }

    fun setOnCloseClickListener(listener: InnerAdapterClickListener) {
        closeListener = listener
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner_page

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder = BannerPageHolder(itemView)

    override fun bindData(holder: BaseViewHolder, data: HomeActivityData?, position: Int, pageSize: Int) {
        val page = holder as BannerPageHolder
        Glide.with(page.image).load(data?.imageUrlBig).into(page.image)
        // Both listeners receive the page position and a fixed 0 as the second argument. Each bind
        // replaces the handlers of a reused page.
        page.image.setOnClickListener { itemListener?.click(position, 0) }
        page.title.text = data?.activityName
        page.describe.text = data?.activityDescribe
        page.close.setOnClickListener { closeListener?.click(position, 0) }
    }
}
