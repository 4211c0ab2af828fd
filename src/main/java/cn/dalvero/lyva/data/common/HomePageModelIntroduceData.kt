/*
 * Describes one model's page; the title image and model may be null, and every field must be
 * passed.
 */
package cn.dalvero.lyva.data.common

data class HomePageModelIntroduceData constructor(
        var titleImage: String?,
        var model: String?,
        var product: List<ProductData>,
        var backVideo: BackVideoData,
        var introduce: List<IntroduceData>
)
