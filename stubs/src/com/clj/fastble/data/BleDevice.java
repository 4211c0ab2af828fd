// Replacement of FastBle (com.clj.fastble, not served on Maven Central): a device seen on the radio.
package com.clj.fastble.data;

public class BleDevice {
    private final String mac;
    private final String name;
    private final int rssi;

    public BleDevice(String mac, String name, int rssi) {
        this.mac = mac;
        this.name = name;
        this.rssi = rssi;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public int getRssi() {
        return rssi;
    }
}
