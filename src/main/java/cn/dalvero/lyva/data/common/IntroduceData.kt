/*
 * One introduction item with names, image URLs and a description; nullable, but no defaults, so
 * every argument is required.
 */
package cn.dalvero.lyva.data.common

data class IntroduceData constructor(
        var introduceName: String?,
        var imageUrlSmall: String?,
        var imageUrlBig: String?,
        var chinese: String?,
        var introduceDescribe: String?
)
