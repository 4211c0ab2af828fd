/*
 * Bottom notice with one text and one button; both the close icon and the action button only
 * dismiss it.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import app.databinding.ActionBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop

/**
 * 底部弹窗：提示文字 + 单按钮
 */
class OneBtnTextBottomPop protected constructor(context: android.content.Context) : BaseBindingBottomPop<ActionBinding>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_one_btn_text_bottom
    }

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            //关闭
            iconView.setOnClickListener {
                dismiss()
            }
            //确定
            actionButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        binding?.apply {
            labelView.text = content
            actionButton.text = btnText
        }
    }

    /**
     * Must be set, together with btnText, before the pop is shown, since beforeShow reads both and
     * reading an unset lateinit property throws.
     */
    lateinit var content: String

    lateinit var btnText: String
}
