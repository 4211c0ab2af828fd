/*
 * Shows a message list that mixes date section headers and message rows in one adapter. For each
 * position, viewTypeFor reads isSection and returns one of two type ids. Two listeners are
 * registered in init, one per type. One creates and binds a header holder showing the date; the
 * other creates and binds a row holder showing type, content and pusher. Both go through view
 * binding. The registration has to happen before the adapter is used, because onItemViewType only
 * ever returns these two ids.
 */
package app.bike

import com.chad.library.adapter4.BaseMultiItemAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMessageSectionBinding
import app.databinding.ItemTripleTextBinding
import cn.dalvero.lyva.data.bike.BikeMessageListData

class BikeMessageAdapter : BaseMultiItemAdapter<BikeMessageListData>() {

    /**
     * The two ids only need to differ and to match between addItemType and viewTypeFor.
     */
    companion object {
        private const val TYPE_SECTION = 0
        private const val TYPE_ITEM = 1
    }

    init {
        addItemType(TYPE_SECTION, object : OnMultiItemAdapterListener<BikeMessageListData, MessageSectionHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MessageSectionHolder {
                val binding = ItemMessageSectionBinding.inflate(LayoutInflater.from(context), parent, false)
                return MessageSectionHolder(binding)
            }

            override fun onBind(holder: MessageSectionHolder, position: Int, item: BikeMessageListData?) {
                // A null item sets the text to null, which clears the header.
                holder.binding.dateText.text = item?.date
            }
        })
            .addItemType(TYPE_ITEM, object : OnMultiItemAdapterListener<BikeMessageListData, MessageItemHolder> {
                // Message rows report full span, so in a grid layout each one takes a whole line.
                // Section headers keep the library's default.
                override fun isFullSpanItem(itemType: Int): Boolean = true

                override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): MessageItemHolder {
                    val binding = ItemTripleTextBinding.inflate(LayoutInflater.from(context), parent, false)
                    return MessageItemHolder(binding)
                }

                override fun onBind(holder: MessageItemHolder, position: Int, item: BikeMessageListData?) {
                    // The mapping is not in field order: thirdText gets the type, firstText the
                    // content and secondText the pusher.
                    holder.binding.thirdText.text = item?.notifyType
                    holder.binding.firstText.text = item?.notifyContent
                    holder.binding.secondText.text = item?.pusher
                }
            })
            .onItemViewType { index: Int, dataList: List<BikeMessageListData>? -> viewTypeFor(index, dataList!!) }
    }

    /**
     * For the list [section, item, item] this gives types 0, 1, 1. An index outside the list
     * throws IndexOutOfBoundsException.
     */
    private fun viewTypeFor(index: Int, dataList: List<BikeMessageListData>): Int = if (dataList[index].isSection) TYPE_SECTION else TYPE_ITEM

    class MessageSectionHolder(val binding: ItemMessageSectionBinding) : RecyclerView.ViewHolder(binding.root)

    class MessageItemHolder(val binding: ItemTripleTextBinding) : RecyclerView.ViewHolder(binding.root)
}
