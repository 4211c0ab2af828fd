package cn.dalvero.lyva.base.net.base

import java.util.HashMap

/**
 * ok decides the path in BaseObserver; error becomes the exception text on failure.
 */
data class HttpResponse<T>(
    var ok: Boolean, // 请求是否成功
    var code:Int, // 错误码
    var data: T?,// 返回数据
    var error: String?,// 错误提示信息
    var info: String?, // 提示信息
    var map: HashMap<String, Any>?, // 额外信息
)
