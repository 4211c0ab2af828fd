/*
 * Manages a Bluetooth Low Energy link to one vehicle through FastBle's BleManager and exchanges
 * request and reply frames with it. Callers set the address with setMac and then call connect. The
 * GATT callbacks move state from 1 to 3, requestMtu and enableNotify take it to 4, and a handshake
 * reply containing +OK takes it to 5, which isConnected requires. The command methods store their
 * listener, start the five-second timer, record the pending command in currentFunction and pass
 * the frame bytes to sendBytes, which writes them to the FFF2 characteristic. Replies arrive as
 * notifications on FFF1; they are assembled by packetBuffer, checked by XOR and length, dispatched
 * on the reply's command byte and reported to both the listener and functionQueue. Because
 * callback, currentFunction, deviceInfo and the timer are single shared fields, only the most
 * recently sent command is tracked.
 */
package cn.dalvero.lyva.ble

import ble.BikeStatus
import bletype.BleCommand
import bletype.BleStatus
import bledata.BleData
import bledata.BleVersionInfo
import blecallback.BleCallback
import listener.BleStatusCallback
import app.bluetooth.ParseUtils
import app.crypto.BleOrderCodec
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.common.PermissionHelper
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleRssiCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import queue.BleQueueManager
import android.bluetooth.BluetoothGatt
import android.os.CountDownTimer
import android.util.Log
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Connection and command state live in plain fields that FastBle callbacks, coroutines on
 * Dispatchers.IO and the caller's thread all read and write; requestMtu, enableNotify, sendBytes
 * and disconnect synchronize on the instance while they touch them.
 */
class BikeBleController {
    private val logTag = "BtDevice"

    // 基本属性
    var mac: String? = ""
        /**
         * Only setMac and reset assign mac. connect does nothing while it is null or empty, and
         * onDisConnected compares the device address against it so that events from other devices
         * are ignored.
         */
        private set
    /**
     * Stored by setMac and passed along with the address to commandBuilder.setMacAddress.
     */
    private var autoDisconnect = false

    // 0 断开, 1 开始连接, 2 连接中, 3 已连接, 4 通知已开启, 5 握手完成
    var state = 0

    /**
     * Receives connection-level events such as STAR, SUCCESS, FAIL, DISCONNECTED and notify
     * results. Most of them are posted from coroutines on Dispatchers.IO, so listeners run off the
     * caller's thread. It is assigned through setBleTimeoutDisconnectCallback.
     */
    var statusCallback: BleStatusCallback? = null
        private set
    /**
     * handshake returns without doing anything while this is null or empty; otherwise it is the
     * last argument to buildOrder for the AT+HELLO= order.
     */
    private var handshakeKey: String? = ""
    private var flag = false
    /**
     * Created on first use. Every launch on it runs on the IO dispatcher, so the delays, writes
     * and status callbacks it carries never block the thread that called into the controller.
     */
    private val coroutineScope by lazy { CoroutineScope(Dispatchers.IO) }
    var device: BleDevice? = null
        /**
         * Set in onConnectSuccess and cleared to null by disconnect. notify, write, readRssi and
         * isConnected all use whatever device is held at the moment they run.
         */
        private set
    /**
     * The command that is waiting for a reply. While it is null, onCharacteristicChanged only logs
     * incoming data. Every command method sets it, and the timer's onFinish clears it.
     */
    private var currentFunction: BleCommand? = null
    /**
     * Overwritten by every command method, so a reply or timeout is reported to the listener of
     * the command that was sent last.
     */
    private var callback: BleCallback? = null
    /**
     * Receives the final status of each command through updateStatus on every success, failure and
     * timeout path. addFunction and removeFunction expose its enqueue and remove.
     */
    private var functionQueue = BleQueueManager()
    /**
     * Builds the AT orders, computes the XOR checksums used for both sending and checking, and
     * decrypts reply payloads. Its address is set by setMac and resynchronized by connect.
     */
    private var commandBuilder = BleOrderCodec()
    /**
     * Accumulates notification chunks until getState returns 2, which marks a complete frame.
     * setState(0) discards what has been collected.
     */
    private val packetBuffer by lazy { FrameParser() }
    /**
     * One BleData object is reused for every command: sendBytes calls reset on it before each
     * write, and the same instance is handed to every onResult call, including failures and
     * timeouts.
     */
    private var deviceInfo = BleData()
    /**
     * Kept from onConnectSuccess so that a later onConnectFail can close it.
     */
    private var gatt: BluetoothGatt? = null

