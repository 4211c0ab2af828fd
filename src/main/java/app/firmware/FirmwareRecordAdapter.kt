/*
 * Binds firmware version records as expandable rows: isOpen picks the arrow image and whether the
 * description view is visible, then the version and description texts are filled in.
 */
package app.firmware

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.ViewGroup
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.firmware.FirmwareRecordData
import com.chad.library.adapter4.viewholder.QuickViewHolder

class FirmwareRecordAdapter : BaseQuickAdapter<FirmwareRecordData, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parentView: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.f2, parentView)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FirmwareRecordData?) {
        bindFirmwareRecord(holder, position, item)
    }

    private fun bindFirmwareRecord(holder: QuickViewHolder, position: Int, item: FirmwareRecordData?) {
        item ?: return
        // When isOpen is null, the image and the description visibility stay as the recycled row
        // last had them.
        if (item.isOpen != null) {
            if (item.isOpen!!) {
                holder.setImageResource(R.id.O0, R.drawable.h)
                holder.setVisible(R.id.z5, false)
            } else {
                holder.setImageResource(R.id.O0, R.drawable.g)
                holder.setVisible(R.id.z5, true)
            }
        }
        // The same version string goes into two separate views.
        holder.setText(R.id.C8, item.version)
        holder.setText(R.id.o8, item.version)
        // The template turns a null description into the text null.
        holder.setText(R.id.z5, "${item.description}")
    }
}
