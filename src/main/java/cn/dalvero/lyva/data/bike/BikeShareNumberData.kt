/*
 * Carries the image, link, title and body text used for sharing, each nullable.
 */
package cn.dalvero.lyva.data.bike

data class BikeShareNumberData(
    var imageUrl: String?,
    var shareUrl: String?,
    var title: String?,
    var content: String?
)
