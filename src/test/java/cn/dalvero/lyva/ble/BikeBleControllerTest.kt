/*
 * Exercises BikeBleController against a StubBike that is alone on the radio. connectAndHandshake
 * connects and, once the controller reports ON_NOTIFY_SUCCESS, queues a handshake. The queue posts
 * a MessageEvent; the inner Screen subscriber maps its code to the controller method, and every
 * method answers through the one BleCallback, which appends to results. send clears results,
 * queues one command and waits for exactly one answer. setUp swaps in this test's radio contents
 * and key prefix property, and tearDown puts back what was saved. Timeouts are reached by
 * advancing the main looper's clock.
 */
package cn.dalvero.lyva.ble

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import ble.BikeStatus
import blecallback.BleCallback
import bledata.BleVersionInfo
import bletype.BleCommand
import bletype.BleStatus
import com.blankj.utilcode.util.Utils
import com.clj.fastble.BleManager
import com.clj.fastble.Radio
import event.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.bike.StubBike
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The bike's commands through BikeBleController and its queue, the way the screens drive them: a
 * screen enqueues a command, answers the queue's event by calling the sender, and reads the result.
 */
@RunWith(RobolectricTestRunner::class)
class BikeBleControllerTest {
    private val mac = "AA:BB:CC:DD:EE:01"
    /**
     * "user-7" is the key connectAndHandshake passes by default; the refused-handshake test passes
     * "user-8", which this bike does not accept.
     */
    private val bike = StubBike(mac, "user-7")
    private val controller = BikeBleController()
    /**
     * Both lists are copy-on-write because statuses arrive from Dispatchers.IO coroutines while
     * the test thread reads them.
     */
    private val statuses = CopyOnWriteArrayList<BikeStatus>()
    private val results = CopyOnWriteArrayList<Pair<BleStatus, Any?>>()
    /**
     * A success stores the reply's value, or convertResult when value is null; any other status
     * stores its message, which the timeout test compares as text.
     */
    private val callback = BleCallback { status, data ->
        results += status to (if (status == BleStatus.SUCCESS) data.value ?: data.convertResult else data.statusMessage)
    }

    /** What the bike screens do on the queue's events. */
    inner class Screen {
        /**
         * Commands are sent only while this subscriber is registered (setUp); a code that is not
         * listed is ignored.
         */
        @Subscribe
        fun onMessageEvent(event: MessageEvent) {
            when (event.code) {
                1000 -> controller.handshake(callback)
                1004 -> controller.findBike(callback)
                1005 -> controller.fortifyOn(callback)
                // The fixed watch id that watchIsBoundAndUnbound expects to find on the bike.
                1021 -> controller.bindWatches("A1B2C3D4E5F6", callback)
                1023 -> controller.unbindWatches(callback)
                1028 -> controller.queryBmsVersion(callback)
            }
        }
    }

