/*
 * Fetches the bike's GPS track once when the screen opens. It draws the track as a line, marks the
 * newest point as the bike's position and fits the camera to the whole track. The sample time and
 * the coordinates of that point go into two labels. An empty or null track shows a toast instead
 * and leaves the map untouched. The map view is driven through the activity's lifecycle callbacks.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.os.Bundle
import app.bike.api.BikeApiClient
import app.databinding.MapBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.LocationListData
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 车辆位置（由电子围栏提醒打开）：取车辆轨迹，画出轨迹并把最新一点标为车辆所在位置。
 */
class BikeLocationActivity : BaseActivity2<MapBinding>() {

    private var map: AMap? = null

    override fun getLayoutId(): Int = R.layout.activity_bike_location

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            titleBar.backButton.setOnClickListener { finish() }
            titleBar.titleText.text = "车辆位置"
            mapView.onCreate(savedInstanceState)
            map = mapView.map
        }
        loadLocation()
    }

    private fun loadLocation() {
        showLoading()
        BikeApiClient.instance.queryGpsTrack(object : BaseObserver() {
            override fun onSuccess(response: HttpResponse) {
                @Suppress("UNCHECKED_CAST")
                val track = response.data as List<LocationListData>?
                if (track.isNullOrEmpty()) {
                    ToastUtils.showShort("暂无车辆位置")
                    return
                }
                showTrack(track)
            }

            override fun onFinish() {
                dismissLoadingDelayed()
            }
        })
    }

    private fun showTrack(track: List<LocationListData>) {
        // The list order is kept, so the line follows the samples as listed and the last one is
        // treated as the newest.
        val points = track.map { LatLng(it.latitude, it.longitude) }
        val boundsBuilder = LatLngBounds.Builder()
        points.forEach { boundsBuilder.include(it) }
        val padding = SizeUtils.dp2px(40f)
        // The bounds take in every point, with 40 dp padding on each side. A one-point track gives
        // bounds of zero size around that point.
        map?.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), padding, padding, padding, padding), 500, null)
        // A line needs at least two points; a one-point track only gets the marker.
        if (points.size > 1) {
            map?.addPolyline(PolylineOptions().addAll(points).width(SizeUtils.dp2px(4f).toFloat()))
        }
        // The latest sample is where the bike is now.
        val last = track.last()
        map?.addMarker(MarkerOptions().position(points.last()))
        binding?.apply {
            // samplingTime is read as epoch milliseconds and formatted with the library's default
            // pattern.
            labelFirst.text = TimeUtils.millis2String(last.samplingTime)
            labelSecond.text = "${last.latitude}, ${last.longitude}"
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map view is destroyed before super, while the views still exist.
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }
}
