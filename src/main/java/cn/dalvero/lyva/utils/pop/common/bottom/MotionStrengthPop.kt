/*
 * Lets the user pick one of three MET values in each of three bands and reports the combined
 * choice. Each show rebuilds the three tab lists, reads the saved setting from ThemeColors to
 * preset lowIndex, midIndex and highIndex, and selects those tabs. On confirm, the current tabs
 * are compared with the preset indexes. If nothing changed, the pop closes with a toast. Otherwise
 * a comma-joined string of the three numbers goes to onReasonListener.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import app.databinding.TabBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.constant.ThemeColors.INSTANCE as ThemeColors
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import tab.TabEntity

/**
 * 运动强度
 */
class MotionStrengthPop(context: Context) : BaseBindingBottomPop<TabBinding>(context) {
    private val lowItems = arrayListOf("3 MET", "4 MET", "5 MET")
    private val lowTabItems = ArrayList<CustomTabEntity>()
    private val midItems = arrayListOf("6 MET", "7 MET", "8 MET")
    private val midTabItems = ArrayList<CustomTabEntity>()
    private val highItems = arrayListOf("9 MET", "10 MET", "11 MET")
    private val highTabItems = ArrayList<CustomTabEntity>()
    /**
     * Start at the middle entry of each band, that is 4, 7 and 10 MET. Tab clicks never change
     * them, so confirm can compare against the values the pop opened with. Being fields, they keep
     * their values across shows.
     */
    private var lowIndex = 1
    private var midIndex = 1
    private var highIndex = 1
    override fun getImplLayoutId(): Int {
        return R.layout.pop_motion_strength
    }

    override fun beforeShow() {
        super.beforeShow()
        binding?.apply {
            // Clearing first keeps repeated shows from appending duplicate tabs.
            lowTabItems.clear()
            lowItems.forEach {
                lowTabItems.add(
                    TabEntity(
                        it,
                        R.drawable.tab_selected,
                        R.drawable.tab_unselected
                    )
                )
            }
            midTabItems.clear()
            midItems.forEach {
                midTabItems.add(
                    TabEntity(
                        it,
                        R.drawable.tab_selected,
                        R.drawable.tab_unselected
                    )
                )
            }
            highTabItems.clear()
            highItems.forEach {
                highTabItems.add(
                    TabEntity(
                        it,
                        R.drawable.tab_selected,
                        R.drawable.tab_unselected
                    )
                )
            }
            ThemeColors.getSecondaryFunctionData()?.inside?.let { inside ->
                val items = inside.split(",")
                items.let {
                    // With fewer than three comma-separated parts, the indexes stay as they were.
                    if (it.isEmpty() || it.size < 3) return@let
                    // The second hyphen-separated piece of each part picks the tab; for example
                    // "x-4" gives 4 and so lowIndex 1. A number outside the band leaves the index
                    // unchanged.
                    val low = it[0].split("-")[1].toInt()
                    when (low) {
                        3 -> lowIndex = 0
                        4 -> lowIndex = 1
                        5 -> lowIndex = 2
                    }
                    val mid = it[1].split("-")[1].toInt()
                    when (mid) {
                        6 -> midIndex = 0
                        7 -> midIndex = 1
                        8 -> midIndex = 2
                    }
                    val high = it[2].split("-")[1].toInt()
                    when (high) {
                        9 -> highIndex = 0
                        10 -> highIndex = 1
                        11 -> highIndex = 2
                    }
                }
            }
            tabSecond.setTabData(lowTabItems)
            tabSecond.currentTab = lowIndex
            tabThird.setTabData(midTabItems)
            tabThird.currentTab = midIndex
            // tabFirst shows the high band, tabSecond the low band and tabThird the mid band.
            tabFirst.setTabData(highTabItems)
            tabFirst.currentTab = highIndex

            confirmButton.setOnClickListener {
                if (lowIndex == tabSecond.currentTab && midIndex == tabThird.currentTab && highIndex == tabFirst.currentTab) {
                    ToastUtils.showShort("设置运动强度成功")
                    dismiss()
                    return@setOnClickListener
                }
                if (onReasonListener != null) {
                    // Takes the number before the space in each selected label, in the order low,
                    // mid, high; for example tabs 0, 2 and 1 give "3,8,10". This branch does not
                    // dismiss.
                    onReasonListener?.onReasonClick("${lowItems[binding?.tabSecond?.currentTab!!].split(" ")[0]},${midItems[binding?.tabThird?.currentTab!!].split(" ")[0]},${highItems[binding?.tabFirst?.currentTab!!].split(" ")[0]}")
                }
            }
        }
    }
}
