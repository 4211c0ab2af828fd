/*
 * Holds one queued BLE command and its mutable queue status.
 */
package queue

import bletype.BleCommand
import bletype.BleStatus

data class BleQueueData(
    val functionEnum: BleCommand,
    var statusEnum: BleStatus
)
