/*
 * Runs the login entry screen, which offers a one-tap carrier login through PhoneNumberAuthHelper,
 * a WeChat code login started by EventBus messages, and fallbacks to LoginActivity. Both network
 * paths end the same way: the returned LoginData is written into UserPreferences, then
 * checkLoginAndNavigate may ask for notification permission before navigateAfterLogin picks the
 * next screen and finishes. initView calls initAuthPage before wiring clicks, so tokenListener and
 * authHelper exist when startOneKeyLogin runs. The action field is the only state carried from a
 * server response into navigation.
 */
package cn.dalvero.lyva.ui.activity.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.base.net.base.OkhttpException
import cn.dalvero.lyva.data.postData.PostLoginData
import cn.dalvero.lyva.data.user.LoginData
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.utils.common.DialogHelper
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.common.StatusBarHelper
import cn.dalvero.lyva.utils.dataStore.PermissionStore.INSTANCE as PermissionStore
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.constant.WeChatHelper
import app.crypto.PublicKeyCipher
import app.bike.api.UserService
import app.databinding.PanelBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.auth.view.AuthViewBase
import org.greenrobot.eventbus.EventBus
import event.MessageEvent

/**
 * Suppresses the lint check that flags custom splash-screen activities.
 */
@SuppressLint("CustomSplashScreen")
class LoginSplashActivity : BaseActivity2<PanelBinding>() {

