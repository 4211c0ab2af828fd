/*
 * Labels scanned Bluetooth devices: each BleScanData row shows a prefix chosen by type, followed
 * by a suffix derived from the device MAC through ParseUtils.macToDecimal and then
 * ParseUtils.lastFour.
 */
package app.home

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.ViewGroup
import app.bluetooth.ParseUtils
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.common.BleScanData
import com.chad.library.adapter4.viewholder.QuickViewHolder

class BleScanAdapter : BaseQuickAdapter<BleScanData, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parentView: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.O1, parentView)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: BleScanData?) {
        bindBleScan(holder, position, item)
    }

    private fun bindBleScan(holder: QuickViewHolder, position: Int, item: BleScanData?) {
        item ?: return
        // Type 1 gets the WATCH prefix; type 0 and every other value get LYVA.
        when (item.type) {
            0 -> {
                // If bleDevice is null, the template passes the text null to macToDecimal rather
                // than a MAC.
                holder.setText(R.id.I6, "LYVA - ${ParseUtils.lastFour(ParseUtils.macToDecimal("${item.bleDevice?.mac}"))}")
            }

            1 -> {
                holder.setText(R.id.I6, "WATCH - ${ParseUtils.lastFour(ParseUtils.macToDecimal("${item.bleDevice?.mac}"))}")
            }

            else -> {
                holder.setText(R.id.I6, "LYVA - ${ParseUtils.lastFour(ParseUtils.macToDecimal("${item.bleDevice?.mac}"))}")
            }
        }
    }
}
