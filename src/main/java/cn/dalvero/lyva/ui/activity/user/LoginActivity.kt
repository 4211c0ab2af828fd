/*
 * Handles sign-in on this screen in three ways: an SMS code request for a typed phone number,
 * one-click carrier login through PhoneNumberAuthHelper, and WeChat authorization whose code
 * arrives later as an EventBus message. The phone path ends here by opening LoginCodeActivity. The
 * one-click and WeChat paths send their credential to UserService and store the returned profile
 * in UserPreferences. Both then go through checkPermissionsThenProceed and enterMainPage, which
 * may first ask for notification permission through loginLauncher. The stored notice flag in
 * PermissionStore decides whether that prompt is shown again. The activity finishes itself after
 * broadcasting event 5002.
 */
package cn.dalvero.lyva.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.bike.api.AppService
import app.bike.api.UserService
import app.auth.view.AuthViewBase
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.base.net.base.OkhttpException
import cn.dalvero.lyva.constant.WeChatHelper
import cn.dalvero.lyva.data.postData.PostLoginData
import cn.dalvero.lyva.data.user.LoginData
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener
import cn.dalvero.lyva.interfaces.btnClickListener.ReadAgreeClickListener
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.ui.activity.common.WebViewActivity
import cn.dalvero.lyva.utils.common.BottomPopHelper
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.common.NonEmptyMapBuilder
import cn.dalvero.lyva.utils.common.DialogHelper
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.common.StatusBarHelper
import cn.dalvero.lyva.utils.common.setPrivacyText
import cn.dalvero.lyva.utils.dataStore.PermissionStore.INSTANCE as PermissionStore
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import agreement.AgreementUrls
import app.crypto.PublicKeyCipher
import app.databinding.FormBinding
import event.MessageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import enums.AgreementType

class LoginActivity : BaseActivity2<FormBinding>() {
    /**
     * Built in initAuthAndPage from the authHelper that exists at that moment, then configured
     * again on every one-click attempt.
     */
    private var loginPageHelper: AuthViewBase? = null
    private var authHelper: PhoneNumberAuthHelper? = null
    /**
     * Created once in initPhoneAuth and handed to PhoneNumberAuthHelper.getInstance both there and
     * in startOneClickAuth, so both helpers report to the same callbacks.
     */
    private var tokenListener: TokenResultListener? = null
    /**
     * Starts empty and is set only by the WeChat login path from the server's action field;
     * enterMainPage compares it with "注册" to choose the next screen.
     */
    private var source: String? = ""

