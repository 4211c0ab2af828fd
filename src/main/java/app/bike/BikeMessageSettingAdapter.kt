/*
 * Shows notification settings as date-free section headers and switch rows in one adapter.
 * viewTypeFor picks the type for each position from isSection. Headers bind name into a simple
 * text view. Switch rows bind the notify name and description, tint the switch with the shared
 * ThemeColors lists and set its checked state from settingValue. Both item types are registered in
 * init, since onItemViewType only returns these two ids.
 */
package app.bike

import com.chad.library.adapter4.BaseMultiItemAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SimpleTextBinding
import app.databinding.SwitchItemBinding
import cn.dalvero.lyva.constant.ThemeColors.INSTANCE as ThemeColors
import cn.dalvero.lyva.data.bike.BikeMessageSettingListData

class BikeMessageSettingAdapter : BaseMultiItemAdapter<BikeMessageSettingListData>() {

    companion object {
        /**
         * The ids only need to differ and to match between addItemType and viewTypeFor.
         */
        private const val TYPE_SECTION = 0
        private const val TYPE_ITEM = 1
    }

    init {
        addItemType(TYPE_SECTION, object : OnMultiItemAdapterListener<BikeMessageSettingListData, SettingSectionHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SettingSectionHolder {
                val binding = SimpleTextBinding.inflate(LayoutInflater.from(context), parent, false)
                return SettingSectionHolder(binding)
            }

            override fun onBind(holder: SettingSectionHolder, position: Int, item: BikeMessageSettingListData?) {
                // A null item or name clears the header text.
                holder.binding.labelText.text = item?.name
            }
        })
            .addItemType(TYPE_ITEM, object : OnMultiItemAdapterListener<BikeMessageSettingListData, SettingItemHolder> {
                // Switch rows take the full span in a grid layout; headers keep the library
                // default.
                override fun isFullSpanItem(itemType: Int): Boolean = true

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): SettingItemHolder {
                    val binding = SwitchItemBinding.inflate(LayoutInflater.from(context), parent, false)
                    return SettingItemHolder(binding)
                }

                override fun onBind(holder: SettingItemHolder, position: Int, item: BikeMessageSettingListData?) {
                    // textView2 takes the name and textView1 the description, the reverse of their
                    // numbering.
                    holder.binding.textView2.text = item?.notifyName
                    holder.binding.textView1.text = item?.notifyDescription
                    holder.binding.switchCompat.apply {
                        thumbTintList = ThemeColors.primaryColors
                        trackTintList = ThemeColors.secondaryColors
                        // settingValue is compared as an Int, so only 1 checks the switch. A null
                        // item or any other value unchecks it, which also resets a reused row.
                        isChecked = item?.settingValue == 1
                    }
                }
            })
            .onItemViewType { index: Int, dataList: List<BikeMessageSettingListData>? -> viewTypeFor(index, dataList!!) }
    }

    /**
     * For [section, item] this returns 0 then 1. An index outside the list throws
     * IndexOutOfBoundsException.
     */
    private fun viewTypeFor(index: Int, dataList: List<BikeMessageSettingListData>): Int = if (dataList[index].isSection) TYPE_SECTION else TYPE_ITEM

    class SettingSectionHolder(val binding: SimpleTextBinding) : RecyclerView.ViewHolder(binding.root)

    class SettingItemHolder(val binding: SwitchItemBinding) : RecyclerView.ViewHolder(binding.root)
}
