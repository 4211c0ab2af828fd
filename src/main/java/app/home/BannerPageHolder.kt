/*
 * Looks up the four views of one banner page once, when the holder is created. The banner adapters
 * then fill them on each bind without searching again.
 */
package app.home

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cn.dalvero.lyva.R
import com.zhpan.bannerview.BaseViewHolder

/**
 * The views of one page of the home pops' banners (layout item_banner_page).
 */
class BannerPageHolder(view: View) : BaseViewHolder(view) {
    /**
     * The !! makes construction throw NullPointerException if the inflated page lacks any of these
     * ids.
     */
    val image: AppCompatImageView = view.findViewById<AppCompatImageView>(R.id.page_image)!!
    val title: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.page_title)!!
    val describe: AppCompatTextView = view.findViewById<AppCompatTextView>(R.id.page_describe)!!
    val close: View = view.findViewById<View>(R.id.page_close)!!
}
