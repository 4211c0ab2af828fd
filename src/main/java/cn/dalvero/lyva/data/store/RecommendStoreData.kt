package cn.dalvero.lyva.data.store

import java.io.Serializable

/**
 * 推荐门店数据
 *
 */
data class RecommendStoreData(
    var storeName: String,//门店名称
    var province: String,//省份
    var city: String,//城市
    var county: String,//区县
    var longitude: Double,//经度
    var latitude: Double,//纬度
    var locationAddress: String,//地址
    var distance: String,//距离
    var serviceTime1: String,//营业时间
    var serviceTime2: String,//营业结束时间
    var storeHead: String,//负责人
    var storeHeadPhone: String,//负责人电话
    var storeImage: String,//门店图片
    var serviceType: String//标签
) : Serializable
