/*
 * Opens month or year picker popups anchored to a view through XPopup. Each method builds the
 * popup attached to the given view, passes in the current selection and the listener, then shows
 * it.
 */
package cn.dalvero.lyva.utils.common

import android.content.Context
import android.view.View
import cn.dalvero.lyva.interfaces.btnClickListener.OnReasonListener
import cn.dalvero.lyva.utils.pop.common.partShadow.PartSelectCycleMonthPop
import cn.dalvero.lyva.utils.pop.common.partShadow.PartSelectCycleYearPop
import com.lxj.xpopup.XPopup

/**
 * 周期年月选择弹窗辅助方法
 */
object CyclePickerPopups {

    fun showMonthPicker(context: Context,month:String,view: View,onReasonListener: OnReasonListener){
        // The cast restores the concrete popup type so that month and the listener can be assigned
        // before show() is called.
        val p: PartSelectCycleMonthPop= XPopup.Builder(context).atView(view).asCustom(PartSelectCycleMonthPop(context)) as PartSelectCycleMonthPop
        p.month = month
        p.onReasonListener = onReasonListener
        p.show()
    }
    fun showYearPicker(context: Context,year:String,view:View,onReasonListener: OnReasonListener){
        val p: PartSelectCycleYearPop= XPopup.Builder(context).atView(view).asCustom(PartSelectCycleYearPop(context)) as PartSelectCycleYearPop
        p.year = year
        p.onReasonListener = onReasonListener
        p.show()
    }
    
}
