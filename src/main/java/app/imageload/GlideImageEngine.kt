/*
 * Adapts Glide to the picture selector's ImageEngine interface so full images, album covers and
 * grid thumbnails load through Glide. Each load first asks ActivityCompatHelper whether the
 * context may still start a request and silently returns if not. One shared instance is created
 * lazily through a holder object and reached with getInstance, since the constructor is private.
 */
package app.imageload

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.R
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.utils.ActivityCompatHelper

/**
 * 功能：Glide图片加载引擎
 *
 */
class GlideImageEngine private constructor() : ImageEngine {

    /**
     * 加载普通照片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * 加载普通照片
     *
     * @param context   上下文
     * @param url       资源url
     * @param imageView 图片承载控件
     * @param width     图片的目标宽度
     * @param height    图片的目标高度
     */
    override fun loadImage(context: Context, imageView: ImageView, url: String, width: Int, height: Int) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // override fixes the decoded size in pixels instead of letting Glide size the image to the
        // view.
        Glide.with(context).load(url).override(width, height)
            .into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        // Decodes a bitmap at 180x180 scaled by 0.5, about 90x90, then center-crops before
        // rounding corners with an 8-pixel radius; rounding first would let the crop cut the
        // rounded corners away.
        Glide.with(context).asBitmap().load(url).override(180, 180)
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(8))
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return
        }
        Glide.with(context).load(url).override(200, 200).centerCrop()
            .placeholder(R.drawable.ps_image_placeholder)
            .into(imageView)
    }

    override fun pauseRequests(context: Context) {
        // Paused requests tied to this context stay held until resumeRequests is called with the
        // same context.
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }

    companion object {

        fun getInstance(): GlideImageEngine {
            return Holder.instance
        }
    }

    private object Holder {
        /**
         * Built on first access to Holder, which the JVM initialises once, so construction is lazy
         * and single.
         */
        internal val instance = GlideImageEngine()
    }

}
