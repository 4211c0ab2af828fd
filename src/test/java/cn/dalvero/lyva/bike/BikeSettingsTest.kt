/*
 * Exercises the settings hub of the demo bike (DemoBike.CODE16): its rows from the server or from
 * its cache, unbinding, leaving a share, and the entries that change a setting over BLE or over
 * the server. Before each test BikeSteps.ownedBy makes PHONE the owner, and after each the BLE
 * link is disconnected. Tests open the hub with BikeSteps.settingsHub, reach an entry with
 * clickItem and next(), then check the server's bike record, the object StandIns.start() returns,
 * or the latest toast. The sleep flag and the added bike are put back in finally blocks.
 */
package cn.dalvero.lyva.bike

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bleconnection.BleConnectionManager
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.R
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.bike.BikeAtmosphereLightsActivity
import cn.dalvero.lyva.ui.activity.bike.BikeBoundActivity
import cn.dalvero.lyva.ui.activity.bike.BikeBoundGuideActivity
import cn.dalvero.lyva.ui.activity.bike.BikeBoundGuidePermissionActivity
import cn.dalvero.lyva.ui.activity.bike.BikeChangeNicknameActivity
import cn.dalvero.lyva.ui.activity.bike.BikePwdLockActivity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import cn.dalvero.lyva.ui.activity.bike.BikeDetailActivity
import cn.dalvero.lyva.ui.activity.bike.BikeFunctionActivity
import android.widget.EditText
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClipboardUtils
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import com.clj.fastble.Radio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.lxj.xpopup.impl.LoadingPopupView
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.Bike
import stub.server.DemoBike
import stub.server.SecondBike

