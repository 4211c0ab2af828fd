/*
 * Covers pages reached from the app's screens: the stores recommended on a bike's home and
 * navigation to an installed map app, web pages opened from the about screen and the titles they
 * show, the message screen opened by a push click, and a few screens reached by buttons or started
 * directly. Each test logs in its own phone number. The stores test seeds the server with a bike
 * of its own and a recorded ride before logging in, and installs a map app partway through to
 * compare the refused and accepted navigation.
 */
package cn.dalvero.lyva.mine

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.AppSteps.app
import cn.dalvero.lyva.AppSteps.click
import cn.dalvero.lyva.AppSteps.server
import android.view.View
import cn.dalvero.lyva.R
import cn.dalvero.lyva.ui.activity.bike.BikeExamActivity
import cn.dalvero.lyva.ui.activity.common.CycleRankRuleActivity
import cn.dalvero.lyva.ui.activity.common.MfrMessageActivity
import cn.dalvero.lyva.ui.activity.common.TestActivity
import cn.dalvero.lyva.ui.activity.user.CreateAuthActivity
import cn.dalvero.lyva.ui.activity.user.CreateAuthApplyActivity
import cn.dalvero.lyva.ui.activity.common.StoreActivity
import cn.dalvero.lyva.ui.fragment.common.DeviceNewFragment
import cn.dalvero.lyva.database.DatabaseWriter
import stub.server.Bike
import stub.server.DemoBike
import stub.server.Seeds
import stub.server.loopRide
import stub.server.recordTrip
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.ui.activity.common.WebViewActivity
import cn.dalvero.lyva.ui.activity.config.SettingAboutActivity
import cn.dalvero.lyva.ui.activity.config.SettingActivity
import com.umeng.message.UmengNotifyClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Stores and their navigation (J34), web pages (J35), the push landing (J36). */
@RunWith(RobolectricTestRunner::class)
class PagesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.start()
        }
    }


    @Test
    fun storesRecommendedForTheBikeAndNavigationToTheInstalledMapApp() {
        val phone = "13800003401"
        AppSteps.account(phone)
        // Code, MAC and numbers are built from the phone, with DemoBike's model and key, so this
        // test leaves the demo bike that other tests use alone.
        val bike = Bike("E2$phone", "E2:00:00:00:34:01", "C$phone", "G$phone", DemoBike.MODEL, DemoBike.KEY).also { it.owner = phone }
        server.bikes.all += bike
        server.bikes.recordTrip(bike, loopRide(System.currentTimeMillis() - 3_600_000, 30)) // ends at 22.54,113.95
        val main = AppSteps.logIn(phone)
        var device: DeviceNewFragment? = null
        AppSteps.waitUntil("the bike's page with its stores") {
            // Fragments are searched at the top level and one level of children, because the home
            // may be nested in another fragment.
            device = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments + it }
                .filterIsInstance<DeviceNewFragment>().firstOrNull()
            // The wait ends once the store list shows as many rows as the seeded stores.
            device?.binding?.recyclerView?.adapter?.itemCount == Seeds.STORES.size
        }
        assertTrue(runBlocking(Dispatchers.IO) { DatabaseWriter.getRecommendStoreJson() }!!.contains("南山科技园店")) // the cache the home shows first next time
        device!!.binding!!.twelfthText.performClick()
        val stores = AppSteps.next(StoreActivity::class.java)
        // Navigation is tried on the list's first row, which has to be 南山科技园店.
        val nearest = AppSteps.first(stores.window.decorView, RecyclerView::class.java)!!.getChildAt(0)
        AppSteps.view(nearest, "南山科技园店")
        click(nearest, "导航")
        // With no map app installed, navigation is refused with a toast.
        assertEquals("您没有安装地图软件,暂时无法使用导航功能", AppSteps.toast())

        val gaode = ComponentName("com.autonavi.minimap", "com.autonavi.minimap.MapActivity")
        // The package manager gets an installed package with an activity that handles ACTION_VIEW
        // on the amapuri scheme, so the app finds exactly this map app.
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = gaode.packageName; applicationInfo = ApplicationInfo().apply { packageName = gaode.packageName } })
            addActivityIfNotPresent(gaode)
            addIntentFilterForActivity(gaode, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("amapuri") })
        }
        click(nearest, "导航")
        // Only installed apps are offered, so 百度地图 is absent.
        assertNull(AppSteps.find(stores, "百度地图"))
        click(stores, "高德地图")
        val route = shadowOf(app).nextStartedActivity
        assertEquals(gaode.packageName, route.`package`)
        // The route intent carries the store's latitude, longitude and name in the query
        // parameters dlat, dlon and dname.
        assertEquals("22.5404" to "113.9536", route.data!!.getQueryParameter("dlat") to route.data!!.getQueryParameter("dlon"))
        assertEquals("广东省深圳市南山区科技南路18号", route.data!!.getQueryParameter("dname"))
    }

    @Test
    fun aPageShowsItsOwnTitleOnlyWhenOpenedWithoutAName() {
        mine(AppSteps.logIn("13800003403"), "设置")
        click(AppSteps.next(SettingActivity::class.java), "关于LYVA")
        val about = AppSteps.next(SettingAboutActivity::class.java)
        // Each pair is the row to click and the title expected; the engine reports the same title
        // both times, so only a page opened without a name shows it.
        for ((row, shown) in listOf("ICP备案" to "ICP备案管理系统", "用户协议" to "LYVA用户协议")) {
            click(about, row)
            val page = AppSteps.next(WebViewActivity::class.java)
            val web = page.binding!!.headerText1
            // The page loads the URL it was given in the "url" extra.
            assertEquals(page.intent.getStringExtra("url"), shadowOf(web).lastLoadedUrl)
            // Robolectric's WebView fetches nothing: the test plays the engine and reports the page's title.
            shadowOf(web).webChromeClient.onReceivedTitle(web, "ICP备案管理系统")
            assertEquals(shown, page.binding!!.refreshLayout.labelText.text.toString())
        }
    }

    @Test
    fun aPushClickOpensTheMessageWithItsBody() {
        AppSteps.fresh()
        val body = """{"msg_id":"m1","body":{"title":"车辆提醒","text":"您的车辆已设防"}}"""
        // The intent carries the body under EXTRA_BODY; the screen has to show the body's text.
        val landing = Robolectric.buildActivity(MfrMessageActivity::class.java,
            Intent(app, MfrMessageActivity::class.java).putExtra(UmengNotifyClick.EXTRA_BODY, body)).setup().get()
        AppSteps.waitUntil("the body shown") { landing.binding!!.textView.text.contains("您的车辆已设防") }
    }

    @Test
    fun theRemainingScreensStartWhereTheCodeReachesThem() {
        val main = AppSteps.logIn("13800003402")
        main.findViewById<View>(R.id.u3)!!.performClick()
        AppSteps.waitUntil("rank rule link") { AppSteps.find(main, "排行规则") != null }
        click(main, "排行规则")
        AppSteps.view(AppSteps.next(CycleRankRuleActivity::class.java), "排行榜规则")
        // Screens with no route in this test are built directly and checked by a text they show.
        val auth = Robolectric.buildActivity(CreateAuthActivity::class.java).setup().get()
        click(auth, "申请认证")
        AppSteps.view(AppSteps.next(CreateAuthApplyActivity::class.java), "申请资料填写")
        AppSteps.view(Robolectric.buildActivity(TestActivity::class.java).setup().get(), "中强度")
        AppSteps.view(Robolectric.buildActivity(BikeExamActivity::class.java).setup().get(), "电机缺相")
    }
}
