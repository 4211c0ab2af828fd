/*
 * One page of records plus a separate total; nothing ties total to records.size.
 */
package cn.dalvero.lyva.data.common

data class PageData<T>(val total: Int ,val records: List<T>)
