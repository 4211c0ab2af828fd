/*
 * Shows a centered popup with an image from imageUrl, closing on rightIcon and saving the image to
 * the album on long press. beforeShow starts a Glide load into leftIcon, and its success callback
 * caches the bitmap that every save reads. Below Android 10, a save without the storage permission
 * posts event 4000, and the save runs later when a 4001 event reaches onMessageEvent. For that
 * reason the popup stays registered with EventBus from onCreate until dismiss.
 */
package cn.dalvero.lyva.utils.pop.common.center

import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.common.BitmapUtils
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bumptech.glide.Glide
import app.databinding.DualImageBinding
import event.MessageEvent
import org.greenrobot.eventbus.ThreadMode
import com.bumptech.glide.load.DataSource

open class OwnerServicePop(context: Context) : BaseBindingCenterPop<DualImageBinding>(context) {
    var imageUrl: String? = null
    /**
     * Stays null until Glide reports the image ready, so a long press before that passes null to
     * saveToAlbum.
     */
    private var bitmap: Bitmap? = null


    // 长按保存图片, Android 10 以下需先取得存储权限
    private fun saveImage(view: View): Boolean {
        // Before Q, writing to the album needs WRITE_EXTERNAL_STORAGE; from Q on, the save runs
        // with no check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                BitmapUtils.saveToAlbum(bitmap)
            } else {
                EventBus.getDefault().post(MessageEvent(4000))
            }
        } else {
            BitmapUtils.saveToAlbum(bitmap)
        }
        // Returning true consumes the long press, so no click is delivered after it.
        return true
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        EventBus.getDefault().register(this)
        super.onCreate()
        binding?.let {
            it.rightIcon.setOnClickListener { view -> onCloseClick(view) }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_owner_service
    }

    override fun beforeShow() {
        super.beforeShow()
        binding?.let {
            // Runs on every show, so each show reloads imageUrl and replaces the cached bitmap
            // when the load succeeds.
            Glide.with(it.leftIcon).load(imageUrl).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // Returning true marks the failure as handled, so the target's own failure
                    // handling is skipped and bitmap keeps its previous value.
                    return true
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    bitmap = ConvertUtils.drawable2Bitmap(resource)
                    // Returning false lets Glide still set the drawable into leftIcon.
                    return false
                }
            }).into(it.leftIcon)

            it.leftIcon.setOnLongClickListener { view -> saveImage(view) }
        }
    }


    override fun dismiss() {
        super.dismiss()
        // Unregisters after super.dismiss(); this pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }

    // 权限申请成功后保存图片
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        when (event?.code) {
            4001 -> BitmapUtils.saveToAlbum(bitmap)
        }
    }


}
