/*
 * Confirms account deletion with an SMS code. On open it reads the stored phone, requests a code
 * for it and starts a 60-second countdown while the resend label stays disabled. The code view
 * enables the confirm button only while the input is complete. confirmLogOff encrypts the typed
 * code with PublicKeyCipher and calls deleteAccount. On success it clears the stored user data,
 * posts a MessageEvent, sets the shared login state to false and closes the screen. Both requests
 * show a loading indicator and call dismissLoadingDelayed in onFinish.
 */
package cn.dalvero.lyva.ui.activity.user

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.inputmethod.InputMethodManager
import app.bike.api.AppService
import app.bike.api.UserService
import app.crypto.PublicKeyCipher
import app.databinding.VerifyCodeBinding2
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.base.net.base.OkhttpException
import cn.dalvero.lyva.utils.common.NonEmptyMapBuilder
import cn.dalvero.lyva.utils.common.StatusBarHelper
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.widget.VerifyCodeView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

class AccountLogOffSureActivity : BaseActivity2<VerifyCodeBinding2>() {

    private var phone = "";

    override fun getLayoutId(): Int = R.layout.activity_account_log_off_sure

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.applyTransparentStatusBar(this)

        binding?.apply {

            titleBar.let {
                it.backButton.setOnClickListener { finish() }
                it.titleText.text = "账号注销"
            }

            // The phone is kept in a field so the resend label reuses the same number.
            phone = UserPreferences.phone.toString()
            sendVerifyCode(phone)

            labelThree.text = "验证码已发送至 +86 $phone"

            // The label starts disabled and greyed with the full 60 seconds shown, matching the
            // timer started next; codeTimer.onFinish restores it.
            labelFour.isEnabled = false
            labelFour.setTextColor(ColorUtils.getColor(R.color.code_button_disabled))
            labelFour.text = "重新获取验证码(60秒)"
            codeTimer.start()

            codeView.setInputCompleteListener(object :
                VerifyCodeView.InputCompleteListener {
                override fun onInputComplete() {
                    button.isEnabled = true
                }

                override fun onInputIncomplete() {
                    button.isEnabled = false
                }
            })

            // Resends to the phone read above and leaves the countdown as it is.
            labelFour.setOnClickListener {
                sendVerifyCode(phone)
            }

            button.setOnClickListener {
                confirmLogOff()
            }

            // One second after setup, showInputKeyboard enables editing in the code view and asks
            // for the soft keyboard.
            codeView.postDelayed({
                showInputKeyboard(this, this@AccountLogOffSureActivity)
            }, 1000)

        }

    }

    private fun sendVerifyCode(strPhone: String) {
        // The phone is encrypted and sent as the single "sign" parameter.
        val encryptPhone = PublicKeyCipher.encrypt(strPhone)
        val paramsMap = NonEmptyMapBuilder.singletonMap("sign", encryptPhone)
        showLoading()
        AppService.getInstance().submitParams(paramsMap, object : BaseObserver() {

            override fun onSuccess(data: HttpResponse) {
                ToastUtils.showShort("验证码发送成功")
            }

            override fun onFinish() {
                dismissLoadingDelayed()
            }
        })
    }

    /**
     * Counts 60 000 ms in 1 000 ms ticks. Integer division truncates, so 59 500 ms remaining shows
     * as "59秒".
     */
    private val codeTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1 * 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // The null-safe binding access makes ticks do nothing once the binding is gone.
            binding?.labelFour?.let {
                it.text = "重新获取验证码(${millisUntilFinished / 1000}秒)"
            }
        }

        // When the countdown ends, the label is enabled, recoloured and given the plain resend
        // text.
        override fun onFinish() {
            binding?.labelFour?.let {
                it.isEnabled = true
                it.setTextColor(ColorUtils.getColor(R.color.code_button_enabled))
                it.text = "获取验证码"
            }
        }
    }

    /**
     * 确认注销
     */
    private fun confirmLogOff() {
        // The typed code is encrypted under the same "sign" key as the send request.
        val code = binding?.codeView?.editContent
        val paramsMap = NonEmptyMapBuilder
            .singletonMap("sign", PublicKeyCipher.encrypt(code.toString()))

        showLoading()
        UserService.getInstance().deleteAccount(paramsMap, object :
            BaseObserver() {
            override fun onSuccess(data: HttpResponse) {
                // Stored user data is cleared before the event and the login-state change, so
                // observers see the signed-out preferences.
                UserPreferences.clearUserData()
                EventBus.getDefault().post(MessageEvent(5004))
                BaseApplication.instance.getStatusViewModel().isLoggedIn().value = false
                finish()
            }

            // Shows the server's info text from the exception as a toast.
            override fun error(exception: OkhttpException) {
                ToastUtils.showShort(exception.info.toString())
            }

            override fun onFinish() {
                dismissLoadingDelayed()
            }
        })
    }

    /**
     * Editing is enabled before the keyboard request, so the input can receive the typed digits.
     */
    private fun showInputKeyboard(it: VerifyCodeBinding2, activity: Activity) {
        it.codeView.isEditTextEnabled = true
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(it.codeView.editText, InputMethodManager.SHOW_IMPLICIT)
    }

}
