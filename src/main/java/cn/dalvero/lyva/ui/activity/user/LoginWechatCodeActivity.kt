/*
 * Runs the verification-code step of a sign-in that carries a "wxCode" extra from the launching
 * intent, showing the phone number, a 60-second resend countdown and a code input. When the input
 * completes, the phone, the encrypted code and "wxCode" go to the server. A reply either fills
 * UserPreferences or, on a fixed remind text, opens a confirm dialog that resends the same data
 * through a second endpoint. Both success paths save the same profile fields and store the
 * returned action. They then pass the notification-permission check before navigating and
 * finishing. One shared countdown timer drives the resend label.
 */
package cn.dalvero.lyva.ui.activity.user

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.base.net.base.OkhttpException
import cn.dalvero.lyva.data.postData.PostLoginData
import cn.dalvero.lyva.data.user.LoginData
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.utils.common.NonEmptyMapBuilder
import cn.dalvero.lyva.utils.common.DialogHelper
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.common.PopupDialogs
import cn.dalvero.lyva.utils.common.StatusBarHelper
import cn.dalvero.lyva.utils.dataStore.PermissionStore.INSTANCE as PermissionStore
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.widget.VerifyCodeView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import app.bike.api.AppService
import app.bike.api.UserService
import androidx.activity.result.contract.ActivityResultContracts
import app.crypto.PublicKeyCipher
import app.databinding.CodeInputBinding
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

class LoginWechatCodeActivity : BaseActivity2<CodeInputBinding>() {

    /**
     * Read from the "phone" extra in initView; used for the label, the resend request and the
     * login request.
     */
    private var phone: String? = ""
    /**
     * Filled from the login reply's action just before checkLoginAndNavigate, which reads it in
     * navigateAfterLogin to choose the next screen.
     */
    private var action: String? = ""
    /**
     * Registered as a property initializer so registration happens while the activity is being
     * constructed, before it starts, as the Activity Result API requires; the callback runs after
     * the user answers the request launched in checkLoginAndNavigate.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        handlePermissionResult(result)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.applyTransparentStatusBarWithView(this, getBinding().iconView)
        phone = intent.getStringExtra("phone")
        val binding = getBinding() ?: return
        binding.apply {

            binding.iconView.setOnClickListener {
                onBackClick(it)
            }
            // The resend label starts disabled with the 60-second text, matching what
            // sendVerifyCode sets on success, because a code is taken to have been sent before
            // this screen opened.
            binding.labelThree.text = "验证码已发送至 +86 $phone"
            binding.labelFour.isEnabled = false
            binding.labelFour.setTextColor(ColorUtils.getColor(R.color.code_disabled))
            binding.labelFour.text = "重新获取验证码(60秒)"
            countDownTimer.start()
            binding.labelFour.setOnClickListener {
                onResendClick(it)
            }

            // Completion of the code input is the only trigger for the login request; there is no
            // submit button, and an incomplete input does nothing.
            binding.codeInput.setInputCompleteListener(object :
                VerifyCodeView.InputCompleteListener {
                override fun onInputComplete() {
                    loginWithCellphone(phone, binding.codeInput.editContent)
                }

                override fun onInputIncomplete() {
                }
            })
            // Posted on the code view's queue, so the input is enabled and the soft keyboard
            // requested 500 ms after setup rather than immediately.
            binding.codeInput.postDelayed({
                showKeyboard(binding, this@LoginWechatCodeActivity)
            }, 500)

        }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun showKeyboard(binding: CodeInputBinding, context: Context) {
        binding.codeInput.setEditTextEnabled(true)
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.codeInput.editText, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun onResendClick(view: View) {
        sendVerifyCode()
    }

    /**
     * Navigation happens at once when notification permission is already granted or when
     * PermissionStore's flag is set. Otherwise an explanation dialog is shown and the system
     * request launched, and navigation waits for handlePermissionResult.
     */
    private fun checkLoginAndNavigate() {
        if (!PermissionHelper.isNotificationGranted) {
            if (PermissionStore.isNoticePermission()) {
                navigateAfterLogin()
            } else {
                DialogHelper.instance.showNotificationDesc(this)
                permissionLauncher.launch(PermissionHelper.notificationPermissions)
            }
        } else {
            navigateAfterLogin()
        }
    }

    /**
     * Dismisses the explanation dialog first. An empty result map returns without navigating, so
     * the screen stays open. Otherwise the stored flag is set from whether every requested
     * permission was granted, and navigation proceeds either way.
     */
    private fun handlePermissionResult(result: Map<String, Boolean>) {
        DialogHelper.instance.dismiss()
        if (result.entries.isEmpty()) {
            return
        }
        val allGranted = result.values.all { it }
        if (allGranted) {
            PermissionStore.setNoticePermission(false)
        } else {
            PermissionStore.setNoticePermission(true)
        }
        navigateAfterLogin()
    }

