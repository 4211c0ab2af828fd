/*
 * Glide listener for ConsultantActivity's code image. When the image is ready it converts the
 * drawable to a Bitmap and stores it in the activity's qrCodeBitmap for the long-press save.
 */
package cn.dalvero.lyva.ui.activity.common

import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ConvertUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class QrLoadListener(private val activity: ConsultantActivity) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?, model: Any?,
        target: Target<Drawable>, isFirstResource: Boolean
    ): Boolean {
        // Returning true marks the failure as handled, so Glide does not pass it to the target,
        // and qrCodeBitmap stays unchanged.
        return true
    }

    override fun onResourceReady(
        resource: Drawable, model: Any,
        target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
    ): Boolean {
        // 获取到二维码 Bitmap 用于保存
        activity.qrCodeBitmap = ConvertUtils.drawable2Bitmap(resource)
        // Returning false lets Glide still set the drawable on badgeIcon.
        return false
    }
}
