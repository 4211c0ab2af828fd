/*
 * Draws a circular fence on the map around a centre point and lets the user type its radius in
 * metres; each edit redraws the circle and refits the camera. The centre comes from the latitude
 * and longitude extras. When either extra is missing, it comes from the last point of the bike's
 * GPS track instead. Confirming checks the centre, the radius and, when the name field is shown,
 * the name. It then posts the result as text on the event bus and closes. The map view is driven
 * by hand through the activity's lifecycle callbacks.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import app.bike.api.BikeApiClient
import app.databinding.MapPageBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.BikeFenceRangeData
import cn.dalvero.lyva.data.bike.LocationListData
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.Circle
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * 围栏范围：以传入的围栏中心（新建时为车辆最近的位置）为圆心、输入的半径(米)在地图上画出围栏；
 * 确认后以事件 3012 把范围交回新增/详情页（BikeFenceRangeData，均为文本）；从详情页进入时可改名称。
 * Extras: latitude/longitude/range (Double, 可缺), name, activity (调用页).
 */
class BikeFenceRangeActivity : BaseActivity2<MapPageBinding>() {

    private var map: AMap? = null
    private var circle: Circle? = null
    private var center: LatLng? = null
    /**
     * Looked up in the activity's view tree rather than through the binding. It stays hidden
     * unless the caller is the detail screen.
     */
    private val nameInput by lazy { findViewById<AppCompatEditText>(R.id.fence_name)!! }

    override fun getLayoutId(): Int = R.layout.activity_bike_fence_range

    override fun initView(savedInstanceState: Bundle?) {
        binding?.apply {
            subtitleText1.backButton.setOnClickListener { finish() }
            subtitleText1.titleText.text = "围栏范围"
            // titleText is the map view, avatarImage1 the radius input, avatarImage the confirm button
            titleText.onCreate(savedInstanceState)
            map = titleText.map
            // Both coordinates are needed. If either is missing, center stays null and is fetched
            // from the track further down.
            if (intent.hasExtra("latitude") && intent.hasExtra("longitude")) {
                center = LatLng(intent.getDoubleExtra("latitude", 0.0), intent.getDoubleExtra("longitude", 0.0))
            }
            if (intent.hasExtra("range")) {
                // A radius such as 150.7 is cut to 150, so the field holds a whole number that
                // showRange and confirmRange can parse with toIntOrNull.
                avatarImage1.setText(intent.getDoubleExtra("range", 0.0).toLong().toString())
            }
            avatarImage1.hint = "请输入范围半径(米)"
            // Every edit redraws. Text that is not a whole number draws a circle of radius 0.
            avatarImage1.doAfterTextChanged { showRange() }
            avatarImage.setOnClickListener { confirmRange() }
        }
        nameInput.setText(intent.getStringExtra("name"))
        // The caller is told apart only by this exact class-name string in the activity extra.
        if (intent.getStringExtra("activity") == "BikeFenceDetailActivity") {
            nameInput.visibility = View.VISIBLE
            findViewById<View>(R.id.fence_name_label)!!.visibility = View.VISIBLE
        }
        // With no centre yet, the circle waits for the track reply; otherwise it is drawn at once
        // for the given radius.
        if (center == null) {
            loadBikeLocation()
        } else {
            showRange()
        }
    }

    /** A new fence is centred on the bike's latest tracked position. */
    private fun loadBikeLocation() {
        showLoading()
        BikeApiClient.instance.queryGpsTrack(object : BaseObserver() {
            override fun onSuccess(response: HttpResponse) {
                @Suppress("UNCHECKED_CAST")
                val last = (response.data as List<LocationListData>?)?.lastOrNull() ?: return
                center = LatLng(last.latitude, last.longitude)
                showRange()
            }

            override fun onFinish() {
                dismissLoadingDelayed()
            }
        })
    }

    /** Redraws the circle for the typed radius and fits the camera around it. */
    private fun showRange() {
        val point = center ?: return
        val radius = binding?.avatarImage1?.text?.toString()?.toIntOrNull() ?: 0
        // The old circle is removed first, so the map shows one circle at a time.
        circle?.remove()
        circle = map?.addCircle(
            CircleOptions().center(point).radius(radius.toDouble())
                .fillColor(0x330A84FF).strokeColor(0xFF0A84FF.toInt())
        )
        // One degree of latitude is about 111,320 m, so a 500 m radius gives latSpan ≈ 0.00449°.
        // Longitude degrees shrink by cos(latitude), so at 30° north lngSpan ≈ 0.00449 / 0.866 ≈
        // 0.00519°.
        val latSpan = radius / 111320.0
        val lngSpan = latSpan / Math.cos(Math.toRadians(point.latitude))
        val bounds = LatLngBounds.Builder()
            .include(LatLng(point.latitude - latSpan, point.longitude - lngSpan))
            .include(LatLng(point.latitude + latSpan, point.longitude + lngSpan))
            .build()
        // 40 dp of padding on each side keeps the circle's edge off the screen edge. A radius of 0
        // collapses the bounds onto the centre point.
        val padding = SizeUtils.dp2px(40f)
        map?.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(bounds, padding, padding, padding, padding), 500, null)
    }

    private fun confirmRange() {
        val point = center
        // Parsed again from the field, so the value sent is exactly what the field holds now.
        val radius = binding?.avatarImage1?.text?.toString()?.toIntOrNull()
        if (point == null) {
            ToastUtils.showShort("请划定围栏范围")
            return
        }
        // An empty field, text that is not a whole number, and 0 or less are all refused with the
        // same prompt.
        if (radius == null || radius <= 0) {
            ToastUtils.showShort("请设置范围半径")
            return
        }
        if (nameInput.visibility == View.VISIBLE && nameInput.text.isNullOrBlank()) {
            ToastUtils.showShort("请输入围栏名称")
            return
        }
        // All four values travel as strings. The name is trimmed, and it is an empty string when
        // no name extra was given and nothing was typed.
        EventBus.getDefault().post(
            MessageEvent(
                3012,
                data = BikeFenceRangeData(
                    nameInput.text.toString().trim(),
                    radius.toString(),
                    point.latitude.toString(),
                    point.longitude.toString()
                )
            )
        )
        finish()
    }

    override fun onResume() {
        super.onResume()
        binding?.titleText?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.titleText?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.titleText?.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map view is destroyed before super, while the activity's views still exist.
        binding?.titleText?.onDestroy()
        super.onDestroy()
    }
}
