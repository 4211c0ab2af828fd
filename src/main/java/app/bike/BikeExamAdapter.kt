package app.bike

import adapter.BaseListAdapter
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.bike.BikeExamData
import holder.CommonViewHolder

/**
 * List of exam entries showing a name and a status icon.
 */
class BikeExamAdapter : BaseListAdapter() {

    override fun onCreateItemViewHolder(context: Context, parent: ViewGroup, viewType: Int): CommonViewHolder {
        return CommonViewHolder(R.layout.Q1, parent)
    }

    override fun onBindItem(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        bindExam(holder as CommonViewHolder, position, item as BikeExamData?)
    }

    protected fun bindExam(
        holder: CommonViewHolder,
        position: Int,
        data: BikeExamData?
    ){
        if (data == null){
            return
        }

        holder.setText(R.id.I6,data.name)

        // Only statuses 2 and 3 set the icon; any other status keeps whatever icon the recycled
        // row last had.
        when(data.examStatus){
            2->{
                holder.setImageRes(R.id.p2,R.drawable.s)
            }
            3->{
                holder.setImageRes(R.id.p2,R.drawable.a)
            }
        }
    }
}