    /**
     * An action equal to "注册" opens the profile screen. Any other action opens MainActivity only
     * when the status view model reports the main page as not open (a null value does not count),
     * so an existing main page is not stacked again. Both branches then mark the session logged
     * in, post the event and finish.
     */
    private fun navigateAfterLogin() {
        if (action == "注册") {
            ActivityUtils.startActivity(UserProfilePerfectActivity::class.java)
        } else {
            if (BaseApplication.instance.getStatusViewModel().isMainPageOpen().value == false) {
                ActivityUtils.startActivity(MainActivity::class.java)
            }
        }
        BaseApplication.instance.getStatusViewModel().isLoggedIn().value = true
        EventBus.getDefault().post(MessageEvent(5002))
        finish()
    }

    /**
     * The phone is encrypted with PublicKeyCipher and sent as the single "sign" parameter. Only a
     * successful reply restarts the countdown and disables the label; on error the label stays
     * enabled so the user can try again. The loading indicator is cleared in onFinish for both
     * outcomes.
     */
    private fun sendVerifyCode() {
        val signInfo = PublicKeyCipher.encrypt(phone.toString())
        val paramsMap = NonEmptyMapBuilder.singletonMap("sign", signInfo)
        showLoading()
        AppService.getInstance().submitParams(paramsMap, object : BaseObserver() {
            override fun onSuccess(response: HttpResponse) {
                countDownTimer.start()
                getBinding()?.labelFour?.isEnabled = false
                getBinding()?.labelFour?.setTextColor(ColorUtils.getColor(R.color.code_disabled))
                getBinding()?.labelFour?.text = "重新获取验证码(60秒)"
            }

            override fun error(e: OkhttpException) {
                ToastUtils.showShort(e.info.toString())
            }

            override fun onFinish() {
                dismissLoadingDelayed()
            }

        })
    }

