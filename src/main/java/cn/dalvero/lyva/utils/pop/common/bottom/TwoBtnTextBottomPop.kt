/*
 * Shows a bottom sheet with a title, a body and two buttons, each of which fires one listener and
 * then dismisses.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import app.databinding.BaseBadgeBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop

class TwoBtnTextBottomPop(context: Context) :
    BaseBindingBottomPop<BaseBadgeBinding>(context) {

    /**
     * All four texts are applied only in beforeShow, so set them before the view is updated. The
     * button labels default to "取消" and "确定".
     */
    var btnLeftText:String = "取消";
    var btnRightText:String = "确定";

    var titleText:String = ""

    var contentText:String = ""

    override fun onCreate() {
        super.onCreate()
        binding?.let { it ->
            it.iconView.setOnClickListener { dismiss() }
            // positiveButton shows btnLeftText and reports a cancel with a null argument, while
            // negativeButton shows btnRightText and triggers onSureListener.
            it.footerBar.positiveButton.setOnClickListener { view ->
                onCancelListener?.onCancelClick(null)
                dismiss()
            }
            it.footerBar.negativeButton.setOnClickListener { view ->
                onSureListener?.onClick()
                dismiss()
            }
        }
    }


    override fun getImplLayoutId(): Int = R.layout.pop_two_btn_text_bottom

    override fun beforeShow() {
        super.beforeShow()

        binding?.let {
            with(it.footerBar) {
                // The texts are applied again on each show, so changes made between shows appear
                // the next time the sheet opens.
                positiveButton.text = btnLeftText
                negativeButton.text = btnRightText
            }
            // titleText goes into the subtitleText view, and contentText goes into the titleText
            // view.
            it.subtitleText.text = titleText
            it.titleText.text = contentText
        }
    }
}
