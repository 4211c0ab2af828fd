package cn.dalvero.lyva

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import bleconnection.BleConnectionManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.base.net.base.RetrofitManager
import cn.dalvero.lyva.ble.bleConfig.BleConfigManager
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.ui.activity.common.SplashActivity
import cn.dalvero.lyva.ui.activity.user.LoginActivity
import cn.dalvero.lyva.ui.activity.user.LoginCodeActivity
import cn.dalvero.lyva.ui.activity.user.LoginSplashActivity
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.widget.VerifyCodeView
import com.blankj.utilcode.util.Utils
import com.clj.fastble.BleManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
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
     * A first start: the server reachable, no consent given, no session, no update offered yet, no one-click SIM (app.simPhone) or WeChat user. The
     * stand-ins must run before the app is made: call StandIns.start() from the test class's @BeforeClass.
     */
    fun fresh() {
        check(RetrofitManager.getInstance().baseUrl == server.baseUrl) { "call StandIns.start() from @BeforeClass" }
        Utils.init(app)
        server.unreachable = false
        System.clearProperty("app.simPhone")
        System.clearProperty("app.wechatUser")
        UserPreferences.clearUserData()
        UserPreferences.setMapAgree(false)
        UserPreferences.setUpdateAppDate("")
        // a new process holds no link to a bike (the object outlives the tests before)
        BleConnectionManager.bikeController?.reset()
        BleConnectionManager.bikeController = null
        // nor a scan that the screens before asked for and that starts a second later
        (BleConfigManager::class.java.getDeclaredField("scopeLazy").apply { isAccessible = true }.get(BleConfigManager) as Lazy<*>)
            .takeIf { it.isInitialized() }?.let { (it.value as CoroutineScope).coroutineContext.cancelChildren() }
        BleManager.getInstance().destroy()
        forgetScreens()
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    /** The screens of the tests before stop listening on the bus, as in a new process (EventBus has no call for all). */
    fun forgetScreens() = EventBus.getDefault().let { bus ->
        (EventBus::class.java.getDeclaredField("typesBySubscriber").apply { isAccessible = true }.get(bus) as Map<*, *>)
            .keys.toList().forEach { bus.unregister(it) }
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
        val codeScreen = smsLogIn(next(LoginActivity::class.java), phone)
        enterCode(codeScreen, server.sentCode(phone)!!)
        return next(MainActivity::class.java) { grantAsked(codeScreen) }
    }

    /** On LoginActivity: types phone, ticks the agreement, asks for the code; returns the code screen. */
    fun smsLogIn(login: LoginActivity, phone: String): LoginCodeActivity {
        type(login.findViewById<EditText>(R.id.inputText)!!, phone)
        login.findViewById<android.widget.CheckBox>(R.id.agreeCheckBox)!!.isChecked = true
        click(login, "获取验证码")
        return next(LoginCodeActivity::class.java)
    }

    /** Types code on a code screen (LoginCodeActivity, LoginWechatCodeActivity). */
    fun enterCode(screen: Activity, code: String) = type(screen.findViewById<VerifyCodeView>(R.id.o0)!!.editText, code)

    private val answered = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Any, Boolean>())

    /** Answers the screen's last permission request as the user granting it. */
    fun grantAsked(screen: Activity) {
        val asked = shadowOf(screen).lastRequestedPermission ?: return
        if (!answered.add(asked)) return
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    }

    /** Waits for the next started activity (other than a permission prompt), which must be cls, and returns its intent. */
    fun started(cls: Class<out Activity>, meanwhile: () -> Unit = {}): Intent {
        var intent: Intent? = null
        waitUntil("${cls.simpleName} started") {
            meanwhile()
            // permission prompts are answered with grantAsked, not started
            do intent = shadowOf(app).nextStartedActivity while (intent?.action == PackageManager.ACTION_REQUEST_PERMISSIONS)
            intent != null
        }
        assertEquals("started: $intent", cls.name, intent!!.component?.className)
        return intent!!
    }

    /** Waits for the next started activity, which must be cls, and brings it up. */
    fun <T : Activity> next(cls: Class<T>, meanwhile: () -> Unit = {}): T {
        val a = Robolectric.buildActivity(cls, started(cls, meanwhile)).setup().get()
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
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what (last toast: ${toast()})")
            Thread.sleep(20)
        }
    }

    /** Scrolls list to position with the server unreachable, waits for the footer's retry and taps it with the server back. */
    fun retryFailedPage(list: RecyclerView, position: Int) {
        server.unreachable = true
        list.scrollToPosition(position)
        val retry = { list.findViewById<View>(com.chad.library.adapter4.R.id.load_more_load_fail_view) }
        waitUntil("retry offered") { retry()?.isShown == true }
        server.unreachable = false
        retry()!!.performClick()
    }

    /** The shown view under root whose text (or content description) is text, else the first that contains it. */
    fun find(root: View, text: String): View? {
        val shown = ArrayList<View>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            shown.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        fun label(v: View) = ((v as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() } ?: v.contentDescription?.toString()).orEmpty()
        return shown.lastOrNull { label(it) == text } ?: shown.firstOrNull { label(it).contains(text) }
    }

    fun find(a: Activity, text: String) = find(a.window.decorView, text)

    fun view(root: View, text: String): View = find(root, text) ?: throw AssertionError("no view shows \"$text\"")

    fun view(a: Activity, text: String) = view(a.window.decorView, text)

    /** Clicks the view showing text and runs the looper. */
    fun click(root: View, text: String) {
        view(root, text).performClick()
        idle()
    }

    fun click(a: Activity, text: String) = click(a.window.decorView, text)

    /** Clicks the list row (the RecyclerView's child) that shows text. */
    fun clickItem(a: Activity, text: String) {
        var v = view(a, text)
        while (v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        idle()
    }

    /** Taps the link (a ClickableSpan) over the last place link stands in the text of tv. */
    fun tapLink(tv: TextView, link: String) {
        val text = tv.text as Spanned
        val at = text.toString().lastIndexOf(link)
        text.getSpans(at, at + link.length, ClickableSpan::class.java).last().onClick(tv)
        idle()
    }

    /** The latest shown dialog's content (number auth page, system-style dialogs). */
    fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView

    /** The text of the latest toast (ToastUtils shows its text in a view of its own). */
    fun toast(): String? = ShadowToast.getLatestToast()?.let { t ->
        (t.view as? TextView ?: t.view?.let { v -> (v as? ViewGroup)?.let { first(it, TextView::class.java) } })?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()
    }

    /** fm's fragments and, under each, its children's. */
    fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The first view of type cls under root (depth first). */
    fun <T : View> first(root: View, cls: Class<T>): T? {
        if (cls.isInstance(root)) return cls.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) first(root.getChildAt(i), cls)?.let { return it }
        return null
    }

    fun type(field: EditText, text: String) {
        field.setText(text)
        idle()
    }
}
