/*
 * Changes the account phone number with an SMS code. Two text watchers keep the submit button
 * enabled only while both the phone and code fields contain text. The send label checks for a
 * phone, disables itself, starts a 60-second countdown and asks UserService to send a code. Submit
 * checks both fields again and calls changePhone, which encrypts the code and calls
 * verifyCellphone. ChangePhoneObserver stores the new number on success and dismisses the loading
 * indicator that changePhone showed.
 */
package cn.dalvero.lyva.ui.activity.user

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import app.bike.api.UserService
import app.crypto.PublicKeyCipher
import app.databinding.EditFormBinding3
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ToastUtils

class ChangePhoneActivity : BaseActivity2<EditFormBinding3>() {
    override fun getLayoutId(): Int = R.layout.activity_change_phone

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            this.includeBar.let {
                it.backButton.setOnClickListener { finish() }
                it.titleText.text = "更换手机号"
            }

            etPhone.addTextChangedListener(PhoneTextWatcher(this))
            etCode.addTextChangedListener(CodeTextWatcher(this))

            hintText.setOnClickListener {
                // An empty phone shows a toast and returns before the label is disabled or the
                // timer starts.
                if (etPhone.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                    return@setOnClickListener
                }
                // The code is sent to the entered number and the label counts down 60 seconds.
                hintText.isEnabled = false
                codeTimer.start()
                val phone = etPhone.text.toString()
                // The number is sent both as plain text and encrypted; the success response is
                // ignored.
                UserService.getInstance().sendSmsCode(phone, PublicKeyCipher.encrypt(phone), object : BaseObserver() {
                    override fun onSuccess(response: HttpResponse) {}
                })
            }

            submitButton.setOnClickListener {
                // The phone field is checked first, so when both are empty only the phone toast
                // appears.
                if (etPhone.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                    return@setOnClickListener
                }
                if (etCode.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入验证码")
                    return@setOnClickListener
                }
                changePhone(
                    etPhone.text.toString(),
                    etCode.text.toString()
                )
            }
        }
    }

    private fun changePhone(phone: String, code: String) {
        // Only the code is encrypted here; the phone is passed as typed.
        val encrypt = PublicKeyCipher.encrypt(code)
        showLoading()
        UserService.getInstance().verifyCellphone(phone, encrypt, ChangePhoneObserver(phone, this))
    }

    /**
     * Reads both fields from the binding rather than only s, so an edit in either field
     * re-evaluates both. For example, with a phone typed and the code empty, the button stays
     * disabled.
     */
    class CodeTextWatcher(private val binding: EditFormBinding3) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val valueEmpty: Boolean =
                binding.etPhone.text.isNullOrEmpty() || binding.etCode.text.isNullOrEmpty()
            binding.submitButton.isEnabled = !valueEmpty
        }
    }

    /**
     * Has the same body as CodeTextWatcher, attached to the phone field.
     */
    class PhoneTextWatcher(private val binding: EditFormBinding3) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val valueEmpty: Boolean =
                binding.etPhone.text.isNullOrEmpty() || binding.etCode.text.isNullOrEmpty()
            binding.submitButton.isEnabled = !valueEmpty
        }
    }

    /**
     * Holds the submitted phone so it is written to preferences only once the server accepts it.
     */
    class ChangePhoneObserver(
        private val phone: String,
        private val activity: ChangePhoneActivity
    ) :
        BaseObserver() {
        override fun onSuccess(data: HttpResponse) {
            UserPreferences.phone = phone
        }

        override fun onFinish() {
            activity.dismissLoadingDelayed()
        }
    }

    /**
     * Counts 60 seconds in one-second ticks, showing the whole seconds left, such as "42s". On
     * finish it re-enables the label and restores its send text.
     */
    private val codeTimer = object : CountDownTimer(60 * 1000, 1 * 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding?.hintText?.let {
                it.text = "${millisUntilFinished / 1000}s"
            }
        }

        override fun onFinish() {
            binding?.hintText?.let {
                it.isEnabled = true
                it.text = "发送"
            }
        }
    }
}
