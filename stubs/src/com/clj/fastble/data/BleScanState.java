// Replacement of FastBle (com.clj.fastble, not served on Maven Central): whether a scan is running.
package com.clj.fastble.data;

public enum BleScanState {
    STATE_IDLE, STATE_SCANNING
}
