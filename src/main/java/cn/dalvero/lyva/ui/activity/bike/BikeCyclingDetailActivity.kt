/*
 * Shows one recorded ride on a map with its summary: initView reads the ride serial from the
 * "cyclingNumber" extra, sets up the map and the avatar, then loadCyclingDetail requests the ride.
 * On success the locations become LatLng points for drawRoute, which removes the previous route
 * and markers, fits the camera, and draws a gradient line with start and end markers, while the
 * summary values fill the text views. The map, line and markers live in fields so a later draw can
 * remove them, and the MapView is fed the activity's lifecycle calls.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.animation.ArgbEvaluator
import android.os.Bundle
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.BikeCyclingDetailData
import cn.dalvero.lyva.utils.common.StatusBarHelper
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.trace.LBSTraceClient
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import app.databinding.AbstractMapBinding
import app.bike.api.BikeApiClient

class BikeCyclingDetailActivity : BaseActivity2<AbstractMapBinding>(), AMap.OnMapLoadedListener {

    private var map: AMap? = null
    private var traceClient: LBSTraceClient? = null

    private var routeLine: Polyline? = null
    private var startMarker: Marker? = null
    private var endMarker: Marker? = null
    private var cyclingNumber: String? = null
    private val points = mutableListOf<LatLng>()

    override fun getLayoutId() = R.layout.activity_bike_cycling_detail

    override fun initView(savedInstanceState: Bundle?) {

        cyclingNumber = intent.getStringExtra("cyclingNumber")

        binding?.apply {
            // 设置状态栏
            StatusBarHelper.applyStatusBarWithView(
                this@BikeCyclingDetailActivity,
                headerRow.root
            )

            headerRow.backButton.setOnClickListener {
                finish()
            }

            // 加载地图
            mapView.onCreate(savedInstanceState)
            // The map is taken only once, after mapView.onCreate; as load listener this activity
            // hides the zoom, scale and compass controls in onMapLoaded.
            if (map == null) {
                map = mapView.map
                map?.setOnMapLoadedListener(this@BikeCyclingDetailActivity)
            }

            // The same drawable is shown while the avatar loads and when loading fails.
            Glide.with(filterImage)
                .load(UserPreferences.headUrl)
                .error(R.drawable.f)
                .placeholder(R.drawable.f)
                .into(filterImage)


            initTraceClient()
            loadCyclingDetail()
        }
    }

    private fun loadCyclingDetail() {

        // Returning before showLoading means a missing serial shows no spinner and sends no
        // request.
        if (cyclingNumber.isNullOrEmpty()) return

        showLoading()

        BikeApiClient.instance.queryBySerial(
            cyclingNumber!!,
            object : BaseObserver() {
                override fun onSuccess(t: HttpResponse) {
                    // With a null payload nothing is drawn or filled in, but onFinish still
                    // dismisses the loading indicator.
                    val detail = t.data as BikeCyclingDetailData?
                    detail?.let {
                        // Locations keep their order, so the first item gets the start marker and
                        // the last item gets the end marker.
                        drawRoute(
                            it.locationList.map { item ->
                                LatLng(item.latitude, item.longitude)
                            }
                        )

                        binding?.distanceText?.text = detail.detail.milage
                        // The nickname comes from local preferences, not from the response.
                        binding?.phoneText?.text = UserPreferences.nickname
                        binding?.titleText?.text = detail.detail.currentDate
                        binding?.roomText?.text = detail.detail.aveSpeed
                        binding?.priceText?.text = detail.detail.tookTime
                        // Only a heart rate of exactly "0" becomes "--"; any other string is shown
                        // unchanged.
                        binding?.addressText?.text =
                            if (detail.detail.aveHeartRate == "0") "--" else detail.detail.aveHeartRate
                    }
                }

                override fun onFinish() {
                    dismissLoadingDelayed()
                }
            })
    }

    private fun initTraceClient() {
        try {
            traceClient = LBSTraceClient(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun drawRoute(locations: List<LatLng>) {

        // Old overlays are removed before the empty check, so an empty list clears the map.
        if (routeLine != null) {
            routeLine!!.remove()
        }

        if (startMarker != null) {
            startMarker!!.remove()
        }

        if (endMarker != null) {
            endMarker!!.remove()
        }

        if (locations.isNullOrEmpty()) return

        // 计算地图包络
        val boundsBuilder = LatLngBounds.Builder()
        for (point in locations) {
            boundsBuilder.include(point)
        }

        // Padding is 40dp left, 60dp right, 150dp top and 400dp bottom, and the camera moves there
        // in a 500 ms animation.
        val update = CameraUpdateFactory.newLatLngBoundsRect(
            boundsBuilder.build(),
            SizeUtils.dp2px(40f),
            SizeUtils.dp2px(60f),
            SizeUtils.dp2px(150f),
            SizeUtils.dp2px(400f),
        )

        map?.animateCamera(update, 500, null)

        // ====== 颜色从 H → I 渐变 ======
        val evaluator = ArgbEvaluator()
        val colors = mutableListOf<Int>()
        val startColor = ColorUtils.getColor(R.color.H)
        val endColor = ColorUtils.getColor(R.color.I)

        val size = locations.size
        for (i in 0 until size) {
            // Point i gets fraction i/size, one color per vertex: for 4 points the fractions are
            // 0, 0.25, 0.5 and 0.75, so the first point has the start color and the colors move
            // toward the end color.
            val color = evaluator.evaluate(i / size.toFloat(), startColor, endColor) as Int
            colors.add(color)
        }

        routeLine = map?.addPolyline(
            PolylineOptions()
                .addAll(locations)
                .colorValues(colors)
                .useGradient(true)
                .width(ConvertUtils.dp2px(5f).toFloat())
                .geodesic(false)
        )

        // ===== 起点 Marker =====
        val start = LatLng(locations[0].latitude, locations[0].longitude)
        // For a one-point route the start and end markers sit on the same position.
        startMarker = map?.addMarker(
            MarkerOptions()
                .position(LatLng(start.latitude, start.longitude))
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.h))
        )

        // ===== 终点 Marker =====
        val end = LatLng(
            locations[locations.size - 1].latitude,
            locations[locations.size - 1].longitude
        )
        endMarker = map?.addMarker(
            MarkerOptions()
                .position(LatLng(end.latitude, end.longitude))
                .icon(
                    BitmapDescriptorFactory.fromResource(
                        R.mipmap.g
                    )
                )
        )
    }

    override fun onMapLoaded() {
        val mapUI = map?.uiSettings
        mapUI?.isZoomControlsEnabled = false
        mapUI?.isScaleControlsEnabled = false
        mapUI?.isCompassEnabled = false

    }

    /**
     * MapView needs each lifecycle call forwarded; here it is destroyed before the activity's own
     * teardown.
     */
    override fun onDestroy() {
        binding?.mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    /**
     * Stores the map state into the bundle that initView later hands to mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.mapView?.onSaveInstanceState(outState)
    }
}
