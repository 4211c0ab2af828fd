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
import cn.dalvero.lyva.data.store.RecommendStoreData
import android.view.View
import cn.dalvero.lyva.R
import cn.dalvero.lyva.ui.activity.bike.BikeExamActivity
import cn.dalvero.lyva.ui.activity.common.CycleRankRuleActivity
import cn.dalvero.lyva.ui.activity.common.MfrMessageActivity
import cn.dalvero.lyva.ui.activity.common.TestActivity
import cn.dalvero.lyva.ui.activity.user.CreateAuthActivity
import cn.dalvero.lyva.ui.activity.user.CreateAuthApplyActivity
import cn.dalvero.lyva.ui.activity.common.StoreActivity
import cn.dalvero.lyva.ui.activity.common.WebViewActivity
import com.umeng.message.UmengNotifyClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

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
    fun navigationHandsTheRouteToTheInstalledMapApp() {
        AppSteps.logIn("13800003401")
        val store = RecommendStoreData("西湖店", "浙江省", "杭州市", "西湖区", 120.13, 30.27, "文三路1号", "1.2km",
            "09:00", "18:00", "王店长", "13900000000", "", "维修,保养")
        val stores = Robolectric.buildActivity(StoreActivity::class.java,
            Intent(app, StoreActivity::class.java).putExtra("store", arrayListOf(store))).setup().get()
        AppSteps.idle()
        click(stores, "导航")
        assertEquals("您没有安装地图软件,暂时无法使用导航功能", AppSteps.toast())

        val gaode = ComponentName("com.autonavi.minimap", "com.autonavi.minimap.MapActivity")
        shadowOf(app.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = gaode.packageName; applicationInfo = ApplicationInfo().apply { packageName = gaode.packageName } })
            addActivityIfNotPresent(gaode)
            addIntentFilterForActivity(gaode, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("amapuri") })
        }
        click(stores, "导航")
        assertNull(AppSteps.find(stores, "百度地图"))
        click(stores, "高德地图")
        val route = shadowOf(app).nextStartedActivity
        assertEquals(gaode.packageName, route.`package`)
        assertEquals("30.27" to "120.13", route.data!!.getQueryParameter("dlat") to route.data!!.getQueryParameter("dlon"))
        assertEquals("浙江省杭州市西湖区文三路1号", route.data!!.getQueryParameter("dname"))
    }

    @Test
    fun aPageShowsItsOwnTitleOnlyWhenOpenedWithoutAName() {
        AppSteps.fresh()
        server.files["e2-page.html"] = "<html><head><title>骑行须知</title></head><body>慢行</body></html>".toByteArray()
        val url = server.fileUrl("e2-page.html")
        for ((name, shown) in listOf(null to "骑行须知", "用户协议" to "用户协议")) {
            val page = Robolectric.buildActivity(WebViewActivity::class.java,
                Intent(app, WebViewActivity::class.java).putExtra("url", url).putExtra("name", name)).setup().get()
            val web = page.binding!!.headerText1
            assertEquals(url, shadowOf(web).lastLoadedUrl)
            // Robolectric's WebView fetches nothing: the test plays the engine and reports the fetched page's title.
            val title = Regex("<title>(.*)</title>").find(URL(url).readText())!!.groupValues[1]
            shadowOf(web).webChromeClient.onReceivedTitle(web, title)
            assertEquals(shown, page.binding!!.refreshLayout.labelText.text.toString())
        }
    }

    @Test
    fun aPushClickOpensTheMessageWithItsBody() {
        AppSteps.fresh()
        val body = """{"msg_id":"m1","body":{"title":"车辆提醒","text":"您的车辆已设防"}}"""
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
        val auth = Robolectric.buildActivity(CreateAuthActivity::class.java).setup().get()
        click(auth, "申请认证")
        AppSteps.view(AppSteps.next(CreateAuthApplyActivity::class.java), "申请资料填写")
        AppSteps.view(Robolectric.buildActivity(TestActivity::class.java).setup().get(), "中强度")
        AppSteps.view(Robolectric.buildActivity(BikeExamActivity::class.java).setup().get(), "电机缺相")
    }
}
