/*
 * Rebuilds one device frame from BLE chunks that can arrive split or with extra bytes. A frame
 * begins with a chunk whose first byte is 0x09. In INPUT_INIT, any other chunk is dropped. Later
 * chunks are appended while in INPUT_FRAGMENT. After each append, updateState reads the frame
 * length, trims any surplus and marks the frame complete. Once complete, further data is ignored
 * until the caller resets the state through setState(INPUT_INIT), after reading the frame with
 * toByteArray.
 */
package cn.dalvero.lyva.ble

import app.bluetooth.ParseUtils

/**
 * 组包解析
 */
class FrameParser {

    private var length = 0
    private var state = INPUT_INIT

    private val buffer = ArrayList<Byte>()

    fun append(data: ByteArray) {
        when (state) {
            INPUT_INIT -> {
                // Expects a non-empty chunk, since it reads data[0]. A new start chunk clears
                // whatever a previous frame left in the buffer.
                if (ParseUtils.toUnsignedInt(data[0]) != 0x09) {
                    return
                } else {
                    buffer.clear()
                    buffer.addAll(data.toList())
                }
            }
            INPUT_FRAGMENT -> {
                buffer.addAll(data.toList())
            }
            // A finished frame keeps its bytes; incoming chunks are ignored until the state is
            // reset.
            INPUT_COMPLETE -> {

            }
        }
        this.updateState()
    }

    private fun updateState() {
        // the frame length is stored in bytes 4 and 5
        if (this.buffer.size > 5) {
            // The total frame size is the field value plus 8. For example, a field of 10 gives 18,
            // so a 20-byte buffer is trimmed to 18 and completes, while a 12-byte buffer waits for
            // more.
            this.length = ParseUtils.bytesToInt(byteArrayOf(buffer[4], buffer[5])) + 8

            // A buffer shorter than the length keeps the parser in INPUT_FRAGMENT; bytes past the
            // length are discarded.
            if (this.buffer.size < this.length) {
                this.state = INPUT_FRAGMENT
            } else {
                this.buffer.subList(this.length, this.buffer.size).clear()
                this.state = INPUT_COMPLETE
            }
        } else {
            // With six bytes or fewer the length field is not yet readable, so the parser keeps
            // collecting.
            this.state = INPUT_FRAGMENT
        }
    }

    fun getState(): Int {
        return this.state
    }

    fun setState(state: Int) {
        this.state = state
    }

    fun toByteArray(): ByteArray {
        return this.buffer.toByteArray()
    }

    companion object {
        const val INPUT_INIT = 0

        const val INPUT_FRAGMENT = 1

        const val INPUT_COMPLETE = 2
    }
}