    private val screen = Screen()
    // the start's stand-ins (other tests) keep their key and their devices on the radio
    private val prefix = System.getProperty("app.bleKeyPrefix")
    /**
     * toList copies the radio's contents, so clearing the radio in setUp does not empty the saved
     * list.
     */
    private val inRange = Radio.inRange.toList()

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
        System.setProperty("app.bleKeyPrefix", "TESTPREFIX")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Cleared so that only this test's bike is on the radio.
        Radio.inRange.clear()
        Radio.inRange.add(bike)
        EventBus.getDefault().register(screen)
    }

    @After
    fun tearDown() {
        // Unregistered first, so events posted after this test cannot reach this instance's
        // controller.
        EventBus.getDefault().unregister(screen)
        BleManager.getInstance().destroy()
        Radio.inRange.clear()
        Radio.inRange.addAll(inRange)
        // The prefix is restored, or cleared when none was set before.
        if (prefix == null) System.clearProperty("app.bleKeyPrefix") else System.setProperty("app.bleKeyPrefix", prefix)
    }

    /**
     * Polls for up to 5 s of wall time, idling the main looper each turn and sleeping 5 ms so the
     * IO coroutines can run; fails with "timed out".
     */
    private fun await(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    private fun connectAndHandshake(key: String = "user-7") {
        controller.setMac(mac)
        controller.setHandshakeKey(key)
        controller.setBleTimeoutDisconnectCallback { status, _ ->
            statuses += status
            // The handshake is queued only once notifications are on, so its reply can be
            // received.
            if (status == BikeStatus.ON_NOTIFY_SUCCESS) controller.addFunction(BleCommand.HANDSHAKE)
        }
        controller.connect()
        // Waits for the handshake's result, whether it succeeds or fails.
        await { results.isNotEmpty() }
    }

    private fun send(command: BleCommand): Pair<BleStatus, Any?> {
        results.clear()
        controller.addFunction(command)
        await { results.isNotEmpty() }
        // single() also fails the test if the command was answered more than once.
        return results.single()
    }

    @Test
    fun connectsAndHandshakesWithTheBike() {
        connectAndHandshake()

        assertEquals(BleStatus.SUCCESS, results.single().first)
        // The controller reports each status from its own coroutine on Dispatchers.IO, so their order may vary.
        assertEquals(setOf(BikeStatus.ON_STAR, BikeStatus.STAR, BikeStatus.SUCCESS, BikeStatus.ON_NOTIFY_SUCCESS), statuses.toSet())
        assertTrue(bike.greeted)
        assertTrue(controller.isConnected())
    }

    @Test
    fun aHandshakeTheBikeRefusesLeavesTheLinkUnusable() {
        connectAndHandshake("user-8")

        assertEquals(BleStatus.FAIL, results.single().first)
        assertFalse(bike.greeted)
        assertFalse(controller.isConnected())
    }

    @Test
    fun lockIsAnsweredOkAndLocksTheBike() {
        connectAndHandshake()

        val (status, reply) = send(BleCommand.FORTIFY_ON)

        assertEquals(BleStatus.SUCCESS, status)
        assertTrue(reply.toString().contains("+OK"))
        assertTrue(bike.defend)
    }

    @Test
    fun aCommandTheBikeRefusesIsReportedAsFailedAndTheQueueMovesOn() {
        connectAndHandshake()
        // With acc set the bike refuses to lock; the FIND_BIKE that follows shows the queue is not
        // stuck.
        bike.acc = true

        assertEquals(BleStatus.FAIL, send(BleCommand.FORTIFY_ON).first)
        assertFalse(bike.defend)
        assertEquals(BleStatus.SUCCESS, send(BleCommand.FIND_BIKE).first)
    }

    @Test
    fun aSilentBikeTimesOutAfterFiveSecondsAndTheQueueMovesOn() {
        connectAndHandshake()
        bike.silent = true
        results.clear()

        // Looper time: 4900 ms after queueing gives no result, and 200 ms more passes 5000 ms,
        // when the timeout fires.
        controller.addFunction(BleCommand.FIND_BIKE)
        // The real sleep lets the command reach the bike on its IO coroutine before looper time is
        // advanced.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertTrue(results.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

        // A timeout stores its message rather than data, as the callback does for any status other
        // than success.
        assertEquals(BleStatus.TIMEOUT to "蓝牙失败:蓝牙超时", results.single())
        bike.silent = false
        assertEquals(BleStatus.SUCCESS, send(BleCommand.FORTIFY_ON).first)
    }

    @Test
    fun aCommandQueuedBehindATimedOutOneIsAnswered() {
        connectAndHandshake()
        bike.silent = true
        results.clear()

        controller.addFunction(BleCommand.FIND_BIKE)
        Thread.sleep(200)
        // silent is turned off before the second command is queued, so only FIND_BIKE goes
        // unanswered.
        bike.silent = false
        controller.addFunction(BleCommand.FORTIFY_ON)
        // 5100 ms passes the first command's timeout, which frees the queue; await then lets
        // FORTIFY_ON finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100))
        await { results.size == 2 }

        // Results arrive in the order the commands were queued.
        assertEquals(listOf(BleStatus.TIMEOUT, BleStatus.SUCCESS), results.map { it.first })
        assertTrue(bike.defend)
    }

    @Test
    fun watchIsBoundAndUnbound() {
        connectAndHandshake()

        assertEquals(BleStatus.SUCCESS, send(BleCommand.BIND_WATCHES).first)
        assertEquals("A1B2C3D4E5F6", bike.watch)
        assertEquals(BleStatus.SUCCESS, send(BleCommand.UNBIND_WATCHES1).first)
        assertEquals(StubBike.NO_WATCH, bike.watch)
    }

    @Test
    fun versionReplyArrivesAsVersionInfo() {
        connectAndHandshake()

        // A successful VERSION_BMS answers with a BleVersionInfo object rather than text.
        val info = send(BleCommand.VERSION_BMS).second as BleVersionInfo

        assertEquals("000000F6", info.productidHex)
        // The version must be the one the bike itself holds.
        assertEquals(bike.version, info.versionHex)
    }
}
