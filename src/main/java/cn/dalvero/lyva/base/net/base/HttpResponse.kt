package cn.dalvero.lyva.base.net.base

import java.util.HashMap

/**
 * ok decides the path in BaseObserver; error becomes the exception text on failure.
 * data is read as the class that its endpoint's @DataType names (RetrofitManager).
 */
data class HttpResponse(
    var ok: Boolean, // 请求是否成功
    var code:Int, // 错误码
    var data: Any?,// 返回数据
    var error: String?,// 错误提示信息
    var info: String?, // 提示信息
    var map: HashMap<String, Any>?, // 额外信息
)
