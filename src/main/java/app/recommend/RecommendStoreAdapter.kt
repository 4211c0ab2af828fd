/*
 * Binds store records into list rows. Each row loads the store image with Glide and fills in the
 * name, opening hours and address. The row's nested RecyclerView then gets a ServiceTypeAdapter
 * built from the store's service types.
 */
package app.recommend

import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.store.RecommendStoreData
import com.bumptech.glide.Glide

class RecommendStoreAdapter : BaseQuickAdapter<RecommendStoreData, QuickViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.k2, parent)
    }

    protected fun bindStoreItem(holder: QuickViewHolder, position: Int, data: RecommendStoreData?) {
        // A null item returns before any view is touched, so the recycled row keeps the values
        // from its previous binding.
        data ?: return
        val image = holder.getView<AppCompatImageView>(R.id.C1)
        Glide.with(image).load(data.storeImage).into(image)
        holder.setText(R.id.f8, data.storeName)
        // For example, serviceTime1 "09:00" and serviceTime2 "18:00" give "营业时间 09:00-18:00".
        holder.setText(R.id.g8, "营业时间 ${data.serviceTime1}-${data.serviceTime2}")
        holder.setText(R.id.T4, data.locationAddress)
        val rv = holder.getView<RecyclerView>(R.id.X3)
        // Types are separated by commas: "wash,repair" gives two chips, "wash" alone gives one.
        if (data.serviceType.isNotEmpty()) {
            val typeList = data.serviceType.split(",").toMutableList()
            rv.adapter = ServiceTypeAdapter(typeList)
        } else {
            // Splitting an empty string would return one empty element and show a blank chip, so
            // an empty list is used instead. Setting an adapter here also replaces the previous
            // row's chips.
            rv.adapter = ServiceTypeAdapter(ArrayList<String>())
        }
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: RecommendStoreData?) {
        bindStoreItem(holder, position, item)
    }
}
