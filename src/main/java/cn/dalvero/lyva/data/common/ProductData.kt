/*
 * Mutable holder for three nullable strings: name, url and chinese.
 */
package cn.dalvero.lyva.data.common

data class ProductData(var name: String?, var url:String?, var chinese: String?)
