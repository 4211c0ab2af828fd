package cn.dalvero.lyva

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import cn.dalvero.lyva.base.net.base.RetrofitManager
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.ui.activity.common.SplashActivity
import cn.dalvero.lyva.ui.activity.user.LoginActivity
import cn.dalvero.lyva.ui.activity.user.LoginCodeActivity
import cn.dalvero.lyva.ui.activity.user.LoginSplashActivity
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.widget.VerifyCodeView
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stub.server.BackendServer
import java.time.Duration

/**
 * Shared steps for tests that drive the app from its start: the stand-ins, the privacy consent and the
 * SMS log-in through the app's own screens, and small view helpers (find by text, click, type, wait).
 */
object AppSteps {
    val app get() = RuntimeEnvironment.getApplication()
    val server: BackendServer get() = BackendServer.start()

    /**
     * A first start: no consent given, no session, no one-click SIM (app.simPhone) or WeChat user. The
     * stand-ins must run before the app is made: call StandIns.start() from the test class's @BeforeClass.
     */
    fun fresh() {
        check(RetrofitManager.getInstance().baseUrl == server.baseUrl) { "call StandIns.start() from @BeforeClass" }
        Utils.init(app)
        System.clearProperty("app.simPhone")
        System.clearProperty("app.wechatUser")
        UserPreferences.clearUserData()
        UserPreferences.setMapAgree(false)
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** Starts the launcher (SplashActivity) as the phone would, past its one-second wait. */
    fun launch(): SplashActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val a = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        idle(1100)
        return a
    }

    /** From a fresh start: agrees to the consent panel and opens the log-in landing. */
    fun agree(): LoginSplashActivity {
        click(launch(), "同意")
        return next(LoginSplashActivity::class.java)
    }

    /** An account of phone as if made earlier, its profile filled in (so no profile wizard follows). */
    fun account(phone: String): MutableMap<String, Any?> = server.accounts.getOrPut(phone) {
        mutableMapOf("userCode" to "U$phone", "cellphone" to phone, "nickname" to "骑手${phone.takeLast(4)}",
            "sex" to "1", "birthday" to "1990-01-01", "height" to "175", "weight" to "70", "location" to "浙江省杭州市")
    }

    /** Fresh start, consent, the landing's fallback to the SMS log-in, the code sent: ends on MainActivity logged in. */
    fun logIn(phone: String = "13800000001"): MainActivity {
        fresh()
        account(phone)
        click(agree(), "本机号码一键登录")
        return enterCode(smsLogIn(next(LoginActivity::class.java), phone), server.sentCode(phone)!!, MainActivity::class.java)
    }

    /** On LoginActivity: types phone, ticks the agreement, asks for the code; returns the code screen. */
    fun smsLogIn(login: LoginActivity, phone: String): LoginCodeActivity {
        type(login.findViewById<EditText>(R.id.inputText)!!, phone)
        login.findViewById<android.widget.CheckBox>(R.id.agreeCheckBox)!!.isChecked = true
        click(login, "获取验证码")
        return next(LoginCodeActivity::class.java)
    }

    /** Types code on a code screen, grants the notification prompt if asked and returns the screen that follows. */
    fun <T : Activity> enterCode(screen: Activity, code: String, then: Class<T>): T {
        type(screen.findViewById<VerifyCodeView>(R.id.o0)!!.editText, code)
        return next(then) { grantAsked(screen) }
    }

    private val answered = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Any, Boolean>())

    /** Answers the screen's last permission request as the user granting it. */
    fun grantAsked(screen: Activity) {
        val asked = shadowOf(screen).lastRequestedPermission ?: return
        if (!answered.add(asked)) return
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** Waits for the next started activity, which must be cls, and brings it up. */
    fun <T : Activity> next(cls: Class<T>, meanwhile: () -> Unit = {}): T {
        var intent: Intent? = null
        waitUntil("${cls.simpleName} started") { meanwhile(); intent = shadowOf(app).nextStartedActivity; intent != null }
        assertEquals(cls.name, intent!!.component?.className)
        val a = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return a
    }

    /** Runs the main looper for ms of its clock. */
    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Runs the main looper until cond holds (answers of the stand-ins arrive from other threads). */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle(20)
            if (cond()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what (last toast: ${ShadowToast.getTextOfLatestToast()})")
            Thread.sleep(20)
        }
    }

    /** The shown view whose text (or content description) is text, else the first that contains it. */
    fun find(a: Activity, text: String): View? {
        val shown = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            shown.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(a.window.decorView)
        fun label(v: View) = ((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() } ?: v.contentDescription?.toString()).orEmpty()
        return shown.lastOrNull { label(it) == text } ?: shown.firstOrNull { label(it).contains(text) }
    }

    fun view(a: Activity, text: String): View = find(a, text) ?: throw AssertionError("no view shows \"$text\"")

    /** Clicks the view showing text and runs the looper. */
    fun click(a: Activity, text: String) {
        view(a, text).performClick()
        idle()
    }

    fun type(field: EditText, text: String) {
        field.setText(text)
        idle()
    }
}
