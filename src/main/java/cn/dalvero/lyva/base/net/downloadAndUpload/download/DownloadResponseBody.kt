package cn.dalvero.lyva.base.net.downloadAndUpload.download

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer

/**
 * Passes the wrapped body through and tells the listener how far the download has got; with a
 * startPoint (a resumed download) the bytes already on disk count as read.
 */
class DownloadResponseBody(
    private val body: ResponseBody?,
    private val listener: DownloadListener,
    private val startPoint: Long = 0L
) : ResponseBody() {

    interface DownloadListener {
        fun onProgress(currentLength: Long, totalLength: Long)
    }

    /**
     * Built once, so every source() call returns the same counting stream over the wrapped body.
     */
    private val source: BufferedSource by lazy {
        var read = 0L
        object : ForwardingSource(body!!.source()) {
            override fun read(sink: Buffer, byteCount: Long): Long {
                val count = super.read(sink, byteCount)
                // -1 marks the end of the stream and is not added, but the listener is still
                // called.
                if (count != -1L) read += count
                // Both values are shifted by startPoint. With startPoint 1000 and 500 of a
                // 2000-byte body read, this reports 1500 of 3000. An unknown length of -1 gives a
                // total of 999.
                listener.onProgress(startPoint + read, startPoint + contentLength())
                return count
            }
        }.buffer()
    }

    override fun contentType(): MediaType? = body?.contentType()

    override fun contentLength(): Long = body?.contentLength() ?: -1L

    override fun source(): BufferedSource = source
}
