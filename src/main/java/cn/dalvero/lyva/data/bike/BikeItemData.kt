package cn.dalvero.lyva.data.bike

/**
 * Every field is compared in equals, so two items differing only in unreadNum or sort are unequal;
 * both must be supplied.
 */
data class BikeItemData(
    //创建时间
    var createTime: String?,
    //车型
    var model: String?,
    //用户编码
    var userCode: String?,
    //设备编码
    var deviceId: String?,
    //16进制编码
    var code16: String?,
    //终端Id
    var terminalId: String?,
    //通知标签
    var notifyTag: String?,
    //通知类型
    var notifyType: String?,
    //通知类型细分
    var notifyTypeType: String?,
    //通知内容
    var notifyContent: String?,
    //通知转发标签
    var notifyForward: String?,
    //未读消息数量
    var unreadNum: Int,
    //英文内容
    var notifyEng: String?,
    //排序
    var sort: Int,
    //图片地址
    var imageUrl: String?,
)