    /**
     * Built in initAuthPage with index 0; its configure() runs before every token request.
     */
    private var loginPageDelegate: AuthViewBase? = null
    /**
     * Set in initAuthHelper and fetched again in startOneKeyLogin; requestLoginToken uses !!, so
     * it must be set first.
     */
    private var authHelper: PhoneNumberAuthHelper? = null
    /**
     * Assigned in initAuthHelper; startOneKeyLogin passes it to getInstance again, so initAuthPage
     * must have run before.
     */
    private var tokenListener: TokenResultListener? = null
    /**
     * Starts as "" and only loginWithWechat assigns it, so a one-tap login navigates with whatever
     * value is already here.
     */
    private var action: String? = ""
    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        DialogHelper.instance.dismiss()
            // An empty result map returns without navigating, so the screen stays open.
            if (permissions.isEmpty()) return@registerForActivityResult
            // One false entry makes this true; storing it lets checkLoginAndNavigate skip the
            // prompt on later logins.
            val isDeny = permissions.values.any { !it }
            PermissionStore.isNoticePermission = isDeny
            navigateAfterLogin()
    }


    /**
     * startOneKeyLogin passes 5000; the outcome arrives later in tokenListener, not as a return
     * value.
     */
    private fun requestLoginToken(authStatusDialogTimeout: Int) {
        authHelper!!.hideLoginLoading()
        authHelper!!.getLoginToken(this, authStatusDialogTimeout)
        showLoading("正在唤起授权页")
    }

    private fun initAuthPage() {
        initAuthHelper()
        loginPageDelegate = AuthViewBase.create(0, this, authHelper)
    }

    /**
     * Fills only the non-empty arguments into the request body; loginWithToken passes just the
     * access token.
     */
    private fun loginRequest(phone: String?,code: String?,accessToken: String?) {
        // getDiffParams turns null arguments into the text "null" for the log.
        DebugLog.instance.logKeyValues(
            className, "login", arrayOf("phone", "code", "accessToken"), getDiffParams(
                phone, code, accessToken
            )
        )
        showLoading()
        val data = PostLoginData()
        // The code is sent encrypted as sign; empty strings leave the field at its default.
        code?.apply { if (isNotEmpty()) data.sign = PublicKeyCipher.encrypt(code) }
        phone?.apply { if (isNotEmpty()) data.cellphone = phone }
        accessToken?.apply { if (isNotEmpty()) data.accessToken = accessToken }
        UserService.getInstance().register(data, object : BaseObserver() {
            // Closes the SDK auth page on failure so the user is not left on it.
            override fun error(exception: OkhttpException) {
                super.error(exception)
                authHelper?.quitLoginPage()
                ToastUtils.showShort("${exception.info}")
            }

            // Runs after both success and error, so loading is always dismissed.
            override fun onFinish() {
                dismissLoadingDelayed()
            }

            override fun onSuccess(data: HttpResponse) {
                // If data is null, nothing is stored and no navigation happens.
                val dataBean = data.data as LoginData?
                dataBean?.let { body ->
                    UserPreferences.isLogin = true
                    // appToken is force-unwrapped, so a response without it throws here.
                    UserPreferences.token = PublicKeyCipher.decrypt(body.appToken!!)
                    UserPreferences.userCode = body.userInfo?.userCode
                    UserPreferences.headUrl = body.userInfo?.avatarUrl
                    UserPreferences.phone = body.userInfo?.cellphone
                    // Empty profile fields are skipped, keeping any value stored earlier.
                    body.userInfo?.nickname?.apply { if (isNotEmpty()) UserPreferences.nickname = body.userInfo?.nickname }
                    body.userInfo?.realName?.apply { if (isNotEmpty()) UserPreferences.realName = body.userInfo?.realName }
                    body.userInfo?.identityNo?.apply { if (isNotEmpty()) UserPreferences.idCard = body.userInfo?.identityNo }
                    // A height of "0" is skipped like an empty one: "175" is stored, "0" leaves
                    // the old value.
                    body.userInfo?.height?.apply { if (isNotEmpty()) if (body.userInfo?.height != "0") UserPreferences.height = body.userInfo?.height }
                    body.userInfo?.weight?.apply { if (isNotEmpty()) if (body.userInfo?.weight != "0") UserPreferences.weight = body.userInfo?.weight }
                    body.userInfo?.work?.apply { if (isNotEmpty()) UserPreferences.career = body.userInfo?.work }
                    body.userInfo?.location?.apply { if (isNotEmpty()) UserPreferences.location = body.userInfo?.location }
                    body.userInfo?.birthday?.apply { if (isNotEmpty()) UserPreferences.birthday = body.userInfo?.birthday }
                    body.userInfo?.sex?.apply { if (isNotEmpty()) UserPreferences.sex = body.userInfo?.sex }
                    // Continues to the permission check, which ends in navigateAfterLogin directly
                    // or through permissionLauncher.
                    checkLoginAndNavigate()
                }
            }
        })
    }



    /**
     * String templates turn each value into text, so null becomes "null" rather than failing.
     */
    private fun getDiffParams(
        phone: String?,
        code: String?,
        accessToken: String?
    ): Array<Any> {
        return arrayOf(
            "$phone",
            "$code",
            "$accessToken"
        )
    }

    /**
     * Fetches the helper again with the current tokenListener, checks the environment, applies the
     * page configuration and requests a token.
     */
    private fun startOneKeyLogin() {
        authHelper = PhoneNumberAuthHelper.getInstance(applicationContext, tokenListener)
        authHelper?.checkEnvAvailable()
        loginPageDelegate?.configure()
        requestLoginToken(5000)
    }


    /**
     * Navigates at once if notifications are granted or an earlier denial was stored; otherwise
     * shows the explanation dialog and defers navigation to the permissionLauncher callback.
     */
    private fun checkLoginAndNavigate() {
        if (PermissionHelper.isNotificationGranted) {
            navigateAfterLogin()
        } else {
            val isNoticePermission = PermissionStore.isNoticePermission
            if (isNoticePermission) {
                navigateAfterLogin()
            } else {
                DialogHelper.instance.showNotificationDesc(this)
                permissionLauncher.launch(PermissionHelper.notificationPermissions)
            }
        }
    }
     /**
      * The listener is created before getInstance so the SDK receives it.
      */
     private fun initAuthHelper() {
        tokenListener = object : TokenResultListener {
            override fun onTokenFailed(s: String) {
                // Every failure dismisses loading before deciding where to go.
                Log.e("TAG", "获取token失败：$s")
                dismissLoadingDelayed()
                authHelper?.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    // Code 700000 only closes the auth page; any other code opens LoginActivity. A
                    // parse error is only printed.
                    if ("700000" == tokenRet?.code) {
                        authHelper?.quitLoginPage()
                    } else {
                        ActivityUtils.startActivity(LoginActivity::class.java)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs even after a parse error, clearing the helper's listener.
                authHelper?.setAuthListener(null)
            }

            override fun onTokenSuccess(s: String) {
                try {
                    dismissLoadingDelayed()
                    //status拿到是否成功的信息，600000表示成功
                    val tokenRet = TokenRet.fromJson(s)
                    // 600002 opens LoginActivity, 600001 is only logged, and other codes fall
                    // through with no action.
                    if ("600002" == tokenRet.code) {
                        ActivityUtils.startActivity(LoginActivity::class.java)
                    } else if ("600001" == tokenRet.code) {
                        //唤起授权页成功
                        // 1.记录授权页唤起日志。
                        DebugLog.instance.logKeyValue(
                            className,
                            "onTokenSuccess",
                            "唤起授权页成功",
                            s
                        )
                    } else if ("600000" == tokenRet.code) { //获取token成功
                        // On 600000 the auth page closes, the token goes to loginWithToken, and
                        // the listener is cleared.
                        authHelper?.quitLoginPage()
                        DebugLog.instance
                            .logKeyValue(className, "onTokenSuccess", "获取token成功", s)
                        loginWithToken(tokenRet.token)
                        authHelper?.setAuthListener(null)
                    }
                } catch (e: Exception) {
                    // A parse or handling error hides the SDK loading and leaves the user on the
                    // current screen.
                    authHelper?.hideLoginLoading()
                    e.printStackTrace()
                }
            }
        }
         //sdk初始化
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener)
         // Turns on the SDK reporter's logging.
         authHelper?.reporter?.setLoggerEnable(true)
         authHelper?.setAuthSDKInfo(
             "YOUR_AUTH_SDK_SECRET"
         )
    }

    /**
     * Sends the WeChat code through UserService.resetPassword and reads the response as LoginData.
     */
    private fun loginWithWechat(code:String?) {
        val data = PostLoginData()
        data.code = code
        showLoading()
        UserService.getInstance().resetPassword(data, object : BaseObserver() {
            override fun error(exception: OkhttpException) {
                super.error(exception)
                ToastUtils.showShort(exception.info)
            }

            override fun onFinish() {
                dismissLoadingDelayed()
            }

            override fun onSuccess(data: HttpResponse) {
                val dataBean = data.data as LoginData?
                dataBean?.let { body ->
                    if (body.remind=="未注册"){
                        val intent = Intent(this@LoginSplashActivity, LoginWechatPhoneActivity::class.java)
                        intent.putExtra("wxCode",code)
                        ActivityUtils.startActivity(intent)
                    }else{
                        UserPreferences.isLogin = true
                        UserPreferences.token = PublicKeyCipher.decrypt(body.appToken!!)
                        UserPreferences.userCode = body.userInfo?.userCode
                        UserPreferences.headUrl = body.userInfo?.avatarUrl
                        UserPreferences.phone = body.userInfo?.cellphone
                        body.userInfo?.nickname?.apply { if (isNotEmpty()) UserPreferences.nickname = body.userInfo?.nickname }
                        body.userInfo?.realName?.apply { if (isNotEmpty()) UserPreferences.realName = body.userInfo?.realName }
                        body.userInfo?.identityNo?.apply { if (isNotEmpty()) UserPreferences.idCard = body.userInfo?.identityNo }
                        body.userInfo?.height?.apply { if (isNotEmpty()) if (body.userInfo?.height != "0") UserPreferences.height = body.userInfo?.height }
                        body.userInfo?.weight?.apply { if (isNotEmpty()) if (body.userInfo?.weight != "0") UserPreferences.weight = body.userInfo?.weight }
                        body.userInfo?.work?.apply { if (isNotEmpty()) UserPreferences.career = body.userInfo?.work }
                        body.userInfo?.location?.apply { if (isNotEmpty()) UserPreferences.location = body.userInfo?.location }
                        body.userInfo?.birthday?.apply { if (isNotEmpty()) UserPreferences.birthday = body.userInfo?.birthday }
                        body.userInfo?.sex?.apply { if (isNotEmpty()) UserPreferences.sex = body.userInfo?.sex }
                        // Stored so navigateAfterLogin can send an 注册 action to the profile
                        // screen.
                        action = body.action
                        checkLoginAndNavigate()
                    }
                }
            }
        })
    }
    /**
     * Runs on the main dispatcher and forwards only the access token to loginRequest.
     */
    fun loginWithToken(token: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            loginRequest(null,null,token)
        }

    }

    private fun navigateAfterLogin() {
        // The 注册 action opens UserProfilePerfectActivity; otherwise MainActivity starts only when
        // isMainPageOpen is exactly false, not null.
        if (action == "注册") {
            ActivityUtils.startActivity(UserProfilePerfectActivity::class.java)
        } else {
            if (BaseApplication.instance.getStatusViewModel().isMainPageOpen().value == false) {
                ActivityUtils.startActivity(MainActivity::class.java)
            }
        }
        // Marks the user as logged in before posting 5002, which makes any subscriber handling it
        // through onMessageEvent finish too.
        BaseApplication.instance.getStatusViewModel().isLoggedIn().value = true
        EventBus.getDefault().post(MessageEvent(5002))
        finish()
    }

    /**
     * 2009 starts a WeChat login with the message as the code, 5002 closes this screen, 2007 sends
     * a WeChat auth request with "0"; any other code is ignored.
     */
    public override fun onMessageEvent(event: MessageEvent?) {
        when (event?.code) {
            2009 -> {
                loginWithWechat(event?.message)
            }
            5002-> {
                finish()
            }
            2007-> {
                WeChatHelper.getInstance().sendAuthRequest("0")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_splash
    }

    /**
     * Hides the status bar and registers for EventBus before the auth page and click handlers are
     * set up.
     */
    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.applyHiddenStatusBar(this)
        registerEventBus()
        binding?.let { binding ->
            initAuthPage()
            binding.subtitleView.setOnClickListener {
                // With a ready SIM card the one-tap flow starts; otherwise the user goes to
                // LoginActivity.
                if (PhoneUtils.isSimCardReady()) {
                    startOneKeyLogin()
                } else {
                    ActivityUtils.startActivity(LoginActivity::class.java)
                }
            }
            // Leaves without logging in, starting MainActivity only when isMainPageOpen is false.
            binding.titleView.setOnClickListener {
                if (BaseApplication.instance.getStatusViewModel().isMainPageOpen().value == false) {
                    ActivityUtils.startActivity(MainActivity::class.java)
                }
                finish()
            }
        }
    }

}
