package adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.bike.LightsColorData
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder

/**
 * Ambient-light colours to pick from: a swatch of each colour (six hex digits, no "#") with a
 * mark on the selected one.
 */
class EventTracker : BaseQuickAdapter<LightsColorData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.item_light_color, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: LightsColorData?) {
        if (item == null) {
            return
        }
        try {
            // parseColor needs a leading "#", so "FF8800" becomes "#FF8800"; a malformed value
            // throws IllegalArgumentException.
            holder.getView<View>(R.id.light_color_swatch).setBackgroundColor(Color.parseColor("#${item.color}"))
        } catch (e: IllegalArgumentException) {
            // On a bad colour the swatch keeps its old background, and the check mark is still set
            // below.
            e.printStackTrace()
        }
        holder.setVisible(R.id.light_color_check, item.isSelect)
    }
}
