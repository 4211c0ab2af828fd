/*
 * Answers pairing and connection questions about one Bluetooth MAC address and can remove its
 * bond, always working from the adapter's set of bonded devices. Each method gets an adapter, then
 * on Android 12 (API 31) and later requires the BLUETOOTH_CONNECT runtime permission, showing a
 * toast and giving up without it, then scans the bonded set for an exact address match. Connection
 * state and unbonding are reached through reflection on BluetoothDevice.
 */
package app.bluetooth

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import cn.dalvero.lyva.base.BaseApplication
import com.blankj.utilcode.util.ToastUtils

/**
 * 蓝牙工具类
 */
object BluetoothUtils {

    //mac地址是否已配对
    @SuppressLint("MissingPermission")
    fun isPairedDevice(context: Context, mac: String): Boolean {
        // No adapter, as on hardware without Bluetooth, counts as not paired.
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        val pairedDevices: Set<BluetoothDevice>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A missing permission gives the same false result as an unpaired device, so callers
            // cannot tell the two apart.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ToastUtils.showShort("请打开蓝牙相关权限")
                return false
            }
            bluetoothAdapter.bondedDevices
        } else {
            bluetoothAdapter.bondedDevices
        }
        pairedDevices?.let {
            if (it.isEmpty()) {
                return false
            } else {
                for (device in it) {
                    // Plain string equality, so the mac argument must use the same letter case and
                    // colon form as the address the system reports.
                    if (device.address == mac) {
                        return true
                    }
                }
            }
        } ?: return false
        return false
    }

    //判断mac 地址是否已连接系统
    @SuppressLint("PrivateApi")
    fun isDeviceConnected(mac: String): Boolean {
        val adapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        val pairedDevices: Set<BluetoothDevice>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Uses the application context from BaseApplication, so this method needs no Context
            // argument.
            if (ContextCompat.checkSelfPermission(
                    BaseApplication.instance,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ToastUtils.showShort("请打开蓝牙相关权限")
                return false
            }
            adapter.bondedDevices
        } else {
            adapter.bondedDevices
        }
        pairedDevices ?: return false
        val device = pairedDevices.firstOrNull { it.address == mac }
        if (device != null) {
            // Calls the device's isConnected method by reflection; any exception it throws is not
            // caught here and reaches the caller.
            val isConnected = device.javaClass.getMethod("isConnected").invoke(device) as Boolean
            if (isConnected)
                return true
        }
        return false
    }

    @SuppressLint("MissingPermission")
    fun unpairDevice(context: Context, mac: String?) {
        val mac = mac ?: return
        // checkBluetoothAddress accepts only six colon-separated pairs of uppercase hex digits,
        // e.g. "00:11:22:AA:BB:CC", so other forms return early.
        if (mac.isEmpty() || !BluetoothAdapter.checkBluetoothAddress(mac))
            return
        val manager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        // A missing manager or adapter leaves pairedDevices null, and the loop below then does
        // nothing.
        val bluetoothAdapter = manager?.adapter
        val pairedDevices = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ToastUtils.showShort("请打开蓝牙相关权限")
                return
            }
            bluetoothAdapter?.bondedDevices
        } else {
            bluetoothAdapter?.bondedDevices
        }


        if (pairedDevices != null && pairedDevices.isEmpty()) {
            return
        } else {
            pairedDevices?.forEach {
                if (it.address == mac) {
                    try {
                        // Invokes removeBond by reflection on each bonded device whose address
                        // matches; failures are logged under the tag "unbound" instead of thrown.
                        it.javaClass.getMethod("removeBond").invoke(it)
                    } catch (e: Exception) {
                        // Falls back to the exception's string form when it has no message.
                        Log.e("unbound", e.message ?: e.toString())
                    }
                }
            }
        }
    }

}
