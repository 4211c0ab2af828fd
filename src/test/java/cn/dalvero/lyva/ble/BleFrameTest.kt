/*
 * Checks the frame BleOrderCodec builds for a command, which is a four-byte head, a two-byte
 * length, an encrypted payload, an XOR byte and a closing 0x0D. The payload decrypts to the send
 * time and the command only under the same key prefix. FrameParser is fed the frame in chunks and
 * has to report its states and give back the same bytes. The last test pins the ParseUtils
 * conversions that the others use. The key prefix property is set before each test because the
 * codec's encryption depends on it.
 */
package cn.dalvero.lyva.ble

import app.bluetooth.ParseUtils
import app.crypto.BleOrderCodec
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The command frame that BleOrderCodec builds and FrameParser reassembles. */
@RunWith(RobolectricTestRunner::class)
class BleFrameTest {

    @Before
    fun keyPrefix() {
        System.setProperty("app.bleKeyPrefix", "TESTPREFIX")
    }

    /**
     * Every codec uses the same MAC, so the second test differs only in the key prefix.
     */
    private fun codec() = BleOrderCodec().apply { setMacAddress("AA:BB:CC:DD:EE:FF") }

    @Test
    fun commandFrameHasHeadLengthXorAndTrailerAndItsPayloadDecrypts() {
        val codec = codec()
        val frame = ParseUtils.hexStringToBytes(codec.buildOrder("13", "AT+DEFEND=ON"))

        assertEquals("09F51301", ParseUtils.bytesToMac(frame.copyOfRange(0, 4)))
        val length = ParseUtils.bytesToInt(frame.copyOfRange(4, 6))
        // The length counts only the payload: 4 head + 2 length + payload + 1 XOR + 1 end = length
        // + 8.
        assertEquals(frame.size, length + 8)
        // The XOR byte covers every byte except itself and the final 0x0D.
        assertEquals(codec.xorChecksum(frame.copyOfRange(0, frame.size - 2)), frame[frame.size - 2])
        assertEquals(0x0D.toByte(), frame.last())

        // time (4 bytes) + ASCII command + 0x0D
        val plain = codec.decryptBytes(frame.copyOfRange(6, 6 + length))
        // plain is hex text; substring(8) skips the 8 hex digits of the 4-byte time.
        assertEquals(ParseUtils.stringToHex("AT+DEFEND=ON").uppercase() + "0D", plain.substring(8))
        val sent = ParseUtils.bytesToInt(ParseUtils.hexStringToBytes(plain.substring(0, 8))).toLong()
        // The time is in seconds since the epoch and has to be within 5 s of now.
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - sent) < 5)
    }

    @Test
    fun anotherPrefixCannotReadThePayload() {
        val frame = ParseUtils.hexStringToBytes(codec().buildOrder("13", "AT+DEFEND=ON"))
        System.setProperty("app.bleKeyPrefix", "OTHERKEY10")
        // frame.size - 2 is 6 + length, the same payload range as in the first test.
        val plain = codec().decryptBytes(frame.copyOfRange(6, frame.size - 2))
        // The test only requires that the command does not come out, not that decryption fails.
        assertTrue(!plain.endsWith(ParseUtils.stringToHex("AT+DEFEND=ON").uppercase() + "0D"))
    }

    @Test
    fun splitFrameReassemblesAndAStrayChunkIsDropped() {
        val frame = ParseUtils.hexStringToBytes(codec().buildOrder("12", "AT+FIND"))
        val parser = FrameParser()

        // Bytes that do not start a frame head leave the parser in INPUT_INIT.
        parser.append(byteArrayOf(0x55, 0x01))
        assertEquals(FrameParser.INPUT_INIT, parser.getState())

        parser.append(frame.copyOfRange(0, 3))
        parser.append(frame.copyOfRange(3, 20))
        // Until the last byte has arrived, the parser reports INPUT_FRAGMENT.
        assertEquals(FrameParser.INPUT_FRAGMENT, parser.getState())
        parser.append(frame.copyOfRange(20, frame.size))
        assertEquals(FrameParser.INPUT_COMPLETE, parser.getState())
        assertArrayEquals(frame, parser.toByteArray())

        // a chunk that runs on into the next frame still completes this one
        parser.setState(FrameParser.INPUT_INIT)
        // The 4 extra bytes from the next frame are left out of toByteArray.
        parser.append(frame + frame.copyOfRange(0, 4))
        assertEquals(FrameParser.INPUT_COMPLETE, parser.getState())
        assertArrayEquals(frame, parser.toByteArray())
    }

    @Test
    fun hexAndMacConversions() {
        assertArrayEquals(byteArrayOf(0x0A, 0xFF.toByte()), ParseUtils.hexStringToBytes("0AFF"))
        assertEquals("0AFF", ParseUtils.bytesToMac(byteArrayOf(0x0A, 0xFF.toByte())))
        assertEquals("0020", ParseUtils.intToPaddedHex(32))
        assertEquals("F5", ParseUtils.toHexString(0xF5.toByte()))
        // Bytes read big-endian: 1 then 0 gives 256.
        assertEquals(256, ParseUtils.bytesToInt(byteArrayOf(1, 0)))
        // stringToHex gives lowercase, so the other tests uppercase it before comparing with
        // decrypted hex.
        assertEquals("41542b", ParseUtils.stringToHex("AT+"))
    }
}
