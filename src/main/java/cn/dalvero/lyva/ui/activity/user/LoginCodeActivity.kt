/*
 * Second step of phone login: it shows where the code went, runs a 60-second resend countdown, and
 * logs in once the code view reports that all digits are entered. The code is encrypted with
 * PublicKeyCipher and sent with the phone to UserService.register. On success, the decrypted token
 * and profile fields go into UserPreferences and action is stored. checkPermissionsAndLogin may
 * then request notification permission. Each branch, apart from an empty permission result, ends
 * in onLoginCompleted, which opens the next screen, marks the user logged in, posts an event and
 * finishes. resendTimer is shared by initView, resendCode and onDestroy.
 */
package cn.dalvero.lyva.ui.activity.user

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.bike.api.AppService
import app.bike.api.UserService
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.base.net.base.OkhttpException
import cn.dalvero.lyva.data.postData.PostLoginData
import cn.dalvero.lyva.data.user.LoginData
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.common.NonEmptyMapBuilder
import cn.dalvero.lyva.utils.common.DialogHelper
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.common.StatusBarHelper
import cn.dalvero.lyva.utils.dataStore.PermissionStore.INSTANCE as PermissionStore
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.widget.VerifyCodeView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import app.crypto.PublicKeyCipher
import app.databinding.CodeInputBinding
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

class LoginCodeActivity : BaseActivity2<CodeInputBinding>() {
    /**
     * Set from the "phone" extra in initView and used for the label, the login request and the
     * resend request.
     */
    private var phone: String? = ""

    /**
     * Filled from the login response; onLoginCompleted compares it with "注册" to choose between the
     * profile-completion screen and the main screen.
     */
    private var action: String? = ""

