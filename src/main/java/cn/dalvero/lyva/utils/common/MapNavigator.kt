/*
 * Checks each map app by package name and builds that app's own route URI, then opens it with an
 * ACTION_VIEW intent tied to the same package. open does not check installation itself, so callers
 * can test isMapAppMissing or a single is…Installed first.
 */
package cn.dalvero.lyva.utils.common

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils

/**
 * Hands a riding route to an installed map app (Gaode, Baidu or Tencent) through its URI scheme.
 * The destination is a GCJ-02 coordinate with a display name.
 */
object MapNavigator {
    private const val GAODE = "com.autonavi.minimap"
    private const val BAIDU = "com.baidu.BaiduMap"
    private const val TENCENT = "com.tencent.map"

    fun isGaodeInstalled(): Boolean = AppUtils.isAppInstalled(GAODE)

    fun isBaiduInstalled(): Boolean = AppUtils.isAppInstalled(BAIDU)

    fun isTencentInstalled(): Boolean = AppUtils.isAppInstalled(TENCENT)

    /**
     * True only when all three packages are absent; any one installed app makes it false.
     */
    fun isMapAppMissing(): Boolean = !isGaodeInstalled() && !isBaiduInstalled() && !isTencentInstalled()

    fun navigateByGaode(lat: Double, lng: Double, name: String) {
        // The name and app name are URI-encoded, while lat and lng go in as Double text, so 30.5
        // and 114.3 give dlat=30.5&dlon=114.3.
        open(GAODE, "amapuri://route/plan/?sourceApplication=${Uri.encode(AppUtils.getAppName())}" +
                "&dlat=$lat&dlon=$lng&dname=${Uri.encode(name)}&dev=0&t=3")
    }

    fun navigateByBaidu(lat: Double, lng: Double, name: String) {
        // The whole latlng and name pair is encoded as one destination value, so its "|" and ":"
        // separators are encoded along with the name. coord_type declares the input as GCJ-02.
        open(BAIDU, "baidumap://map/direction?destination=" +
                Uri.encode("latlng:$lat,$lng|name:$name") +
                "&coord_type=gcj02&mode=riding&src=${AppUtils.getAppPackageName()}")
    }

    fun navigateByTencent(lat: Double, lng: Double, name: String) {
        open(TENCENT, "qqmap://map/routeplan?type=bike&to=${Uri.encode(name)}" +
                "&tocoord=$lat,$lng&referer=${Uri.encode(AppUtils.getAppName())}")
    }

    private fun open(pkg: String, uri: String) {
        // setPackage keeps the intent from resolving to another app that handles the same scheme.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(pkg)
        ActivityUtils.startActivity(intent)
    }
}
