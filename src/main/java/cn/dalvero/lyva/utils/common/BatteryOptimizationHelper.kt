package cn.dalvero.lyva.utils.common

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings

/**
 * Device helpers: the context every Activity attaches, the battery-optimisation whitelist request and
 * the device description sent with log-ins and BLE logs.
 */
object BatteryOptimizationHelper {

    @JvmStatic
    fun wrapContext(context: Context?): Context? = context

    /** Asks the system to leave the app out of battery optimisation, unless it already is. */
    @SuppressLint("BatteryLife")
    @JvmStatic
    fun requestIgnoreBatteryOptimization(activity: Activity) {
        val power = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
        // An app already left out sees no system dialog.
        if (power.isIgnoringBatteryOptimizations(activity.packageName)) return
        // The direct request is what lint's BatteryLife check flags, hence the suppression.
        activity.startActivity(
            Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
                .setData(Uri.parse("package:" + activity.packageName))
        )
    }

    @JvmStatic
    fun getDeviceInfo(): String = "${Build.MANUFACTURER} ${Build.MODEL} Android ${Build.VERSION.RELEASE}"

    @JvmStatic
    fun defaultInstructionNumber(): String = System.currentTimeMillis().toString()
}
