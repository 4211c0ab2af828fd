/*
 * Binds firmware rows for a BaseQuickAdapter list: each FirmwareListData fills a title, the
 * current version and a status line whose text and colour depend on otaEnable and type. Every row
 * inflates the same layout, and onBindViewHolder hands straight to bindFirmwareList.
 */
package app.firmware

import com.chad.library.adapter4.BaseQuickAdapter
import android.content.Context
import android.view.ViewGroup
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.firmware.FirmwareListData
import com.chad.library.adapter4.viewholder.QuickViewHolder

class FirmwareListAdapter : BaseQuickAdapter<FirmwareListData, QuickViewHolder>() {


    override fun onCreateViewHolder(context: Context, parentView: ViewGroup, viewType: Int): QuickViewHolder {
        return QuickViewHolder(R.layout.e2, parentView)
    }

    override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: FirmwareListData?) {
        bindFirmwareList(holder, position, item)
    }

    private fun bindFirmwareList(holder: QuickViewHolder, position: Int, item: FirmwareListData?) {
        // A null item leaves the recycled row showing whatever it last displayed.
        item ?: return
        holder.setText(R.id.q8, item.title)
        holder.setText(R.id.C8, "${if (item.currentVersion.isEmpty()) "" else item.currentVersion}")
        // Only type 1 differs between the two branches: without OTA it says the part does not
        // support online upgrade, and with OTA it says a new version was found; type 0 says
        // already up to date in both.
        if (!item.otaEnable) {//ota不可用
            when (item.type) {

                0 -> {
                    holder.setTextColorRes(R.id.q5, R.color.l)
                    holder.setText(R.id.q5, "已是最新版本")
                }

                1 -> {
                    holder.setTextColorRes(R.id.q5, R.color.G)
                    holder.setText(R.id.q5, "当前部件不支持在线升级")
                }

                else -> {
                    // Every branch sets both text and colour, so a recycled row never keeps the
                    // previous item's status.
                    holder.setTextColorRes(R.id.q5, R.color.l)
                    holder.setText(R.id.q5, "")
                }
            }
        } else {//ota可用
            when (item.type) {

                0 -> {
                    holder.setTextColorRes(R.id.q5, R.color.l)
                    holder.setText(R.id.q5, "已是最新版本")
                }

                1 -> {
                    holder.setTextColorRes(R.id.q5, R.color.G)
                    holder.setText(R.id.q5, "检测到有新版本")
                }

                else -> {
                    holder.setTextColorRes(R.id.q5, R.color.l)
                    holder.setText(R.id.q5, "")
                }
            }
        }
    }
}
