/*
 * Two-button text popup. On each beforeShow, content, cancelText and sureText are copied into
 * secondText, firstText and thirdText. Either button calls its listener first and then dismisses.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.content.Context
import android.view.View
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import app.databinding.IncludeHeaderDividerAltBinding

class ShowTextPop(context: Context) : BaseBindingCenterPop<IncludeHeaderDividerAltBinding>(context) {

    /**
     * Defaults to empty, so a popup shown without content has a blank body; changes made while it
     * is showing appear only at the next beforeShow.
     */
    var content = ""

    var cancelText = "取消"

    var sureText = "确认"

    private fun onCancelClick(view: View) {

        onCancelListener?.let {
            // Called with null, so the listener has to accept a null argument.
            it.onCancelClick(null)
        }


        dismiss()
    }

    private fun onSureClick(view: View){
        onSureListener?.onClick()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding?.let {
            it.firstText.setOnClickListener { view: View -> onCancelClick(view) }
            it.thirdText.setOnClickListener { view: View -> onSureClick(view) }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_show_text
    }


    override fun beforeShow() {
        super.beforeShow()
        binding?.let {
            it.secondText?.let {view ->  view.text = content }

        }
        binding?.let {
            it.firstText?.let {view ->  view.text = cancelText }
        }
        binding?.let {
            it.thirdText?.let {view ->  view.text = sureText }
        }
    }
}
