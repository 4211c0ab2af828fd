/*
 * Forwards the wheel's selected position into ChangeHeightActivity.selectedIndex and ignores
 * scroll and loop callbacks.
 */
package cn.dalvero.lyva.ui.activity.user

import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener

// 高度选择事件
class HeightWheelListener(private val activity: ChangeHeightActivity) : OnWheelChangedListener {
    override fun onWheelLoopFinished(view: WheelView?) {

    }

    override fun onWheelScrolled(view: WheelView?, offset: Int) {

    }

    override fun onWheelScrollStateChanged(view: WheelView?, position: Int) {

    }

    /**
     * The position indexes the same list the activity built, and the save button reads from that
     * list.
     */
    override fun onWheelSelected(view: WheelView?, position: Int) {
        activity.selectedIndex = position
    }
}
