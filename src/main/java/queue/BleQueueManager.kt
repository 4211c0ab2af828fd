/*
 * Starts queued BLE commands one after another using two FIFO lists guarded by this instance's
 * monitor. enqueue files a command into the read list or the control list, skipping duplicates,
 * then calls scheduleNext. scheduleNext prefers the control list unless the read head is already
 * running. Starting an entry means updateStatus marks the head PROGRESS and posts an EventBus
 * MessageEvent carrying that command's fixed code. The code doing the BLE work must later call
 * updateStatus with another status to drop the head and start the next entry, while remove drops
 * entries without starting anything.
 */
package queue

import org.greenrobot.eventbus.EventBus
import cn.dalvero.lyva.utils.common.DebugLog
import event.MessageEvent
import bletype.BleCommand
import bletype.BleStatus
import java.util.LinkedList

class BleQueueManager {
    private val tag = "BleQueueManager"

    /**
     * Holds every command not in the eight read commands; it is served before readQueue whenever
     * the read head is not running.
     */
    private var controlQueue: LinkedList<BleQueueData> = LinkedList()

    /**
     * Holds only the eight commands listed in enqueue; its head is started only when controlQueue
     * is empty.
     */
    private val readQueue = LinkedList<BleQueueData>()

    /**
     * If the read head is in PROGRESS nothing happens; otherwise the control list is tried first
     * and falls through to the read list only when it is empty.
     */
    private fun scheduleNext() {
        // The monitor is reentrant, so the nested calls from enqueue and updateStatus on the same
        // thread do not deadlock.
        synchronized(this) {
            if (readQueue.isEmpty()) {
                processControlQueue()
            } else if (readQueue.first.statusEnum != BleStatus.PROGRESS){
                processControlQueue()
            }
        }
    }

    private fun processControlQueue() {
        synchronized(this) {
            if (controlQueue.isNotEmpty()) {
                DebugLog.instance.logKeyValues(
                    tag,
                    "executeControl",
                    arrayOf("statusEnum", "functionEnum"),
                    arrayOf<Any>(controlQueue.first.statusEnum, controlQueue.first.functionEnum))
                // A running control head blocks both lists until updateStatus moves it past
                // PROGRESS, because the read list is reached only in the else branch.
                if (controlQueue.first.statusEnum == BleStatus.PROGRESS) return
                // Goes through updateStatus so that marking the head and posting its MessageEvent
                // happen in one place.
                updateStatus(controlQueue.first.functionEnum, BleStatus.PROGRESS)
            } else {
                processReadQueue()
            }
        }
    }

    private fun processReadQueue() {
        synchronized(this) {
            if (readQueue.isNotEmpty()) {
                DebugLog.instance.logKeyValues(
                    tag,
                    "executeRead",
                    arrayOf("statusEnum", "functionEnum"),
                    arrayOf<Any>(readQueue.first.statusEnum, readQueue.first.functionEnum))
                // A head that is already running waits for updateStatus to finish it, so its event
                // is not posted a second time.
                if (readQueue.first.statusEnum == BleStatus.PROGRESS) return
                updateStatus(readQueue.first.functionEnum, BleStatus.PROGRESS)
            }
        }
    }

    /**
     * Each command appears at most once across both lists; a repeat only re-runs scheduling, so
     * the existing entry keeps its status and place in line.
     */
    fun enqueue(functionEnum: BleCommand) {
        synchronized(this) {
            val isExists = readQueue.any { it.functionEnum == functionEnum }
            if (isExists) {
                scheduleNext()
                return
            }
            val isConExists = controlQueue.any { it.functionEnum == functionEnum }
            if (isConExists) {
                scheduleNext()
                return
            }
            // Example: with POWER_ON running in controlQueue, enqueue(HANDSHAKE) adds HANDSHAKE to
            // readQueue as ADD, then scheduleNext reaches processControlQueue, sees the PROGRESS
            // head and returns, so HANDSHAKE waits.
            when (functionEnum) {
                BleCommand.HANDSHAKE,BleCommand.BIKE_INFO,BleCommand.VEHICLE_CONDITION,
                BleCommand.VERSION_INSTRUMENT,BleCommand.VERSION_INSTRUMENT1,BleCommand.VERSION_CONTROLLER,
                BleCommand.VERSION_BMS,BleCommand.VERSION_LIGHT-> {
                    // New entries start as ADD, meaning queued but not yet started.
                    readQueue.add(BleQueueData(functionEnum, BleStatus.ADD))
                }
                else -> { controlQueue.add(BleQueueData(functionEnum, BleStatus.ADD)) }
            }

            // Starts the new entry at once if nothing else is running.
            scheduleNext()
        }
    }

