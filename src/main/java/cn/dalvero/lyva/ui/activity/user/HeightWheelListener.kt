package cn.dalvero.lyva.ui.activity.user

import com.github.gzuliyujiang.wheelview.widget.WheelView
import m2.a_2

// 高度选择事件
class HeightWheelListener(private val activity: ChangeHeightActivity) : a_2 {
    /**
     * Only d records the position. The other callbacks do nothing.
     */
    override fun a(view: WheelView?) {

    }

    override fun b(view: WheelView?, offset: Int) {

    }

    override fun c(view: WheelView?, position: Int) {

    }

    /**
     * Keeps selectedIndex in step with the wheel, so the save button reads the chosen entry.
     */
    override fun d(view: WheelView?, position: Int) {
        activity.selectedIndex = position
    }
}
