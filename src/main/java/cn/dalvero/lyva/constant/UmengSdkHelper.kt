package cn.dalvero.lyva.constant

import android.content.Context
import com.umeng.commonsdk.UMConfigure

/**
 * Umeng analytics start-up: the pre-init may run before the privacy consent, the full init only
 * after it.
 */
object UmengSdkHelper {
    private const val APP_KEY = "YOUR_UMENG_APPKEY"
    private const val CHANNEL = "android"

    fun initUmeng(context: Context) {
        // Pre-init only; the full init waits for the privacy consent.
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
    }

    fun initUmengAsync(context: Context) {
        // Run only after consent, and after preInit with the same key and channel.
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
    }
}
