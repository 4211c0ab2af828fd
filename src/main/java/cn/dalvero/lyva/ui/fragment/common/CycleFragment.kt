/*
 * Shows a two-page pager, with a rank page and an activity page, for one city, under a tab header
 * and a title that shows that city. On setup it builds both pages and asks the AMap client for a
 * single location fix. If location permission is missing, it either explains the need and requests
 * it, or shows the retry container when a refusal is already stored. A fix with full address
 * fields is used directly, a fix missing any field goes through asynchronous reverse geocoding,
 * and a failed fix falls back to a fixed city. Each path saves the area to UserPreferences, sets
 * the title and passes the city to both pages, and a city picked through an event later replaces
 * it.
 */
package cn.dalvero.lyva.ui.fragment.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.common.BottomPopHelper
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.common.DialogHelper
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.dataStore.PermissionStore.INSTANCE as PermissionStore
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.TabPageBaseBinding
import app.home.BaseFragmentAdapter
import cn.dalvero.lyva.base.baseUi.BaseFragment
import event.MessageEvent
import org.greenrobot.eventbus.EventBus
import widget.TabTitleView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 骑行页面：按定位城市展示排行榜和骑行活动
 */
class CycleFragment : BaseFragment<TabPageBaseBinding>(), AMapLocationListener {
    companion object {
        fun create() = CycleFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cycling
    }

    /* ---------- 适配器 ---------- */
    private var fragments = arrayListOf<Fragment>()
    private var pagerAdapter: BaseFragmentAdapter? = null

    // 定义标题数组
    private var tabTitles = arrayOf("排行榜", "骑行活动")

    /**
     * Set only by a retry tap; when permission is already granted, requestLocation consumes it and
     * posts event 3028 once before locating.
     */
    private var pendingRefresh = false

    /* ---------- 逆地理编码 ---------- */
    private var geocodeSearch: GeocodeSearch? = null

    /* ---------- 重试去重 ---------- */
    private var reverseGeocoding = false

    /**
     * Last location callback value, kept even when null or failed; the reverse-geocode callback
     * ignores results while it is null and falls back on its fields.
     */
    private var location: AMapLocation? = null
    /**
     * City, province and district start empty; the failure path saves province and district as
     * they stand, so on a first failure they are stored empty.
     */
    private var city = ""
    private var province = ""
    private var district = ""

    /* ---------- 定位客户端 ---------- */
    private var locationClient: AMapLocationClient? = null

    // 配置 LocationClientOption
    private val locationOption: AMapLocationClientOption by lazy {
        // Created on first use and configured once in initLocationClient before being handed to
        // the client.
        AMapLocationClientOption()
    }