    /**
     * Registered as a field initializer so it exists before the activity starts, which is when a
     * result launcher has to be registered.
     */
    private val loginLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            DialogHelper.instance.dismiss()
            // An empty result map returns early, so the dialog is dismissed but enterMainPage is
            // never reached.
            if (permissions.isEmpty())
                return@registerForActivityResult
            // The flag stored below is what checkPermissionsThenProceed reads: true after any
            // denial, which makes later logins skip the prompt and go straight to the main page.
            val allGranted = permissions.entries.all { it.value }
            if (allGranted) {
                PermissionStore.setNoticePermission(false)
            } else {
                PermissionStore.setNoticePermission(true)
            }
            enterMainPage()
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun initView(savedInstanceState: Bundle?) {
        initAuthAndPage()
        registerEventBus()

        // Uses the binding directly here, while the block below goes through binding?.let.
        StatusBarHelper.applyTransparentStatusBarWithView(this, binding.iconFirst)
        binding?.let { view ->
            view.iconFirst.setOnClickListener {
                finish()
            }
            view.titleSecond.setOnClickListener {
                // The checkbox toggles only when the TextView reports no selection (both ends -1),
                // so a tap that set a selection, as clickable spans in the privacy text can do,
                // does not also flip the agreement.
                if (view.titleSecond.selectionStart == -1 && view.titleSecond.selectionEnd == -1) {
                    view.agreeCheckBox.isChecked = !view.agreeCheckBox.isChecked
                }
            }
            view.titleSecond.setPrivacyText(
                AgreementType.NORMAL,
                AgreementClickListener(
                    view,
                    this@LoginActivity
                )
            )

            view.iconFourth.setOnClickListener {
                // WeChat login requires the agreement box to be ticked first; there is no pop-up
                // offering to tick it as the SMS path has.
                if (!view.agreeCheckBox.isChecked) {
                    ToastUtils.showShort("请勾选隐私协议")
                    return@setOnClickListener
                }
                // The WeChat result comes back through onMessageEvent with code 2010, not through
                // this call.
                WeChatHelper.getInstance().sendAuthRequest("1")
            }
            view.iconSecond.setOnClickListener {
                // One-click login is attempted only when PhoneUtils reports a ready SIM card;
                // otherwise a toast asks the user to pick another method.
                if (PhoneUtils.isSimCardReady()) {
                    startOneClickAuth()
                } else {
                    ToastUtils.showShort("一键登录失败，请更换其他登录方式")
                }
            }
            // The watcher keeps the submit button disabled until exactly 11 characters are
            // entered, so the checks below mostly see full-length input.
            view.inputText.addTextChangedListener(PhoneTextWatcher(view))
            view.submitButton.setOnClickListener {
                if (view.inputText.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                } else if (view.inputText.text.toString().startsWith("1")) {
                    if (view.agreeCheckBox.isChecked) {
                        sendSmsCode(view.inputText.text.toString())
                    } else {
                        // With the box unticked, the pop-up's confirm action goes to
                        // SureClickListener, which ticks the box and sends the code in one step.
                        BottomPopHelper.showReadAgreementPop(
                            this,
                            AgreementType.NORMAL,
                            SureClickListener(view, this)
                        )
                    }
                } else {
                    ToastUtils.showShort("请输入正确的手机号")
                }
            }
        }
    }

    private class AgreementClickListener(
        private val view: FormBinding,
        private val activity: LoginActivity
    ) : ReadAgreeClickListener {
        override fun onClickPosition(pos: Int) {
            // Position -1 toggles the checkbox like a plain tap, 1 and 2 open the privacy policy
            // and user agreement in WebViewActivity, and 0 only shows a toast.
            when (pos) {
                -1 -> {
                    view.agreeCheckBox.isChecked = !view.agreeCheckBox.isChecked
                }

                1 -> {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", AgreementUrls.getPrivacyUrl())
                    intent.putExtra("name", "隐私协议")
                    ActivityUtils.startActivity(intent)
                }

                2 -> {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", AgreementUrls.getUserAgreementUrl())
                    intent.putExtra("name", "LYVA用户协议")
                    ActivityUtils.startActivity(intent)
                }

                0 -> {
                    ToastUtils.showShort("点击一键登录")
                }
            }
        }
    }

    private class SureClickListener(
        private val view: FormBinding,
        private val activity: LoginActivity
    ) : OnSureListener {
        override fun onClick() {
            // Ticks the box before sending so the screen shows agreement once the user confirms in
            // the pop-up.
            view.agreeCheckBox.isChecked = true
            activity.sendSmsCode(view.inputText.text.toString())
        }
    }

