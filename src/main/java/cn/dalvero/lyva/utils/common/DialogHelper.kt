/*
 * Shows one popup that explains why a permission is requested, with the title and text chosen per
 * permission and, for some permissions, by Android version. A lazily created singleton keeps the
 * last popup so that dismiss() can close it. Each show call replaces that reference, so dismiss()
 * only reaches the most recent popup.
 */
package cn.dalvero.lyva.utils.common

import android.content.Context
import android.os.Build
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.utils.pop.common.attach.PermissionDescPop
import com.lxj.xpopup.XPopup

/**
 * 权限描述弹窗描述
 */
class DialogHelper {
    private var descPop: PermissionDescPop? = null
    companion object {
        /**
         * SYNCHRONIZED means the first access from several threads still creates only one
         * instance.
         */
        private val instanceHolder: Lazy<DialogHelper> =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DialogHelper() }
        val instance: DialogHelper
            get() = instanceHolder.value
    }
    fun dismiss(){
        descPop?.dismiss()
    }
    /**
     * The width comes from a dimension resource read through the application's resources, not the
     * passed context, and the background shadow is turned off.
     */
    private fun showDescPop(context:Context,title: String,content:String){
        descPop = XPopup.Builder(context)
            .popupWidth(
                BaseApplication.instance.resources.getDimensionPixelSize(R.dimen.permission_desc_pop_width)
            ).hasShadowBg(false).asCustom(PermissionDescPop(context)) as PermissionDescPop
        descPop?.title = title
        descPop?.content = content
        descPop?.show()
    }
    fun showCameraStorageDesc(context:Context){
        // On Android 13 and later the title mentions the photo album instead of storage. The body
        // text is the same on both branches.
        if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.TIRAMISU) {
            showDescPop(context,"摄像头和存相册权限的使用","用于上传扫描设备或者上传头像使用")
        }else{
            showDescPop(context,"摄像头和存储权限的使用","用于上传扫描设备或者上传头像使用")
        }
    }

    fun showSearchDeviceDesc(context: Context){
        // Before Android 12, nearby-device search is described as a location permission.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            showDescPop(context,"搜索设备权限使用","用于搜索附近的硬件设备和连接硬件设备")
        }else{
            showDescPop(context,"定位权限使用","用于搜索附近的硬件设备和连接硬件设备")
        }
    }
    fun showCameraDesc(context:Context){
        showDescPop(context,"摄像头权限的使用","用于上传扫描设备或者上传头像使用")
    }
    fun showLocationDesc(context: Context,content:String){
        showDescPop(context,"定位权限的使用",content)
    }
    fun showNotificationDesc(context:Context){
        showDescPop(context,"通知权限的使用","用于及时知晓的车辆的状态")
    }
}
