/*
 * Tests of the pickers on the bike settings screens, each reached from the settings hub that
 * BikeSteps.settingsHub opens for PHONE, with the bike linked or not. Before each test the bike is
 * made owned by PHONE, and after each test any open controller is disconnected. A test opens a
 * pop, sets the value on a wheel, tab or list item, confirms, then waits for the success toast.
 * The saved value is read from StandIns.start() or from bike.settings, where the test checks it.
 */
package cn.dalvero.lyva.bike

import android.bluetooth.BluetoothAdapter
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import bleconnection.BleConnectionManager
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.R
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.bike.BikeAtmosphereLightsActivity
import cn.dalvero.lyva.ui.activity.bike.BikeBoundActivity
import cn.dalvero.lyva.ui.activity.bike.BikeCycleSettingActivity
import com.flyco.tablayout.CommonTabLayout
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.DemoBike

/** The settings screens' pickers: ride settings' heart-rate and assist pops, the proximity distance tabs, the ambient light's colour and brightness pops. */
@RunWith(RobolectricTestRunner::class)
class BikeSettingsPopsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
        /**
         * One phone number serves every test; owned() reassigns the bike to it before each one.
         */
        const val PHONE = "13800000092"
    }

    /**
     * A getter, so each access reads BikeSteps.bike afresh.
     */
    private val bike get() = BikeSteps.bike

    @Before fun owned() = BikeSteps.ownedBy(PHONE)

    /**
     * The safe call leaves tests that never linked unaffected.
     */
    @After fun letGo() { BleConnectionManager.bikeController?.disconnect() }

    @Test fun rideSettingsHeartRateAndAssistLevels() {
        val hub = BikeSteps.settingsHub(PHONE, connected = true)
        AppSteps.clickItem(hub, "骑行设置")
        val ride = AppSteps.next(BikeCycleSettingActivity::class.java)
        ride.findViewById<View>(R.id.d0)!!.performClick()
        // The 500 ms idle lets the pop open before its wheel is looked up by id.
        AppSteps.idle(500)
        // The test expects wheel index 40 to be sent as rate 140.
        ride.findViewById<WheelView>(R.id.b9)!!.setDefaultPosition(40)
        ride.findViewById<View>(R.id.C)!!.performClick()
        AppSteps.waitUntil("rate set") { AppSteps.toast() == "设置心率成功" }
        assertEquals("140", StandIns.start().rate)
        ride.findViewById<View>(R.id.h8)!!.performClick()
        AppSteps.idle(500)
        // Selecting the third tab (index 2) must store gears 5, 7 and 10.
        ride.findViewById<CommonTabLayout>(R.id.tabSecond)!!.currentTab = 2
        ride.findViewById<View>(R.id.endButton)!!.performClick()
        AppSteps.waitUntil("levels set") { AppSteps.toast() == "设置运动强度成功" }
        assertEquals(listOf("5", "7", "10"), StandIns.start().gears)
    }

    @Test fun proximityDistanceSensitiveOverBle() {
        // The setting starts at 1, so the wait below only passes after the tap changes it.
        bike.settings["inductionUnlock"] = "1"
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(DemoBike.MAC)
        // The bike's MAC is registered as a bonded device on the shadow adapter before the screen
        // opens.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(device))
        val hub = BikeSteps.settingsHub(PHONE, connected = true)
        AppSteps.clickItem(hub, "感应解锁")
        val bound = AppSteps.next(BikeBoundActivity::class.java)
        // Both option labels must start with dark text: luminance runs from 0 for black to 1 for
        // white, so each must be below 0.5.
        listOf("标准", "灵敏").forEach { assertTrue(it, Color.luminance((AppSteps.view(bound, it) as TextView).currentTextColor) < 0.5f) }
        BikeSteps.tap(bound, "灵敏")
        // Both hidLevel and the server setting must read 2, so the change has to reach both.
        AppSteps.waitUntil("distance 2") { StandIns.start().hidLevel == "2" && bike.settings["inductionUnlock"] == "2" }
    }

    /** Drags the wheel down past its top row and lets go: the first row is chosen. */
    private fun dragToTop(wheel: WheelView) {
        val t = SystemClock.uptimeMillis()
        // All events share one current uptime as down and event time. The drag ends 2000 px below
        // its start, well past the wheel's height.
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 2000f, MotionEvent.ACTION_UP to 2000f).forEach { (action, y) ->
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 10f, y, 0))
        }
    }

    @Test fun lightColourAndBrightnessPopsOverServerWhenNotConnected() {
        val hub = BikeSteps.settingsHub(PHONE, connected = false)
        AppSteps.clickItem(hub, "车语灯")
        val a = AppSteps.next(BikeAtmosphereLightsActivity::class.java)
        // The screen counts as loaded once it shows L5.
        AppSteps.waitUntil("light loaded") { AppSteps.find(a, "L5") != null }
        BikeSteps.tap(a, "颜色")
        AppSteps.idle(500)
        val colours = a.findViewById<RecyclerView>(R.id.U3)!!
        // The fourth colour (index 3) is expected to save as 00FF00.
        colours.getChildAt(3).performClick()
        // The confirm label is searched under the list's parent, so only the pop's own buttons are
        // candidates.
        AppSteps.click(colours.parent as View, "确定")
        AppSteps.waitUntil("colour saved") { AppSteps.toast() == "设置车语灯颜色成功" }
        assertEquals("00FF00", bike.settings["ambientLightColor"])
        BikeSteps.tap(a, "亮度")
        AppSteps.idle(500)
        // The brightness pop reuses ids b9 and C, the same ones as the heart-rate pop's wheel and
        // confirm button.
        dragToTop(a.findViewById(R.id.b9)!!)
        a.findViewById<View>(R.id.C)!!.performClick()
        // Both the toast and the L1 label must appear, and the saved brightness must read 1.
        AppSteps.waitUntil("brightness saved") { AppSteps.toast() == "设置车语灯亮度成功" && AppSteps.find(a, "L1") != null }
        assertEquals("1", bike.settings["ambientLightBright"])
    }
}
