package bleconnection

import cn.dalvero.lyva.ble.BikeBleController

/**
 * Holds the controller of the current bike for the screens that send it commands.
 */
object BleConnectionManager {
    /**
     * While null, isConnected() is false and commands have no controller to go to.
     */
    var bikeController: BikeBleController? = null

    /** Linked and handshaken with the current bike. */
    fun isConnected(): Boolean = bikeController?.isConnected() == true
}