    override fun getLayoutId(): Int = R.layout.activity_login_code

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.applyTransparentStatusBarWithView(this, binding.iconView)
        phone = intent.getStringExtra("phone")
        val binding = binding
        binding?.apply {
            iconView.setOnClickListener {
                onCloseClicked()
            }
            labelThree.text = "验证码已发送至 +86 $phone"
            // Resend stays disabled until resendTimer.onFinish re-enables it.
            labelFour.isEnabled = false
            labelFour.setTextColor(ColorUtils.getColor(R.color.text_disabled))
            labelFour.text = "重新获取验证码(60秒)"
            // resendTimer is a property initialised at construction, so it already exists here
            // even though it is declared further down.
            resendTimer.start()
            labelFour.setOnClickListener {
                onResendClicked()
            }
            codeInput.inputCompleteListener = object : VerifyCodeView.InputCompleteListener {
                override fun onInputComplete() {
                    // login is called only here, always with a null third argument, so the request
                    // carries just the code and the phone.
                    login(phone, codeInput.editContent, null)
                }

                override fun onInputIncomplete() {

                }

            }
            // Runs 500 ms later on the view's queue, after initView has returned, to enable the
            // field and raise the keyboard.
            codeInput.postDelayed({ focusInput(binding) }, 500)

        }

    }

    /**
     * 定时器处理验证码
     */
    private val resendTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding?.labelFour?.text = "重新获取验证码(${millisUntilFinished / 1000}秒)"
        }

        override fun onFinish() {
            binding?.labelFour?.apply {
                isEnabled = true
                setTextColor(ColorUtils.getColor(R.color.text_enabled))
                text = "获取验证码"
            }
        }
    }

    //关闭
    private fun onCloseClicked() {
        finish()
    }

    //重新获取验证码
    private fun onResendClicked() {
        resendCode()
    }

    //登录完成
    private fun onLoginCompleted() {
        if (action == "注册") {
            //跳转到完善资料界面
            ActivityUtils.startActivity(UserProfilePerfectActivity::class.java)
        } else {
            //判断主界面是否未打开
            val isMainPageClosed =
                BaseApplication.instance.getStatusViewModel().isMainPageOpen().value == false

            //未打开时打开主界面
            if (isMainPageClosed) {
                ActivityUtils.startActivity(MainActivity::class.java)
            }
        }
        //更新登录状态
        BaseApplication.instance.getStatusViewModel().isLoggedIn().value = true
        //发送事件
        EventBus.getDefault().post(MessageEvent(5002))
        //关闭登录界面
        finish()
    }

    //登录
    private fun login(phone: String?, code: String?, loginCode: String?) {
        DebugLog.instance.logKeyValues(
            className,
            "login",
            arrayOf(
                "phone",
                "code",
                "accessToken"
            ),
            arrayOf<Any>(phone.toString(), code.toString(), loginCode.toString())
        )
        showLoading()
        val data = PostLoginData()
        // Each field is set only when non-empty, so missing values keep PostLoginData's defaults.
        if (!code.isNullOrEmpty()) {
            data.sign = PublicKeyCipher.encrypt(code)
        }
        if (!phone.isNullOrEmpty()) {
            data.cellphone = phone
        }
        if (!loginCode.isNullOrEmpty()) {
            data.accessToken = loginCode
        }
        UserService.getInstance().register(data, object : BaseObserver() {

            override fun error(exception: OkhttpException) {
                super.error(exception)
                ToastUtils.showShort(exception.info.toString())
            }

            override fun onSuccess(response: HttpResponse) {
                // If data is null, nothing is stored and login does not continue; onFinish still
                // hides the loading indicator.
                val loginData = response.data as LoginData?
                if (loginData != null) {
                    UserPreferences.setLogin(true)
                    // appToken is asserted non-null and decrypted before it is stored, so a null
                    // token throws at this point.
                    UserPreferences.setToken(PublicKeyCipher.decrypt(loginData.appToken!!))
                    UserPreferences.setUserCode(loginData.userInfo?.userCode)
                    UserPreferences.setHeadUrl(loginData.userInfo?.avatarUrl)
                    UserPreferences.setPhone(loginData.userInfo?.cellphone)
                    if (!loginData.userInfo?.nickname.isNullOrEmpty()) {
                        UserPreferences.setNickname(loginData.userInfo!!.nickname)
                    }
                    if (!loginData.userInfo?.realName.isNullOrEmpty()) {
                        UserPreferences.setRealName(loginData.userInfo!!.realName)
                    }
                    if (!loginData.userInfo?.identityNo.isNullOrEmpty()) {
                        UserPreferences.setIdCard(loginData.userInfo!!.identityNo)
                    }
                    if (!loginData.userInfo?.height.isNullOrEmpty()) {
                        // A height of "0" is treated as unset and not stored; weight below follows
                        // the same rule.
                        if (loginData.userInfo?.height != "0") {
                            UserPreferences.setHeight(loginData.userInfo!!.height)
                        }
                    }
                    if (!loginData.userInfo?.weight.isNullOrEmpty()) {
                        if (loginData.userInfo?.weight != "0") {
                            UserPreferences.setWeight(loginData.userInfo!!.weight)
                        }
                    }
                    if (!loginData.userInfo?.work.isNullOrEmpty()) {
                        UserPreferences.setCareer(loginData.userInfo!!.work)
                    }
                    if (!loginData.userInfo?.location.isNullOrEmpty()) {
                        UserPreferences.setLocation(loginData.userInfo!!.location)
                    }
                    if (!loginData.userInfo?.birthday.isNullOrEmpty()) {
                        UserPreferences.setBirthday(loginData.userInfo!!.birthday)
                    }
                    if (!loginData.userInfo?.sex.isNullOrEmpty()) {
                        UserPreferences.setSex(loginData.userInfo!!.sex ?: null)
                    }

                    // action must be set before checkPermissionsAndLogin, because onLoginCompleted
                    // reads it.
                    action = loginData.action
                    // Check permissions before completing login
                    checkPermissionsAndLogin()
                }
            }

            override fun onFinish() {
                dismissLoadingDelayed()
            }

        })
    }

    // Launcher for the permission request
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { map ->
            handlePermissionResult(map)
        }

    /**
     * Check notification permissions before completing login
     */
    private fun checkPermissionsAndLogin() {
        // When permission is missing but PermissionStore.isNoticePermission is true, the request
        // is skipped. handlePermissionResult sets that flag after a denial. Otherwise the
        // explanation dialog is shown and login finishes in handlePermissionResult.
        if (!PermissionHelper.isNotificationGranted) {
            if (PermissionStore.isNoticePermission) {
                onLoginCompleted()
                return
            } else {
                DialogHelper.instance.showNotificationDesc(this)
                permissionLauncher.launch(PermissionHelper.notificationPermissions)
                return
            }
        }

        // All permissions granted, complete login
        onLoginCompleted()
    }

    /**
     * Handle permission request result
     */
    private fun handlePermissionResult(map: Map<String, Boolean>) {

        // Closes the explanation dialog opened by checkPermissionsAndLogin.
        DialogHelper.instance.dismiss()
        val deniedPermissions: List<Map.Entry<String, Boolean>> =
            map.entries.filter { !it.value }
        // An empty result map returns here without completing login.
        if (map.entries.isEmpty()) return
        val isGranted: Boolean
        // Trace: with one denied entry, its value is false, so isNoticePermission becomes true.
        // With no denied entries, all() on an empty list is true, so it becomes false. With two or
        // more denied entries, all() is false, so it becomes true.
        if (deniedPermissions.size == 1) {
            // Get first denied permission
            val permission = deniedPermissions[0].component1()
            isGranted = map[permission] as Boolean

            PermissionStore.isNoticePermission = (!isGranted)
            // Permission handling completed, complete login
            onLoginCompleted()
            return
        }
        isGranted = deniedPermissions.all { it.value }
        PermissionStore.isNoticePermission = (!isGranted)
        onLoginCompleted()

    }

    //重新发送验证码
    private fun resendCode() {
        // The phone is encrypted and sent as the single "sign" parameter.
        val sign = PublicKeyCipher.encrypt(phone.toString())
        showLoading()
        AppService.getInstance().submitParams(
            NonEmptyMapBuilder.singletonMap("sign", sign),
            object : BaseObserver() {
                override fun onSuccess(response: HttpResponse) {
                    // On success, the label goes back to the locked countdown state that initView
                    // sets up.
                    resendTimer.start()
                    binding?.labelFour?.apply {
                        isEnabled = false
                        setTextColor(ColorUtils.getColor(R.color.text_disabled))
                    }
                    binding?.labelFour?.text = "重新获取验证码(60秒)"
                }

                override fun error(exception: OkhttpException) {
                    // Unlike login's observer, this override does not call super.error.
                    ToastUtils.showShort(exception.info.toString())                }

                override fun onFinish() {
                    dismissLoadingDelayed()
                }
            }
        )
    }

    private fun focusInput(binding: CodeInputBinding) {
        // The code field is enabled before the keyboard is requested, so the input has an editable
        // target.
        binding.codeInput.setEditTextEnabled(true)
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.showSoftInput(binding.codeInput.editText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops further ticks from writing to the label after the activity is gone.
        resendTimer.cancel()
    }

}
