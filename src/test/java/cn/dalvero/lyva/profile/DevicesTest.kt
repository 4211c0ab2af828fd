/*
 * Exercises the device screens reached from the main menu. It binds a watch found over BLE through
 * the connected bike and then unbinds it, checks the refusals when another account holds the watch
 * or no bike is connected, and checks the consultant's QR. The tests share the first seeded bike
 * and an extra account, so restore() puts back whatever they change after each test. watchTab()
 * builds BindDeviceActivity through Robolectric from the intent the app started and switches to
 * the watch tab. Every screen it builds is kept in opened, so finished ones can be destroyed
 * before the next is built.
 */
package cn.dalvero.lyva.profile

import android.bluetooth.BluetoothAdapter
import android.view.View
import app.databinding.RefreshListBaseBinding
import app.databinding.RippleListBinding2
import app.watch.ui.WatchDeviceFragment
import bleconnection.BleConnectionManager
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.AppSteps.click
import cn.dalvero.lyva.AppSteps.next
import cn.dalvero.lyva.AppSteps.server
import cn.dalvero.lyva.AppSteps.waitUntil
import cn.dalvero.lyva.R
import cn.dalvero.lyva.ble.bleConfig.BleConfigManager
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.common.BindDeviceActivity
import cn.dalvero.lyva.ui.activity.common.ConsultantActivity
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.ui.activity.watch.BindWatchInfoActivity
import cn.dalvero.lyva.ui.activity.watch.BleScanWatchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stub.server.Seeds

