package cn.dalvero.lyva.base.net.base

/**
 * A response whose ok flag is false, as BaseObserver passes it on: info is the response's error
 * text and code its code.
 */
class OkhttpException(error: String?, val code: Int?) : Exception(error) {
    /**
     * Repeats the message given to Exception; either may be null.
     */
    val info: String? = error
}
