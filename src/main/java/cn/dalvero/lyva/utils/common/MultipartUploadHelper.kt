package cn.dalvero.lyva.utils.common

import cn.dalvero.lyva.base.net.downloadAndUpload.upload.UploadRequestBody
import java.io.File
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

object MultipartUploadHelper {

    /**
     * 创建图片上传用的MultipartBody
     * @param file 要上传的文件对象
     * @param key 上传字段的键名
     */
    fun createImagePart(file: File, key: String): MultipartBody {
        return createUploadPart(
            file = file,
            key = key,
            mediaType = "image/*".toMediaTypeOrNull(),
            listener = null
        )
    }

    /**
     * 创建通用文件上传用的MultipartBody
     * @param file 要上传的文件对象
     * @param key 上传字段的键名
     * @param mediaType 数据类型（可为空）
     * @param listener 上传进度监听器（可选）
     */
    fun createUploadPart(
        file: File,
        key: String,
        mediaType: MediaType?,
        listener: UploadRequestBody.LoadingListener?
    ): MultipartBody {
        val builder = MultipartBody.Builder()
        // asRequestBody reads the file when the body is written, not at this call.
        val requestBody = file.asRequestBody(mediaType)


        // Both branches send file.name as the part's filename; only the body differs.
        if (listener != null) {
            // 带进度监听
            builder.addFormDataPart(
                key,
                file.name,
                UploadRequestBody(requestBody, listener)
            )
        } else {
            // 普通上传（无进度监听）
            builder.addFormDataPart(key, file.name, requestBody)
        }

        // Without setType(FORM) the OkHttp builder defaults to multipart/mixed rather than
        // multipart/form-data.
        return builder
            .setType(MultipartBody.FORM)
            .build()
    }
}