@RunWith(RobolectricTestRunner::class)
class DevicesTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
    }

    /**
     * The first bike on the server. Tests change its owner, so the original owner is kept for
     * restore().
     */
    private val bike = server.bikes.all[0]
    private val owner = bike.owner
    /**
     * Controllers of every BindDeviceActivity that watchTab() builds. Holding the controller is
     * what lets a finished screen be destroyed later.
     */
    private val opened = ArrayList<ActivityController<BindDeviceActivity>>()

    /**
     * Runs after each test. It gives the bike back its owner, drops any watches set on the extra
     * account and stops a BLE scan that may still be running.
     */
    @After fun restore() {
        bike.owner = owner
        AppSteps.account("13800000044").remove("watches")
        BleConfigManager.stopScan()
    }

    /** Mine → 我的设备, on the watch tab: the fragment once its list has loaded. */
    private fun watchTab(main: MainActivity): WatchDeviceFragment {
        main.findViewById<View>(R.id.w3)!!.performClick()
        AppSteps.idle()
        AppSteps.clickItem(main, "我的设备")
        // a screen closed earlier goes away as it would on the phone (its watch tab stops listening)
        opened.filter { it.get().isFinishing }.forEach { it.destroy() }
        // Built from the same intent the app started, through a controller that goes into opened.
        val devices = Robolectric.buildActivity(BindDeviceActivity::class.java, AppSteps.started(BindDeviceActivity::class.java))
            .setup().also { opened += it }.get()
        (AppSteps.view(devices, "手表").parent as View).performClick()
        // Gives the tab switch 500 ms of idle time before the fragment is looked up.
        AppSteps.idle(500)
        // single() fails the test if the watch fragment is missing or present more than once.
        val tab = devices.supportFragmentManager.fragments.filterIsInstance<WatchDeviceFragment>().single()
        // The list counts as loaded once the refresh layout is no longer opening.
        waitUntil("watch list") { tab.binding!!.refreshLayout.state.isOpening.not() }
        return tab
    }

    @Test
    fun aWatchFoundNearbyIsBoundThroughTheBikeAndUnbound() {
        val phone = "13800000041"
        // This phone becomes the bike's owner, so the logged-in user can connect to it; restore()
        // puts the owner back afterwards.
        bike.owner = phone
        // Bluetooth is switched on in Robolectric's adapter shadow before log-in, so the app can
        // scan and connect.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val main = AppSteps.logIn(phone)
        waitUntil("bike connected") { AppSteps.grantAsked(main); BleConnectionManager.isConnected() }
        val tab = watchTab(main)
        assertEquals(View.VISIBLE, tab.binding!!.contentLayout.visibility)
        click(tab.binding!!.root, "添加手表")
        val scan = next(BleScanWatchActivity::class.java)
        val found = (scan.binding as RippleListBinding2).recyclerView
        // Exactly one row is expected, because StandIns places exactly one watch on the radio.
        waitUntil("watch found") { found.childCount == 1 }
        found.getChildAt(0).performClick()
        val info = next(BindWatchInfoActivity::class.java)
        waitUntil("watch info") { (info.binding as RefreshListBaseBinding).subtitleView.text.toString() == Seeds.WATCH_MAC }
        click(info, "绑定手表")
        waitUntil("bound") { info.isFinishing }
        // After its first call, StandIns.start() returns the same bike each time. The bike's watch
        // field now holds the MAC with the colons removed.
        assertEquals(Seeds.WATCH_MAC.replace(":", ""), StandIns.start().watch)
        // The server's watches list, as text, must mention the seeded watch id. takeIf yields null
        // otherwise, which fails assertNotNull.
        assertNotNull(server.accounts[phone]!!["watches"].toString().takeIf { Seeds.WATCH_ID in it })

        // Opening the tab again builds a new device screen, so the list is loaded with the bound
        // watch in it.
        val again = watchTab(main)
        val list = again.binding!!.recyclerView
        waitUntil("watch listed") { list.childCount == 1 }
        click(list.getChildAt(0), "解绑")
        waitUntil("unbound") { list.adapter!!.itemCount == 0 }
        assertEquals(View.VISIBLE, again.binding!!.contentLayout.visibility)
        // Unbinding writes twelve zeros (NO_WATCH) back to the bike and leaves the server's list
        // empty.
        assertEquals("000000000000", StandIns.start().watch)
        assertEquals("[]", server.accounts[phone]!!["watches"].toString())
    }

    @Test
    fun aWatchHeldByAnotherOrWithoutTheBikeConnectedIsNotBound() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val other = AppSteps.account("13800000044")
        // Another account claims the seeded watch id, so the first bind attempt must be refused as
        // already bound.
        other["watches"] = mutableListOf(mapOf("watchId" to Seeds.WATCH_ID))
        val main = AppSteps.logIn("13800000043")
        // Resets the bike controller if one exists, so the second bind attempt runs with no bike
        // connected.
        BleConnectionManager.bikeController?.reset()
        click(watchTab(main).binding!!.root, "添加手表")
        val scan = next(BleScanWatchActivity::class.java)
        val found = (scan.binding as RippleListBinding2).recyclerView
        waitUntil("watch found") { AppSteps.grantAsked(scan); found.childCount == 1 }
        found.getChildAt(0).performClick()
        val info = next(BindWatchInfoActivity::class.java)
        waitUntil("watch info") { (info.binding as RefreshListBaseBinding).subtitleView.text.toString() == Seeds.WATCH_MAC }
        click(info, "绑定手表")
        // The refusal toast is read right after the tap, with no wait.
        assertEquals("手表已被绑定", AppSteps.toast())
        // Freeing the watch on the other account leaves the missing bike connection as the only
        // reason to refuse.
        other.remove("watches")
        info.finish()
        // The scan list is still on screen, so tapping its row again opens a new info screen.
        found.getChildAt(0).performClick()
        val again = next(BindWatchInfoActivity::class.java)
        waitUntil("watch info") { (again.binding as RefreshListBaseBinding).subtitleView.text.toString() == Seeds.WATCH_MAC }
        click(again, "绑定手表")
        assertEquals("车辆未连接，请先连接车辆后重试", AppSteps.toast())
        // The ?. chain yields null both when the account has no watches entry and when that
        // entry's text lacks the id.
        assertEquals(null, server.accounts["13800000043"]!!["watches"]?.toString()?.takeIf { Seeds.WATCH_ID in it })
    }

    @Test
    fun theConsultantShowsTheShopsQr() {
        val main = AppSteps.logIn("13800000042")
        main.findViewById<View>(R.id.w3)!!.performClick()
        AppSteps.idle()
        AppSteps.clickItem(main, "顾问")
        val consultant = next(ConsultantActivity::class.java)
        waitUntil("consultant") { AppSteps.find(consultant, "骑行顾问 小达") != null }
        // The QR bitmap is awaited on its own, after the consultant's name has appeared.
        waitUntil("QR loaded") { consultant.qrCodeBitmap != null }
    }
}
