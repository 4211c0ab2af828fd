/*
 * End-to-end flows starting from the bound bike's home screen, which BikeSteps.home() opens. The
 * first flow goes from the function screen to the firmware list, runs an update to completion and
 * then opens the update records. The second opens battery info, goes into the deep-sleep screen,
 * and toggles the switch while charging and again after charging stops. Each step reaches the next
 * screen with next() and waits with waitUntil polling a condition. Outcomes are read from screen
 * text and from the state objects exposed through BikeSteps.bike and StandIns.start().
 */
package cn.dalvero.lyva.bike

import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import bleconnection.BleConnectionManager
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.AppSteps.click
import cn.dalvero.lyva.AppSteps.find
import cn.dalvero.lyva.AppSteps.next
import cn.dalvero.lyva.AppSteps.waitUntil
import cn.dalvero.lyva.R
import cn.dalvero.lyva.bike.BikeSteps.bike
import cn.dalvero.lyva.bike.BikeSteps.tap
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.battery.BikeBatteryInfoActivity
import cn.dalvero.lyva.ui.activity.battery.BikeBatterySleepSettingActivity
import cn.dalvero.lyva.ui.activity.bike.BikeFunctionActivity
import cn.dalvero.lyva.ui.activity.firmware.FirmwareInfoActivity
import cn.dalvero.lyva.ui.activity.firmware.FirmwareListActivity
import cn.dalvero.lyva.ui.activity.firmware.FirmwareRecordActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J23 firmware over the air and J24 the battery with its deep sleep, from the bound bike's home. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BikeFirmwareBatteryTest {
    companion object {
        /**
         * Runs once before any test in the class, so the shared state exists before the first
         * screen opens.
         */
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
    }

    @Test
    fun instrumentUpdatedOverTheAirToTheNewVersion() {
        val home = BikeSteps.home()
        // The link must be up before the function screen opens; it gets up to 20 seconds.
        waitUntil("bike connected", 20_000) { BleConnectionManager.isConnected() }
        home.binding!!.thirdImage.performClick()
        tap(next(BikeFunctionActivity::class.java), "固件升级")
        val list = next(FirmwareListActivity::class.java)
        // The update is only offered once the list shows its new-version text, so the row tap
        // waits for it.
        waitUntil("update offered") { find(list, "检测到有新版本") != null }
        tap(list, "仪表版本")
        val info = next(FirmwareInfoActivity::class.java)
        click(info, "立即升级")
        click(info, "确定升级")
        // The transfer gets up to 30 seconds. Afterwards the progress view R.id.a7 must read 100%
        // and the versions table at key 0xF5 must hold the new string.
        waitUntil("updated", 30_000) { find(info, "升级完成") != null }
        assertEquals("100%", info.findViewById<TextView>(R.id.a7)!!.text.toString())
        assertEquals("0102000000000000", StandIns.start().versions[0xF5.toByte()])
        info.finish()
        // Finishing the info screen brings the list back, and its row must then show both the
        // up-to-date text and V1.2.0.0.
        waitUntil("row up to date") { find(list, "已是最新版本") != null && find(list, "V1.2.0.0") != null }

        // R.id.S1 opens the records screen, which must list the finished update.
        list.findViewById<android.view.View>(R.id.S1)!!.performClick()
        val records = next(FirmwareRecordActivity::class.java)
        waitUntil("record listed") { find(records, "仪表 V1.2.0.0") != null }
    }

    /** A finger's tap: pressed while the click runs, released after it. */
    private fun press(v: android.view.View) {
        v.isPressed = true
        v.performClick()
        v.isPressed = false
    }

    @Test
    fun deepSleepRefusedWhileChargingThenEntered() {
        BikeSteps.home().binding!!.thirdLayout.performClick()
        val battery = next(BikeBatteryInfoActivity::class.java)
        // The battery screen counts as loaded once it shows bike.cycleTimes followed by 次; the
        // temperature text must then be present as well.
        waitUntil("battery shown") { find(battery, "${bike.cycleTimes}次") != null }
        AppSteps.view(battery, "${bike.temperature}°C")
        tap(battery, "深休眠模式")
        val sleep = next(BikeBatterySleepSettingActivity::class.java)
        val switch = sleep.findViewById<SwitchCompat>(R.id.j4)!!
        // Charging is set before the first press, so the app must refuse. The toast appears, the
        // switch stays off and bike.sleep stays 0.
        bike.charging = 1
        press(switch)
        waitUntil("refused") { AppSteps.toast() == "充电中无法进入深休眠" }
        assertFalse(switch.isChecked)
        assertEquals(0, bike.sleep)

        // With charging cleared, the same press must succeed. The wait also covers the battery
        // screen showing its sleep text once the sleep screen has acted.
        bike.charging = 0
        press(switch)
        waitUntil("asleep") { bike.sleep == 1 && find(battery, "电池深休眠中") != null }
        assertEquals("已开启", battery.findViewById<TextView>(R.id.X7)!!.text.toString())
    }
}