    /* ---------- 权限申请 ---------- */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result: Map<String, Boolean> ->
        handlePermissionResult(result)
    }

    /**
     * Skips setup when detached. The geocoder is created before the location client because
     * initLocationClient already requests a fix, and startReverseGeocode does nothing while
     * geocodeSearch is null.
     */
    override fun initView(savedInstanceState: Bundle?, view: View) {
        if (!isAdded || activity == null) return
        // Clearing first keeps a repeated initView from stacking extra pages behind the adapter.
        fragments.clear()
        // 添加 Fragment
        fragments.add(CycleRankPagerFragment.newInstance(""))
        fragments.add(CycleActivityFragment.newInstance(""))
        pagerAdapter = BaseFragmentAdapter(childFragmentManager, lifecycle, fragments)
        initGeocodeSearch()
        initLocationClient()
        binding?.apply {
            // Top padding equal to the status bar height keeps the tabs below it.
            tabContainer.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            viewPager.adapter = pagerAdapter
            // With only two pages, a limit of 1 keeps the neighbouring page alive while the other
            // is shown.
            viewPager.offscreenPageLimit = 1
            // 添加页面变化监听器
            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // 根据滑动位置更新文字颜色
                    updateTabTextColors(position, positionOffset)
                }
            })

            // attach must come after the adapter is set; the mediator calls configureTab once per
            // page position.
            TabLayoutMediator(tabLayout, viewPager) { tab: TabLayout.Tab, position: Int ->
                configureTab(tab, position)
            }.attach()

            titleView.setOnClickListener { v: View ->
                openCityPicker(
                    v
                )
            }
            container.setOnClickListener { v: View ->
                onRetryClick(
                    v
                )
            }
        }
    }

    private fun initGeocodeSearch() {
        try {
            // If construction throws, the catch only logs and geocodeSearch stays null, so later
            // reverse geocoding is skipped.
            geocodeSearch = GeocodeSearch(requireContext()).apply {
                setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
                    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
                    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                        // Cleared before any check, so a failed or empty result still allows the
                        // next query.
                        reverseGeocoding = false
                        if (rCode != AMapException.CODE_AMAP_SUCCESS) return
                        if (result == null) return
                        if (location == null) return

                        // Precedence is the geocoder value, then the located value, then the
                        // previous value. For example, a null district from the geocoder falls
                        // back to location.district.
                        city = result.regeocodeAddress.city ?: location?.city ?: city
                        province = result.regeocodeAddress.province ?: location?.province ?: province
                        district = result.regeocodeAddress.district ?: location?.district ?: district
                        // A usable area was found, so the retry entry is hidden.
                        binding?.container?.visibility = View.GONE
                        UserPreferences.cyclingPopProvince = province
                        UserPreferences.cyclingPopCity = city
                        UserPreferences.cyclingPopCounty = district
                        binding?.titleView?.text = city
                        (fragments[0] as CycleRankPagerFragment).selectCity(city, false)
                        (fragments[1] as CycleActivityFragment).setCity(city)
                    }
                })
            }
        } catch (e: Exception) {
            DebugLog.instance.logKeyValues(
                simpleName, "initGeocodeSearch",
                arrayOf("error"),
                arrayOf(e.message ?: "unknown error")
            )
        }
    }

    private fun initLocationClient() {
        locationClient = AMapLocationClient(context).apply {
            setLocationListener(this@CycleFragment)
        }
        locationOption.apply {
            locationMode = AMapLocationMode.Hight_Accuracy
            interval = 2000
            // A single fix is requested; onLocationChanged also stops the client on every
            // callback.
            isOnceLocation = true
            // Address fields are requested with the fix, so reverse geocoding is needed only when
            // one of them comes back empty.
            isNeedAddress = true
            isLocationCacheEnable = true
        }
        locationClient?.setLocationOption(locationOption)
        // Starts the permission check and the first fix straight away during setup.
        requestLocation()
    }

    /**
     * 配置 Tab 样式
     */
    private fun configureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Each tab gets its own title view. The texts come from tabTitles by position, with
        // primary and secondary colors and 18f and 16f sizes.
        val tabTitleView = TabTitleView(requireContext())
        tabTitleView.text = tabTitles[position]
        tabTitleView.setColors(
            ColorUtils.getColor(R.color.tab_text_primary),
            ColorUtils.getColor(R.color.tab_text_secondary)
        )
        tabTitleView.setTextSizes(18f, 16f)
        tab.customView = tabTitleView
    }

    private fun openCityPicker(view: View) {
        BottomPopHelper.showChangeCyclingAddressPop(requireContext())
    }

    private fun onRetryClick(view: View) {
        // Clearing the stored refusal makes requestLocation ask for permission again instead of
        // only reshowing the retry container.
        PermissionStore.isLocationPermission = false
        pendingRefresh = true
        requestLocation()
    }

    private fun requestLocation() {
        // With permission granted, any pending refresh event is posted before locating.
        if (PermissionHelper.isLocationGranted) {
            if (pendingRefresh) {
                pendingRefresh = false
                EventBus.getDefault().post(MessageEvent(3028))
            }
            startLocation()
            return
        }
        // Without permission there is nothing to refresh yet, so any pending request is dropped.
        pendingRefresh = false

        // 已记录过拒绝位置权限时不再重复申请，显示重新定位入口
        if (PermissionStore.isLocationPermission) {
            binding?.container?.visibility = View.VISIBLE
            return
        }
        // The explanation dialog stays up until handlePermissionResult dismisses it.
        DialogHelper.instance.showLocationDesc(
            requireContext(),
            "用于展示定位城市的排行榜和骑行活动"
        )
        permissionLauncher.launch(PermissionHelper.locationPermissions)
    }

    private fun handlePermissionResult(result: Map<String, Boolean>) {
        DialogHelper.instance.dismiss()
        // An empty result map changes nothing, and the container keeps its current visibility.
        if (result.entries.isEmpty()) return
        // Every requested permission must be granted; one denial stores the refusal and shows the
        // retry container.
        val hasPermission = result.entries.all { it.value }
        if (hasPermission) {
            EventBus.getDefault().post(MessageEvent(3028))
            // The refusal flag is reset so a later denial is recorded fresh.
            PermissionStore.isLocationPermission = false
            startLocation()
            return
        }
        PermissionStore.isLocationPermission = true
        binding?.container?.visibility = View.VISIBLE
    }

    private fun startLocation() {
        locationClient?.startLocation()
    }

    private fun startReverseGeocode(
        latitude: Double,
        longitude: Double
    ) {
        // Allows only one query in flight; the flag is cleared in the geocode callback or when the
        // call throws.
        if (reverseGeocoding || geocodeSearch == null) return
        reverseGeocoding = true
        try {
            val latLonPoint = LatLonPoint(latitude, longitude)
            // Searches within a 500 metre radius, with "autonavi" given as the coordinate type of
            // the point.
            geocodeSearch?.getFromLocationAsyn(RegeocodeQuery(latLonPoint, 500f, "autonavi"))
        } catch (e: Exception) {
            reverseGeocoding = false
            DebugLog.instance.logKeyValues(
                simpleName, "startReverseGeocode",
                arrayOf("error"),
                arrayOf(e.message ?: "unknown error")
            )
        }
    }

    private fun stopLocation() {
        locationClient?.stopLocation()
    }

    /**
     * 更新 Tab 文字颜色和大小
     */
    private fun updateTabTextColors(
        position: Int,
        positionOffset: Float
    ) {
        // The current tab gets 1 - offset and the next tab gets offset. For example, at offset
        // 0.25 the values are 0.75 and 0.25.
        binding?.tabLayout?.getTabAt(position)?.customView?.let { customView ->
            (customView as? TabTitleView)?.setTextColorAndSize(1 - positionOffset)
        }

        // 处理下一个tab
        val nextIndex = position + 1
        // The last tab has no neighbour, so the next tab is touched only when its index is within
        // tabCount.
        if (binding?.tabLayout?.tabCount!! > nextIndex) {
            binding?.tabLayout?.getTabAt(nextIndex)?.customView?.let { customView ->
                (customView as? TabTitleView)?.setTextColorAndSize(positionOffset)
            }
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Stops the client on every callback, whether the fix succeeded or not.
        stopLocation()
        // Stored before the checks, so a failed fix leaves location null or holding an error
        // result.
        location = amapLocation
        // 检查 amapLocation 是否为 null 或定位是否失败
        if (amapLocation == null || amapLocation.errorCode != 0) {
            DebugLog.instance.logKeyValues(
                simpleName, "onLocationChanged",
                arrayOf("code", "desc"),
                arrayOf(amapLocation?.errorCode.toString(), amapLocation?.errorInfo.toString())
            )
            // A failed fix falls back to a fixed city and also shows the retry container.
            city = "金华市"
            binding?.container?.visibility = View.VISIBLE
            UserPreferences.cyclingPopProvince = province
            UserPreferences.cyclingPopCity = city
            UserPreferences.cyclingPopCounty = district
            binding?.titleView?.text = city
            (fragments[0] as CycleRankPagerFragment).selectCity(city, false)
            (fragments[1] as CycleActivityFragment).setCity(city)
            return
        }
        // 定位成功，处理逻辑
        DebugLog.instance.logKeyValues(
            simpleName, "onLocationChanged",
            arrayOf("lan", "lon"),
            arrayOf(amapLocation.latitude.toString(), amapLocation.longitude.toString())
        )
        // 检查 city, province, district 是否为 null 或空字符串
        if (amapLocation.city.isNullOrEmpty()) {
            // Any one empty field sends the coordinates to reverse geocoding. For example, with a
            // city present but an empty district, the result waits for the geocode callback.
            startReverseGeocode(amapLocation.latitude, amapLocation.longitude)
            return
        }
        if (amapLocation.province.isNullOrEmpty()) {
            startReverseGeocode(amapLocation.latitude, amapLocation.longitude)
            return
        }
        if (amapLocation.district.isNullOrEmpty()) {
            startReverseGeocode(amapLocation.latitude, amapLocation.longitude)
            return
        }
        // 所有信息均完整，更新数据并隐藏 container
        city = amapLocation.city.toString()
        // All three fields are non-empty here, so they are taken from the fix without geocoding.
        province = amapLocation.province.toString()
        district = amapLocation.district.toString()
        // Hides the retry container now that a full address is known.
        binding?.container?.visibility = View.GONE
        UserPreferences.cyclingPopProvince = province
        UserPreferences.cyclingPopCity = city
        UserPreferences.cyclingPopCounty = district
        binding?.titleView?.text = city
        (fragments[0] as CycleRankPagerFragment).selectCity(city, false)
        (fragments[1] as CycleActivityFragment).setCity(city)
    }

    /**
     * Null events are ignored, and codes other than 3023 and 3026 fall through without effect.
     */
    override fun onMessageEvent(event: MessageEvent?) {
        if (event == null) return
        when (event.code) {
            3023 -> {
                // Event 3023 carries the picked city in message. Only the city changes; province and
                // district keep their located values.
                city = event.message.orEmpty()
                // This is the only selectCity call that passes true; the location paths pass
                // false.
                binding?.titleView?.text = city
                (fragments[0] as CycleRankPagerFragment).selectCity(city, true)
                (fragments[1] as CycleActivityFragment).setCity(city)
            }

            // Event 3026 runs the permission and location flow again and honours any stored
            // refusal.
            3026 -> requestLocation()
        }
    }
}
