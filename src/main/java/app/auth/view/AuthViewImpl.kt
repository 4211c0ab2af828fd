/*
 * Sets up the one-tap phone login page shown by PhoneNumberAuthHelper in a full-screen portrait
 * style. configure() first installs a click listener for the SDK's built-in controls, then
 * registers a verification-code button and a custom XML layout, and last applies an AuthUIConfig
 * built from a long chain of settings. The mode given to the constructor steers what the switch
 * and login actions do, and taps on agreement links open WebViewActivity. The constructor
 * force-unwraps activity and helper, so passing null for either throws before any setup runs.
 */
package app.auth.view

import agreement.AgreementUrls
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import cn.dalvero.lyva.R
import cn.dalvero.lyva.constant.WeChatHelper
import cn.dalvero.lyva.ui.activity.common.WebViewActivity
import cn.dalvero.lyva.ui.activity.user.LoginActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.CustomInterface
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate
import event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Full Screen Portrait Sample
 *
 */
class AuthViewImpl(activity: Activity?, authHelper: PhoneNumberAuthHelper?, mode: Int) :
    AuthViewBase(activity!!, authHelper!!) {
    /**
     * Chooses the switch and login actions: 0 opens LoginActivity or posts event 2007, 1 only
     * closes the page or posts 2008, and any other value leaves the switch tap with no effect.
     */
    protected var mode: Int
    /**
     * Tag for the Log.e calls made by the click listener.
     */
    private val TAG: String = "全屏竖屏样式"
    /**
     * Set at the end of configure() to the builder that was applied, and null before the first
     * call.
     */
    private var mUIConfigBuilder: AuthUIConfig.Builder? = null

    /**
     * Full Screen Portrait Sample
     *
     * @param activity Activity
     */
    init {
        // Stores the constructor's mode, which the handlers read through that.mode at tap time.
        this.mode = mode
    }

    /**
     * style
     */
    override fun configure() {
        // Named reference to this instance, used inside the lambdas and the anonymous delegate to
        // reach mode and TAG.
        val that: AuthViewImpl = this

        /**
         * Returns control click event
         */
        getAuthHelper().setUIClickListener(AuthUIControlClickListener { code: String?, context: Context?, jsonObj: String? ->
                var jsonObject: JSONObject?
                try {
                    // A null or empty payload leaves jsonObject null, while a malformed one falls
                    // into the catch and becomes an empty object, whose optBoolean and optString
                    // then give false and the empty string.
                    jsonObject = if (!TextUtils.isEmpty(jsonObj)) JSONObject(jsonObj) else null
                } catch (ignored: JSONException) {
                    jsonObject = JSONObject()
                }

                /**
                 * ACCESS_CODE_AUTHPAGE_CLOSE
                 */
                when (code) {
                    "700000" -> {
                        Log.e(that.TAG, "点击了授权页默认返回按钮")
                        // The default back button only closes the authorization page.
                        getAuthHelper().quitLoginPage()
                    }

                    "700001" -> {
                        /**
                         * ACCESS_CODE_AUTHPAGE_SHIFT
                         */
                        Log.e(that.TAG, "点击了授权页默认切换其他登录方式")
                    }

                    "700002" -> if (!jsonObject!!.optBoolean("isChecked")) {
                        // optBoolean defaults to false, so a payload without isChecked also shows
                        // the toast asking the user to accept the terms.
                        Toast.makeText(
                            getContext(),
                            "同意服务条款才可以登录",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    "700003" -> Log.e(that.TAG, "checkbox状态变为" + jsonObject!!.optBoolean("isChecked"))
                    "700004" -> {
                        Log.e(
                            that.TAG,
                            "点击了协议，name: " + jsonObject!!.optString("name") + ", url: " + jsonObject.optString(
                                "url"
                            )
                        )
                        // Opens the tapped agreement in WebViewActivity, passing its name and URL
                        // as extras.
                        val webViewIntent: Intent =
                            Intent(getActivity(), WebViewActivity::class.java)
                        // Removes every 《 and 》 from the name before passing it, e.g. 《隐私协议》
                        // becomes 隐私协议.
                        webViewIntent.putExtra("name", jsonObject.optString("name").replace("《", "").replace("》", ""))
                        webViewIntent.putExtra("url", jsonObject.optString("url"))
                        ActivityUtils.startActivity(webViewIntent)
                    }
                }
            })
        /**
         * add customer views
         */
        getAuthHelper().removeAuthRegisterXmlConfig()
        // Both registration lists are cleared first, so what is added below replaces earlier
        // registrations.
        getAuthHelper().removeAuthRegisterViewConfig()
        // Registers the verification-code button from createLoginButton under the key switch_msg,
        // placed 350dp below the top of the page body.
        getAuthHelper().addAuthRegistViewConfig(
            "switch_msg", AuthRegisterViewConfig.Builder()
                .setView(createLoginButton(350))
                .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                .setCustomInterface(CustomInterface { context: Context? ->
                    when (that.mode) {
                        // Mode 0 opens LoginActivity and then closes this page, mode 1 only closes
                        // it, and other modes ignore the tap.
                        0 -> {
                            ActivityUtils.startActivity(LoginActivity::class.java)
                            getAuthHelper().quitLoginPage()
                        }

                        1 -> getAuthHelper().quitLoginPage()
                    }
                }).build()
        )

        /**
         * Settings
         */
        val configBuilder: AuthUIConfig.Builder = AuthUIConfig.Builder()
            .setStatusBarColor(ColorUtils.getColor(R.color.M))
            .setLightColor(true)
            .setNavText("")
            .setNavColor(Color.TRANSPARENT)
            .setNavHidden(true)
            .setNavReturnImgDrawable(
                ContextCompat.getDrawable(
                    getActivity(),
                    R.drawable.e
                )
            )
            .setLogoHidden(true)
            .setCheckBoxHeight(SizeUtils.dp2px(4f))
            .setCheckBoxWidth(SizeUtils.dp2px(4f))
            .setLogBtnBackgroundDrawable(
                ContextCompat.getDrawable(
                    getActivity(),
                    R.drawable.y
                )
            )
            .setLogBtnText("一键登录/注册")
            .setLogBtnOffsetY(300)
            .setLogBtnHeight(44)
            .setLogBtnTextColor(Color.BLACK)
            .setLogBtnTextSizeDp(16)
            .setAppPrivacyOne("《隐私协议》", AgreementUrls.getPrivacyUrl())
            .setAppPrivacyTwo("《LYVA用户协议》", AgreementUrls.getUserAgreementUrl())
            .setAppPrivacyColor(
                ColorUtils.getColor(R.color.t),
                ColorUtils.getColor(R.color.K)
            )
            .setSwitchAccHidden(true)
            .setLogBtnToastHidden(true)
            .setWebNavColor(Color.WHITE)
            .setWebNavTextColor(ColorUtils.getColor(R.color.f))
            .setWebNavReturnImgDrawable(
                ContextCompat.getDrawable(
                    getActivity(),
                    R.drawable.n
                )
            )
            .setNumberColor(ColorUtils.getColor(R.color.d))
            .setNumFieldOffsetY(185)
            .setNumberTypeface(Typeface.DEFAULT_BOLD)
            .setNumberSizeDp(32)
            .setNumberLayoutGravity(Gravity.CENTER)
            .setSloganText("本机号码")
            .setSloganTextSizeDp(14)
            .setSloganOffsetY(230)
            .setSloganTextColor(ColorUtils.getColor(R.color.d))
            .setPrivacyTextSize(10)
            .setPrivacyOffsetY(360)
            .setCheckBoxWidth(16)
            .setCheckBoxHeight(16)
            .setUncheckedImgDrawable(
                ContextCompat.getDrawable(
                    getActivity(),
                    R.drawable.d
                )
            )
            .setCheckedImgDrawable(
                ContextCompat.getDrawable(
                    getActivity(),
                    R.drawable.c
                )
            )
            .setAuthPageActIn("anim_slide_in_bottom", "anim_slide_out_bottom")
            .setAuthPageActOut("anim_slide_in_bottom", "anim_slide_out_bottom")
            .setVendorPrivacyPrefix("《")
            .setVendorPrivacySuffix("》")
            .setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)


        /**
         * Select Box Off Settings
         */
        getAuthHelper().setProtocolChecked(false)

        // Clears both registration lists again before the custom layout is registered.
        getAuthHelper().removeAuthRegisterViewConfig()
        getAuthHelper().removeAuthRegisterXmlConfig()
        // Registers layout R.layout.y2 on the authorization page, and its delegate wires the back,
        // switch and login images once the SDK hands over the created view.
        getAuthHelper().addAuthRegisterXmlConfig(
            AuthRegisterXmlConfig.Builder()
                .setLayout(
                    R.layout.y2,
                    object : AbstractPnsViewDelegate() {
                        // The handlers are local functions bound by reference below, and a null
                        // view or a missing id skips that listener through the ?. chain.
                        override fun onViewCreated(view: View?) {
                            /**
                             * Back click
                             */
                            fun onBackClick(view: View) {
                                // Back only closes the page.
                                getAuthHelper().quitLoginPage()
                            }
                            /**
                             * verification code login click
                             */
                            fun onSwitchClick(view: View) {
                                // Same mode rule as the switch_msg button: 0 opens LoginActivity
                                // and then closes, 1 only closes.
                                when (that.mode) {
                                    0 -> {
                                        ActivityUtils.startActivity(LoginActivity::class.java)
                                        getAuthHelper().quitLoginPage()
                                    }

                                    1 -> getAuthHelper().quitLoginPage()
                                }
                            }
                            /**
                             * Login click
                             */
                            fun onLoginClick(view: View) {
                                // The protocol box starts unchecked through
                                // setProtocolChecked(false), so the user must tick it before login
                                // goes on.
                                if (!getAuthHelper().queryCheckBoxIsChecked()) {
                                    ToastUtils.showShort("请勾选隐私协议")
                                    return
                                }
                                // Also requires the WeChat app on the device, and each failed
                                // check shows a short toast and leaves the page open.
                                if (!WeChatHelper.getInstance().isAppInstalled) {
                                    ToastUtils.showShort("请先安装微信")
                                    return
                                }
                                when (that.mode) {
                                    // Mode 0 posts MessageEvent(2007) and mode 1 posts
                                    // MessageEvent(2008) on the default EventBus, while other
                                    // modes post nothing.
                                    0 -> EventBus.getDefault().post(MessageEvent(2007))
                                    1 -> EventBus.getDefault().post(MessageEvent(2008))
                                }
                                // Reached only after both checks pass, and the page closes for
                                // every mode, including modes that posted no event.
                                getAuthHelper().quitLoginPage()
                            }
                            /**
                             * Back click callback
                             */
                            view?.findViewById<AppCompatImageView?>(R.id.h1)?.setOnClickListener(::onBackClick)
                            /**
                             * verification code login click callback
                             */
                            view?.findViewById<AppCompatImageView?>(R.id.Y1)?.setOnClickListener(::onSwitchClick)
                            /**
                             * Login click callback
                             */
                            view?.findViewById<AppCompatImageView?>(R.id.x2)?.setOnClickListener(::onLoginClick)
                        }
                    }
                )
                .build()
        )

        /**
         * Style determination required to apply
         */
        getAuthHelper().setAuthUIConfig(configBuilder.create())
        // Keeps the applied builder, and configure() is the only place that writes this field.
        mUIConfigBuilder = configBuilder
    }
}
