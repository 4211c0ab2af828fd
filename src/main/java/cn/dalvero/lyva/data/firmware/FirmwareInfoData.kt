package cn.dalvero.lyva.data.firmware

/**
 * 固件信息
 * controller 控制器固件版本
 *
 * upgrade 是否有固件更新
 *
 * controllerUpgrade 固件更新组件
 *
 * versionUpgrade 固件更新版本
 *
 * batteryUpgradeUrl 电池更新地址
 *
 * instrumentUpgradeUrl 仪表更新地址
 *
 * instrument 仪表固件版本
 *
 * controllerUpgradeUrl 控制器更新地址
 *
 * battery 电池固件版本
 *
 * versionUpgradeDescrip 固件版本更新描述
 *
 * version 固件版本
 *
 * batteryUpgrade 电池固件更新版本
 *
 * autoUpgrade 是否自动更新
 *
 * instrumentUpgrade 仪表固件更新版本
 *
 * upgradeRemind 固件更新标记
 */

data class FirmwareInfoData(
    var controller: String?,
    var upgrade: Boolean?,
    var controllerUpgrade: String?,
    var versionUpgrade: String?,
    var batteryUpgradeUrl: String?,
    var instrumentUpgradeUrl: String?,
    var instrument: String?,
    var controllerUpgradeUrl: String?,
    var battery: String?,
    var versionUpgradeDescrip: String?,
    var version: String?,
    var batteryUpgrade: String?,
    var autoUpgrade: Int?,
    var instrumentUpgrade: String?,
    var upgradeRemind: String?
)
