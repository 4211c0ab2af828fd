/*
 * Binds sport recipe records into rows showing the creation time and the recipe text. When no time
 * is present, it hides the time label and switches the container's minimum height.
 */
package app.sport

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.sport.SportRecipelData

class SportRecipeAdapter : BaseQuickAdapter<SportRecipelData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.m2, parent)
    }

    protected fun bindRecipe(holder: QuickViewHolder, position: Int, data: SportRecipelData?) {
        data ?: return
        holder.setText(R.id.o8, data.createTime)
        holder.setText(R.id.z5, data.recipe)
        // Both branches set visibility and minHeight because holders are recycled. Without that, a
        // row with no time would inherit the hidden label or height from an earlier row, and the
        // reverse.
        if (data.createTime.isNullOrEmpty()){
            holder.getView<AppCompatTextView>(R.id.o8).visibility = View.GONE
            // getDimension returns pixels as a float and toInt truncates it, so 48.7 px becomes
            // 48.
            holder.getView<ConstraintLayout>(R.id.i0).minHeight = context.resources.getDimension(R.dimen.f).toInt()
        }
        else {
            holder.getView<AppCompatTextView>(R.id.o8).visibility = View.VISIBLE
            holder.getView<ConstraintLayout>(R.id.i0).minHeight = context.resources.getDimension(R.dimen.a).toInt()
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: SportRecipelData?) {
        bindRecipe(holder as QuickViewHolder, position, item as SportRecipelData?)
    }
}
