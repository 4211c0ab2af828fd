/*
 * Binds settings rows from BikeFunctionData into layout T1. Each row shows describe and an
 * optional remark. iconType then chooses between two views: view O0 with a value text I6, or
 * switch k4, whose checked state comes from settingValue. On every bind the switch is tinted with
 * the shared ThemeColors lists.
 */
package app.bike

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.constant.ThemeColors.INSTANCE as ThemeColors
import cn.dalvero.lyva.data.bike.BikeFunctionData
import com.chad.library.adapter4.viewholder.QuickViewHolder

class BikeFunctionAdapter : BaseQuickAdapter<BikeFunctionData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.T1, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BikeFunctionData?) {
        bindFunction(holder as QuickViewHolder, position, item as BikeFunctionData?)
    }

    protected fun bindFunction(
        holder: QuickViewHolder,
        position: Int,
        data: BikeFunctionData?
    ){
        if (data == null){
            return
        }

        holder.setText(R.id.q8,data.describe)
        // toString on a null remark gives "null", but the next line hides z5 when remark is null
        // or empty, so that text never shows.
        holder.setText(R.id.z5,data.remark.toString())
        holder.setGone(R.id.z5, data.remark.isNullOrEmpty())
        val switch = holder.getView(R.id.k4) as SwitchCompat
        // The tints are applied on every bind, even on rows where the switch is hidden just after.
        switch.thumbTintList = ThemeColors.primaryColors
        switch.trackTintList = ThemeColors.secondaryColors

        // Only the exact string "right" takes this branch. Any other iconType, null included,
        // shows the switch.
        if (data.iconType == "right"){
            holder.setVisible(R.id.O0,true)
            holder.setVisible(R.id.k4,false)
            // For "bikeName", I6 shows settingValue in color l. For "firmwareUpdate", it shows a
            // fixed notice in color G, and only when settingValue is "1". Other names hide I6.
            when(data.name){
                "bikeName"->{
                    holder.setVisible(R.id.I6,true)
                    holder.setTextColorRes(R.id.I6,R.color.l)
                    holder.setText(R.id.I6,data.settingValue)
                }
                "firmwareUpdate"->{
                    holder.setVisible(R.id.I6,data.settingValue == "1")
                    holder.setTextColorRes(R.id.I6,R.color.G)
                    holder.setText(R.id.I6,"检测到有新版本")
                }
                else->{
                    holder.setVisible(R.id.I6,false)
                }
            }
        }else{
            holder.setVisible(R.id.O0,false)
            holder.setVisible(R.id.I6,false)
            holder.setVisible(R.id.k4,true)
            // Checked only when settingValue equals "1"; "0", null or any other string leaves it
            // off, which also resets a reused switch.
            switch.isChecked = data.settingValue == "1"
        }
    }
}