    private class PhoneTextWatcher(private val view: FormBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Counts raw characters: typing 10 digits leaves the button disabled, and the 11th
            // enables it.
            view.submitButton.isEnabled =
                !view.inputText.text.isNullOrEmpty() && view.inputText.text.toString().length == 11
        }
    }

    private fun initAuthAndPage() {
        // Must run first so authHelper and tokenListener exist when they are passed to
        // AuthViewBase.create.
        initPhoneAuth()
        loginPageHelper = AuthViewBase.create(
            0, this,
            authHelper, 1
        )
    }

    //一键登录
    private fun requestOneClickToken(timeout: Int) {
        // The double-bang calls throw if authHelper is null, so this relies on initPhoneAuth or
        // startOneClickAuth having set it.
        authHelper!!.hideLoginLoading()
        authHelper!!.getLoginToken(this, timeout)
        showLoading("正在唤起授权页")
    }

    //获取验证码
    private fun sendSmsCode(phone: String) {
        // Only the encrypted phone number is sent, under the single key "sign".
        val sign = PublicKeyCipher.encrypt(phone)
        showLoading()
        AppService.getInstance().submitParams(NonEmptyMapBuilder.singletonMap("sign", sign), object : BaseObserver() {
            override fun onSuccess(response: HttpResponse) {
                val intent = Intent(this@LoginActivity, LoginCodeActivity::class.java)
                // Passes the current text of the input field rather than the phone argument; they
                // match unless the field changed while the request was in flight.
                intent.putExtra("phone", binding?.inputText?.text?.toString())
                ActivityUtils.startActivity(intent)
            }

            override fun error(exception: OkhttpException) {
                ToastUtils.showShort(exception.info.toString())
            }

            override fun onFinish() {
                // Runs after either success or error, so the loading view from showLoading is
                // always dismissed.
                dismissLoadingDelayed()
            }
        })
    }

    private fun startOneClickAuth() {
        // Fetches the helper again with the application context and the same tokenListener,
        // replacing the one built in initPhoneAuth.
        authHelper = PhoneNumberAuthHelper.getInstance(applicationContext, tokenListener)
        authHelper?.checkEnvAvailable()
        loginPageHelper?.configure()
        // 5000 is passed as the timeout to getLoginToken; the result arrives in tokenListener.
        requestOneClickToken(5000)
    }

    //微信快捷登录
    private fun loginByWechatCode(code: String?) {
        val bean = PostLoginData()
        bean.code = code
        showLoading()
        // Sends only the WeChat code in a PostLoginData to UserService.resetPassword; the reply
        // decides between registration and direct login.
        UserService.getInstance().resetPassword(
            bean,
            object : BaseObserver() {
                // A reply whose remind field is "未注册" forwards the same WeChat code to
                // LoginWechatPhoneActivity and stores nothing; any other non-null reply logs the
                // user in.
                override fun onSuccess(response: HttpResponse) {
                    (response.data as LoginData?)?.let { it ->
                        if (it.remind == "未注册") {
                            val intent = Intent(
                                this@LoginActivity,
                                LoginWechatPhoneActivity::class.java
                            )
                            intent.putExtra("wxCode", code)
                            ActivityUtils.startActivity(intent)
                        } else {
                            UserPreferences.setLogin(true)
                            // The app token is decrypted with PublicKeyCipher before it is stored;
                            // a null appToken throws here.
                            UserPreferences.setToken(PublicKeyCipher.decrypt(it.appToken!!))
                            UserPreferences.setUserCode(it.userInfo?.userCode)
                            UserPreferences.setHeadUrl(it.userInfo?.avatarUrl)
                            UserPreferences.setPhone(it.userInfo?.cellphone)
                            if (!it.userInfo?.nickname.isNullOrEmpty()) {
                                UserPreferences.setNickname(it.userInfo?.nickname)
                            }
                            if (!it.userInfo?.realName.isNullOrEmpty()) {
                                UserPreferences.setRealName(it.userInfo?.realName)
                            }
                            if (!it.userInfo?.identityNo.isNullOrEmpty()) {
                                UserPreferences.setIdCard(it.userInfo?.identityNo)
                            }
                            // Height and weight of "0" are treated like missing values, so an
                            // existing stored value is not overwritten with zero.
                            if (!it.userInfo?.height.isNullOrEmpty() && it.userInfo?.height != "0") {
                                UserPreferences.setHeight(it.userInfo?.height)
                            }
                            if (!it.userInfo?.weight.isNullOrEmpty() && it.userInfo?.weight != "0") {
                                UserPreferences.setWeight(it.userInfo?.weight)
                            }
                            if (!it.userInfo?.work.isNullOrEmpty()) {
                                UserPreferences.setCareer(it.userInfo?.work)
                            }
                            if (!it.userInfo?.location.isNullOrEmpty()) {
                                UserPreferences.setLocation(it.userInfo?.location)
                            }
                            if (!it.userInfo?.birthday.isNullOrEmpty()) {
                                UserPreferences.setBirthday(it.userInfo?.birthday)
                            }
                            if (!it.userInfo?.sex.isNullOrEmpty()) {
                                UserPreferences.setSex(it.userInfo?.sex)
                            }
                            // Saved before checkPermissionsThenProceed because enterMainPage reads
                            // it to decide between the profile screen and the main page.
                            source = it.action
                            checkPermissionsThenProceed()
                        }
                    }
                }

                override fun error(exception: OkhttpException) {
                    super.error(exception)
                    ToastUtils.showShort(exception.info)
                }

                override fun onFinish() {
                    dismissLoadingDelayed()
                }
            }
        )
    }

    override fun onMessageEvent(messageEvent: MessageEvent?) {
        when (messageEvent?.code) {
            // Event 5002 is also what enterMainPage posts, so every login screen listening for it
            // closes after a successful login.
            5002 -> {
                finish()
            }

            5003 -> {
                finish()
            }

            // 微信获取code
            2010 -> {
                // The WeChat authorization code arrives in the event message and starts the server
                // login.
                loginByWechatCode(messageEvent?.message)
            }

            // 微信登陆
            2008 -> {
                WeChatHelper.getInstance().sendAuthRequest("1")
            }
        }
    }

    private fun initPhoneAuth() {
        tokenListener = object : TokenResultListener {
            override fun onTokenSuccess(tokenRetStr: String) {
                try {
                    // Loading is dismissed before parsing, so it goes away even if fromJson throws
                    // and control jumps to the catch block.
                    dismissLoadingDelayed()
                    val tokenRet = TokenRet.fromJson(tokenRetStr)
                    // Each recognized code returns early; any other code falls through and does
                    // nothing.
                    if ("600002" == tokenRet.code) {
                        ToastUtils.showShort("一键登录失败，请更换其他登录方式")
                        return
                    }
                    if ("600001" == tokenRet.code) {  //唤起授权页成功
                        DebugLog.instance.logKeyValue(
                            className,
                            "onTokenSuccess",
                            "唤起授权页成功",
                            tokenRetStr
                        )
                        return
                    }
                    if ("600000" == tokenRet.code) {  //获取token成功
                        // The login page is closed before the server call so the app's own loading
                        // view is visible.
                        authHelper?.quitLoginPage()
                        DebugLog.instance.logKeyValue(
                            className,
                            "onTokenSuccess",
                            "获取token成功",
                            tokenRetStr
                        )
                        loginWithAppToken(tokenRet.token)
                        // Clearing the listener after a token is obtained stops further callbacks
                        // for this attempt; the next attempt registers it again through
                        // getInstance.
                        authHelper?.setAuthListener(null) // 销毁回调监听器
                        return
                    }
                } catch (e: Exception) {
                    // A parse failure hides the SDK's loading indicator and otherwise only prints
                    // the stack trace.
                    authHelper?.hideLoginLoading()
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(s: String) {
                Log.e("TAG", "获取token失败：" + s)
                dismissLoadingDelayed()
                authHelper?.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    // Code 700000 only closes the login page with no toast; every other failure
                    // code shows the "try another method" message.
                    if ("700000" == tokenRet?.code) {
                        authHelper?.quitLoginPage()
                    } else {
                        ToastUtils.showShort("一键登录失败，请更换其他登录方式")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs whether or not parsing succeeded, so the listener is always detached after
                // a failure.
                authHelper?.setAuthListener(null)
            }
        }
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener)
        authHelper?.getReporter()?.setLoggerEnable(true)
        authHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
    }

    //一键登录
    fun loginWithAppToken(appToken: String?) {
        // Runs loginToServer on the main dispatcher in the activity's lifecycle scope, so its UI
        // calls run on the main thread whichever thread the token callback used.
        lifecycleScope.launch(Dispatchers.Main) {
            loginToServer(null, null, appToken)
        }
    }

    private fun loginToServer(phone: String?, code: String?, appToken: String?) {
        // Null arguments are logged as the text "null" because toString is called on each nullable
        // value.
        DebugLog.instance.logKeyValues(
            className,
            "login",
            arrayOf("phone", "code", "accessToken"),
            arrayOf<Any>(phone.toString(), code.toString(), appToken.toString())
        )
        showLoading()
        val bean = PostLoginData()
        // Only non-empty fields are put in the request; for one-click login phone and code are
        // null, so only accessToken is sent.
        if (!code.isNullOrEmpty()) {
            // The verification code is encrypted and sent as sign, while the phone number goes in
            // plain form.
            bean.sign = PublicKeyCipher.encrypt(code)
        }
        if (!phone.isNullOrEmpty()) {
            bean.cellphone = phone
        }
        if (!appToken.isNullOrEmpty()) {
            bean.accessToken = appToken
        }
        UserService.getInstance().login(
            bean,
            object : BaseObserver() {
                // Stores the same fields in the same order as the WeChat path, but leaves source
                // unchanged, so enterMainPage takes whatever value it already holds.
                override fun onSuccess(response: HttpResponse) {
                    (response.data as LoginData?)?.let { it ->
                        with(UserPreferences) {
                            setLogin(true)
                            setToken(PublicKeyCipher.decrypt(it.appToken!!))
                            setUserCode(it.userInfo?.userCode)
                            setHeadUrl(it.userInfo?.avatarUrl)
                            setPhone(it.userInfo?.cellphone)
                            if (!it.userInfo?.nickname.isNullOrEmpty()) {
                                setNickname(it.userInfo?.nickname)
                            }
                            if (!it.userInfo?.realName.isNullOrEmpty()) {
                                setRealName(it.userInfo?.realName)
                            }
                            if (!it.userInfo?.identityNo.isNullOrEmpty()) {
                                setIdCard(it.userInfo?.identityNo)
                            }
                            if (!it.userInfo?.height.isNullOrEmpty() && it.userInfo?.height != "0") {
                                setHeight(it.userInfo?.height)
                            }
                            if (!it.userInfo?.weight.isNullOrEmpty() && it.userInfo?.weight != "0") {
                                setWeight(it.userInfo?.weight)
                            }
                            if (!it.userInfo?.work.isNullOrEmpty()) {
                                setCareer(it.userInfo?.work)
                            }
                            if (!it.userInfo?.location.isNullOrEmpty()) {
                                setLocation(it.userInfo?.location)
                            }
                            if (!it.userInfo?.birthday.isNullOrEmpty()) {
                                setBirthday(it.userInfo?.birthday)
                            }
                            if (!it.userInfo?.sex.isNullOrEmpty()) {
                                setSex(it.userInfo?.sex)
                            }
                            checkPermissionsThenProceed()
                        }
                    }
                }

                override fun error(exception: OkhttpException) {
                    super.error(exception)
                    // Closes the carrier login page on failure so the user is returned to this
                    // screen.
                    authHelper?.quitLoginPage()
                    ToastUtils.showShort(exception.info.toString())
                }

                override fun onFinish() {
                    dismissLoadingDelayed()
                }
            }
        )
    }

    private fun checkPermissionsThenProceed() {
        // Three outcomes: permission already granted, or not granted but a denial already
        // recorded, both go straight on; otherwise an explanation dialog is shown and the system
        // prompt is launched.
        if (!PermissionHelper.isNotificationGranted) {
            if (PermissionStore.isNoticePermission()) {
                enterMainPage()
            } else {
                DialogHelper.instance.showNotificationDesc(this)
                // The result lands in loginLauncher, which records the outcome and then calls
                // enterMainPage.
                loginLauncher.launch(PermissionHelper.notificationPermissions)
            }
        } else {
            enterMainPage()
        }
    }

    private fun enterMainPage() {
        // A source of "注册" sends the user to complete a profile; anything else, including the
        // initial empty value, goes to the main page.
        if (source == "注册") {
            ActivityUtils.startActivity(UserProfilePerfectActivity::class.java)
        } else {
            // MainActivity is started only when the flag is exactly false; a null LiveData value
            // starts nothing.
            if (BaseApplication.instance.getStatusViewModel().isMainPageOpen().value == false) {
                ActivityUtils.startActivity(MainActivity::class.java)
            }
        }
        // Marks the shared view model as logged in before broadcasting 5002, so listeners see the
        // new state.
        BaseApplication.instance.getStatusViewModel().isLoggedIn().value = true
        EventBus.getDefault().post(
            MessageEvent(5002)
        )
        // Closes this screen even though the 5002 event would also close it through
        // onMessageEvent.
        finish()
    }
}
