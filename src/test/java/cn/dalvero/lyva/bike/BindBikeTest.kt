/*
 * Drives binding a bike on Robolectric, from the main screen through the devices screen and the
 * power hint to the bind screen, then through its Bluetooth, camera-scan and typed-code tabs to
 * the bike info screen and its bind button. Each test logs in a phone number of its own, so the
 * server's owner of the demo bike can be checked afterwards. The @Before and @After steps reset
 * the shared radio, the BLE controller and that owner, so neither test depends on the other having
 * run. bindScreen is the common path to the bind screen, and tab switches between its tabs.
 */
package cn.dalvero.lyva.bike

import android.bluetooth.BluetoothAdapter
import android.graphics.Bitmap
import android.graphics.Color
import android.widget.EditText
import bleconnection.BleConnectionManager
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.R
import cn.dalvero.lyva.tools.StandIns
import cn.dalvero.lyva.ui.activity.bike.BindBikeActivity
import cn.dalvero.lyva.ui.activity.bike.BindBikeInfoActivity
import cn.dalvero.lyva.ui.activity.bike.OpenPowerActivity
import cn.dalvero.lyva.ui.activity.common.BindDeviceActivity
import cn.dalvero.lyva.ui.activity.common.MainActivity
import com.clj.fastble.BleManager
import com.clj.fastble.Radio
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.huawei.hms.hmsscankit.RemoteView
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.server.DemoBike

/** Binding a bike from Mine: the devices screen, the power hint, the three ways to find the bike, its info and the bind. */
@RunWith(RobolectricTestRunner::class)
class BindBikeTest {
    companion object {
        @BeforeClass @JvmStatic fun standIns() { StandIns.start() }
    }

