package cn.dalvero.lyva.tools;

import com.clj.fastble.Radio;

import stub.bike.StubBike;
import stub.bike.StubWatch;
import stub.server.BackendServer;
import stub.server.DemoBike;
import stub.server.Seeds;

/**
 * Starts the stand-ins once per JVM and points the app's settings at them: the backend on a loopback port, the
 * demo bike and the watch on the BLE stand-in's radio, the AES key prefix they share, the phone's location.
 */
public final class StandIns {
    public static final String BLE_KEY_PREFIX = "LYVADEMO01";
    private static StubBike bike;

    private StandIns() {
    }

    /**
     * Synchronized and guarded by the null check, so the backend starts and the bike and watch
     * join the radio only once per JVM; later calls just reset the key prefix and return that same
     * bike.
     */
    public static synchronized StubBike start() {
        System.setProperty("app.bleKeyPrefix", BLE_KEY_PREFIX); // again: the BLE tests set their own
        if (bike == null) {
            System.setProperty("app.location", "30.2741,120.1551");
            BackendServer.Companion.start();
            bike = new StubBike(DemoBike.MAC, DemoBike.KEY);
            Radio.inRange.add(bike);
            Radio.inRange.add(new StubWatch(Seeds.WATCH_MAC));
        }
        return bike;
    }
}
