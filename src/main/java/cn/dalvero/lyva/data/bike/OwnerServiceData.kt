/*
 * Describes a service by name, Chinese name, URL and an optional service URL.
 */
package cn.dalvero.lyva.data.bike

data class OwnerServiceData(
    val name: String,  // 服务名称
    val chineseName: String,  // 服务名称（中文）
    val url: String,  // 地址
    val serviceUrl: String?
)
