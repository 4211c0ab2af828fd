/*
 * Checks profile changes as a user makes them: a nickname edited on the info screen, the wizard
 * that a new account runs through, and a phone-number change guarded by an SMS code. Each test
 * uses its own number and compares what the screens show with the account the server stores under
 * that number. Taps follow the order the screens require. Where a result arrives after a delay,
 * idle time or waitUntil comes between the tap and the check.
 */
package cn.dalvero.lyva.profile

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.AppSteps.click
import cn.dalvero.lyva.AppSteps.next
import cn.dalvero.lyva.AppSteps.server
import cn.dalvero.lyva.AppSteps.view
import cn.dalvero.lyva.AppSteps.waitUntil
import app.databinding.ButtonTextBinding
import app.databinding.IncludeTextBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.ui.activity.config.SettingActivity
import cn.dalvero.lyva.ui.activity.user.AccountManagerActivity
import cn.dalvero.lyva.ui.activity.user.ChangePhoneActivity
import cn.dalvero.lyva.ui.activity.user.LoginActivity
import cn.dalvero.lyva.ui.activity.user.UserInfoActivity
import cn.dalvero.lyva.ui.activity.user.UserProfileCompleteActivity
import cn.dalvero.lyva.ui.activity.user.UserProfilePerfectActivity
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
    }

    @Test
    fun aNicknameChangedOnTheProfileShowsOnMine() {
        val main = AppSteps.logIn("13800000021")
        main.findViewById<View>(R.id.w3)!!.performClick()
        AppSteps.idle()
        main.findViewById<View>(R.id.I6)!!.performClick()
        val info = next(UserInfoActivity::class.java)
        (view(info, "昵称").parent as View).performClick()
        AppSteps.type(info.findViewById<EditText>(R.id.y0)!!, "新的昵称")
        click(info, "确定")
        // Waits for the info screen to show the new name before the server's record is read.
        waitUntil("nickname saved") { info.findViewById<TextView>(R.id.L6)!!.text == "新的昵称" }
        assertEquals("新的昵称", server.accounts["13800000021"]!!["nickname"])
        info.finish()
        // After the info screen is finished, the main screen's greeting must already read "Hi,"
        // with the nickname on a second line.
        assertEquals("Hi,\n新的昵称", main.findViewById<TextView>(R.id.I6)!!.text.toString())
    }

    @Test
    fun aNewUserGoesThroughTheWizardToTheMainScreenWithTheProfileComplete() {
        AppSteps.fresh()
        click(AppSteps.agree(), "本机号码一键登录")
        // smsLogIn returns the code screen, and enterCode fills that screen with the code the
        // server recorded for this number.
        val code = AppSteps.smsLogIn(next(LoginActivity::class.java), "13800000022")
        AppSteps.enterCode(code, server.sentCode("13800000022")!!)
        // A new account is sent to the profile wizard; grantAsked on the code screen runs while
        // next() waits for it.
        val wizard = next(UserProfilePerfectActivity::class.java) { AppSteps.grantAsked(code) }
        // the first step refuses an empty nickname
        AppSteps.type(wizard.findViewById<EditText>(R.id.y0)!!, "")
        click(wizard, "下一步")
        assertEquals("请输入昵称", AppSteps.toast())
        AppSteps.type(wizard.findViewById<EditText>(R.id.y0)!!, "小骑")
        click(wizard, "下一步")
        click(wizard, "女")
        // The sex step moves on only after a choice. The height and weight steps then keep the
        // values 170 and 60, which the final check confirms.
        click(wizard, "下一步")
        click(wizard, "下一步") // height 170
        click(wizard, "下一步") // weight 60
        // the address step needs a province turned on its wheel
        val wheel = wizard.findViewById<LinkageWheelLayout>(R.id.A2)!!.getChildAt(0)
        // Sends a down and an up at the same point, x 10 and 70% of the wheel's height (for
        // example 280 px on a 400 px wheel). This is a tap below the middle row, and both events
        // carry time 0 and no meta state.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, wheel.height * 0.7f, 0))
        // Gives the wheel 500 ms to settle before the step is confirmed.
        AppSteps.idle(500)
        click(wizard, "下一步")
        val done = next(UserProfileCompleteActivity::class.java)
        // The greeting is found by the nickname it contains and must match in full.
        assertEquals("Hi～小骑开始你的运动之旅吧！", view(done, "小骑").let { (it as TextView).text })
        click(done, "开始体验")
        assertTrue(done.isFinishing)
        assertTrue(UserPreferences.isUserProfileComplete())
        val account = server.accounts["13800000022"]!!
        // Sex is stored as the label that was tapped, and height and weight as the values the
        // steps kept.
        assertEquals(listOf("小骑", "女", "170", "60"), listOf("nickname", "sex", "height", "weight").map { account[it] })
        // The check only requires that some location was saved, not which one.
        assertTrue((account["location"] as String).isNotBlank())
    }

    @Test
    fun thePhoneIsChangedFromTheAccountSettingsWithACodeSentToTheNewNumber() {
        val main = AppSteps.logIn("13800000023")
        main.findViewById<View>(R.id.w3)!!.performClick()
        AppSteps.idle()
        AppSteps.clickItem(main, "设置")
        (next(SettingActivity::class.java).binding as ButtonTextBinding).text2.performClick()
        val account = next(AccountManagerActivity::class.java)
        (account.binding as IncludeTextBinding).textFirst.performClick()
        // Waits 500 ms for whatever the tapped field opens before the change button is tapped.
        AppSteps.idle(500)
        click(account, "更换")
        val change = next(ChangePhoneActivity::class.java).binding!!
        // the new number is refused while no code is typed, and a wrong code changes nothing
        AppSteps.type(change.etPhone, "13800000024")
        // Requests a code for the new number; the server records the code under that number.
        click(change.root, "获取验证码")
        // Submitting before any code is typed gives the empty-code toast.
        change.submitButton.performClick()
        assertEquals("请输入验证码", AppSteps.toast())
        // The wrong code is 000000, or 111111 if 000000 is the code that was sent.
        AppSteps.type(change.etCode, "000000".takeIf { it != server.sentCode("13800000024") } ?: "111111")
        change.submitButton.performClick()
        AppSteps.idle(500)
        // Any toast other than the empty-code one counts as the refusal; its wording is not
        // checked.
        waitUntil("refused") { AppSteps.toast() != "请输入验证码" }
        // After the refusal, the locally stored phone is still the old one.
        assertEquals("13800000023", UserPreferences.phone)
        AppSteps.type(change.etCode, server.sentCode("13800000024")!!)
        change.submitButton.performClick()
        waitUntil("phone changed") { UserPreferences.phone == "13800000024" }
        // The server's account is now found under the new number, and its cellphone field holds
        // that number.
        assertEquals("13800000024", server.accounts["13800000024"]!!["cellphone"])
    }
}
