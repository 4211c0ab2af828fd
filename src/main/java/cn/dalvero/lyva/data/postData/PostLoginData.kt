/*
 * Carries the phone-login request; deviceId and deviceInfo default to UTDevice and
 * BatteryOptimizationHelper results, while cellphone, sign, code and accessToken default empty.
 */
package cn.dalvero.lyva.data.postData

import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.utils.common.BatteryOptimizationHelper
import com.umeng.ut.device.UTDevice

/**
 * Kotlin evaluates omitted defaults on each construction, so every new instance reads
 * BaseApplication.instance and device info afresh.
 */
data class PostLoginData(
    var cellphone : String? = "",
    var deviceId : String? = UTDevice.getUtdid(BaseApplication.instance),
    var deviceInfo : String? = BatteryOptimizationHelper.getDeviceInfo(),
    var deviceType : String? = "android",
    var sign : String? = "",
    var code : String? = "",
    var accessToken : String? = "",
    )
