/*
 * Drives the settings screens end to end under Robolectric and checks both the app's stored state
 * in UserPreferences and the records the server keeps. Each test uses its own phone number, so the
 * accounts and sessions it checks are not touched by the other tests. The backend must run before
 * any test, which the class-level @BeforeClass ensures. Each flow taps through screens in order,
 * and a waitUntil sits between a tap and any check that depends on its delayed result.
 */
package cn.dalvero.lyva.mine

import android.app.Activity
import android.view.View
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.AppSteps.click
import cn.dalvero.lyva.AppSteps.next
import cn.dalvero.lyva.AppSteps.server
import cn.dalvero.lyva.AppSteps.waitUntil
import cn.dalvero.lyva.R
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.ui.activity.config.SettingAboutActivity
import cn.dalvero.lyva.ui.activity.config.SettingActivity
import cn.dalvero.lyva.ui.activity.config.SettingNotifyActivity
import cn.dalvero.lyva.ui.activity.user.AccountLogOffActivity
import cn.dalvero.lyva.ui.activity.user.AccountLogOffSureActivity
import cn.dalvero.lyva.ui.activity.user.AccountManagerActivity
import cn.dalvero.lyva.ui.activity.user.HelpFeedbackActivity
import cn.dalvero.lyva.ui.activity.user.LoginActivity
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.widget.VerifyCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.Seeds
import java.io.File

/** Mine (the tab, as the user taps it), then the row of its menu that shows text. */
fun mine(main: MainActivity, text: String) {
    main.findViewById<View>(R.id.w3)!!.performClick()
    // grantAsked runs on every poll before the lookup, so it acts on main each time the condition
    // is checked, not just once.
    waitUntil("\"$text\" on Mine") { AppSteps.grantAsked(main); AppSteps.find(main, text) != null }
    AppSteps.clickItem(main, text)
}

/** Settings (J33): log-out, account deletion with the SMS code, clearing the cache. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.start()
        }
    }

    /**
     * Logs in as phone and opens the settings row. The main activity is returned too, because a
     * test may tap it again after settings has closed.
     */
    private fun settings(phone: String): Pair<MainActivity, SettingActivity> {
        val main = AppSteps.logIn(phone)
        mine(main, "设置")
        return main to next(SettingActivity::class.java)
    }

    @Test
    fun logOutEndsTheSessionAndMineAsksForTheLogInAgain() {
        val (main, setting) = settings("13800003301")
        click(setting, "退出登录")
        click(setting, "确定")
        // Log-out finishes the settings screen after a delay, so the stored-state and server
        // checks wait for that first.
        waitUntil("logged out") { setting.isFinishing }
        assertFalse(UserPreferences.isLogin())
        assertEquals("", UserPreferences.getToken())
        // The server no longer maps any session to this number; the app forgetting its token alone
        // would not pass this check.
        assertFalse(server.sessions.containsValue("13800003301"))
        // Repeating the tap that opened the menu now has to lead to LoginActivity, since no
        // session is left.
        main.findViewById<View>(R.id.w3)!!.performClick()
        next(LoginActivity::class.java)
    }

    @Test
    fun theAccountIsDeletedOnlyWithTheCodeSentToThePhone() {
        val phone = "13800003302"
        val (_, setting) = settings(phone)
        click(setting, "账号管理")
        click(next(AccountManagerActivity::class.java), "注销账号")
        click(next(AccountLogOffActivity::class.java), "申请注销")
        val sure = next(AccountLogOffSureActivity::class.java)
        // The code goes out when the confirmation screen opens, and its value is known only once
        // the server has recorded it.
        waitUntil("code sent") { server.sentCode(phone) != null }
        val code = server.sentCode(phone)!!
        // The wrong code is built to differ from the real one: 000000, or 111111 when 000000 is
        // the code that was sent.
        enter(sure, if (code == "000000") "111111" else "000000")
        waitUntil("refused") { AppSteps.toast() == "验证码错误" }
        // A refused code leaves the account on the server and keeps the confirmation screen open.
        assertTrue(server.accounts.containsKey(phone))
        assertFalse(sure.isFinishing)
        enter(sure, code)
        // Success closes both the confirmation screen and the settings screen, which was opened
        // several screens earlier.
        waitUntil("deleted, settings closed") { sure.isFinishing && setting.isFinishing }
        assertFalse(server.accounts.containsKey(phone))
        assertFalse(UserPreferences.isLogin())
    }

    /**
     * Types into the EditText inside the VerifyCodeView, then submits. It serves both the wrong
     * attempt and the right attempt on the same screen.
     */
    private fun enter(sure: Activity, code: String) {
        AppSteps.type(sure.findViewById<VerifyCodeView>(R.id.o0)!!.editText, code)
        click(sure, "确认注销")
    }

    @Test
    fun clearingTheCacheEmptiesIt() {
        val app = AppSteps.app
        val main = AppSteps.logIn("13800003303")
        // Creates the subfolder, then writes 3 × 1024 = 3072 bytes into it, so the cache has a
        // non-zero size before settings opens.
        File(app.cacheDir, "img/a.bin").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(3 * 1024))
        mine(main, "设置")
        val setting = next(SettingActivity::class.java)
        // The cache-size label must show text before clearing, so the later empty-text check
        // proves that the label changed.
        assertTrue(setting.binding!!.text3.text.isNotEmpty())
        (AppSteps.view(setting, "清除缓存").parent as View).performClick()
        click(setting, "确定")
        // Both the folder and the label must end up empty. listFiles() can return null, and
        // isNullOrEmpty treats null as cleared.
        waitUntil("cleared") { app.cacheDir.listFiles().isNullOrEmpty() && setting.binding!!.text3.text.isEmpty() }
    }

    @Test
    fun aboutOffersTheNewVersionAndThePushSwitchAndFeedbackReachTheServer() {
        val phone = "13800003304"
        val (_, setting) = settings(phone)
        click(setting, "关于LYVA")
        val about = next(SettingAboutActivity::class.java)
        (AppSteps.view(about, "检查更新").parent as View).performClick()
        // The version offered must be the one the backend seeds as APP_VERSION.
        waitUntil("update offered") { AppSteps.find(about, "新版本${Seeds.APP_VERSION}") != null }

        // The About screen was opened over settings, and settings is still open underneath, so its
        // rows can be tapped again.
        click(setting, "消息通知")
        val switch = next(SettingNotifyActivity::class.java).binding!!.switchView
        // The expected value is the opposite of the switch's current state: "0" if it is on now,
        // "1" if it is off.
        val wanted = if (switch.isChecked) "0" else "1"
        switch.isPressed = true
        switch.performClick()
        // The server's record is awaited first, then the local copy; both must end up holding the
        // same value.
        waitUntil("push switch saved") { server.accounts.getValue(phone)["upush"] == wanted }
        waitUntil("stored here too") { UserPreferences.getUpush() == wanted }

        click(setting, "帮助与反馈")
        val feedback = next(HelpFeedbackActivity::class.java)
        AppSteps.type(feedback.binding!!.etContents, "刹车有异响")
        click(feedback, "提交")
        waitUntil("feedback sent") { feedback.isFinishing }
        // advices holds a list, and after this one submission it must hold exactly this text.
        assertEquals(listOf("刹车有异响"), server.accounts.getValue(phone)["advices"])
    }
}
