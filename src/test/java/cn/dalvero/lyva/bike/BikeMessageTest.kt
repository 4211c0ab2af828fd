/*
 * Drives the bike-message screens from the home of a bound bike. Each test posts notifications to
 * AppSteps.server.bikes, opens the screens one after another with next(), and checks the views
 * together with the server's message and notifyOff records. Server answers arrive on other
 * threads, so every check on loaded content goes through waitUntil. StandIns.start() runs once
 * before the class, as AppSteps.fresh requires.
 */
package cn.dalvero.lyva.bike

import android.app.Activity
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.AppSteps.find
import cn.dalvero.lyva.AppSteps.next
import cn.dalvero.lyva.AppSteps.waitUntil
import cn.dalvero.lyva.R
import cn.dalvero.lyva.bike.BikeSteps.bike
import cn.dalvero.lyva.bike.BikeSteps.tap
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.bike.BikeLocationActivity
import cn.dalvero.lyva.ui.activity.bike.BikeMessageActivity
import cn.dalvero.lyva.ui.activity.bike.BikeMessageListActivity
import cn.dalvero.lyva.ui.activity.bike.BikeMessageSettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.notifyTypes

/** J25 the bike's messages: categories with unread marks, a message read and opened, a kind switched off. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BikeMessageTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
    }

    /** The list row showing text. */
    private fun row(a: Activity, text: String): View {
        var v = AppSteps.view(a, text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    @Test
    fun messageReadClearsItsCategoryAndOpensTheBikePosition() {
        val home = BikeSteps.home()
        // The same text later picks out the category row and the message row, and its type picks
        // out the server records checked at the end.
        AppSteps.server.bikes.notify(bike, listOf(BikeSteps.OWNER), notifyTypes[0], "车辆驶出电子围栏「家」")
        home.binding!!.secondImage.performClick()
        val list = next(BikeMessageListActivity::class.java)
        waitUntil("category shown") { find(list, "车辆驶出电子围栏「家」") != null }
        // Before the message is read, Z8 in its category row is VISIBLE; the same lookup after
        // reopening expects INVISIBLE.
        assertEquals(View.VISIBLE, row(list, "车辆驶出电子围栏「家」").findViewById<View>(R.id.Z8)!!.visibility)

        tap(list, "车辆驶出电子围栏「家」")
        val messages = next(BikeMessageActivity::class.java)
        tap(messages, "车辆驶出电子围栏「家」")
        val location = next(BikeLocationActivity::class.java)
        waitUntil("position shown") { find(location, "车辆位置") != null }
        // The screens are finished from the top down and the looper is idled, so the list is
        // opened afresh from home and loads its categories again.
        location.finish()
        messages.finish()
        list.finish()
        AppSteps.idle()

        home.binding!!.secondImage.performClick()
        val again = next(BikeMessageListActivity::class.java)
        waitUntil("category shown") { find(again, "车辆驶出电子围栏「家」") != null }
        assertEquals(View.INVISIBLE, row(again, "车辆驶出电子围栏「家」").findViewById<View>(R.id.Z8)!!.visibility)
        // Every server message of that type for the owner must be marked read, not only the one
        // tapped.
        assertTrue(AppSteps.server.bikes.messages.filter { it.phone == BikeSteps.OWNER && it.type == notifyTypes[0] }.all { it.read })
    }

    /** A page of messages that fails to load offers a retry, and the retry loads it. */
    @Test
    fun aPageThatFailsToLoadIsLoadedOnRetry() {
        AppSteps.server.bikes.notifyOff.clear()
        val home = BikeSteps.home()
        // Posts 25 messages numbered 0 to 24; the category row shows the last one, "24", which is
        // the text tapped below.
        repeat(25) { AppSteps.server.bikes.notify(bike, listOf(BikeSteps.OWNER), notifyTypes[2], "电量低于20% $it") }
        // Counted rather than taken as 25, so any earlier messages of that type for the owner are
        // included.
        val total = AppSteps.server.bikes.messages.count { it.phone == BikeSteps.OWNER && it.type == notifyTypes[2] }
        home.binding!!.secondImage.performClick()
        tap(next(BikeMessageListActivity::class.java), "电量低于20% 24")
        val messages = next(BikeMessageActivity::class.java)
        val list = messages.binding!!.refreshList.recyclerView
        // A first page of 20 messages is expected as 2 * 20 + 1 = 41 adapter items.
        waitUntil("first page") { list.adapter!!.itemCount == 2 * 20 + 1 }
        // Position 40 is the last of those 41 items; showing it asks for the next page while the
        // server is unreachable.
        AppSteps.retryFailedPage(list, 40)
        // With exactly 25 messages this waits for 2 * 25 + 1 = 51 items.
        waitUntil("second page") { list.adapter!!.itemCount == 2 * total + 1 }
    }

    @Test
    fun kindSwitchedOffStaysOff() {
        AppSteps.server.bikes.notifyOff.clear()
        BikeSteps.home().binding!!.secondImage.performClick()
        val list = next(BikeMessageListActivity::class.java)
        list.binding!!.headerRow.trailIcon.performClick()
        val settings = next(BikeMessageSettingActivity::class.java)
        waitUntil("kinds listed") { find(settings, "充电提醒") != null }
        row(settings, "充电提醒").findViewById<SwitchCompat>(R.id.k4)!!.performClick()
        // The server records a switched-off kind in notifyOff as an entry ending in "|充电提醒".
        waitUntil("switched off") { AppSteps.server.bikes.notifyOff.any { it.endsWith("|充电提醒") } }
        settings.finish()
        list.binding!!.headerRow.trailIcon.performClick()
        // The reopened screen reads the switches back, so 充电提醒 must stay off while 电池温度异常提醒, which
        // was not touched, stays on.
        val reopened = next(BikeMessageSettingActivity::class.java)
        waitUntil("kinds listed") { find(reopened, "充电提醒") != null }
        assertFalse(row(reopened, "充电提醒").findViewById<SwitchCompat>(R.id.k4)!!.isChecked)
        assertTrue(row(reopened, "电池温度异常提醒").findViewById<SwitchCompat>(R.id.k4)!!.isChecked)
    }
}
