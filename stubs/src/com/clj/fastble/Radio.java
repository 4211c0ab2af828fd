// Part of the FastBle replacement (com.clj.fastble, not served on Maven Central): the air it talks through.
// Tests and the start command place the devices in range here; BleManager scans, connects and writes to them.
package com.clj.fastble;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Radio {
    /** A device in range. */
    public interface Peripheral {
        String getMac();

        String getName();

        int getRssi();

        /** One packet written to a characteristic; returns the notifications it sends back (none: silence). */
        List<byte[]> onWrite(String characteristic, byte[] packet);
    }

    public static final List<Peripheral> inRange = new CopyOnWriteArrayList<>();

    private Radio() {
    }

    static Peripheral find(String mac) {
        for (Peripheral p : inRange) {
            if (p.getMac().equalsIgnoreCase(mac)) return p;
        }
        return null;
    }
}
