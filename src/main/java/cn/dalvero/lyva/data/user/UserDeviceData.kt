package cn.dalvero.lyva.data.user

/**
 * Every field is a nullable var, so any of them may be absent and can be changed after
 * construction. Equality and hashCode cover all seventeen fields, so two records with the same
 * watchId still differ if any other field differs.
 */
data class UserDeviceData(
        // 腕表ID
        var watchId: String?,
        // 创建时间
        var createTime: String?,
        // 用户编号
        var userCode: String?,
        // 用户登录手机号
        var cellphone: String?,
        // 主用户手机号
        var masterPhone: String?,
        // 真实姓名
        var realName: String?,
        // 主用户姓名
        var masterName: String?,
        // 颜色
        var color: String?,
        // 型号
        var model: String?,
        // 腕表的mac地址
        var watchMac: String?,
        // 腕表昵称
        var nickname: String?,
        // 生产日期
        var productionDate: String?,
        // 平台
        var platform: String?,
        // iccid号码
        var iccId: String?,
        var gpsCode: String?,
        // url
        var watchUrl: String?,
        // 用户类型
        var type: String?
)
