/*
 * Holds one firmware version record; every field is nullable, and all but isOpen have non-null
 * defaults.
 */
package cn.dalvero.lyva.data.firmware

data class FirmwareRecordData(
    var isOpen: Boolean? = null,
    var version: String? = "V1.1",
    var description: String? = "1.修复内容洋情修复内容详情修复内容详情修内容详内容详情修复内容详情修复内容详情 \\n2.修复内容详情修复内容详情修复内容详情修复内容详内容详情修复内容详情修复内容详情",
    var createTime: String? = "2024-09-10 10:12:10"
)
