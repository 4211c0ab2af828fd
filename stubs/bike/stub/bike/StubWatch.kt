package stub.bike

import com.clj.fastble.Radio

/**
 * Stand-in watch on the FastBle replacement's Radio: it only advertises, as
 * "DalveRo-Watch-<last four MAC digits>", for the watch scan that binding starts from.
 */
class StubWatch(private val mac: String) : Radio.Peripheral {
    override fun getMac() = mac

    override fun getName() = "DalveRo-Watch-" + mac.replace(":", "").takeLast(4)

    override fun getRssi() = -70

    override fun onWrite(characteristic: String, packet: ByteArray): List<ByteArray> = emptyList()
}
