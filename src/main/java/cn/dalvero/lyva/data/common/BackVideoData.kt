/*
 * Flags whether the item is a video and holds its URL; both may be null.
 */
package cn.dalvero.lyva.data.common

data class BackVideoData(
    var isVideo:Boolean?,//是否为视频
    var url:String?,//视频封面url或图片url
)
