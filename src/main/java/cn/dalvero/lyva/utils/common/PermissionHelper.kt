/*
 * Gathers runtime permission sets and grant checks that vary by Android version, plus launchers
 * for the PictureSelector gallery and camera. The array properties are getters, so each read
 * builds a fresh array for the current SDK level. The is...Granted properties ask PermissionUtils
 * whether the matching permissions are held. The open methods configure PictureSelector, pass the
 * chosen LocalMedia list to AlbumListener.onSelectAlbum, and do nothing when the user cancels.
 */
package cn.dalvero.lyva.utils.common

import android.Manifest
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.imageload.GlideImageEngine
import imageload.ParamBuilder
import cn.dalvero.lyva.base.baseUi.BaseActivity
import cn.dalvero.lyva.interfaces.common.AlbumListener
import com.blankj.utilcode.util.PermissionUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.style.PictureSelectorStyle

object PermissionHelper {
    /**
     * From Android 12 this requests the three Bluetooth permissions plus both location
     * permissions. Earlier versions fall back to the location pair alone.
     */
    val bluetoothPermissions:Array<String> get()=if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) arrayOf(
        Manifest.permission.BLUETOOTH_CONNECT,
        Manifest.permission.BLUETOOTH_SCAN,
        Manifest.permission.BLUETOOTH_ADVERTISE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) else locationPermissions
    val locationPermissions: Array<String> get() = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )
    val writeStoragePermissions: Array<String> get() = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Android 13 and later read images through READ_MEDIA_IMAGES, while older versions use
     * READ_EXTERNAL_STORAGE.
     */
    val readStoragePermissions: Array<String> get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES
    ) else arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Uses the same media split as readStoragePermissions, with CAMERA added on both branches.
     */
    val albumPermissions: Array<String> get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.CAMERA
    ) else arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    val isCameraGranted: Boolean
        get() = PermissionUtils.isGranted(Manifest.permission.CAMERA)
    /**
     * PermissionUtils.isGranted with several permissions is true only when every one is granted,
     * so this needs both coarse and fine location.
     */
    val isLocationGranted: Boolean
        get() = PermissionUtils.isGranted(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    /**
     * On Android 12 and later only the three Bluetooth permissions are checked, although
     * bluetoothPermissions also lists location on those versions.
     */
    val isBluetoothGranted: Boolean
        get() = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.S) PermissionUtils.isGranted(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_ADVERTISE,
        ) else PermissionUtils.isGranted(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    val isAlbumGranted:Boolean get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PermissionUtils.isGranted(
            Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.CAMERA
        )
    } else {
        PermissionUtils.isGranted(
            Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA
        )
    }

    /**
     * Checks the same permission that readStoragePermissions requests on each version.
     */
    val isStorageGranted:Boolean get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)
    } else {
        PermissionUtils.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
    /**
     * From Android 10 this reports true without any check. Below that, write and read external
     * storage must both be granted.
     */
    val isWriteStorageGranted:Boolean get() = if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
        true
    }else{
        PermissionUtils.isGranted(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }
    val cameraPermissions:Array<String> get() = arrayOf<String>(Manifest.permission.CAMERA)
    /**
     * This array is returned on every version, while isNotificationGranted only checks the
     * permission from Android 13.
     */
    val notificationPermissions:Array<String> get() = arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS)
    /**
     * Below Android 13, notifications count as granted without a check.
     */
    val isNotificationGranted:Boolean get(){
        return if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.TIRAMISU){
            PermissionUtils.isGranted(Manifest.permission.POST_NOTIFICATIONS)
        }else{
            true
        }
    }
    /**
     * Reports whether the app may draw over other apps, using the system overlay setting.
     */
    fun canDrawOverlays(mContext:Context):Boolean{
        return Settings.canDrawOverlays(mContext)
    }
    /**
     * Opens a single-image gallery from a fragment. It shows a camera entry, loads 20 items per
     * page through Glide, and sets ParamBuilder as the compress engine.
     */
    fun openGalleryFromFragment(fragment: Fragment, albumListener: AlbumListener){
        PictureSelector.create(fragment)
            .openGallery(SelectMimeType.ofImage())                            // 查询指定后缀名资源[PictureMimeType]
            .setImageEngine(GlideImageEngine.getInstance())        // 外部传入图片加载引擎
            .setRecyclerAnimationMode(1)
            .isDisplayCamera(true)                                 // 是否显示拍照入口
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPageStrategy(true, 20)
            .isDirectReturnSingle(true)
            .setSelectorUIStyle(PictureSelectorStyle())           // 选择器界面样式
            .isPreviewZoomEffect(true)                            // 预览时是否开启缩放效果
            .setImageSpanCount(4)                                 // 每行显示个数
            .setCompressEngine(ParamBuilder())                    // 外部传入图片压缩引擎
            .isPreviewFullScreenMode(true)                        // 是否全屏预览
            .isPreviewImage(true)                                 // 是否可预览图片
            .isEmptyResultReturn(true)                            // 允许返回空结果
            .isGif(false)                                         // 是否选择gif
            .isBmp(false)                                         // 是否选择bmp
            .isCameraAroundState(false)                           // 前置或后置摄像头
            .isMaxSelectEnabledMask(true)
            .forResult(object: OnResultCallbackListener<LocalMedia> {
                // Passes the library's result list to the listener unchanged.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    albumListener.onSelectAlbum(result)
                }
                // Cancelling leaves the listener uncalled, so callers get no signal when the user
                // backs out.
                override fun onCancel() {
                }
            })
    }
    /**
     * Goes straight to the camera for one photo, with only the compress engine configured. The
     * result list reaches onSelectAlbum.
     */
    fun openCamera2(activity:BaseActivity, albumListener: AlbumListener){
        PictureSelector.create(activity)
            .openCamera(SelectMimeType.ofImage())
            .setCompressEngine(ParamBuilder())                    // 外部传入图片压缩引擎
            .forResult(object :OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    albumListener.onSelectAlbum(result)
                }

                override fun onCancel() {

                }

            })
    }
    /**
     * Uses the same setup as openGalleryFromFragment but starts from an activity, shows no camera
     * entry, and also excludes WebP files.
     */
    fun openGallery2(activity:BaseActivity, albumListener: AlbumListener){
        PictureSelector.create(activity)
            .openGallery(SelectMimeType.ofImage())                   // 查询指定后缀名资源[PictureMimeType]
            .setImageEngine(GlideImageEngine.getInstance())        // 外部传入图片加载引擎
            .setRecyclerAnimationMode(1)
            .isDisplayCamera(false)                               // 是否显示拍照入口
            .setSelectionMode(SelectModeConfig.SINGLE)
            .isPageStrategy(true, 20)
            .isDirectReturnSingle(true)
            .setSelectorUIStyle(PictureSelectorStyle())           // 选择器界面样式
            .isPreviewZoomEffect(true)                            // 预览时是否开启缩放效果
            .setImageSpanCount(4)                                 // 每行显示个数
            .setCompressEngine(ParamBuilder())                    // 外部传入图片压缩引擎
            .isPreviewFullScreenMode(true)                        // 是否全屏预览
            .isPreviewImage(true)                                 // 是否可预览图片
            .isEmptyResultReturn(true)                            // 允许返回空结果
            .isGif(false)                                         // 是否选择gif
            .isBmp(false)                                         // 是否选择bmp
            .isWebp(false)                                        // 是否选择webp
            .isCameraAroundState(false)                           // 前置或后置摄像头
            .isMaxSelectEnabledMask(true)
            .forResult(object: OnResultCallbackListener<LocalMedia> {
                // With isEmptyResultReturn(true) set, this can be reached with an empty list, so
                // onSelectAlbum must cope with no images.
                override fun onResult(result: ArrayList<LocalMedia>) {
                    albumListener.onSelectAlbum(result)
                }

                override fun onCancel() {
                }
            })
    }
}
