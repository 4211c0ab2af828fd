/*
 * Binds motion records into rows. It reformats the record date and shows mileage, duration and
 * average speed exactly as stored.
 */
package app.sport

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.user.UserMotionData
import com.blankj.utilcode.util.TimeUtils

class UserMotionAdapter : BaseQuickAdapter<UserMotionData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.r2, parent)
    }

    protected fun bindMotion(holder: QuickViewHolder, position: Int, data: UserMotionData?) {
        data ?: return
        // currentDate is parsed with TimeUtils' default pattern and then re-formatted to drop the
        // year and month. Only the day of the month with "日" and the time remain.
        val date = TimeUtils.date2String(TimeUtils.string2Date(data.currentDate), "dd日 HH:mm:ss")
        holder.setText(R.id.o8, date)
        holder.setText(R.id.Q5, data.milage)
        holder.setText(R.id.H6, data.tookTime)
        holder.setText(R.id.Z7, data.aveSpeed)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: UserMotionData?) {
        bindMotion(holder as QuickViewHolder, position, item as UserMotionData?)
    }
}
