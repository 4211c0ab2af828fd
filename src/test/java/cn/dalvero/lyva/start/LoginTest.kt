/*
 * Covers the log-in paths from the landing screen. These are the SMS path with its checks on
 * phone, agreement and code, the session kept across a restart, and WeChat log-in, which binds a
 * phone the first time and logs straight in afterwards. loginScreen() gets past the consent with
 * agree() and taps the one-click button to reach LoginActivity. fresh() comes first in the tests
 * that need a first start. app.wechatUser is set before each WeChat tap, and the server then
 * records that value on the account.
 */
package cn.dalvero.lyva.start

import android.widget.CheckBox
import android.widget.EditText
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.R
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.ui.activity.user.LoginActivity
import cn.dalvero.lyva.ui.activity.user.LoginCodeActivity
import cn.dalvero.lyva.ui.activity.user.LoginWechatCodeActivity
import cn.dalvero.lyva.ui.activity.user.LoginWechatPhoneActivity
import cn.dalvero.lyva.ui.activity.user.UserProfilePerfectActivity
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Log-in by SMS code and by WeChat; the session is kept for the next start. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
    }

    private fun loginScreen(): LoginActivity {
        AppSteps.click(AppSteps.agree(), "本机号码一键登录")
        return AppSteps.next(LoginActivity::class.java)
    }

    @Test
    fun smsLogInChecksPhoneAgreementAndCode() {
        AppSteps.fresh()
        val phone = "13800000003"
        val login = loginScreen()
        val input = login.findViewById<EditText>(R.id.inputText)!!
        // Seven digits leave the code button disabled.
        AppSteps.type(input, "1380000")
        assertFalse(AppSteps.view(login, "获取验证码").isEnabled)
        // Eleven digits enable the button, but a number starting with 2 is refused when the button
        // is tapped.
        AppSteps.type(input, "23800000003")
        AppSteps.click(login, "获取验证码")
        assertEquals("请输入正确的手机号", AppSteps.toast())
        AppSteps.type(input, phone)
        // the agreement is not ticked: its pop asks, and agreeing there ticks it and sends the code
        AppSteps.click(login, "获取验证码")
        AppSteps.click(login, "同意并继续")
        assertTrue(login.findViewById<CheckBox>(R.id.agreeCheckBox)!!.isChecked)

        val codeScreen = AppSteps.next(LoginCodeActivity::class.java)
        AppSteps.view(codeScreen, "验证码已发送至 +86 $phone")
        // Just after sending, the resend button shows a countdown and is disabled.
        assertFalse(AppSteps.view(codeScreen, "重新获取验证码(").isEnabled)
        // Running 60 s of main-looper time lets the countdown run out, so the button is enabled
        // again.
        AppSteps.idle(60_000)
        assertTrue(AppSteps.view(codeScreen, "获取验证码").isEnabled)
        val code = AppSteps.server.sentCode(phone)!!
        // The wrong code is 000000, or 111111 if 000000 is the code that was sent.
        AppSteps.enterCode(codeScreen, if (code == "000000") "111111" else "000000")
        AppSteps.waitUntil("the refusal") { AppSteps.toast() == "验证码错误" }
        // A refused code leaves the user logged out.
        assertFalse(UserPreferences.isLogin())
        AppSteps.enterCode(codeScreen, code)
        // a new account completes its profile first
        AppSteps.started(UserProfilePerfectActivity::class.java) { AppSteps.grantAsked(codeScreen) }
        // The log-in is stored by the time the wizard screen has been started.
        assertTrue(UserPreferences.isLogin())
        assertEquals(phone, UserPreferences.getPhone())
    }

    @Test
    fun theSessionIsKeptForTheNextStart() {
        // logIn() leaves a session behind, so launching again must go to MainActivity without
        // passing the log-in screens.
        AppSteps.logIn()
        AppSteps.launch()
        AppSteps.next(MainActivity::class.java)
    }

    @Test
    fun weChatLogInBindsAPhoneOnceThenGoesStraightIn() {
        AppSteps.fresh()
        val phone = "13800000005"
        // Makes sure the server holds an account for this phone before the phone is bound.
        AppSteps.account(phone)
        System.setProperty("app.wechatUser", "rider5")
        var login = loginScreen()
        // The agreement box is ticked directly, so the WeChat tap is not stopped by the agreement
        // prompt.
        login.findViewById<CheckBox>(R.id.agreeCheckBox)!!.isChecked = true
        AppSteps.click(login, "微信登录")
        AppSteps.next(WXEntryActivity::class.java)
        val bind = AppSteps.next(LoginWechatPhoneActivity::class.java)
        AppSteps.type(bind.findViewById<EditText>(R.id.z0)!!, phone)
        AppSteps.click(bind, "获取验证码")
        val codeScreen = AppSteps.next(LoginWechatCodeActivity::class.java)
        AppSteps.enterCode(codeScreen, AppSteps.server.sentCode(phone)!!)
        AppSteps.next(MainActivity::class.java) { AppSteps.grantAsked(codeScreen) }
        // The server now records the WeChat user on this phone's account.
        assertEquals("rider5", AppSteps.account(phone)["wechatUser"])

        AppSteps.fresh()
        // Starting over with the same WeChat user must log in without asking for a phone again.
        System.setProperty("app.wechatUser", "rider5")
        login = loginScreen()
        login.findViewById<CheckBox>(R.id.agreeCheckBox)!!.isChecked = true
        AppSteps.click(login, "微信登录")
        AppSteps.next(WXEntryActivity::class.java)
        AppSteps.waitUntil("the WeChat log-in") { UserPreferences.isLogin() }
        assertEquals(phone, UserPreferences.getPhone())
        // The log-in screen finishes itself once the WeChat log-in is done.
        assertTrue(login.isFinishing)
    }
}
