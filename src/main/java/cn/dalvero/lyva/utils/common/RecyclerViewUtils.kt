/*
 * Helpers for a RecyclerView: one sets a LinearLayoutManager, which lays items out vertically by
 * default. The other builds a divider with the recyclerviewdivider library's context builder and
 * attaches it to the list. The divider defaults to size 2 and the divider_line color.
 */
package cn.dalvero.lyva.utils.common

import android.content.Context
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import com.fondesa.recyclerviewdivider.dividerBuilder

object RecyclerViewUtils {
    /** Lays the list out as a vertical list. */
    fun initRecyclerView(context: Context, recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(context)
    }

    /**RecyclerView 分割线*/
    fun addDivider(
        context: Context,
        recyclerView: RecyclerView,
        dividerSize: Int = 2,
        @ColorRes colorRes: Int = R.color.divider_line
    ) {
        context.dividerBuilder().colorRes(colorRes)
            .size(dividerSize)
            .build()
            .addTo(recyclerView)
    }
}
