/*
 * Edits the user's signature. The field is prefilled from the stored signature, a live counter
 * shows the length out of 40 in a colour that changes past the limit, and the save button is
 * enabled while the field has text. A click rejects empty text or text longer than 40 characters
 * with a toast, then calls updateUserInfo through saveSignature. On success SignatureObserver
 * stores the signature, posts a MessageEvent and closes the screen; onFinish dismisses the loading
 * indicator.
 */
package cn.dalvero.lyva.ui.activity.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.bike.api.UserService
import app.databinding.EditTextBindingBase
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

class ChangeSignatureActivity : BaseActivity2<EditTextBindingBase>() {
    override fun getLayoutId(): Int = R.layout.activity_change_signature

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            this.mboundView2.let {
                it.backButton.setOnClickListener { finish() }
                it.titleText.text = "个性签名"
            }

            // The watcher is attached before setText, so a prefilled signature updates the counter
            // and the button straight away.
            etSignature.addTextChangedListener(SignatureTextWatcher(this))
            if (!UserPreferences.signature.isNullOrEmpty()) {
                etSignature.setText(UserPreferences.signature)
            }
            button.setOnClickListener {
                if (etSignature.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入签名")
                    return@setOnClickListener
                }
                // The limit matches the counter: 40 characters pass and 41 are rejected.
                if (etSignature.text?.length!! > 40) {
                    ToastUtils.showShort("签名太长，请换一个签名")
                    return@setOnClickListener
                }
                saveSignature(etSignature.text.toString())
            }
        }
    }

    class SignatureTextWatcher(private val binding: EditTextBindingBase) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * A null s shows "0/40". A 45-character text shows "45/40" in the over-limit colour but
         * keeps the button enabled, because only emptiness controls it; the click check then
         * rejects it.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s == null) {
                binding.titleText.setTextColor(ColorUtils.getColor(R.color.counter_normal))
                binding.titleText.text = "0/40"
            } else {
                if (s.length <= 40) {
                    binding.titleText.setTextColor(ColorUtils.getColor(R.color.counter_normal))
                } else {
                    binding.titleText.setTextColor(ColorUtils.getColor(R.color.counter_over_limit))
                }
                binding.titleText.text = "${s.length}/40"
            }
            binding.button.isEnabled = !(s.isNullOrEmpty())
        }
    }

    private fun saveSignature(signatureStr: String) {
        // Only the signature is set on the update request.
        val params = PostUpdateUserInfoData()
        params.signature = signatureStr
        showLoading()
        UserService.getInstance().updateUserInfo(params, SignatureObserver(signatureStr, this))
    }

    class SignatureObserver(
        private val bindSignature: String,
        private val activity: ChangeSignatureActivity
    ) :
        BaseObserver() {
        /**
         * The signature is saved locally only after the server accepts it, then the event is
         * posted and the screen closes.
         */
        override fun onSuccess(data: HttpResponse) {
            UserPreferences.signature = bindSignature
            EventBus.getDefault().post(MessageEvent(3000))
            activity.finish()
        }

        override fun onFinish() {
            activity.dismissLoadingDelayed()
        }
    }
}
