/*
 * Walks the sport prescription from Mine for riders with and without a bike. questionnaire() seeds
 * an account and an owned bike, logs in, opens the questionnaire and submits seven answers; the
 * tests then follow where the app leads: the not-suitable page, the profile and the recipe, or,
 * without a bike, the sport web page. Answers, weight and recipes are checked on the server
 * account, and bikes added for a test are removed after it.
 */
package cn.dalvero.lyva.mine

import android.view.MotionEvent
import android.view.View
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.AppSteps.click
import cn.dalvero.lyva.AppSteps.next
import cn.dalvero.lyva.AppSteps.server
import cn.dalvero.lyva.AppSteps.view
import cn.dalvero.lyva.AppSteps.waitUntil
import cn.dalvero.lyva.R
import cn.dalvero.lyva.ui.activity.common.BindDeviceActivity
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.ui.activity.user.AboutSportRecipelActivity
import cn.dalvero.lyva.ui.activity.user.SportQuestionnaireActivity
import cn.dalvero.lyva.ui.activity.user.SportRecipelActivity
import cn.dalvero.lyva.ui.activity.user.SportRecipelBadActivity
import cn.dalvero.lyva.ui.activity.user.SportUserInfoActivity
import cn.dalvero.lyva.ui.activity.user.SportWebViewActivity
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.Bike
import stub.server.DemoBike
import stub.server.Seeds

/** Sport prescription (J32): Mine → 运动处方 with a bike, the questionnaire and where its answers lead. */
@RunWith(RobolectricTestRunner::class)
class SportTest {
    companion object {
        @BeforeClass @JvmStatic
        fun standIns() {
            StandIns.start()
        }
    }

    /**
     * Bikes added by questionnaire(); dropBikes removes them from the server after each test.
     */
    private val bikes = ArrayList<Bike>()

    @After
    fun dropBikes() {
        server.bikes.all.removeAll(bikes)
    }

    /** Logged in as phone, who holds a bike of their own; the questionnaire opened from Mine. */
    private fun questionnaire(phone: String, yes: Int?): MainActivity {
        AppSteps.account(phone)
        // The code16 is "E2" + phone and the MAC ends in the phone's last four digits, e.g.
        // 13800003201 gives "E2:00:00:00:32:01".
        bikes += Bike("E2${phone}", "E2:00:00:00:${phone.takeLast(4).chunked(2).joinToString(":")}", "C$phone", "G$phone",
            DemoBike.MODEL, DemoBike.KEY).also { it.owner = phone }
        server.bikes.all += bikes.last()
        val main = AppSteps.logIn(phone)
        // The log-in must have stored the bike before Mine is opened.
        waitUntil("bike stored") { !BikeDataStore.getBikeCode16().isNullOrEmpty() }
        mine(main, "运动处方")
        val q = next(SportQuestionnaireActivity::class.java)
        // Each question has its own yes view and no view, listed in question order.
        val yesIds = listOf(R.id.D3, R.id.E3, R.id.F3, R.id.G3, R.id.H3, R.id.I3, R.id.J3)
        val noIds = listOf(R.id.L3, R.id.M3, R.id.N3, R.id.O3, R.id.P3, R.id.Q3, R.id.R3)
        // yes is the index of the one question answered yes; null answers all seven no.
        for (i in 0 until 7) q.findViewById<View>(if (i == yes) yesIds[i] else noIds[i])!!.performClick()
        click(q, "提交")
        return main
    }

    @Test
    fun aYesAnswerLandsOnTheNotSuitablePageAndMineKeepsLeadingThere() {
        val main = questionnaire("13800003201", yes = 4)
        view(next(SportRecipelBadActivity::class.java), "暂不适合")
        @Suppress("UNCHECKED_CAST")
        val answers = server.accounts.getValue("13800003201")["questionnaire"] as Map<String, Any?>
        // yes = 4 sets the fifth answer, so question1 to question7 read
        // "0","0","0","0","1","0","0".
        assertEquals(listOf("0", "0", "0", "0", "1", "0", "0"), (1..7).map { answers["question$it"] })
        // Mine keeps leading to the not-suitable page once the answers are stored.
        mine(main, "运动处方")
        next(SportRecipelBadActivity::class.java)
    }

