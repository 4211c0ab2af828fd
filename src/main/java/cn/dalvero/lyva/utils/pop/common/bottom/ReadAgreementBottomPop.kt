/*
 * Shows a bottom sheet of agreement links. Tapping a label opens WebViewActivity with a URL from
 * AgreementUrls and a display title. The confirm button closes the sheet and then notifies
 * onSureListener, while the icon and the title close it with no callback. Click handlers are bound
 * once in onCreate, and labelThree's visibility is worked out again from enum in each beforeShow.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import android.content.Intent
import android.view.View
import app.databinding.ProfileFormBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.ui.activity.common.WebViewActivity
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.blankj.utilcode.util.ActivityUtils
import enums.AgreementType
import agreement.AgreementUrls

/**
 * Bottom sheet of agreement links. Set enum before the view is updated, because beforeShow reads
 * it to decide whether labelThree is shown.
 */
class ReadAgreementBottomPop(context: Context) :
    BaseBindingBottomPop<ProfileFormBinding>(context) {

    /** 协议类型，默认普通协议 */
    var enum: AgreementType = AgreementType.NORMAL

    override fun onCreate() {
        super.onCreate()
        binding?.let { vb ->
            vb.iconView.setOnClickListener { dismiss() }

            // labelThree and labelFour both open the privacy URL under the same title.
            vb.labelThree.setOnClickListener { toWebView(AgreementUrls.getPrivacyUrl(), "隐私协议") }
            vb.labelFour.setOnClickListener { toWebView(AgreementUrls.getPrivacyUrl(), "隐私协议") }
            vb.labelFive.setOnClickListener { toWebView(AgreementUrls.getUserAgreementUrl(), "Nuvoria用户协议") }

            vb.button.setOnClickListener {
                dismiss()
                onSureListener?.onClick()
            }

            vb.titleText.setOnClickListener { dismiss() }
        }
    }

    /**
     * The URL is passed on even when it is null, under the extra keys url and name.
     */
    private fun toWebView(url: String?, name: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("name", name)
        ActivityUtils.startActivity(intent)
    }

    override fun getImplLayoutId(): Int = R.layout.pop_read_agreement_bottom


    override fun beforeShow() {
        super.beforeShow()
        binding?.let { vb ->
            when (enum) {
                // Only the one-key-login type shows labelThree; NORMAL sets it to GONE so it takes
                // up no space in the layout.
                AgreementType.ONE_KEY_LOGIN -> {
                    vb.labelThree.visibility = View.VISIBLE
                }

                AgreementType.NORMAL -> {
                    vb.labelThree.visibility = View.GONE
                }
            }

        }
    }

}
