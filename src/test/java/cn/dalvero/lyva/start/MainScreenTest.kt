/*
 * Robolectric tests that drive MainActivity through AppSteps helpers against the server state in
 * AppSteps.server, which each test fills with accounts, bikes, trips or sessions before it opens
 * the screen. StandIns.start() runs once for the whole class before any test. Most tests start as
 * a guest or a logged-in phone, switch bottom-navigation items, then poll for visible text. Phone
 * numbers differ per test, so the riders one test seeds are told apart from those of other tests.
 */
package cn.dalvero.lyva.start

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.common.BindDeviceActivity
import cn.dalvero.lyva.ui.activity.common.ConsultantActivity
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.ui.activity.config.SettingAboutActivity
import cn.dalvero.lyva.ui.activity.config.SettingActivity
import cn.dalvero.lyva.ui.activity.user.LoginActivity
import cn.dalvero.lyva.ui.activity.user.SportWebViewActivity
import cn.dalvero.lyva.ui.activity.user.UserInfoActivity
import cn.dalvero.lyva.ui.fragment.common.CycleRankPagerFragment
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.Bike
import stub.server.Seeds
import stub.server.loopRide
import stub.server.recordTrip
import java.net.ConnectException
import java.util.Locale

/** The main screen: its tabs (home with no bike, cycling, mine), the update offer and the log-in gate. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
    }

    /**
     * Clicks a bottom-navigation item by id, then lets AppSteps.idle() run pending work before the
     * caller inspects the screen.
     */
    private fun tab(main: MainActivity, id: Int) {
        main.findViewById<View>(id)!!.performClick()
        AppSteps.idle()
    }

    /**
     * Each poll first answers any permission request the screen has raised, so content gated
     * behind it can appear; the quoted text labels the wait.
     */
    private fun shows(main: MainActivity, text: String) = AppSteps.waitUntil("\"$text\"") {
        AppSteps.grantAsked(main)
        AppSteps.find(main, text) != null
    }

    /**
     * Starts from fresh app state, skips the agreement screen with "跳过" and returns the
     * MainActivity that opens next.
     */
    private fun guest(): MainActivity {
        AppSteps.fresh()
        AppSteps.click(AppSteps.agree(), "跳过")
        return AppSteps.next(MainActivity::class.java)
    }

    /** A ride of phone this month on a bike it held then; returns the km as the ranking shows them. */
    private fun ride(phone: String): String {
        AppSteps.account(phone)
        // The last address byte comes from the phone's last two digits, so "13800000029" gives
        // "C8:47:8C:20:00:29" and riders with different endings get different bikes.
        val bike = Bike("RIDE$phone", "C8:47:8C:20:00:${phone.takeLast(2)}", "CH$phone", "GPS$phone", Seeds.MODELS.keys.first(), "K$phone")
        // The owner is set only while the trip is recorded, so the trip counts for this phone, and
        // cleared before the bike is listed.
        bike.owner = phone
        val trip = AppSteps.server.bikes.recordTrip(bike, loopRide(System.currentTimeMillis() - 20 * 60_000L, 15))
        bike.owner = null
        AppSteps.server.bikes.all += bike
        // Rounds to one decimal before cutting at the dot, so 12.96 becomes "13.0" and then
        // "13km", matching the ranking's text.
        return "%.1f".format(Locale.ROOT, trip.km).substringBefore(".") + "km"
    }

    @Test
    fun guestStartOffersTheUpdateAndMineNeedsALogIn() {
        val main = guest()
        // A guest start must show the update offer with the seeded version and notes.
        shows(main, "新版本${Seeds.APP_VERSION}")
        AppSteps.view(main, Seeds.APP_NOTES)
        AppSteps.click(main, "关闭")
        assertNull(AppSteps.find(main, "立即更新"))
        val nav = main.findViewById<BottomNavigationView>(R.id.e)!!
        assertEquals(listOf("首页", "骑行", "我的"), (0 until nav.menu.size()).map { nav.menu.getItem(it).title.toString() })
        // As a guest, clicking R.id.w3 must open LoginActivity while the selection stays on
        // R.id.v3.
        tab(main, R.id.w3)
        AppSteps.started(LoginActivity::class.java)
        assertEquals(R.id.v3, nav.selectedItemId)
    }

    @Test
    fun homeWithoutABikeShowsTheModelTabs() {
        val main = AppSteps.logIn("13800000008")
        shows(main, "LYVA C3")
        AppSteps.view(main, "智能助力")
        val tabs = AppSteps.first(main.window.decorView, TabLayout::class.java)!!
        (AppSteps.view(tabs, "LYVA C3").parent as View).performClick()
        AppSteps.idle(500)
        // The second tab, "LYVA C3", is now selected and its page shows "十秒折叠".
        assertEquals(1, tabs.selectedTabPosition)
        AppSteps.view(main, "十秒折叠")
    }

    @Test
    fun cyclingTabRanksTheLocatedCityAndListsItsActivities() {
        val phone = "13800000027"
        // A second rider seeded first gives the city ranking someone besides the logged-in phone.
        ride("13800000029")
        val km = ride(phone)
        val main = AppSteps.logIn(phone)
        // the located city comes in while the default city's rank and activities are still loading
        val loading = TestScheduler()
        // IO work queues on the TestScheduler until triggerActions; resetting first lets later
        // requests run on the normal scheduler.
        RxJavaPlugins.setIoSchedulerHandler { loading }
        tab(main, R.id.u3)
        AppSteps.grantAsked(main)
        AppSteps.idle()
        RxJavaPlugins.reset()
        loading.triggerActions()
        shows(main, "杭州市")
        shows(main, km)
        AppSteps.view(main, "月累计里程")
        (AppSteps.view(main, "全市").parent as View).performClick()
        val rankPages = AppSteps.fragments(main.supportFragmentManager).filterIsInstance<CycleRankPagerFragment>().first()
        val cityRank = rankPages.childFragmentManager.findFragmentByTag("f1")!!.requireView()
        // The city-wide page is looked up by tag and must already have a view, since requireView
        // throws otherwise.
        AppSteps.waitUntil("another rider of the city on 全市") { AppSteps.find(cityRank, "骑手0029") != null }
        (AppSteps.view(main, "骑行活动").parent as View).performClick()
        shows(main, "西湖环线 12公里")
    }

    @Test
    fun guestCityRankHasNoOwnPlace() {
        ride("13800000127")
        val main = guest()
        AppSteps.click(main, "关闭")
        tab(main, R.id.u3)
        // A guest still sees other riders in the city ranking but no own monthly mileage row.
        shows(main, "骑手0127")
        assertNull(AppSteps.find(main, "月累计里程"))
    }

    @Test
    fun aRankPageThatFailsToLoadIsLoadedOnRetry() {
        // Seeds 25 accounts, 13800001600 to 13800001624, more than one page of 20.
        repeat(25) { AppSteps.account("138000016%02d".format(it)) }
        val main = guest()
        tab(main, R.id.u3)
        val rankPages = AppSteps.fragments(main.supportFragmentManager).filterIsInstance<CycleRankPagerFragment>().first()
        val list = AppSteps.first(rankPages.childFragmentManager.findFragmentByTag("f0")!!.requireView(), RecyclerView::class.java)!!
        // The adapter holds 20 riders plus one more row.
        AppSteps.waitUntil("first page") { list.adapter!!.itemCount == 20 + 1 }
        AppSteps.retryFailedPage(list, 20)
        // The cap of 40 is two pages; the server may hold accounts beyond these 25.
        AppSteps.waitUntil("second page") { list.adapter!!.itemCount == minOf(40, AppSteps.server.accounts.size) + 1 }
    }

    @Test
    fun mineShowsTheRiderAndOpensTheMenuEntries() {
        val main = AppSteps.logIn("13800000028")
        tab(main, R.id.w3)
        shows(main, "Hi,\n骑手0028")
        for ((entry, screen) in listOf("我的设备" to BindDeviceActivity::class.java, "顾问" to ConsultantActivity::class.java,
            "设置" to SettingActivity::class.java, "LYVA" to SettingAboutActivity::class.java, "运动处方" to SportWebViewActivity::class.java)) {
            AppSteps.clickItem(main, entry)
            AppSteps.started(screen)
        }
        AppSteps.click(main, "头像")
        AppSteps.started(UserInfoActivity::class.java)
    }

    @Test
    fun aDroppedSessionOnMineReturnsToTheLogIn() {
        val phone = "13800000401"
        val main = AppSteps.logIn(phone)
        tab(main, R.id.w3)
        shows(main, "骑手0401")
        // Drops the phone's session on the server, so its token no longer matches any session.
        AppSteps.server.sessions.values.removeIf { it == phone }
        val name = AppSteps.view(main, "骑手0401")
        (generateSequence(name) { it.parent as? View }.first { it is SmartRefreshLayout } as SmartRefreshLayout).autoRefresh()
        AppSteps.started(LoginActivity::class.java)
        // The app must clear its login state, leave an empty token and select R.id.v3 again.
        assertFalse(UserPreferences.isLogin())
        assertEquals("", UserPreferences.getToken())
        assertEquals(R.id.v3, main.findViewById<BottomNavigationView>(R.id.e)!!.selectedItemId)
    }

    @Test
    fun aTransportErrorEndsTheRequestWithANetworkToast() {
        AppSteps.fresh()
        var finished = false
        // The error reaches BaseObserver on subscribe; onFinish must still run and a network toast
        // must appear.
        Observable.error<HttpResponse>(ConnectException()).subscribe(object : BaseObserver() {
            override fun onSuccess(response: HttpResponse) {}
            override fun onFinish() { finished = true }
        })
        AppSteps.idle()
        assertTrue(finished)
        assertEquals("网络异常,请稍后重试", AppSteps.toast())
    }
}