    /**
     * Ticks every second for 60 s. The label shows whole seconds by integer division, e.g. 59 400
     * ms left shows 59. onFinish re-enables the label as the resend button. Bindings are reached
     * with safe calls so a missing binding skips the update.
     */
    private val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            getBinding()?.labelFour?.text = "重新获取验证码(${millisUntilFinished / 1000}秒)"
        }

        override fun onFinish() {
            getBinding()?.labelFour?.isEnabled = true
            getBinding()?.labelFour?.setTextColor(ColorUtils.getColor(R.color.code_enabled))
            getBinding()?.labelFour?.text = "获取验证码"
        }
    }

    /**
     * The request body is built field by field. "code" always comes from the intent extra, "sign"
     * is set only for a non-empty code (encrypted), and "cellphone" only for a non-empty phone,
     * leaving the other fields at their PostLoginData defaults.
     */
    private fun loginWithCellphone(cellphone: String?, verifyCode: String?) {
        showLoading()
        val data = PostLoginData()
        data.code = intent.getStringExtra("wxCode")
        if (!verifyCode.isNullOrEmpty()) {
            val signInfo = PublicKeyCipher.encrypt(verifyCode)
            data.sign = signInfo
        }
        if (!cellphone.isNullOrEmpty()) {
            data.cellphone = cellphone
        }
        UserService.getInstance().changePassword(
            data,
            object : BaseObserver() {
                override fun error(e: OkhttpException) {
                    super.error(e)
                    ToastUtils.showShort(e.info.toString())
                }
                override fun onFinish() {
                    dismissLoadingDelayed()
                }

                override fun onSuccess(response: HttpResponse) {
                    // A null payload ends the call with nothing saved or opened; only onFinish's
                    // loading dismissal runs.
                    val loginData = response.data as LoginData?
                    if (loginData != null) {
                        // When the remind text equals this fixed value nothing is saved. The user
                        // is asked to confirm, and confirming sends the same request object
                        // through loginWithWechat.
                        if (loginData.remind == "已绑定其他微信号") {
                            PopupDialogs.showChangeWechat(
                                this@LoginWechatCodeActivity,
                                BindConfirmListener(this@LoginWechatCodeActivity, data)
                            )
                        } else {
                            UserPreferences.setLogin(true)
                            // The token arrives encrypted and is stored after decryption. The !!
                            // throws if appToken is null, so a reply without a token stops before
                            // any later field is saved.
                            UserPreferences.setToken(PublicKeyCipher.decrypt(loginData.appToken!!))
                            UserPreferences.setUserCode(loginData.userInfo?.userCode)
                            UserPreferences.setHeadUrl(loginData.userInfo?.avatarUrl)
                            UserPreferences.setPhone(loginData.userInfo?.cellphone)
                            // Optional fields are written only when non-empty, so values already
                            // in UserPreferences survive a reply that leaves them blank.
                            if (!loginData.userInfo?.nickname.isNullOrEmpty())
                            {
                                UserPreferences.setNickname(loginData.userInfo?.nickname)
                            }
                            if (!loginData.userInfo?.realName.isNullOrEmpty())
                            {
                                UserPreferences.setRealName(loginData.userInfo?.realName)
                            }
                            if (!loginData.userInfo?.identityNo.isNullOrEmpty())
                            {
                                UserPreferences.setIdCard(loginData.userInfo?.identityNo)
                            }
                            // Height and weight also skip "0", e.g. a height of "0" keeps the
                            // stored height unchanged.
                            if (!loginData.userInfo?.height.isNullOrEmpty() && loginData.userInfo?.height != "0")
                            {
                                UserPreferences.setHeight(loginData.userInfo?.height)
                            }
                            if (!loginData.userInfo?.weight.isNullOrEmpty() && loginData.userInfo?.weight != "0")
                            {
                                UserPreferences.setWeight(loginData.userInfo?.weight)
                            }
                            if (!loginData.userInfo?.work.isNullOrEmpty())
                            {
                                UserPreferences.setCareer(loginData.userInfo?.work)
                            }
                            if (!loginData.userInfo?.location.isNullOrEmpty())
                            {
                                UserPreferences.setLocation(loginData.userInfo?.location)
                            }
                            if (!loginData.userInfo?.birthday.isNullOrEmpty())
                            {
                                UserPreferences.setBirthday(loginData.userInfo?.birthday)
                            }
                            if (!loginData.userInfo?.sex.isNullOrEmpty())
                            {
                                UserPreferences.setSex(loginData.userInfo?.sex)
                            }
                            action = loginData.action
                            checkLoginAndNavigate()
                        }
                    }
                }
            }
        )
    }

    /**
     * Nested rather than inner, so it holds the activity explicitly; it can still call the private
     * loginWithWechat because nested classes see their outer class's private members.
     */
    class BindConfirmListener(private val activity: LoginWechatCodeActivity, private val data: PostLoginData):
        OnSureListener {
        override fun onClick() {
            activity.loginWithWechat(data)
        }
    }

    /**
     * Sends the request unchanged to UserService.login and, on success, saves the same fields with
     * the same skip rules as loginWithCellphone. It then stores the action and runs the same
     * navigation check. Here no remind text is examined.
     */
    private fun loginWithWechat(data: PostLoginData ) {
        showLoading()
        UserService.getInstance().login(
            data,
            object : BaseObserver() {
                override fun error(e: OkhttpException) {
                    super.error(e)
                    ToastUtils.showShort(e.info.toString())
                }

                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingDelayed()
                }

                override fun onSuccess(response: HttpResponse) {
                    val loginData = response.data as LoginData?
                    if (loginData != null) {
                        UserPreferences.setLogin(true)
                        UserPreferences.setToken(PublicKeyCipher.decrypt(loginData.appToken!!))
                        UserPreferences.setUserCode(loginData.userInfo?.userCode)
                        UserPreferences.setHeadUrl(loginData.userInfo?.avatarUrl)
                        UserPreferences.setPhone(loginData.userInfo?.cellphone)
                        if (!loginData.userInfo?.nickname.isNullOrEmpty())
                        {
                            UserPreferences.setNickname(loginData.userInfo?.nickname)
                        }
                        if (!loginData.userInfo?.realName.isNullOrEmpty())
                        {
                            UserPreferences.setRealName(loginData.userInfo?.realName)
                        }
                        if (!loginData.userInfo?.identityNo.isNullOrEmpty())
                        {
                            UserPreferences.setIdCard(loginData.userInfo?.identityNo)
                        }
                        if (!loginData.userInfo?.height.isNullOrEmpty() && loginData.userInfo?.height != "0")
                        {
                            UserPreferences.setHeight(loginData.userInfo?.height)
                        }
                        if (!loginData.userInfo?.weight.isNullOrEmpty() && loginData.userInfo?.weight != "0")
                        {
                            UserPreferences.setWeight(loginData.userInfo?.weight)
                        }
                        if (!loginData.userInfo?.work.isNullOrEmpty())
                        {
                            UserPreferences.setCareer(loginData.userInfo?.work)
                        }
                        if (!loginData.userInfo?.location.isNullOrEmpty())
                        {
                            UserPreferences.setLocation(loginData.userInfo?.location)
                        }
                        if (!loginData.userInfo?.birthday.isNullOrEmpty())
                        {
                            UserPreferences.setBirthday(loginData.userInfo?.birthday)
                        }
                        if (!loginData.userInfo?.sex.isNullOrEmpty())
                        {
                            UserPreferences.setSex(loginData.userInfo?.sex)
                        }
                        action = loginData.action
                        checkLoginAndNavigate()
                    }
                }
            }
        )
    }
    /**
     * Cancelling stops pending ticks, so the timer no longer calls back into this activity after
     * it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}