    @Before
    fun bluetoothOn() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // BLE tests before may leave a scan running or the radio empty
        BleManager.getInstance().destroy()
        // Adds only when absent, so repeated setups never list the same device twice on the radio.
        if (StandIns.start() !in Radio.inRange) Radio.inRange.add(StandIns.start())
        // Cleared so that the greeted check in the Bluetooth test sees only this test's handshake.
        StandIns.start().greeted = false
    }

    @After
    fun unbind() {
        // The controller is reset and dropped so the next test connects from scratch.
        BleConnectionManager.bikeController?.reset()
        BleConnectionManager.bikeController = null
        // The owner is cleared because the bind screen refuses a bike that already has one, as the
        // second test shows.
        AppSteps.server.bikes.find(DemoBike.CODE16)!!.owner = null
    }

    /** Logged in with no bike: Mine, 我的设备, 绑定车辆, the power hint; ends on the bind screen's scan tab. */
    private fun bindScreen(phone: String): Pair<MainActivity, BindBikeActivity> {
        // the camera was allowed before: the scan tab opens the camera at once
        shadowOf(AppSteps.app).grantPermissions(android.Manifest.permission.CAMERA)
        val main = AppSteps.logIn(phone)
        main.findViewById<android.view.View>(R.id.w3)!!.performClick()
        AppSteps.waitUntil("Mine") { AppSteps.find(main, "我的设备") != null }
        AppSteps.clickItem(main, "我的设备")
        val devices = AppSteps.next(BindDeviceActivity::class.java)
        // The empty state has to show before the bind button is looked for on this screen.
        AppSteps.waitUntil("no bike yet") { AppSteps.find(devices, "还没有绑定车辆") != null }
        AppSteps.click(devices, "绑定车辆")
        AppSteps.click(AppSteps.next(OpenPowerActivity::class.java), "已开启电源，下一步")
        // main is returned as well because the Bluetooth test goes back to it after the bind.
        return main to AppSteps.next(BindBikeActivity::class.java)
    }

    private fun tab(bind: BindBikeActivity, title: String) {
        (AppSteps.view(bind, title).parent as android.view.View).performClick()
        AppSteps.idle(500)
    }

    /** Waits for text on screen, granting what the screen asks for meanwhile. */
    private fun shows(screen: android.app.Activity, text: String) = AppSteps.waitUntil("\"$text\"") {
        // Answers any permission request the screen makes on each poll, since a pending request
        // would keep the awaited text from appearing.
        AppSteps.grantAsked(screen)
        AppSteps.find(screen, text) != null
    }

    @Test
    fun bindByBluetoothScanEndsWithTheBikeOnTheHome() {
        val (main, bind) = bindScreen("13800000201")
        tab(bind, "蓝牙连接")
        shows(bind, "LYVA - 2033")
        AppSteps.clickItem(bind, "LYVA - 2033")
        val info = AppSteps.next(BindBikeInfoActivity::class.java)
        shows(info, DemoBike.CHASSIS_NUMBER)
        // the scan behind ends by its 15 s limit (in the app it ends with the bind screen)
        AppSteps.idle(16_000)
        AppSteps.click(info, "绑定车辆")
        // The info screen finishing marks the end of the bind; the owner, the BLE greeting and the
        // closed bind screen are checked after it.
        AppSteps.waitUntil("bound") { info.isFinishing }
        assertEquals("13800000201", AppSteps.server.bikes.find(DemoBike.CODE16)!!.owner)
        // greeted is the same flag that BikeBleControllerTest sees set by an accepted handshake,
        // so the bind also ran one over BLE.
        assertTrue(StandIns.start().greeted)
        assertTrue(bind.isFinishing)
        main.findViewById<android.view.View>(R.id.v3)!!.performClick()
        shows(main, DemoBike.MODEL)
    }

    @Test
    fun aScannedOrTypedCodeOpensTheBikeInfoAndABoundBikeIsRefused() {
        val (_, bind) = bindScreen("13800000202")
        // The QR code of CODE16 is drawn pixel by pixel into a 240x240 bitmap, black where the
        // matrix is set and white elsewhere, giving the scan view a frame it can decode.
        val qr = QRCodeWriter().encode(DemoBike.CODE16, BarcodeFormat.QR_CODE, 240, 240)
        val frame = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888)
        for (x in 0 until 240) for (y in 0 until 240) frame.setPixel(x, y, if (qr[x, y]) Color.BLACK else Color.WHITE)
        // The scan view is in the tree only once the scan tab has opened the camera, so the wait
        // keeps answering permission requests until it appears.
        AppSteps.waitUntil("camera") {
            AppSteps.grantAsked(bind)
            AppSteps.first(bind.window.decorView, RemoteView::class.java) != null
        }
        // The frame goes straight to onPreviewFrame; a decoded code opens the info screen, which
        // must show the bike's MAC.
        AppSteps.first(bind.window.decorView, RemoteView::class.java)!!.onPreviewFrame(frame)
        val scanned = AppSteps.next(BindBikeInfoActivity::class.java)
        shows(scanned, DemoBike.MAC)

        tab(bind, "手动绑定")
        // Next with an empty field is refused with a toast, and no screen opens.
        AppSteps.click(bind, "下一步")
        assertEquals("请输入整车编码", AppSteps.toast())
        // A code the server has no bike for still opens the info screen; the refusal arrives there
        // as a toast.
        AppSteps.type(AppSteps.first(bind.window.decorView, EditText::class.java)!!, "4C59564199999999")
        AppSteps.click(bind, "下一步")
        AppSteps.next(BindBikeInfoActivity::class.java)
        AppSteps.waitUntil("unknown bike") { AppSteps.toast() == "车辆不存在" }

        // With another owner set, the server must refuse the bind; typing the chassis number also
        // shows that the info screen resolves it to CODE16.
        AppSteps.server.bikes.find(DemoBike.CODE16)!!.owner = "13800000999"
        AppSteps.type(AppSteps.first(bind.window.decorView, EditText::class.java)!!, DemoBike.CHASSIS_NUMBER)
        AppSteps.click(bind, "下一步")
        val taken = AppSteps.next(BindBikeInfoActivity::class.java)
        shows(taken, DemoBike.CODE16)
        AppSteps.click(taken, "绑定车辆")
        assertEquals("车辆已被绑定", AppSteps.toast())
        // The owner is unchanged, so the refused bind did not overwrite it.
        assertEquals("13800000999", AppSteps.server.bikes.find(DemoBike.CODE16)!!.owner)
    }
}
