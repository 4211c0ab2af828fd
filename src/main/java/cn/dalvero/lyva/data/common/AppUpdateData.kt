package cn.dalvero.lyva.data.common

import java.io.Serializable

/**
 * description: 更新响应
 */
 data class AppUpdateData(
     var appUpgrade: Boolean,  // 判断是否升级
     var downloadUrl: String,  // 下载地址
     var appUpgradeVersion: String,  // 新版本显示版本号
     var forceUpdate: String,  // 是否强制升级
     var remark: String  // 更新内容

) : Serializable
