package app.sport

import adapter.BaseListAdapter
import viewholder.CommonViewHolder
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.user.UserMotionData
import com.blankj.utilcode.util.TimeUtils

class UserMotionAdapter : BaseListAdapter() {

    override fun onCreateViewHolder(context: Context?, parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(R.layout.r2, parent)
    }

    protected fun bindMotion(holder: CommonViewHolder, position: Int, data: UserMotionData?) {
        data ?: return
        // The parse uses TimeUtils' default pattern. Only the day of month and the time are shown,
        // so the month and year are dropped, e.g. "05日 14:30:00".
        val date = TimeUtils.date2String(TimeUtils.string2Date(data.currentDate), "dd日 HH:mm:ss")
        holder.setText(R.id.o8, date)
        // These values are shown as given, with no unit or format added.
        holder.setText(R.id.Q5, data.milage)
        holder.setText(R.id.H6, data.tookTime)
        holder.setText(R.id.Z7, data.aveSpeed)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int, item: Any?) {
        bindMotion(holder as CommonViewHolder, position, item as UserMotionData?)
    }
}
