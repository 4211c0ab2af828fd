/*
 * Checks the first start: the consent panel's links, refusing and agreeing, and then the one-click
 * and guest routes from the landing screen. opened() waits for the next WebViewActivity and reads
 * the URL its WebView last loaded through Robolectric's shadow. Each link tap is compared with the
 * URL from AgreementUrls.
 */
package cn.dalvero.lyva.start

import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import agreement.AgreementUrls
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.R
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.ui.activity.common.WebViewActivity
import cn.dalvero.lyva.ui.activity.user.LoginSplashActivity
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The first start: the privacy consent after the splash, then the log-in landing (one-click or guest). */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
    }

    private fun opened(cls: Class<WebViewActivity>) =
        shadowOf(AppSteps.next(cls).findViewById<WebView>(R.id.a9)).lastLoadedUrl

    @Test
    fun consentPanelLinksExitAndAgreeRemembered() {
        AppSteps.fresh()
        var splash = AppSteps.launch()
        val text = splash.findViewById<TextView>(R.id.Y6)!!
        AppSteps.tapLink(text, "《隐私政策》")
        assertEquals(AgreementUrls.getPrivacyUrl(), opened(WebViewActivity::class.java))
        AppSteps.tapLink(text, "《用户协议》")
        assertEquals(AgreementUrls.getUserAgreementUrl(), opened(WebViewActivity::class.java))
        AppSteps.click(splash, "不同意并退出")
        // Refusing finishes the splash and leaves the map consent unset.
        assertTrue(splash.isFinishing)
        assertFalse(UserPreferences.isMapAgree())

        AppSteps.agree()
        // agree() stores the consent, which later starts read.
        assertTrue(UserPreferences.isMapAgree())
        // the next start goes on by itself, without the panel
        splash = AppSteps.launch()
        // find returns null when no view shows the refusal text.
        assertNull(AppSteps.find(splash, "不同意并退出"))
        AppSteps.next(LoginSplashActivity::class.java)
    }

    @Test
    fun oneClickLogInWithTheSimNumber() {
        AppSteps.fresh()
        val phone = "13900000002"
        AppSteps.account(phone)
        // The SIM number is set as a system property before the landing screen appears.
        System.setProperty("app.simPhone", phone)
        val landing = AppSteps.agree()
        AppSteps.click(landing, "本机号码一键登录")
        val page = AppSteps.dialog()
        // Ticks the first check box in the dialog before its log-in button is tapped.
        AppSteps.first(page, CheckBox::class.java)!!.isChecked = true
        AppSteps.click(page, "一键登录/注册")
        AppSteps.next(MainActivity::class.java) { AppSteps.grantAsked(landing) }
        assertTrue(UserPreferences.isLogin())
        assertEquals(phone, UserPreferences.getPhone())
    }

    @Test
    fun guestSkipsToTheMainScreen() {
        AppSteps.fresh()
        AppSteps.click(AppSteps.agree(), "跳过")
        AppSteps.next(MainActivity::class.java)
        // Skipping reaches the main screen without storing a log-in.
        assertFalse(UserPreferences.isLogin())
    }
}