    @Test
    fun allNoLeadsToTheProfileAndThenToTheRecipeWorkedOutForIt() {
        val main = questionnaire("13800003202", yes = null)
        val info = next(SportUserInfoActivity::class.java)
        // The account's weight "70" shows as "70kg".
        assertEquals("70kg", info.binding!!.labelSeven.text.toString())
        (view(info, "体重").parent as View).performClick()
        AppSteps.idle()
        val wheel = info.window.decorView.findViewById<WheelView>(R.id.b9)!!
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) { // a tap on the row below 70
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, wheel.width / 2f, wheel.height * 0.7f, 0))
        }
        // C in the window is clicked after the tap; the label must then read 71kg.
        info.window.decorView.findViewById<View>(R.id.C)!!.performClick()
        AppSteps.idle()
        assertEquals("71kg", info.binding!!.labelSeven.text.toString())
        click(info, "经常运动")
        click(info, "生成运动处方")
        val recipes = next(SportRecipelActivity::class.java)
        waitUntil("the recipe") { AppSteps.find(recipes, "每周骑行5次") != null }
        // The changed weight reaches the server as "71".
        assertEquals("71", server.accounts.getValue("13800003202")["weight"])
        mine(main, "运动处方")
        val again = next(SportRecipelActivity::class.java)
        // The second time, Mine starts the recipe screen directly with ageIn true.
        assertEquals(true, again.intent.getBooleanExtra("ageIn", false))
        // The footer's trail icon, then 关于运动处方, opens the about page.
        again.binding!!.footerSection.trailIcon.performClick()
        click(again, "关于运动处方")
        view(next(AboutSportRecipelActivity::class.java), "关于运动处方")
    }

    @Test
    fun anEligibleRiderWhoseRecipesAreGoneIsNotToldTheyAreTooYoungOrOld() {
        // A recipe is made once, then Mine is opened again.
        val main = questionnaire("13800003206", yes = null)
        val info = next(SportUserInfoActivity::class.java)
        click(info, "经常运动")
        click(info, "生成运动处方")
        next(SportRecipelActivity::class.java).finish()
        mine(main, "运动处方")
        // Only the intent is taken here, so the recipes can be cleared before the screen is built
        // and loads.
        val intent = AppSteps.started(SportRecipelActivity::class.java)
        (server.accounts.getValue("13800003206")["recipes"] as MutableList<*>).clear()
        val recipes = Robolectric.buildActivity(SportRecipelActivity::class.java, intent).setup().get()
        AppSteps.idle(500)
        // With no recipes the screen must not show the 18-64 age message.
        assertNull(AppSteps.find(recipes, "因年龄不在 18-64 周岁"))
    }

    @Test
    fun aProfileWithoutABirthdayAsksForItInsteadOfSubmitting() {
        // account() returns the stored map, so the emptied birthday holds when questionnaire()
        // calls it again.
        AppSteps.account("13800003204")["birthday"] = ""
        questionnaire("13800003204", yes = null)
        val info = next(SportUserInfoActivity::class.java)
        // An empty birthday shows 点击添加.
        assertEquals("点击添加", info.binding!!.labelOne.text.toString())
        click(info, "经常运动")
        click(info, "生成运动处方")
        // Submitting asks for the profile instead and leaves the screen open.
        assertEquals("请完善个人信息", AppSteps.toast())
        assertEquals(false, info.isFinishing)
    }

    @Test
    fun withoutABikeMineOpensTheSportPageAndItsConsultant() {
        // No bike is added for this phone.
        val main = AppSteps.logIn("13800003203")
        mine(main, "运动处方")
        val page = next(SportWebViewActivity::class.java)
        // The page title is Seeds.SPORT_CHINESE and the web view has loaded a URL starting with
        // "http".
        assertEquals(Seeds.SPORT_CHINESE, page.binding!!.toolbarBinding.labelText.text.toString())
        assertEquals(true, shadowOf(page.binding!!.webView).lastLoadedUrl?.startsWith("http"))
        // Without a bike the back button reads 绑定设备.
        assertEquals("绑定设备", page.binding!!.backButton.text.toString())
        click(page, "预约试骑")
        // 预约试骑 must leave h1 shown in the window.
        waitUntil("consultant pop") { page.window.decorView.findViewById<View>(R.id.h1)?.isShown == true }
    }

    @Test
    fun aBikeBoundFromTheSportPageLeavesItOfferingBindingNotALogIn() {
        val main = AppSteps.logIn("13800003207")
        mine(main, "运动处方")
        // Kept as a controller so the page can be paused and resumed below.
        val page = Robolectric.buildActivity(SportWebViewActivity::class.java, AppSteps.started(SportWebViewActivity::class.java)).setup()
        click(page.get(), "绑定设备")
        AppSteps.started(BindDeviceActivity::class.java)
        BikeDataStore.setBikeCode16(DemoBike.CODE16) // as the bind screen keeps the bound bike
        // After pause and resume with a bike stored, the back button must still start
        // BindDeviceActivity.
        page.pause().resume()
        page.get().binding!!.backButton.performClick()
        AppSteps.started(BindDeviceActivity::class.java)
    }
}
