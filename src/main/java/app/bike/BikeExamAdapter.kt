/*
 * Shows a list of BikeExamData rows with the quick-adapter library. Each row uses layout Q1, shows
 * the item's name in I6, and sets a status image in p2 when examStatus is 2 or 3.
 */
package app.bike

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.bike.BikeExamData
import com.chad.library.adapter4.viewholder.QuickViewHolder

class BikeExamAdapter : BaseQuickAdapter<BikeExamData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.Q1, parent)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BikeExamData?) {
        // The casts target the types already declared, so this only forwards to bindExam.
        bindExam(holder as QuickViewHolder, position, item as BikeExamData?)
    }

    protected fun bindExam(
        holder: QuickViewHolder,
        position: Int,
        data: BikeExamData?
    ){
        if (data == null){
            return
        }

        holder.setText(R.id.I6,data.name)

        // Only statuses 2 and 3 set an image. Any other value leaves p2 as it was, which on a
        // reused holder can be a previous row's image.
        when(data.examStatus){
            2->{
                holder.setImageResource(R.id.p2,R.drawable.s)
            }
            3->{
                holder.setImageResource(R.id.p2,R.drawable.a)
            }
        }
    }
}
