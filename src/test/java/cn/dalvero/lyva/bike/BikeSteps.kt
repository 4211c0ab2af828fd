package cn.dalvero.lyva.bike

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.bike.api.BikeApiClient
import app.crypto.PublicKeyCipher
import bleconnection.BleConnectionManager
import cn.dalvero.lyva.AppSteps
import cn.dalvero.lyva.ui.activity.bike.BikeFunctionActivity
import cn.dalvero.lyva.ui.activity.common.MainActivity
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.tools.StandIns
import com.clj.fastble.Radio
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.ui.fragment.common.BikeTabFragment
import cn.dalvero.lyva.ui.fragment.common.DeviceNewFragment
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import event.MessageEvent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import stub.server.DemoBike

/** Steps of the bike tests: the demo bike bound to a signed-in owner, its home, taps on rows, a friend joining by link. */
object BikeSteps {
    const val OWNER = "13800000011"
    const val FRIEND = "13900000022"
    /**
     * Looked up on each access, so a test always sees the server's current record.
     */
    val bike get() = AppSteps.server.bikes.find(DemoBike.CODE16)!!

    /** The stand-in bike in the radio's range (the BLE tests clear it). */
    fun inRange() = StandIns.start().let { if (it !in Radio.inRange) Radio.inRange.add(it) }

    /** The demo bike as phone's own, with no members or settings and the server reachable, as the tests before may have left them. */
    fun ownedBy(phone: String) {
        // Clears what earlier tests left on the bike. Fences, sleep and charging stay as they are.
        bike.run { owner = phone; members.clear(); settings.clear() }
        AppSteps.server.unreachable = false
        inRange()
    }

    /** Logs in, binds the demo bike as the bind screen does (bind, keep its code, its three events) and returns its home. */
    fun home(): DeviceNewFragment {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        inRange()
        shadowOf(AppSteps.app).grantPermissions(*PermissionHelper.bluetoothPermissions)
        bike.run { owner = null; members.clear(); fences.clear(); sleep = 0; charging = 0 } // as earlier tests left it
        val main = AppSteps.logIn(OWNER)
        // binds from the no-bike home, once the log-in's own look-up of the account's bikes has answered
        AppSteps.waitUntil("no-bike home") { AppSteps.fragments(main.supportFragmentManager).any { it is BikeTabFragment && it.isResumed } }
        var bound = false
        // Binds through the API instead of the bind screens, so the home comes straight after.
        BikeApiClient.instance.submitParams(hashMapOf("code16" to DemoBike.CODE16), object : BaseObserver() {
            override fun onSuccess(response: HttpResponse) {
                BikeDataStore.setBikeCode16(DemoBike.CODE16)
                listOf(3004, 5000, 3003).forEach { EventBus.getDefault().post(MessageEvent(it)) }
                bound = true
            }
        })
        // bound is set only in onSuccess. If the bind fails, this wait runs out.
        AppSteps.waitUntil("bound") { bound }
        AppSteps.idle(600)
        var home: DeviceNewFragment? = null
        // Takes the last fragment that is resumed or shown. Waits up to 20 s.
        AppSteps.waitUntil("home", 20_000) { home = AppSteps.fragments(main.supportFragmentManager).filterIsInstance<DeviceNewFragment>().lastOrNull { it.isResumed || it.view?.isShown == true }; home != null }
        // Each call takes one started intent off the queue, so the loop drains them all.
        while (shadowOf(AppSteps.app).nextStartedActivity != null) Unit // the home's Bluetooth permission request
        return home!!
    }

    /** Log-in of phone (owner or member of the demo bike), the bike's home (connected over BLE if asked), its settings icon: the hub. */
    fun settingsHub(phone: String, connected: Boolean): BikeFunctionActivity {
        val main = AppSteps.logIn(phone)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(AppSteps.app).grantPermissions(*PermissionHelper.bluetoothPermissions)
        // Grants whatever the home asks for on each check until the bike connects, for up to 30 s.
        if (connected) AppSteps.waitUntil("bike connected", 30_000) { AppSteps.grantAsked(main); BleConnectionManager.isConnected() }
        return hubOf(main)
    }

    /** The settings icon of the bike's home that main shows: the hub. */
    fun hubOf(main: MainActivity): BikeFunctionActivity {
        // Queried again on each call, since the fragment may be replaced while waiting.
        fun home() = AppSteps.fragments(main.supportFragmentManager).filterIsInstance<DeviceNewFragment>().firstOrNull()
        AppSteps.waitUntil("home of the bike") { home()?.binding != null }
        home()!!.binding!!.thirdImage.performClick()
        val hub = AppSteps.next(BikeFunctionActivity::class.java)
        // The 车辆信息 row shows that the hub has listed its rows.
        AppSteps.waitUntil("settings rows") { AppSteps.find(hub, "车辆信息") != null }
        return hub
    }

    /** Taps what shows text: the nearest of it and its parents that takes taps (a list row's item view). */
    fun tap(a: Activity, text: String) {
        AppSteps.waitUntil("\"$text\" shown") { AppSteps.find(a, text) != null }
        var v = AppSteps.view(a, text)
        // Climbs until a view has a click listener or is a list's row, and taps that view.
        while (!v.hasOnClickListeners() && v.parent !is RecyclerView) v = v.parent as View
        v.performClick()
        AppSteps.idle()
    }

    /** The friend opens the share link with its number and joins, as the link's page does for a signed-in account. */
    fun join(phone: String, number: String) {
        AppSteps.account(phone)
        // The session from openSession is decrypted and encrypted again to form the appToken
        // header.
        val token = PublicKeyCipher.encrypt(PublicKeyCipher.decrypt(AppSteps.server.openSession(phone)))
        val request = Request.Builder().url(AppSteps.server.baseUrl + "bike/share/join").header("appToken", token)
            .post("""{"number":"$number"}""".toRequestBody("application/json".toMediaType())).build()
        // use closes the response. The join counts only if the body carries "ok":true.
        OkHttpClient().newCall(request).execute().use { assertTrue(it.body!!.string().contains("\"ok\":true")) }
    }
}
