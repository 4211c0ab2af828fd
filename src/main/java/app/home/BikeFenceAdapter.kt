/*
 * Feeds fence introduction entries to a banner built on item_banner_page and BannerPageHolder. A
 * page shows a drawable resource and a description, and its close button reports the page position
 * to closeListener.
 */
package app.home

import android.view.View
import android.view.ViewGroup
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.common.BikeFencePopData
import cn.dalvero.lyva.interfaces.common.InnerAdapterClickListener
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Banner page of the fence introduction: a picture from the app's resources and its text, with a
 * close button.
 */
class BikeFenceAdapter : BaseBannerAdapter<BikeFencePopData?>() {

    private var closeListener: InnerAdapterClickListener? = null

    fun setOnCloseClickListener(listener: InnerAdapterClickListener) {
        closeListener = listener
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner_page

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): BaseViewHolder = BannerPageHolder(itemView)

    override fun bindData(holder: BaseViewHolder, data: BikeFencePopData?, position: Int, pageSize: Int) {
        val page = holder as BannerPageHolder
        // When imageResId is null, the image is left as it was.
        data?.imageResId?.let { page.image.setImageResource(it) }
        // This adapter never sets the title, so the title view keeps what the layout gives it.
        page.describe.text = data?.introduceDescribe
        // closeListener is read at click time and receives the position and 0.
        page.close.setOnClickListener { closeListener?.click(position, 0) }
    }
}
