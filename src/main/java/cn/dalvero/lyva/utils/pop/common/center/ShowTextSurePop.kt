/*
 * Single-button notice. On each beforeShow, content goes into firstText and sureText into
 * secondText, and tapping secondText calls onSureListener and then dismisses.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.content.Context
import android.view.View
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import app.databinding.TextPairBinding

class ShowTextSurePop(context: Context) : BaseBindingCenterPop<TextPairBinding>(context) {


    var content = ""


    /**
     * Label used when the caller sets none; a new value takes effect at the next beforeShow.
     */
    var sureText = "确认"



    private fun onSureClick(view: View){
        onSureListener?.onClick()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding?.let {
            it.secondText.setOnClickListener { view: View -> onSureClick(view) }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_show_text_sure
    }


    override fun beforeShow() {
        super.beforeShow()
        binding?.let {
            // content is shown in titleText; set it before beforeShow runs.
            it.firstText?.let {view ->  view.text = content }

        }
        binding?.let {
            it.secondText?.let {view ->  view.text = sureText }
        }
    }
}