    /**
     * The countdown runs 5000 ms with 1000 ms ticks, and the ticks do nothing. Each command method
     * starts it before its write. It is cancelled when a complete frame arrives or a write fails;
     * otherwise onFinish reports TIMEOUT after five seconds.
     */
    private val timer: CountDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // The pending command is read before currentFunction is cleared so that the queue can
            // still be told which command timed out.
            val timedOut = currentFunction!!
            // Partial data is discarded and a reply arriving after this point is dropped; both
            // happen before the result, which can already start the next command.
            packetBuffer.setState(0)
            currentFunction = null
            deviceInfo.statusMessage = "蓝牙失败:蓝牙超时"
            deviceInfo.timestamp = System.currentTimeMillis()
            callback?.onResult(BleStatus.TIMEOUT, deviceInfo)
            functionQueue.updateStatus(timedOut, BleStatus.TIMEOUT)
        }
    }
    // ==================== 初始化代码 ====================
    private val connectCallback: BleGattCallback = object : BleGattCallback() {
        // The stored gatt from the previous session is closed first. When state is already 0, the
        // failure is ignored after that close, so repeated failures for one attempt produce a
        // single FAIL event.
        override fun onConnectFail(device: BleDevice?, exception: BleException?) {
            gatt?.close()
            if (state == 0) {
                return
            } else {
                state = 0
            }
            DebugLog.instance.logKeyValues(
                logTag, "onConnectFail",arrayOf("mac", "onConnectFail"),
                arrayOf(device?.mac.toString(),exception.toString() +"--"+ BleManager.getInstance().getConnectState(device))
            )
            // The FAIL event carries the exception text, and the listener is invoked on the IO
            // dispatcher.
            coroutineScope.launch {
                statusCallback?.onStatusChanged(BikeStatus.FAIL,exception.toString())
            }
        }

        // The state-3 guard stops a repeated success callback from storing the device again and
        // starting a second MTU request.
        override fun onConnectSuccess(device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            if (state == 3) {
                return
            }
            // The qualified name is needed because the parameters gatt and device shadow the
            // fields of the same names.
            this@BikeBleController.gatt = gatt
            state = 3
            this@BikeBleController.device = device
            coroutineScope.launch {
                statusCallback?.onStatusChanged(BikeStatus.SUCCESS,mac.toString())
            }
            // This starts the chain MTU request, then split size, then enabling notifications,
            // which ends with state 4.
            requestMtu()
        }

        // This acts only when the event is for the current mac. It closes the GATT passed in and,
        // when state is not already 0, sets 0 and reports DISCONNECTED once with the active flag.
        // A command still pending is left alone, so its listener hears from the timer.
        override fun onDisConnected(isActiveDisConnected: Boolean, device: BleDevice?, gatt: BluetoothGatt?, status: Int) {
            DebugLog.instance.logKeyValues(
                logTag, "onDisConnected",arrayOf("mac", "onConnectFail"),
                arrayOf(device?.mac.toString(),"测试")
            )
            if (device?.mac == mac) {
                gatt?.close()
                if (state != 0) {
                    state = 0
                    coroutineScope.launch {
                        statusCallback?.onStatusChanged(
                            BikeStatus.DISCONNECTED,
                            isActiveDisConnected
                        )
                    }
                }
            }
        }

        // connect has already set state 1 and sent ON_STAR. This moves to 2 and sends STAR, unless
        // state is already 2.
        override fun onStartConnect() {
            if (2 == state) {
                return
            } else {
                state = 2
            }
            coroutineScope.launch {
                statusCallback?.onStatusChanged(BikeStatus.STAR,mac.toString())
            }
        }
    }
    private val bleNotifyCallback: BleNotifyCallback = object : BleNotifyCallback() {
        override fun onNotifySuccess() {
            // Notifications are now live and handshake can be sent. Ordinary commands are also
            // reported from this state on, but isConnected stays false until the handshake reply
            // moves state to 5.
            state = 4
            coroutineScope.launch {
                statusCallback?.onStatusChanged(BikeStatus.ON_NOTIFY_SUCCESS,mac.toString())
            }
        }

        // Reply frame layout as the code reads it: byte 2 is the command code, byte 5 the payload
        // length, the payload runs from byte 6 to the third-to-last byte, and the second-to-last
        // byte is the XOR. resultByteArray is treated as two hex characters per byte. For a
        // 10-byte frame, characters 12 to 16 are payload bytes 6 and 7, byte 5 must be 2, and the
        // XOR sits at index 8.
        override fun onCharacteristicChanged(data: ByteArray) {
            DebugLog.instance
                .logKeyValues(logTag, "onCharacteristicChanged", arrayOf("bleData","function"), arrayOf( data.contentToString(),currentFunction.toString()))
            // Data that arrives while no command is pending is logged but not buffered.
            if (currentFunction != null) {
                packetBuffer.append(data)
                // 2: 整包接收完成
                if (packetBuffer.getState() == 2) {
                    // The timer is cancelled before validation so that a frame which fails its
                    // checks is reported as FAIL and never also as TIMEOUT.
                    timer.cancel()
                    val rawFrame = packetBuffer.toByteArray()
                    // The parser is cleared before any check can return, so the next frame starts
                    // from an empty buffer whether this one passes or fails.
                    packetBuffer.setState(0)
                    val resultByteArray = ParseUtils.bytesToMac(rawFrame)
                    DebugLog.instance.logKeyValue(
                        logTag,
                        "resultByteArray",
                        "整包数据",
                        resultByteArray
                    )
                    // Raw hex and timestamp are stored before the checks, so failure callbacks
                    // carry the received frame as well.
                    deviceInfo.receiveData = resultByteArray

                    deviceInfo.timestamp = System.currentTimeMillis()
                    val calvXor = commandBuilder.xorChecksum(
                        ParseUtils.slice(
                            rawFrame,
                            0,
                            rawFrame.size - 3
                        )
                    )
                    // This byte is compared with the checksum over the slice taken in the previous
                    // statement; a mismatch ends handling with FAIL.
                    val xor_ = rawFrame[rawFrame.size - 2]
                    if (xor_ != calvXor) {
                        deviceInfo.statusMessage = "蓝牙失败:蓝牙XOR校验失败"
                        callback?.onResult(BleStatus.FAIL, deviceInfo)
                        functionQueue.updateStatus(currentFunction!!, BleStatus.FAIL)
                        return
                    }
                    val payloadHex =
                        resultByteArray.substring(12, resultByteArray.length - 4)
                    deviceInfo.payload = payloadHex
                    val payloadBytes = ParseUtils.hexStringToBytes(payloadHex)
                    // The length byte is read unsigned (0 to 255) and must equal the number of
                    // payload bytes; for example, byte 5 = 0x02 with a 3-byte payload fails.
                    val length_ = ParseUtils.toUnsignedInt(rawFrame[5])
                    if (length_ != payloadBytes.size) {
                        deviceInfo.statusMessage =
                            "蓝牙失败:蓝牙数据长度错误, 应有长度=" + ParseUtils.toUnsignedInt(
                                rawFrame[5]
                            ) + ",实际长度=" + payloadBytes.size
                        callback?.onResult(BleStatus.FAIL, deviceInfo)
                        functionQueue.updateStatus(currentFunction!!, BleStatus.FAIL)
                        return
                    }

                    // Dispatch uses the command byte in the reply, not currentFunction, while the
                    // queue is always updated with currentFunction. The two can name different
                    // commands.
                    if (ParseUtils.toHexString(rawFrame[2]) == BleCommand.BIKE_INFO.code) {
                        deviceInfo.statusMessage = "${TimeUtils.getNowString()} 蓝牙成功"
                        callback?.onResult(BleStatus.SUCCESS, deviceInfo)
                        functionQueue.updateStatus(currentFunction!!, BleStatus.SUCCESS)
                        return
                    } else if (ParseUtils.toHexString(rawFrame[2]) == BleCommand.VEHICLE_CONDITION.code) {
                        callback?.onResult(BleStatus.SUCCESS, deviceInfo)
                        functionQueue.updateStatus(currentFunction!!, BleStatus.SUCCESS)
                        return
                    } else if (ParseUtils.toHexString(rawFrame[2]) == BleCommand.VERSION_INSTRUMENT.code || ParseUtils.toHexString(
                            rawFrame[2]
                        ) == BleCommand.VERSION_INSTRUMENT1.code
                    ) {
                        // Fixed character offsets: 12 to 20 is bytes 6 to 9, 20 to 28 is bytes 10
                        // to 13, 28 to 44 is bytes 14 to 21, and 44 to 46 is byte 22, so
                        // resultByteArray needs at least 46 characters.
                        val md59 = resultByteArray.substring(44, 46)
                        val manufactorNumHex = resultByteArray.substring(12, 20)
                        val productidHex = resultByteArray.substring(20, 28)
                        val versionHex = resultByteArray.substring(28, 44)
                        deviceInfo.value = BleVersionInfo(md59, manufactorNumHex, productidHex, versionHex)
                        DebugLog.instance.logKeyValues(
                            logTag,
                            "VERSION_INSTRUMENT",
                            arrayOf("manufactorNumHex", "productidHex", "versionHex"),
                            arrayOf(manufactorNumHex, productidHex, versionHex)
                        )
                        callback?.onResult(BleStatus.SUCCESS, deviceInfo)
                        functionQueue.updateStatus(currentFunction!!, BleStatus.SUCCESS)
                        return
                    } else if (ParseUtils.toHexString(rawFrame[2]) == BleCommand.VERSION_CONTROLLER.code) {
                        val md59 = resultByteArray.substring(44, 46)
                        val manufactorNumHex = resultByteArray.substring(12, 20)
                        val productidHex = resultByteArray.substring(20, 28)
                        val versionHex = resultByteArray.substring(28, 44)
                        deviceInfo.value = BleVersionInfo(md59, manufactorNumHex, productidHex, versionHex)
                        DebugLog.instance.logKeyValues(
                            logTag,
                            "VERSION_CONTROLLER",
                            arrayOf("manufactorNumHex", "productidHex", "versionHex"),
                            arrayOf(manufactorNumHex, productidHex, versionHex)
                        )
                        callback?.onResult(BleStatus.SUCCESS, deviceInfo)
                        functionQueue.updateStatus(currentFunction!!, BleStatus.SUCCESS)
                        return
                    } else if (ParseUtils.toHexString(rawFrame[2]) == BleCommand.VERSION_BMS.code) {
                        val md59 = resultByteArray.substring(44, 46)
                        val manufactorNumHex = resultByteArray.substring(12, 20)
                        val productidHex = resultByteArray.substring(20, 28)
                        val versionHex = resultByteArray.substring(28, 44)
                        deviceInfo.value = BleVersionInfo(md59, manufactorNumHex, productidHex, versionHex)
                        DebugLog.instance.logKeyValues(
                            logTag,
                            "VERSION_BMS",
                            arrayOf("manufactorNumHex", "productidHex", "versionHex"),
                            arrayOf(manufactorNumHex, productidHex, versionHex)
                        )
                        callback?.onResult(BleStatus.SUCCESS, deviceInfo)
                        functionQueue.updateStatus(currentFunction!!, BleStatus.SUCCESS)
                        return
                    } else if (ParseUtils.toHexString(rawFrame[2]) == BleCommand.VERSION_LIGHT.code) {
                        val md59 = resultByteArray.substring(44, 46)
                        val manufactorNumHex = resultByteArray.substring(12, 20)
                        val productidHex = resultByteArray.substring(20, 28)
                        val versionHex = resultByteArray.substring(28, 44)
                        deviceInfo.value = BleVersionInfo(md59, manufactorNumHex, productidHex, versionHex)
                        DebugLog.instance.logKeyValues(
                            logTag,
                            "VERSION_LIGHT",
                            arrayOf("manufactorNumHex", "productidHex", "versionHex"),
                            arrayOf(manufactorNumHex, productidHex, versionHex)
                        )
                        callback?.onResult(BleStatus.SUCCESS, deviceInfo)
                        functionQueue.updateStatus(currentFunction!!, BleStatus.SUCCESS)
                        return
                    } else if (ParseUtils.toHexString(rawFrame[2]) == BleCommand.VERSION_APPLY_UPDATE.code) {
                        // The result value is the first payload byte, read unsigned, as an Int.
                        val blueMtu = ParseUtils.toUnsignedInt(rawFrame[6])
                        deviceInfo.value = blueMtu
                        callback?.onResult(BleStatus.SUCCESS, deviceInfo)
                        functionQueue.updateStatus(currentFunction!!, BleStatus.SUCCESS)
                        return
                    } else if (ParseUtils.toHexString(rawFrame[2]) == BleCommand.VERSION_OTA_UPDATE.code) {
                        // Byte 8 gives the packet count, and bytes 6 and 7 are padded with two
                        // zero bytes to make the four bytes bytesToInt takes. A count of 3 and a
                        // position of 258 produce the value "3-258". This branch updates the queue
                        // before calling the listener.
                        val upgradeInPackets = ParseUtils.toUnsignedInt(rawFrame[8])
                        val ota_position = ParseUtils.bytesToInt(byteArrayOf(0x00, 0x00, rawFrame[6], rawFrame[7]))
                        deviceInfo.value = "$upgradeInPackets-$ota_position"
                        DebugLog.instance
                            .logKeyValue(logTag, "VERSION_OTA_UPDATE", "other", deviceInfo.value.toString())
                        val status = BleStatus.SUCCESS
                        functionQueue.updateStatus(currentFunction!!, status)
                        callback?.onResult(status, deviceInfo)
                        return
                    } else {
                        // Every other reply code is treated as an encrypted payload. An empty
                        // decryption result counts as failure.
                        val decryptedHex = commandBuilder.decryptHex(payloadHex)
                        deviceInfo.decryptedData = decryptedHex
                        if (decryptedHex.isEmpty()) {
                            deviceInfo.statusMessage = "蓝牙失败:蓝牙解密错误"
                            callback?.onResult(BleStatus.FAIL, deviceInfo)
                            functionQueue.updateStatus(currentFunction!!, BleStatus.FAIL)
                            return
                        } else {
                            // The first 8 hex characters (4 bytes) of the decrypted data are
                            // dropped before the rest is read as ASCII text. Despite its name,
                            // isOk holds that text, and its content decides success.
                            val dataHex = decryptedHex.substring(8)
                            val isOk = ParseUtils.hexToAscii(dataHex)
                            DebugLog.instance.logKeyValues(
                                logTag,
                                "onCharacteristicChanged",
                                arrayOf("isOk", "resultSignal", "signal"),
                                arrayOf(isOk, ParseUtils.toHexString(rawFrame[2]), currentFunction?.code.toString())
                            )
                            deviceInfo.convertResult = isOk
                            val resultSignal = ParseUtils.toHexString(rawFrame[2])
                            when (resultSignal) {
                                BleCommand.HANDSHAKE.code -> {
                                    // The state reaches 5 only when the handshake reply contains
                                    // +OK. isConnected() only checks the state.
                                    if (hasOkResponse(isOk)) {
                                        state = 5
                                        deviceInfo.statusMessage = "${TimeUtils.getNowString()} 蓝牙成功"
                                        callback?.onResult(BleStatus.SUCCESS, deviceInfo)
                                        functionQueue.updateStatus(currentFunction!!, BleStatus.SUCCESS)
                                    } else {
                                        deviceInfo.statusMessage = "蓝牙失败:转换失败"
                                        callback?.onResult(BleStatus.FAIL, deviceInfo)
                                        functionQueue.updateStatus(currentFunction!!, BleStatus.FAIL)
                                    }
                                    return
                                }

                                // Each listed reply code succeeds only when its text contains +OK;
                                // any other text is reported as FAIL with the conversion message.
                                BleCommand.POWER_ON.code, BleCommand.POWER_OFF.code, BleCommand.FIND_BIKE.code, BleCommand.FORTIFY_ON.code, BleCommand.FORTIFY_OFF.code, BleCommand.BOUND.code, BleCommand.UNBOUND.code, BleCommand.BIKE_PWD.code, BleCommand.AUTO_DEFEND_ON.code, BleCommand.AUTO_DEFEND_OFF.code, BleCommand.BIKE_LIGHT_ON.code, BleCommand.BIKE_LIGHT_OFF.code, BleCommand.RATE_PROTECT.code, BleCommand.MATS_GEAR_CONFIG.code, BleCommand.BOUND_ON.code, BleCommand.BOUND_OFF.code, BleCommand.BOUND_DISTANCE.code, BleCommand.BIND_WATCHES.code, BleCommand.UNBIND_WATCHES.code, BleCommand.UNBIND_WATCHES1.code, BleCommand.MATS_CURRENT.code, BleCommand.BIKE_LIGHT_BRIGHTNESS_ON.code, BleCommand.BIKE_LIGHT_COLOR_ON.code, BleCommand.BIKE_LIGHT_BRIGHTNESS_OFF.code, BleCommand.BIKE_LIGHT_COLOR_OFF.code -> {
                                    if (hasOkResponse(isOk)) {
                                        deviceInfo.statusMessage = "${TimeUtils.getNowString()} 蓝牙成功"
                                        callback?.onResult(BleStatus.SUCCESS, deviceInfo)
                                        functionQueue.updateStatus(currentFunction!!, BleStatus.SUCCESS)
                                    } else {
                                        deviceInfo.statusMessage = "蓝牙失败:转换失败"
                                        callback?.onResult(BleStatus.FAIL, deviceInfo)
                                        functionQueue.updateStatus(currentFunction!!, BleStatus.FAIL)
                                    }
                                    return
                                }

                                else -> {
                                    // A decrypted reply with an unlisted code gets no callback and
                                    // no queue update, so the caller only ever sees the timeout.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }

        // The failure is reported before disconnect runs, both in the same coroutine. state is not
        // changed here, so the state-0 reset comes from onDisConnected.
        override fun onNotifyFailure(exception: BleException?) {
            DebugLog.instance.logKeyValue(logTag, "bleNotifyCallback", "onNotifyFailure", exception.toString())
            coroutineScope.launch {
                statusCallback?.onStatusChanged(BikeStatus.ON_NOTIFY_FAILURE, exception.toString())
                disconnect()
            }
        }
    }
    private val bleWriteCallback: BleWriteCallback = object : BleWriteCallback() {
        // With split writes this can be called once per packet; it only logs, and the command's
        // result still comes from the notification or the timer.
        override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray?) {
            Log.e(
                logTag,
                "onWriteSuccess:" + justWrite.contentToString()
            )
        }

        // The timer is cancelled so that the FAIL reported here is not followed by a TIMEOUT. The
        // queue is updated only while a command is pending, and then the link is torn down.
        override fun onWriteFailure(exception: BleException?) {
            timer.cancel()
            deviceInfo.statusMessage = "蓝牙失败:" + exception?.description
            callback?.onResult(BleStatus.FAIL, deviceInfo)
            if(currentFunction != null) {
                functionQueue.updateStatus(currentFunction!!, BleStatus.FAIL)
            }
            disconnect()
        }
    }
    /**
     * The lock covers only launching the coroutine; the 50 ms delay, the MTU request and its
     * callbacks run later on the IO dispatcher.
     */
    private fun requestMtu() {
        synchronized(this) {
            coroutineScope.launch {
                delay(50)
                BleManager.getInstance().setMtu(device, 128, object : BleMtuChangedCallback() {
                    override fun onMtuChanged(mtu: Int) {
                        DebugLog.instance
                            .logKeyValue(logTag, "onMtuChanged","onMtuChanged",mtu.toString() )
                        coroutineScope.launch {
                            // MTU 为 128 时写入长度取 125，否则取 20
                            if (mtu == 128) {
                                BleManager.getInstance().setSplitWriteNum(125)
                            } else {
                                BleManager.getInstance().setSplitWriteNum(20)
                            }
                            // enableNotify runs 100 ms after the MTU result, after the split size
                            // has been set.
                            delay(100)
                            // 启用通知
                            enableNotify()
                        }
                    }

                    // This runs directly on the library's callback thread, unlike the other status
                    // events. It resets state to 0, reports DISCONNECTED with the active flag
                    // false, and disconnects.
                    override fun onSetMTUFailure(exception: BleException?) {
                        DebugLog.instance
                            .logKeyValue(logTag, "onMtuChanged", "onSetMTUFailure", exception.toString())
                        state = 0
                        statusCallback?.onStatusChanged(BikeStatus.DISCONNECTED, false)
                        disconnect()
                    }
                })
            }
        }
    }

    /**
     * Subscribes to FFF1 in service FFF0 and routes every notification and its outcome to
     * bleNotifyCallback. Without a device it only logs.
     */
    private fun enableNotify() {
        synchronized(this) {
            if(device != null) {
                BleManager.getInstance().notify(device, "0000FFF0-0000-1000-8000-00805f9b34fb", "0000FFF1-0000-1000-8000-00805f9b34fb", bleNotifyCallback)
            }else{
                Log.e(logTag, "设备对象null")
            }
        }
    }

    /**
     * RSSI is read only after the handshake (state 5). The result is written asynchronously into
     * deviceInfo.signal, so it lands on whichever command's data is current when it arrives;
     * failures are ignored.
     */
    private fun readRssi() {
        if (state != 5) return
        BleManager.getInstance().readRssi(device, object : BleRssiCallback() {
            override fun onRssiFailure(exception: BleException?) {
            }

            override fun onRssiSuccess(rssi: Int) {
                deviceInfo.signal = rssi.toString()
                DebugLog.instance.logKeyValue(logTag, "onRssiSuccess", "signal", deviceInfo.signal)
            }
        })
    }

    /**
     * state is zeroed before disconnecting and mac is cleared afterwards, so the resulting
     * onDisConnected matches no address and reports no DISCONNECTED event.
     */
    fun reset() {
        state = 0
        disconnect()
        mac = ""
    }
    /**
     * The command methods start the timer before calling this, so the 50 ms delay counts toward
     * the five seconds. The write goes to FFF2, split into packets of the current split size, each
     * packet sent after the previous one succeeds, with no interval between packets.
     */
    private fun sendBytes(data: ByteArray) {
        DebugLog.instance.logKeyValues(logTag, "sendData",arrayOf("function", "data"), arrayOf(currentFunction.toString(),ParseUtils.bytesToMac(data)))
        synchronized(this) {
            deviceInfo.reset()
            deviceInfo.sendData = ParseUtils.bytesToMac(data)
            if (PermissionHelper.isBluetoothGranted) {
                readRssi();
            }
            deviceInfo.startTime = System.currentTimeMillis()
            coroutineScope.launch {
                delay(50)
                // 发写入蓝牙数据
                BleManager.getInstance().write(
                    device,
                    "0000FFF0-0000-1000-8000-00805f9b34fb",
                    "0000FFF2-0000-1000-8000-00805f9b34fb",
                    data,
                    true,
                    true,
                    0,
                    bleWriteCallback
                )
            }
        }
    }
    /**
     * 判断回复的数据中是否有OK（正确回复）
     */
    private fun hasOkResponse(data: String): Boolean {
        // This is a plain substring test: any reply text containing +OK anywhere, for example
        // "AT+OK", counts as correct.
        return data.contains("+OK")
    }

    /**
     * address must not be null, because the !! throws before the builder is updated; mac and
     * autoDisconnect are assigned before that call. state returns to 0 without disconnecting, so a
     * later connect call can start a new connection.
     */
    fun setMac(address: String?, autoDisconnect_: Boolean = false) {
        mac = address
        autoDisconnect = autoDisconnect_
        commandBuilder.setMacAddress(address!!, autoDisconnect_)
        state = 0
    }

    fun setHandshakeKey(key: String?) {
        handshakeKey = key
    }

    fun setFlag(flag: Boolean) {
        this.flag = flag
    }

    /**
     * The write and notify callbacks are removed before disconnecting so that no later result from
     * this device reaches the controller. With no device, nothing happens. state is left for
     * onDisConnected to reset.
     */
    fun disconnect() {
        synchronized(this) {
            device?.let { bleDevice ->
                BleManager.getInstance().removeWriteCallback(bleDevice, "0000FFF2-0000-1000-8000-00805f9b34fb")
                BleManager.getInstance().removeNotifyCallback(bleDevice, "0000FFF1-0000-1000-8000-00805f9b34fb")
                BleManager.getInstance().disconnect(bleDevice)
                device = null
            }
        }
    }

    /**
     * The body runs on the IO dispatcher. It proceeds only with a non-empty mac and only from
     * state 0, so a call made while a connection is in progress or established is ignored.
     */
    fun connect() {
        coroutineScope.launch {
            synchronized(this) {
                DebugLog.instance.logKeyValue(logTag, "connectBle", "connectBle", mac.toString())
                if (mac.isNullOrEmpty()) {
                    return@launch
                }
                // The builder gets the current mac through the one-argument setMacAddress, without
                // the autoDisconnect value that setMac passes.
                if (commandBuilder.getMac().isEmpty() || commandBuilder.getMac() != mac) {
                    commandBuilder.setMacAddress(mac!!)
                }
                if (state != 0) {
                    return@launch
                }
                state = 1
                // ON_STAR is delivered on this coroutine before the library's onStartConnect moves
                // state to 2.
                statusCallback?.onStatusChanged(BikeStatus.ON_STAR,mac.toString())
                BleManager.getInstance().connect(mac, connectCallback)
            }
        }
    }
    fun addFunction(functionEnum: BleCommand) {
        functionQueue.enqueue(functionEnum)
    }
    fun removeFunction(functionEnum: BleCommand) {
        functionQueue.remove(functionEnum)
    }
    /**
     * All three must hold: the held device matches mac, BleManager reports it connected, and the
     * handshake has set state 5. After notifications are enabled but before the handshake reply,
     * state is 4 and this returns false.
     */
    fun isConnected():Boolean {
        if (device == null) return false
        return device!!.mac == mac && BleManager.getInstance().isConnected(device!!.mac) && state == 5;
    }

    /**
     * 设置蓝牙状态回调
     */
    fun setBleTimeoutDisconnectCallback(statusCallback: BleStatusCallback?) {
        this.statusCallback = statusCallback
    }


    /**
     * 做绑定
     */
    fun handshake(bleOrderListener: BleCallback) {
        // With no key set, the method returns before storing the listener or starting the timer,
        // so the listener is never called.
        if (handshakeKey.isNullOrEmpty()) {
            return
        }
        this.callback = bleOrderListener
        // The timer starts before currentFunction is set and before the write, so the five seconds
        // include frame building and the write delay.
        timer.start()
        currentFunction = BleCommand.HANDSHAKE
        val orderHex = commandBuilder
            .buildOrder(currentFunction!!.code, "AT+HELLO=", true, "01", handshakeKey)
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 上锁
     */
    fun fortifyOn(bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.FORTIFY_ON
        val orderHex = commandBuilder
            .buildOrder(currentFunction!!.code, "AT+DEFEND=ON")
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 开启防盗自动布防
     */
    fun enableAutoDefend(bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.AUTO_DEFEND_ON
        val orderHex = commandBuilder
            .buildOrder(currentFunction!!.code, "AT+AUTO_DEFEND=ON")
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 关闭防盗自动布防
     */
    fun disableAutoDefend(bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.AUTO_DEFEND_OFF
        val orderHex = commandBuilder
            .buildOrder(currentFunction!!.code, "AT+AUTO_DEFEND=OFF")
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 开启背景灯
     */
    fun turnOnBikeLight(lightLevel: String, mode: String, rgb: String, bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.BIKE_LIGHT_ON
        val orderHex = commandBuilder
            .buildOrder(
                currentFunction!!.code,
                StringUtils.format("AT+ATMOSPHERE_LIGHT=ON,%s,%s,%s", lightLevel, mode, rgb)
            )
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 关闭背景灯
     */
    fun turnOffBikeLight(lightLevel: String, mode: String, rgb: String, bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.BIKE_LIGHT_OFF
        val orderHex = commandBuilder
            .buildOrder(
                currentFunction!!.code,
                StringUtils.format("AT+ATMOSPHERE_LIGHT=OFF,%s,%s,%s", lightLevel, mode, rgb)
            )
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 设置气氛灯亮度
     */
    fun setAtmosphereLight(
        isOn: Boolean,
        lightLevel: String,
        mode: String,
        rgb: String,
        bleOrderListener: BleCallback
    ) {
        this.callback = bleOrderListener
        timer.start()
        // isOn chooses both the command code and the ON or OFF text, and both codes are in the
        // reply list that is checked for +OK.
        currentFunction = if (isOn) {
            BleCommand.BIKE_LIGHT_BRIGHTNESS_ON
        } else {
            BleCommand.BIKE_LIGHT_BRIGHTNESS_OFF
        }
        val orderHex = commandBuilder
            .buildOrder(
                currentFunction!!.code,
                StringUtils.format(
                    if ((isOn)) "AT+ATMOSPHERE_LIGHT=ON,%s,%s,%s" else "AT+ATMOSPHERE_LIGHT=OFF,%s,%s,%s",
                    lightLevel,
                    mode,
                    rgb
                )
            )
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 设置气氛灯颜色
     */
    fun setAtmosphereColor(
        isAdvance: Boolean,
        lightLevel: String,
        mode: String,
        rgb: String,
        bleOrderListener: BleCallback
    ) {
        this.callback = bleOrderListener
        timer.start()
        // isAdvance chooses both the code and the ON or OFF order text, just as isOn does in
        // setAtmosphereLight.
        currentFunction = if (isAdvance) {
            BleCommand.BIKE_LIGHT_COLOR_ON
        } else {
            BleCommand.BIKE_LIGHT_COLOR_OFF
        }
        val orderHex = commandBuilder
            .buildOrder(
                currentFunction!!.code,
                StringUtils.format(
                    if ((isAdvance)) "AT+ATMOSPHERE_LIGHT=ON,%s,%s,%s" else "AT+ATMOSPHERE_LIGHT=OFF,%s,%s,%s",
                    lightLevel,
                    mode,
                    rgb
                )
            )
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 绑定手表
     */
    fun bindWatches(watchMacs: String, bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.BIND_WATCHES
        val orderHex = commandBuilder
            .buildOrder(
                currentFunction!!.code,
                String.format("AT+WATCHID=1:%s;2:000000000000", watchMacs)
            )
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 解除手表
     */
    fun unbindWatches(bleOrderListener: BleCallback, mac: String = "000000000000") {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.UNBIND_WATCHES1
        val orderHex = commandBuilder
            .buildOrder(
                currentFunction!!.code,
                String.format("AT+WATCHID=1:%s;2:000000000000", mac)
            )
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 通信距离设置
     */
    fun setBoundDistance(type: Int, bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.BOUND_DISTANCE
        val orderHex = commandBuilder
            .buildOrder(
                currentFunction!!.code,
                StringUtils.format("AT+HID_KEY_DISTANCE_LEVEL=%s", type)
            )
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 蓝牙钥匙不可解锁
     */
    fun disableHidKey(bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.BOUND_OFF
        val orderHex = commandBuilder
            .buildOrder(currentFunction!!.code, "AT+ENABLE_HID_KEY=OFF")
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 蓝牙钥匙解锁
     */
    fun enableHidKey(bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.BOUND_ON
        val orderHex = commandBuilder
            .buildOrder(currentFunction!!.code, "AT+ENABLE_HID_KEY=ON")
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }


    /**
     *  设置密码
     */
    fun setPassword(pwd: String, bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.BIKE_PWD
        val orderHex = commandBuilder
            .buildOrder(
                currentFunction!!.code,
                StringUtils.format("AT+PASSWORD=%s", pwd)
            )
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 设置脚垫档位灵敏度
     */
    fun setMatsGearConfig(low: String, mid: String, high: String, bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.MATS_GEAR_CONFIG
        val orderHex = commandBuilder
            .buildOrder(
                currentFunction!!.code,
                StringUtils.format("AT+MATS_GEAR_CONFIG=L:%s,M:%s,H:%s", low, mid, high)
            )
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 设置当前脚垫挡位
     */
    fun setCurrentMats(mats: String, bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.MATS_CURRENT
        val orderHex = commandBuilder.buildOrder(
            currentFunction!!.code,
            StringUtils.format("AT+CURRENT_MATS_GEAR=%s", mats)
        )
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 查询整车状态
     */
    fun queryVehicleState(bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        // The command recorded is BIKE_INFO, and a reply carrying that code is reported as success
        // with its raw payload hex, without decryption or a +OK check.
        currentFunction = BleCommand.BIKE_INFO
        val orderHex = commandBuilder
            .buildOrder(currentFunction!!.code, "AT+VEHICLE_STATE")
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 开启
     */
    fun powerOn(bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.POWER_ON
        val orderHex = commandBuilder
            .buildOrder(currentFunction!!.code, "AT+ACC=ON")
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 关闭
     */
    fun powerOff(bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.POWER_OFF
        val orderHex = commandBuilder
            .buildOrder(currentFunction!!.code, "AT+ACC=OFF")
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 寻车
     */
    fun findBike(bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.FIND_BIKE
        val orderHex: String =
            commandBuilder.buildOrder(currentFunction!!.code, "AT+FIND")
        DebugLog.instance.logKeyValue(logTag, "findBike", "result", orderHex)
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }
    /**
     * 解防
     */
    fun fortifyOff(bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.FORTIFY_OFF
        val orderHex = commandBuilder
            .buildOrder(currentFunction!!.code, "AT+DEFEND=OFF")
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 绑定车辆
     */
    fun bindBike(bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.BOUND
        val orderHex = commandBuilder
            .buildOrder(currentFunction!!.code, "AT+BOND=1")
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * 设定心率保护
     */
    fun setRateProtect(rate: String, bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.RATE_PROTECT
        val orderHex = commandBuilder
            .buildOrder(
                currentFunction!!.code,
                StringUtils.format("AT+HEART_RATE_PROTECT=%s", rate)
            )
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * OTA开始升级
     */
    fun startOtaUpdate(data: String, bleOrderListener: BleCallback) {
        this.callback = bleOrderListener
        timer.start()
        currentFunction = BleCommand.VERSION_OTA_UPDATE
        // The caller's hex is sent as given, only uppercased; no order is built and no checksum is
        // added here. The reply is handled by the VERSION_OTA_UPDATE branch.
        sendBytes(ParseUtils.hexStringToBytes(data.uppercase(Locale.ROOT)))
    }

    /**
     * 更新OTA
     *
     * @param busAddress       车辆组件总线地址
     * @param versionHex       固件版本
     * @param firmwareType     固件类型
     * @param partProductType  部件产品类型
     * @param CurrentPackCount 当前包
     * @param Packid           包id
     * @param crcHex           校验值
     * @param bleOrderListener 结果回调
     */
    fun startOta(
        busAddress: String,
        versionHex: String,
        firmwareType: String,
        partProductType: String,
        CurrentPackCount: Int,
        Packid: Int,
        crcHex: String,
        bleOrderListener: BleCallback
    ) {
        this.callback = bleOrderListener
        timer.start()
        // The frame is built by hand: 09, the hex of 0xF0 XOR busAddress (busAddress F5 gives
        // 0x05), a fixed segment, the type fields and version, 00, CurrentPackCount as short
        // bytes, Packid as int bytes, then crcHex.
        var orderHex = String.format(
            "09" + ParseUtils.longToHex("F0".toLong(16) xor busAddress.toLong(16)) + "F101001400" + firmwareType
                    + partProductType + "%s00%s%s%s",
            versionHex,
            ParseUtils.bytesToMac(ParseUtils.shortToBytes(CurrentPackCount)),
            ParseUtils.bytesToMac(ParseUtils.intToBytes(Packid)), crcHex
        )
        orderHex = orderHex.uppercase(Locale.getDefault())
        // The XOR is taken over every byte of the uppercased frame, and then the checksum and the
        // trailing 0D byte are appended.
        val xorValue =
            ParseUtils.toHexString(commandBuilder.xorChecksum(ParseUtils.hexStringToBytes(orderHex)))
        // currentFunction is set only after the frame has been built, while the timer was already
        // started above it.
        currentFunction = BleCommand.VERSION_APPLY_UPDATE
        sendBytes(ParseUtils.hexStringToBytes(orderHex + xorValue + "0D"))
    }

    fun queryInstrumentVersion(orderResultCallback: BleCallback) {
        this.callback = orderResultCallback
        timer.start()
        currentFunction = BleCommand.VERSION_INSTRUMENT
        // The version queries send a fixed 6-byte frame, its XOR checksum and a trailing 0D byte,
        // and differ only in the second byte and the recorded command.
        var orderHex = "09F5F0010000"
        // The checksum byte is converted back to hex text so that it can be appended to the frame
        // string before the whole string is turned into bytes.
        orderHex += ParseUtils.toHexString(
            commandBuilder.xorChecksum(
                ParseUtils.hexStringToBytes(
                    orderHex
                )
            )
        )
        orderHex += "0D"
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    /**
     * This sends exactly the same bytes as queryInstrumentVersion and differs only in recording
     * VERSION_INSTRUMENT1 as the pending command.
     */
    fun queryInstrumentVersionAlt(orderResultCallback: BleCallback) {
        this.callback = orderResultCallback
        timer.start()
        currentFunction = BleCommand.VERSION_INSTRUMENT1
        var orderHex = "09F5F0010000"
        orderHex += ParseUtils.toHexString(
            commandBuilder.xorChecksum(
                ParseUtils.hexStringToBytes(
                    orderHex
                )
            )
        )
        orderHex += "0D"
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    fun queryControllerVersion(orderResultCallback: BleCallback) {
        this.callback = orderResultCallback
        timer.start()
        // The reply is parsed with the fixed version offsets in the VERSION_CONTROLLER branch.
        currentFunction = BleCommand.VERSION_CONTROLLER
        var orderHex = "09F4F0010000"
        orderHex += ParseUtils.toHexString(
            commandBuilder.xorChecksum(
                ParseUtils.hexStringToBytes(
                    orderHex
                )
            )
        )
        orderHex += "0D"
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    fun queryBmsVersion(orderResultCallback: BleCallback) {
        this.callback = orderResultCallback
        timer.start()
        // The reply is parsed with the same fixed version offsets in the VERSION_BMS branch.
        currentFunction = BleCommand.VERSION_BMS
        var orderHex = "09F6F0010000"
        orderHex += ParseUtils.toHexString(
            commandBuilder.xorChecksum(
                ParseUtils.hexStringToBytes(
                    orderHex
                )
            )
        )
        orderHex += "0D"
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }

    fun queryLightVersion(orderResultCallback: BleCallback) {
        this.callback = orderResultCallback
        timer.start()
        // The reply is parsed with the same fixed version offsets in the VERSION_LIGHT branch.
        currentFunction = BleCommand.VERSION_LIGHT
        var orderHex = "09F7F0010000"
        orderHex += ParseUtils.toHexString(
            commandBuilder.xorChecksum(
                ParseUtils.hexStringToBytes(
                    orderHex
                )
            )
        )
        orderHex += "0D"
        sendBytes(ParseUtils.hexStringToBytes(orderHex))
    }
}
