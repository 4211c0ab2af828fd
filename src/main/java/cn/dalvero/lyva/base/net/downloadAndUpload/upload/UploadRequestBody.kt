/*
 * Wraps a request body so that every write toward the network also reports the running byte count,
 * which lets an upload show progress while the bytes sent stay the same.
 */
package cn.dalvero.lyva.base.net.downloadAndUpload.upload

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer

/**
 * Sends the wrapped body unchanged and tells the listener how many bytes have gone out so far.
 */
class UploadRequestBody(private val body: RequestBody, private val listener: LoadingListener) : RequestBody() {

    interface LoadingListener {
        fun onProgress(currentLength: Long, contentLength: Long)
    }

    override fun contentType(): MediaType? = body.contentType()

    override fun contentLength(): Long = body.contentLength()

    override fun writeTo(sink: BufferedSink) {
        // Read once before writing; a body of unknown length reports -1, and the listener then
        // gets -1 as its total.
        val total = contentLength()
        var written = 0L
        val counting = object : ForwardingSink(sink) {
            override fun write(source: Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                listener.onProgress(written, total)
            }
        }.buffer()
        body.writeTo(counting)
        // Bytes can stay in the buffered wrapper until it is flushed, so without this flush the
        // last chunk would neither reach the sink nor be counted.
        counting.flush()
    }
}
