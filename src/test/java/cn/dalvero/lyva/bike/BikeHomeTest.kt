/*
 * Tests of the main screen for a bound bike: linking, powering on by tap and off by slide, refusal
 * while armed, the server fallback when the bike is out of range, and switching between two owned
 * bikes. Before each test, Bluetooth is enabled on the shadow adapter, the bike is put in range
 * and its flags are reset. After each test, every server-side bike is unbound and reset. home()
 * makes a phone the owner of the given bikes on the server, logs in and waits for the link and
 * handshake. Screen text is polled with waitUntil through shows(), which also answers permission
 * requests.
 */
package cn.dalvero.lyva.bike

import android.bluetooth.BluetoothAdapter
import android.view.MotionEvent
import android.view.View
import bleconnection.BleConnectionManager
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.R
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.common.BindDeviceActivity
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import cn.dalvero.lyva.utils.widget.SlideToggleView
import com.clj.fastble.Radio
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.DemoBike
import stub.server.SecondBike

/** The home of a bound bike: its link, power on and off, the bike refusing, the GPS terminal fallback; switching bikes. */
@RunWith(RobolectricTestRunner::class)
class BikeHomeTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
    }

    /**
     * The tests change and read the bike's acc and defend through this field.
     */
    private val bike = StandIns.start()

    @Before
    fun bluetoothOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        BikeSteps.inRange()
        // The bike's flags are booleans here, while the server-side records at 307 use 0 and 1 for
        // the same fields.
        bike.apply { acc = false; defend = false; greeted = false }
    }

    @After
    fun unbind() {
        // Every server bike is reset, not only the one a test used, because a test can make
        // several bikes owned.
        for (b in AppSteps.server.bikes.all) b.apply { owner = null; nickname = ""; acc = 0; defend = 1 }
    }

    /** Logged in as the owner of the bikes: ends on the home of the first, linked to it. */
    private fun home(phone: String, vararg codes: String): MainActivity {
        // Ownership is set before login so the login sees these bikes; !! throws if a code is
        // unknown to the server.
        for (code in codes) AppSteps.server.bikes.find(code)!!.owner = phone
        val main = AppSteps.logIn(phone)
        shows(main, "蓝牙已连接")
        AppSteps.waitUntil("handshake") { BleConnectionManager.isConnected() }
        AppSteps.view(main, DemoBike.MODEL)
        return main
    }

    /**
     * Each poll first grants any pending permission request, so a permission dialog cannot hold
     * the expected text back until the timeout.
     */
    private fun shows(main: MainActivity, text: String) = AppSteps.waitUntil("\"$text\"") {
        AppSteps.grantAsked(main)
        AppSteps.find(main, text) != null
    }

    private fun tapPowerOn(main: MainActivity) {
        (AppSteps.view(main, "点击开启车辆").parent as View).performClick()
        AppSteps.idle()
    }

    @Test
    fun powerOnByTapAndOffBySlideChangeTheBike() {
        val main = home("13800000221", DemoBike.CODE16)
        // where the bike's last track ends (22.54,113.95), as the geocoder names it
        shows(main, "深圳市福田区")
        tapPowerOn(main)
        AppSteps.waitUntil("powered") { bike.acc }
        shows(main, "车辆已开启")
        val slide = AppSteps.first(main.window.decorView, SlideToggleView::class.java)!!
        assertTrue(slide.isShown)
        // The swipe runs along the mid-height line from x = y to x = width - y. For a 300×60 view,
        // down is at (30, 30) and move and up are at (270, 30).
        val y = slide.height / 2f
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to slide.width - y, MotionEvent.ACTION_UP to slide.width - y)) {
            slide.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        AppSteps.waitUntil("powered off") { !bike.acc }
        shows(main, "点击开启车辆")
        AppSteps.click(main, "设防")
        AppSteps.waitUntil("armed") { bike.defend }
    }

    @Test
    fun anArmedBikeRefusesPowerAndOutOfRangeTheTerminalIsUsed() {
        val main = home("13800000222", DemoBike.CODE16)
        // Arming is set on the bike after linking, so the power request reaches an armed bike and
        // must be refused with acc left false.
        bike.defend = true
        tapPowerOn(main)
        AppSteps.waitUntil("refused") { AppSteps.toast() == "请先撤防再开启车辆" }
        assertFalse(bike.acc)

        // Disconnecting and taking the bike out of radio range forces the app off Bluetooth. The
        // server record is disarmed so the server path can accept the request.
        BleConnectionManager.bikeController?.disconnect()
        Radio.inRange.remove(bike)
        val server = AppSteps.server.bikes.find(DemoBike.CODE16)!!
        server.defend = 0
        shows(main, "蓝牙未连接")
        tapPowerOn(main)
        // the server turns the bike on before its answer reaches the screen
        AppSteps.waitUntil("over the terminal") { server.acc == 1 && AppSteps.toast() == "车辆已开启" }
        // Only the server record's acc changes; the bike itself is never reached.
        assertFalse(bike.acc)
    }

    @Test
    fun choosingAnotherBikeInTheDevicesScreenSwitchesTheHome() {
        // The nickname is set before login so the device list can show the second bike by it.
        AppSteps.server.bikes.find(SecondBike.CODE16)!!.nickname = "通勤车"
        val main = home("13800000223", DemoBike.CODE16, SecondBike.CODE16)
        // R.id.w3 switches to the tab holding the devices entry, and R.id.v3 later switches back
        // to the home.
        main.findViewById<View>(R.id.w3)!!.performClick()
        AppSteps.waitUntil("Mine") { AppSteps.find(main, "我的设备") != null }
        AppSteps.clickItem(main, "我的设备")
        val devices = AppSteps.next(BindDeviceActivity::class.java)
        AppSteps.waitUntil("the bikes") { AppSteps.find(devices, "通勤车") != null }
        AppSteps.clickItem(devices, "通勤车")
        // Choosing a bike must close the devices screen and store its code in BikeDataStore before
        // the home shows its nickname.
        assertTrue(devices.isFinishing)
        assertEquals(SecondBike.CODE16, BikeDataStore.bikeCode16)
        main.findViewById<View>(R.id.v3)!!.performClick()
        shows(main, "通勤车")
    }
}