    /**
     * Removes every entry for the command from both lists whatever its status; scheduleNext is not
     * called, so the next entry starts only on a later enqueue or updateStatus.
     */
    fun remove(functionEnum: BleCommand) {
        synchronized(this) {
            // iterate over a copy so the queue can be modified inside the loop
            readQueue.toList().forEach {
                if (it.functionEnum == functionEnum) {
                    DebugLog.instance.logKeyValue(
                        tag,
                        "removeQueueOrder",
                        "readOrder[function]",
                        functionEnum.toString()
                    )
                    this.readQueue.remove(it)
                }
            }
            this.controlQueue.toList().forEach {
                if (it.functionEnum == functionEnum) {
                    DebugLog.instance.logKeyValue(
                        tag,
                        "removeQueueOrder",
                        "controlOrder[function]",
                        functionEnum.toString()
                    )
                    this.controlQueue.remove(it)
                }
            }


        }
    }

    /**
     * Acts only when the command is the head of readQueue, checked first, or otherwise the head of
     * controlQueue; a command deeper in a list, or absent, is only logged.
     */
    fun updateStatus(functionEnum: BleCommand, orderStatusEnum: BleStatus) {
        synchronized(this) {
            if (readQueue.isNotEmpty() && readQueue.first.functionEnum == functionEnum) {
                readQueue.first.statusEnum = orderStatusEnum
                // ADD only records the status, PROGRESS posts the start event, and any other
                // status counts as finished.
                when (orderStatusEnum) {
                    BleStatus.ADD -> {  }

                    BleStatus.PROGRESS -> {
                        // Each read command maps to its own fixed MessageEvent code; a command
                        // with no branch is marked PROGRESS without any event.
                        when (functionEnum) {
                            BleCommand.HANDSHAKE -> {
                                // The event is posted while this monitor is held, so a subscriber
                                // running on this thread that calls back into the manager
                                // re-enters rather than blocks.
                                EventBus.getDefault().post(MessageEvent(1000))
                            }
                            BleCommand.BIKE_INFO -> {
                                EventBus.getDefault().post(MessageEvent(1001))
                            }
                            BleCommand.VEHICLE_CONDITION -> {
                                EventBus.getDefault().post(MessageEvent(1020))
                            }
                            BleCommand.VERSION_INSTRUMENT -> {
                                EventBus.getDefault().post(MessageEvent(1026))
                            }
                            BleCommand.VERSION_INSTRUMENT1 -> {
                                EventBus.getDefault().post(MessageEvent(1030))
                            }
                            BleCommand.VERSION_CONTROLLER -> {
                                EventBus.getDefault().post(MessageEvent(1027))
                            }
                            BleCommand.VERSION_BMS -> {
                                EventBus.getDefault().post(MessageEvent(1028))
                            }
                            BleCommand.VERSION_LIGHT -> {
                                EventBus.getDefault().post(MessageEvent(1029))
                            }
                            else -> {}
                        }
                    }

                    else -> {
                        // Dropping the finished head before scheduleNext lets the next entry
                        // start; if the head stayed first, it would keep its place and block the
                        // lists.
                        readQueue.removeFirst()
                        scheduleNext()
                    }
                }
            } else if (controlQueue.isNotEmpty() && controlQueue.first.functionEnum == functionEnum) {
                // The status is stored before the branch, so the head reads PROGRESS before its
                // event is posted.
                controlQueue.first.statusEnum = orderStatusEnum
                when (orderStatusEnum) {
                    BleStatus.ADD -> {}
                    BleStatus.PROGRESS -> {
                        // Each branch posts one fixed code; a control command with no branch stays
                        // in PROGRESS with no event until updateStatus is called again for it.
                        when (functionEnum) {
                            BleCommand.POWER_ON -> {
                                EventBus.getDefault().post(MessageEvent(1002))
                            }
                            BleCommand.POWER_OFF -> {
                                EventBus.getDefault().post(MessageEvent(1003))
                            }
                            BleCommand.FIND_BIKE -> {
                                EventBus.getDefault().post(MessageEvent(1004))
                            }
                            BleCommand.FORTIFY_ON -> {
                                EventBus.getDefault().post(MessageEvent(1005))
                            }
                            BleCommand.FORTIFY_OFF -> {
                                EventBus.getDefault().post(MessageEvent(1006))
                            }
                            BleCommand.BIKE_PWD -> {
                                EventBus.getDefault().post(MessageEvent(1007))
                            }
                            BleCommand.AUTO_DEFEND_ON -> {
                                EventBus.getDefault().post(MessageEvent(1008))
                            }
                            BleCommand.AUTO_DEFEND_OFF -> {
                                EventBus.getDefault().post(MessageEvent(1009))
                            }
                            BleCommand.BIKE_LIGHT_ON -> {
                                EventBus.getDefault().post(MessageEvent(1010))
                            }
                            BleCommand.BIKE_LIGHT_BRIGHTNESS_ON -> {
                                EventBus.getDefault().post(MessageEvent(1024))
                            }
                            BleCommand.BIKE_LIGHT_COLOR_ON -> {
                                EventBus.getDefault().post(MessageEvent(1025))
                            }
                            BleCommand.BIKE_LIGHT_OFF -> {
                                EventBus.getDefault().post(MessageEvent(1011))
                            }
                            BleCommand.BIKE_LIGHT_BRIGHTNESS_OFF -> {
                                EventBus.getDefault().post(MessageEvent(1024))
                            }
                            BleCommand.BIKE_LIGHT_COLOR_OFF -> {
                                EventBus.getDefault().post(MessageEvent(1025))
                            }
                            BleCommand.RATE_PROTECT -> {
                                EventBus.getDefault().post(MessageEvent(1012))
                            }
                            BleCommand.MATS_GEAR_CONFIG -> {
                                EventBus.getDefault().post(MessageEvent(1013))
                            }
                            BleCommand.BOUND -> {
                                EventBus.getDefault().post(MessageEvent(1014))
                            }
                            BleCommand.UNBOUND -> {
                                EventBus.getDefault().post(MessageEvent(1015))
                            }
                            BleCommand.BOUND_ON -> {
                                EventBus.getDefault().post(MessageEvent(1016))
                            }
                            BleCommand.BOUND_OFF -> {
                                EventBus.getDefault().post(MessageEvent(1017))
                            }
                            BleCommand.BOUND_DISTANCE -> {
                                EventBus.getDefault().post(MessageEvent(1018))
                            }
                            BleCommand.MATS_CURRENT -> {
                                EventBus.getDefault().post(MessageEvent(1019))
                            }
                            BleCommand.BIND_WATCHES -> {
                                EventBus.getDefault().post(MessageEvent(1021))
                            }
                            BleCommand.UNBIND_WATCHES -> {
                                EventBus.getDefault().post(MessageEvent(1022))
                            }
                            BleCommand.UNBIND_WATCHES1 -> {
                                EventBus.getDefault().post(MessageEvent(1023))
                            }
                            BleCommand.VERSION_APPLY_UPDATE -> {
                                EventBus.getDefault().post(MessageEvent(1031))
                            }
                            BleCommand.VERSION_OTA_UPDATE -> {
                                EventBus.getDefault().post(MessageEvent(1032))
                            }
                            else -> {}
                        }
                    }
                    else -> {
                        // Example: controlQueue holds POWER_ON in PROGRESS and readQueue holds
                        // HANDSHAKE in ADD; updateStatus(POWER_ON, any status but ADD or PROGRESS)
                        // removes POWER_ON, and scheduleNext finds the control list empty and
                        // starts HANDSHAKE, posting code 1000.
                        controlQueue.removeFirst()
                        scheduleNext()
                    }
                }
            }
            // Logged on every call, including calls that matched neither head.
            DebugLog.instance.logKeyValues(tag,
                "updateQueueOrderStatus",
                arrayOf("function", "status"),
                arrayOf<Any>(functionEnum, orderStatusEnum))
        }
    }
}
