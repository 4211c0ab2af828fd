/*
 * Holds bike version fields as nullable strings, all null by default except code16.
 */
package cn.dalvero.lyva.data.postData

import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore

data class PostBikeVersionData(
    var code16: String? = BikeDataStore.getBikeCode16() ,//bikeId
    var type: String? = null,
    var companyCode: String? = null,//厂商编码
    var hardwareId: String? = null,//硬件ID
    var softwareVersion: String? = null,//软件版本
    var dataError: String? = null,
    var hexData: String? = null,//Hex原始数据
)