/** The bike settings hub and its entries, from the home of a bound bike. */
@RunWith(RobolectricTestRunner::class)
class BikeSettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
        const val PHONE = "13800000091"
    }

    private val server get() = AppSteps.server
    /**
     * Looked up on every access, so it always reflects the server's current record; the !! fails
     * if the demo bike is gone from the list.
     */
    private val bike get() = server.bikes.find(DemoBike.CODE16)!!

    @Before fun owned() = BikeSteps.ownedBy(PHONE)

    // the link of the last test's app is let go, so this one's connects
    @After fun letGo() { BleConnectionManager.bikeController?.disconnect() }

    private fun hub(phone: String = PHONE, connected: Boolean = false) = BikeSteps.settingsHub(phone, connected)

    /**
     * Adds up the rows of the hub's three lists; a missing list or adapter fails with a
     * NullPointerException.
     */
    private fun rows(a: Activity) = listOf(R.id.contentList, R.id.secondList, R.id.thirdList).sumOf { a.findViewById<RecyclerView>(it)!!.adapter!!.itemCount }

    @Test fun hubListsFromServerThenFromCacheWhenServerUnreachable() {
        val hub = hub()
        val n = rows(hub)
        // At least 9 rows come from the server; n is kept to compare with the cached list.
        assertTrue("rows: $n", n >= 9)
        hub.finish()
        server.unreachable = true
        // Built directly, without an intent, while the server is unreachable, so the test expects
        // the same count n from what the first visit stored.
        val again = org.robolectric.Robolectric.buildActivity(BikeFunctionActivity::class.java).setup().get()
        AppSteps.waitUntil("cached rows") { rows(again) == n }
    }

    /** Of two bikes, the one left takes the home without a pull, with no link to the bike gone; once it goes too, no bike is stored. */
    @Test fun ownerUnbindsAndTheOtherBikeTakesTheHomeThenNoBike() {
        // PHONE now owns two bikes, so unbinding the first leaves the second.
        server.bikes.find(SecondBike.CODE16)!!.owner = PHONE
        val hub = hub()
        // The home is taken before unbinding, as the last MainActivity in ActivityUtils' list.
        val main = ActivityUtils.getActivityList().filterIsInstance<MainActivity>().last()
        AppSteps.click(hub, "解绑车辆")
        AppSteps.waitUntil("unbound") { bike.owner == null && hub.isFinishing }
        // The home must switch to the second bike's model without a pull, and neither the first
        // bike's model nor the connected text may remain.
        AppSteps.waitUntil("the other bike's home") { AppSteps.find(main, SecondBike.MODEL) != null }
        assertEquals(SecondBike.CODE16, BikeDataStore.bikeCode16)
        assertNull(AppSteps.find(main, DemoBike.MODEL))
        assertNull(AppSteps.find(main, "蓝牙已连接"))

        // A hub for the remaining bike, opened from the same home.
        val last = BikeSteps.hubOf(main)
        AppSteps.click(last, "解绑车辆")
        AppSteps.waitUntil("unbound") { server.bikes.find(SecondBike.CODE16)!!.owner == null && last.isFinishing }
        // After the last unbind the stored code16 is null or empty.
        assertTrue(BikeDataStore.bikeCode16.isNullOrEmpty())
    }

    @Test fun memberLeavesShare() {
        // Another phone owns the bike and PHONE is a member with a join time, so PHONE's hub
        // offers 退出分享.
        bike.owner = "13900000000"
        bike.members[PHONE] = "2025-01-01 00:00:00"
        val hub = hub()
        AppSteps.click(hub, "退出分享")
        AppSteps.waitUntil("left") { PHONE !in bike.members && hub.isFinishing }
    }

    /** Opens the hub's row showing text and returns the screen it starts. */
    private fun <T : Activity> row(hub: Activity, text: String, cls: Class<T>): T {
        AppSteps.clickItem(hub, text)
        return AppSteps.next(cls)
    }

    /**
     * The same climb to the list row as AppSteps.clickItem, but it clicks k4 inside that row
     * instead of the row itself.
     */
    private fun switch(hub: Activity, text: String) {
        var r = AppSteps.view(hub, text)
        while (r.parent !is RecyclerView) r = r.parent as View
        r.findViewById<View>(R.id.k4)!!.performClick()
    }

    @Test fun autoArmingOverBleThenOverServerWhenDisconnected() {
        val hub = hub(connected = true)
        // The bike-side state (autoDefend, password, light, bound, hidKey) is read and set through
        // the object StandIns.start() returns.
        val stub = StandIns.start()
        stub.autoDefend = false
        bike.settings["automaticArming"] = "0"
        switch(hub, "自动设防")
        // Over BLE both the bike-side flag and the server setting change to on, and the server log
        // gains an entry for the demo bike.
        AppSteps.waitUntil("armed over BLE") { stub.autoDefend && bike.settings["automaticArming"] == "1" }
        assertTrue(server.bikes.log.any { it["code16"] == DemoBike.CODE16 })
        BleConnectionManager.bikeController!!.disconnect()
        AppSteps.waitUntil("disconnected") { !BleConnectionManager.isConnected() }
        // Once disconnected, the same switch goes to the server: its setting returns to "0" and
        // the toast reports success, while the bike-side flag stays true.
        switch(hub, "自动设防")
        AppSteps.waitUntil("disarmed over the server") { AppSteps.toast() == "关闭自动设防成功" }
        assertEquals("0", bike.settings["automaticArming"])
        assertTrue(stub.autoDefend)
    }

    @Test fun nicknameSaved() {
        val hub = hub()
        val a = row(hub, "车辆名称", BikeChangeNicknameActivity::class.java)
        AppSteps.type(a.findViewById<EditText>(R.id.y0)!!, "小蓝")
        // a save that fails ends its loading, so the user can save again
        server.unreachable = true
        // With the server unreachable the save fails; the wait holds until no LoadingPopupView
        // remains under the window.
        AppSteps.click(a, "保存")
        AppSteps.waitUntil("loading ended") { AppSteps.first(a.window.decorView, LoadingPopupView::class.java) == null }
        server.unreachable = false
        // The second save, with the server back, must store the nickname and finish the screen.
        AppSteps.click(a, "保存")
        AppSteps.waitUntil("saved") { bike.nickname == "小蓝" && a.isFinishing }
    }

    @Test fun bikeInfoRowsAndLongPressCopies() {
        val hub = hub()
        val a = row(hub, "车辆信息", BikeDetailActivity::class.java)
        // Both the MAC and the chassis number must show before the long press.
        AppSteps.waitUntil("info") { AppSteps.find(a, DemoBike.MAC) != null && AppSteps.find(a, DemoBike.CHASSIS_NUMBER) != null }
        a.findViewById<View>(R.id.btMacRow)!!.performLongClick()
        // Long-pressing btMacRow puts the MAC on the clipboard.
        assertEquals(DemoBike.MAC, ClipboardUtils.getText().toString())
    }

    @Test fun passwordLockOverBle() {
        val hub = hub(connected = true)
        val a = row(hub, "密码锁设置", BikePwdLockActivity::class.java)
        // The code is typed into the first EditText under L8.
        AppSteps.type(AppSteps.first(a.findViewById(R.id.L8)!!, EditText::class.java)!!, "2468")
        AppSteps.click(a, "确定")
        // The first wait checks the bike side and the screen closing; the next checks that the
        // server's passwordLockSettings holds the same code.
        AppSteps.waitUntil("password set") { StandIns.start().password == "2468" && a.isFinishing }
        AppSteps.waitUntil("password on the server") { bike.settings["passwordLockSettings"] == "2468" }
    }

    @Test fun ambientLightOnAndColourOverBle() {
        val hub = hub(connected = true)
        val stub = StandIns.start()
        stub.light = false
        val a = row(hub, "车语灯", BikeAtmosphereLightsActivity::class.java)
        AppSteps.waitUntil("light loaded") { AppSteps.find(a, "L5") != null }
        // The toggle is marked pressed before the click, as a touch would leave it; the pairing
        // test does the same.
        a.findViewById<View>(R.id.k4)!!.apply { isPressed = true; performClick() }
        AppSteps.waitUntil("light on") { stub.light && AppSteps.toast() == "开启车语灯成功" }
        // Emptied so the assertion below only passes if the colour step sends the level again.
        stub.lightLevel = ""
        BikeSteps.tap(a, "颜色")
        val colours = a.findViewById<RecyclerView>(R.id.U3)!!
        // The fifth swatch (index 4) is picked; the test expects it to arrive as rgb "00FFFF".
        colours.getChildAt(4).performClick()
        AppSteps.click(colours.parent as View, "确定")
        AppSteps.waitUntil("colour set") { stub.rgb == "00FFFF" && AppSteps.toast() == "设置车语灯颜色成功" }
        // level 5 goes to the bike as 100
        assertEquals("100", stub.lightLevel)
    }

    @Test fun proximityUnlockGuidePairsTheBike() {
        val hub = hub(connected = true)
        // The bike side starts unbonded, so pairing from the guide must set bound.
        StandIns.start().bound = false
        AppSteps.clickItem(hub, "感应解锁")
        val guide1 = AppSteps.next(BikeBoundGuidePermissionActivity::class.java)
        AppSteps.click(guide1, "下一步")
        val guide = AppSteps.next(BikeBoundGuideActivity::class.java)
        AppSteps.click(guide, "开始配对")
        AppSteps.waitUntil("bonded on the bike") { StandIns.start().bound }
        // the phone's pairing dialog answered: the system reports the bond
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(DemoBike.MAC)
        // The broadcast and the shadow's bonded set both report the bond, as the system would once
        // the user accepts pairing.
        guide.sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED).putExtra(BluetoothDevice.EXTRA_DEVICE, device)
            .putExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_BONDED))
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(device))
        AppSteps.idle()
        val bound = AppSteps.next(BikeBoundActivity::class.java)
        // shown on after pairing: off, then on again
        val toggle = bound.findViewById<View>(R.id.k4)!!
        // The log size before the click, so the wait below passes on the first new server log
        // entry.
        val logged = server.bikes.log.size
        toggle.apply { isPressed = true; performClick() }
        AppSteps.waitUntil("off confirmed") { server.bikes.log.size > logged }
        toggle.apply { isPressed = true; performClick() }
        // Switching on again ends with hidKey set on the bike side.
        AppSteps.waitUntil("unlock on") { StandIns.start().hidKey }
    }

    @Test fun proximityUnlockOfABikeWithoutBluetoothOpensTheGuide() {
        // The second argument, the MAC, is empty; the bike is owned by a phone of its own and is
        // added for this test only, removed in finally.
        val gpsOnly = Bike("E2GPSONLY0092", "", "CGPSONLY0092", "GGPSONLY0092", DemoBike.MODEL, DemoBike.KEY).also { it.owner = "13800000092" }
        server.bikes.all += gpsOnly
        try {
            // Its hub is opened for the owning phone, and 感应解锁 must lead to the permission guide.
            AppSteps.clickItem(hub("13800000092"), "感应解锁")
            AppSteps.next(BikeBoundGuidePermissionActivity::class.java)
        } finally {
            server.bikes.all -= gpsOnly
        }
    }

    @Test fun autoArmingRefusedByServerWhileBikeSleepsOutOfReach() {
        // Removing it from Radio.inRange takes it out of BLE reach and sleep = 1 makes the server
        // bike sleep, so the switch ends in the server's refusal.
        Radio.inRange.remove(StandIns.start())
        bike.sleep = 1
        try {
            val hub = hub()
            switch(hub, "自动设防")
            AppSteps.waitUntil("refused") { AppSteps.toast() == "车辆深休眠中，请连接蓝牙后操作" }
            // The refusal leaves automaticArming unset.
            assertNull(bike.settings["automaticArming"])
        } finally { bike.sleep = 0 }
    }

    @Test fun nicknameTooLongNotSent() {
        val a = row(hub(), "车辆名称", BikeChangeNicknameActivity::class.java)
        // Cleared after the screen opens, so the final check shows whether anything was sent.
        bike.nickname = ""
        // 17 characters; the toast must appear at once, without waiting.
        AppSteps.type(a.findViewById<EditText>(R.id.y0)!!, "一二三四五六七八九十一二三四五六七")
        AppSteps.click(a, "保存")
        assertEquals("昵称太长，请换一个昵称", AppSteps.toast())
        // Half a second for any request to land before checking that the nickname is still empty.
        AppSteps.idle(500)
        assertEquals("", bike.nickname)
    }
}
