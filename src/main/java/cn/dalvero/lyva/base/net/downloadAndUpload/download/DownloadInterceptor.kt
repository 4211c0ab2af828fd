/*
 * Wraps every HTTP response body in a DownloadResponseBody tied to the supplied listener, and
 * hands it a start offset only when one was given at construction. Add this interceptor to the
 * OkHttp client that performs the download so the listener sees that client's responses.
 */
package cn.dalvero.lyva.base.net.downloadAndUpload.download

import okhttp3.Interceptor
import okhttp3.Response

class DownloadInterceptor : Interceptor {

    /**
     * A value of -1 means no start point was supplied, which selects the two-argument
     * DownloadResponseBody constructor in intercept.
     */
    private var startPoint = -1L

    private var downloadListener: DownloadResponseBody.DownloadListener

    constructor(downloadListener: DownloadResponseBody.DownloadListener) {
        this.downloadListener = downloadListener
        startPoint = -1L
    }

    constructor(downloadListener: DownloadResponseBody.DownloadListener, startPoint: Long) {
        this.downloadListener = downloadListener
        this.startPoint = startPoint
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        // The request goes through unchanged; only the response body is replaced, keeping the
        // status and headers of the original response.
        return if (startPoint == -1L) {
            originalResponse.newBuilder()
                .body(DownloadResponseBody(originalResponse.body, downloadListener))
                .build()
        } else {
            originalResponse.newBuilder()
                .body(DownloadResponseBody(originalResponse.body, downloadListener,startPoint))
                .build()
        }
    }
}
