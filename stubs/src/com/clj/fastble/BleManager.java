// Replacement of FastBle (com.clj.fastble, not served on Maven Central): the members the app calls, working
// over Radio (the devices placed in range). Callbacks come on the main thread, as FastBle's do.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleMtuChangedCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleRssiCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BleManager {
    private static final String TAG = "FastBle";
    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private Application context;
    private boolean log;
    private int reConnectCount;
    private long reConnectInterval;
    private long connectOverTime = 10000;
    private int splitWriteNum = 20;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig();

    private volatile BleScanState scanState = BleScanState.STATE_IDLE;
    private BleScanCallback scanCallback;
    private final List<BleDevice> scanResults = new ArrayList<>();
    private final Runnable scanTimeout = this::cancelScan;

    private final Map<String, BleGattCallback> connected = new ConcurrentHashMap<>();
    private final Map<String, BleNotifyCallback> notifyCallbacks = new ConcurrentHashMap<>();
    private final Map<String, BleWriteCallback> writeCallbacks = new ConcurrentHashMap<>();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        context = app;
    }

    public BleManager enableLog(boolean enable) {
        log = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long interval) {
        reConnectCount = count;
        reConnectInterval = interval;
        return this;
    }

    /** Devices on the Radio answer MTU requests and subscriptions at once, so this time never runs out. */
    public BleManager setOperateTimeout(int timeout) {
        return this;
    }

    public BleManager setConnectOverTime(long time) {
        connectOverTime = time;
        return this;
    }

    public BleManager setSplitWriteNum(int num) {
        if (num > 0) splitWriteNum = num;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        scanRule = config;
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = context == null ? BluetoothAdapter.getDefaultAdapter()
                : ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public BleScanState getScanSate() {
        return scanState;
    }

    public synchronized void scan(BleScanCallback callback) {
        if (scanState == BleScanState.STATE_SCANNING || !isBlueEnable()) {
            main.post(() -> callback.onScanStarted(false));
            return;
        }
        scanState = BleScanState.STATE_SCANNING;
        scanCallback = callback;
        scanResults.clear();
        main.post(() -> callback.onScanStarted(true));
        for (Radio.Peripheral p : Radio.inRange) {
            if (!matches(p.getName())) continue;
            BleDevice device = new BleDevice(p.getMac(), p.getName(), p.getRssi());
            scanResults.add(device);
            trace("scan", device.getName() + " " + device.getMac());
            main.post(() -> callback.onScanning(device));
        }
        if (scanRule.getScanTimeOut() > 0) main.postDelayed(scanTimeout, scanRule.getScanTimeOut());
    }

    private boolean matches(String name) {
        String[] names = scanRule.getDeviceNames();
        if (names == null || names.length == 0) return true;
        if (name == null) return false;
        for (String n : names) {
            if (scanRule.isFuzzy() ? name.contains(n) : name.equals(n)) return true;
        }
        return false;
    }

    public synchronized void cancelScan() {
        if (scanState != BleScanState.STATE_SCANNING) return;
        main.removeCallbacks(scanTimeout);
        scanState = BleScanState.STATE_IDLE;
        BleScanCallback callback = scanCallback;
        List<BleDevice> results = new ArrayList<>(scanResults);
        scanCallback = null;
        main.post(() -> callback.onScanFinished(results));
    }

    public void connect(String mac, BleGattCallback callback) {
        main.post(callback::onStartConnect);
        attemptConnect(mac, callback, reConnectCount);
    }

    private void attemptConnect(String mac, BleGattCallback callback, int retriesLeft) {
        Radio.Peripheral p = Radio.find(mac);
        if (p != null && isBlueEnable()) {
            BleDevice device = new BleDevice(p.getMac(), p.getName(), p.getRssi());
            connected.put(p.getMac(), callback);
            trace("connected", mac);
            // The gatt handed over is null and the status 0, unlike FastBle, which passes the
            // device's BluetoothGatt, so code that reads the gatt in onConnectSuccess gets nothing
            // from this stub.
            main.post(() -> callback.onConnectSuccess(device, null, 0));
        } else if (retriesLeft > 0) {
            main.postDelayed(() -> attemptConnect(mac, callback, retriesLeft - 1), connectOverTime + reConnectInterval);
        } else {
            main.postDelayed(() -> callback.onConnectFail(new BleDevice(mac, null, 0),
                    new BleException(BleException.ERROR_CODE_TIMEOUT, "connect timeout: " + mac)), connectOverTime);
        }
    }

    public boolean isConnected(String mac) {
        return mac != null && connected.containsKey(mac);
    }

    /** 2 (connected) or 0 (disconnected), as BluetoothProfile counts them. */
    public int getConnectState(BleDevice device) {
        return device != null && isConnected(device.getMac()) ? 2 : 0;
    }

    private BleException notConnected(BleDevice device) {
        return new BleException(BleException.ERROR_CODE_OTHER,
                "device not connected: " + (device == null ? null : device.getMac()));
    }

    /**
     * A request outside 23..512 is clamped and reported as granted (600 gives 512, 10 gives 23),
     * where FastBle fails such a request through onSetMTUFailure instead.
     */
    public void setMtu(BleDevice device, int mtu, BleMtuChangedCallback callback) {
        if (device == null || !isConnected(device.getMac())) {
            main.post(() -> callback.onSetMTUFailure(notConnected(device)));
            return;
        }
        // the link layer grants at most 512
        int granted = Math.max(23, Math.min(mtu, 512));
        main.post(() -> callback.onMtuChanged(granted));
    }

    public void notify(BleDevice device, String serviceUuid, String notifyUuid, BleNotifyCallback callback) {
        if (device == null || !isConnected(device.getMac())) {
            main.post(() -> callback.onNotifyFailure(notConnected(device)));
            return;
        }
        // Notify callbacks are kept one per device address, not per characteristic as in FastBle:
        // the UUIDs are not checked, and a second notify on the same device replaces the first, so
        // every answer goes to the latest callback.
        notifyCallbacks.put(device.getMac(), callback);
        main.post(callback::onNotifySuccess);
    }

    public void removeNotifyCallback(BleDevice device, String notifyUuid) {
        if (device != null) notifyCallbacks.remove(device.getMac());
    }

    public void removeWriteCallback(BleDevice device, String writeUuid) {
        if (device != null) writeCallbacks.remove(device.getMac());
    }

    /** Writes data, in packets of the split size when split is set; the device's answers go to the notify callback. */
    public void write(BleDevice device, String serviceUuid, String writeUuid, byte[] data, boolean split,
                      boolean sendNextWhenLastSuccess, long intervalBetweenTwoPackage, BleWriteCallback callback) {
        Radio.Peripheral p = device == null || !isConnected(device.getMac()) ? null : Radio.find(device.getMac());
        if (p == null) {
            main.post(() -> callback.onWriteFailure(notConnected(device)));
            return;
        }
        String mac = device.getMac();
        writeCallbacks.put(mac, callback);
        // sendNextWhenLastSuccess and intervalBetweenTwoPackage are ignored: every packet is
        // written at once in this loop (45 bytes at split size 20 gives packets of 20, 20 and 5),
        // where FastBle paces the packets by the given interval.
        int size = split ? splitWriteNum : data.length;
        int total = (data.length + size - 1) / size;
        for (int i = 0; i < total; i++) {
            byte[] packet = Arrays.copyOfRange(data, i * size, Math.min(data.length, (i + 1) * size));
            int current = i + 1;
            List<byte[]> answers = p.onWrite(writeUuid, packet);
            trace("write", current + "/" + total + " to " + mac);
            main.post(() -> {
                if (writeCallbacks.get(mac) == callback) callback.onWriteSuccess(current, total, packet);
            });
            for (byte[] answer : answers) {
                main.post(() -> {
                    BleNotifyCallback notify = notifyCallbacks.get(mac);
                    if (notify != null) notify.onCharacteristicChanged(answer);
                });
            }
        }
    }

    public void readRssi(BleDevice device, BleRssiCallback callback) {
        Radio.Peripheral p = device == null || !isConnected(device.getMac()) ? null : Radio.find(device.getMac());
        if (p == null) {
            main.post(() -> callback.onRssiFailure(notConnected(device)));
        } else {
            int rssi = p.getRssi();
            main.post(() -> callback.onRssiSuccess(rssi));
        }
    }

    public void disconnect(BleDevice device) {
        if (device == null) return;
        BleGattCallback callback = connected.remove(device.getMac());
        notifyCallbacks.remove(device.getMac());
        writeCallbacks.remove(device.getMac());
        if (callback != null) main.post(() -> callback.onDisConnected(true, device, null, 0));
    }

    public void disconnectAll() {
        for (String mac : new ArrayList<>(connected.keySet())) {
            Radio.Peripheral p = Radio.find(mac);
            disconnect(new BleDevice(mac, p == null ? null : p.getName(), 0));
        }
    }

    public void destroy() {
        disconnectAll();
        cancelScan();
    }

    private void trace(String what, String detail) {
        if (log) Log.i(TAG, what + ": " + detail);
    }
}
