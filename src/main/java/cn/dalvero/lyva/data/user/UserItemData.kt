/*
 * Holds a name and a flag as mutable strings, both defaulting empty.
 */
package cn.dalvero.lyva.data.user

data class UserItemData(
    var name : String = "",
    var flag : String = "",
)
