/*
 * Runs the home screen of the user's bound bike. A cached bike detail and store list are shown
 * first. Then loadBike queries the server, saves the chosen bike, fills the view model and sets up
 * a BLE controller for the bike's MAC. Button and slide commands go to the bike over BLE when
 * connected, and to the server's GPS-record endpoint otherwise. BLE steps come back as event-bus
 * codes 1000 to 1006, which call the matching controller method and show the result. The newest
 * instance is kept in current for replaceWith.
 */
package cn.dalvero.lyva.ui.fragment.common

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bike.api.BikeApiClient
import app.bike.api.NotifyService
import app.bluetooth.ParseUtils
import app.databinding.FragmentDeviceNewBinding
import app.recommend.RecommendStoreAdapter
import ble.BikeStatus
import blecallback.BleCallback
import bleconnection.BleConnectionManager
import bletype.BleCommand
import bletype.BleStatus
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.ble.BikeBleController
import cn.dalvero.lyva.ble.bleConfig.BleConfigManager
import cn.dalvero.lyva.data.bike.BikeDetailData
import cn.dalvero.lyva.data.bike.BikeItemData
import cn.dalvero.lyva.data.bike.BikeMainFunctionData
import cn.dalvero.lyva.data.bike.LocationListData
import cn.dalvero.lyva.data.bike.UserBikeData
import cn.dalvero.lyva.data.common.PageData
import cn.dalvero.lyva.data.firmware.OtaCheckUpdateData
import cn.dalvero.lyva.data.store.RecommendStoreData
import cn.dalvero.lyva.data.user.UserMotionData
import cn.dalvero.lyva.constant.ThemeColors.INSTANCE as ThemeColors
import cn.dalvero.lyva.database.DatabaseWriter
import cn.dalvero.lyva.ui.activity.battery.BikeBatteryInfoActivity
import cn.dalvero.lyva.ui.activity.bike.BikeFunctionActivity
import cn.dalvero.lyva.ui.activity.bike.BikeMessageListActivity
import cn.dalvero.lyva.ui.activity.common.MotionHistoryActivity
import cn.dalvero.lyva.ui.activity.common.StoreActivity
import cn.dalvero.lyva.ui.viewModel.DeviceNewFragmentVM
import cn.dalvero.lyva.utils.common.DialogHelper
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.common.PopupDialogs
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import cn.dalvero.lyva.utils.dataStore.PermissionStore.INSTANCE as PermissionStore
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.clj.fastble.BleManager
import event.MessageEvent
import helper.FragmentHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.BleStatusCallback
import org.greenrobot.eventbus.EventBus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Home of the bound bike: power by button and slide, arming and find over BLE (over the GPS
 * terminal when BLE is away or fails), battery, GPS signal, location, last trip, stores and the
 * message badge.
 */
class DeviceNewFragment : BaseFragment<FragmentDeviceNewBinding>() {

    /**
     * Set in initView. Before that, every vm?. call in the callbacks does nothing.
     */
    private var vm: DeviceNewFragmentVM? = null
    /**
     * Started only after a successful remote power-off. A new one cancels the old one, and
     * onDestroy cancels it too.
     */
    private var lockStatusTimer: LockStatusTimer? = null
    /**
     * The bike last shown. The cached detail is applied only while this is still null, so a server
     * answer that arrived first is not overwritten.
     */
    private var bike: UserBikeData? = null
    private var stores: List<RecommendStoreData> = emptyList()
    private var marker: Marker? = null
    /**
     * Limits the permission request to once per fragment instance.
     */
    private var permissionAsked = false
    private val storeAdapter = RecommendStoreAdapter()
    /**
     * Copies the shared unread-message count into the view model; a value that is not an Int shows
     * as 0.
     */
    private val messageObserver = FunctionObserver { vm?.messageCount?.set(it as? Int ?: 0) }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        DialogHelper.instance.dismiss()
        // An empty result means the request ended without an answer, and nothing is stored.
        if (result.isEmpty()) return@registerForActivityResult
        val granted = result.values.all { it }
        // Stored inverted: true records a refusal, and retryConnect reads it back so it does not
        // ask again.
        PermissionStore.setBlePermission(!granted)
        if (granted) retryConnect()
    }

    // Once notifications are on, the handshake is queued; the queue then posts 1000
    private val statusCallback = BleStatusCallback { status, _ ->
        if (status == BikeStatus.ON_NOTIFY_SUCCESS) {
            BleConnectionManager.bikeController?.addFunction(BleCommand.HANDSHAKE)
        }
        // The status is shown on the main thread through lifecycleScope, and it is dropped once
        // the fragment is destroyed.
        lifecycleScope.launch { showLink(status) }
    }

    override fun getLayoutId(): Int = R.layout.fragment_device_new

    /**
     * The cast is unchecked here; a wrong T fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> viewModel(): T? = vm as T?

    override fun initView(savedInstanceState: Bundle?, view: View) {
        // Recorded for replaceWith. onDestroy clears it only when no newer instance has replaced
        // it.
        current = this
        registerEventBus()
        val model = ViewModelProvider(this)[DeviceNewFragmentVM::class.java]
        vm = model
        lifecycle.addObserver(model)
        // Observed with this fragment as owner, so updates stop when it is destroyed.
        BaseApplication.instance.getStatusViewModel().getBikeMessageCount().observe(this, messageObserver)
        binding?.apply {
            setViewModel(model)
            mapView.onCreate(savedInstanceState)
            recyclerView.adapter = storeAdapter
            refreshLayout.setOnRefreshListener { refreshDeviceStatus() }
            // A tap on the middle area powers on; powering off happens only through the slide.
            layoutMiddle.setOnClickListener { sendCommand(BleCommand.POWER_ON) }
            slideToggle.setOnTouchListener { v, event ->
                onSlide(v, event)
                // Returning false leaves the touch to the view's own handling, while the progress
                // is still tracked here.
                false
            }
            secondaryButton.setOnClickListener {
                // Fortify status 0 means disarmed, so the button arms the bike; any other value
                // disarms it.
                sendCommand(if (model.bikeFortifyStatus.get() == 0) BleCommand.FORTIFY_ON else BleCommand.FORTIFY_OFF)
            }
            firstButton.setOnClickListener { sendCommand(BleCommand.FIND_BIKE) }
            secondImage.setOnClickListener { ActivityUtils.startActivity(BikeMessageListActivity::class.java) }
            thirdImage.setOnClickListener {
                val intent = Intent(context, BikeFunctionActivity::class.java)
                intent.putExtra("isShare", bike?.share == true)
                ActivityUtils.startActivity(intent)
            }
            thirdLayout.setOnClickListener { ActivityUtils.startActivity(BikeBatteryInfoActivity::class.java) }
            rowSecond.setOnClickListener { ActivityUtils.startActivity(MotionHistoryActivity::class.java) }
            fourthImage.setOnClickListener { PopupDialogs.showTotalMileageDescribe(requireContext()) }
            rowThird.setOnClickListener { PopupDialogs.showExitSleep(requireContext()) }
            twelfthText.setOnClickListener {
                val intent = Intent(context, StoreActivity::class.java)
                // Copied into an ArrayList so it can travel in the intent as a Serializable extra.
                intent.putExtra("store", ArrayList(stores))
                ActivityUtils.startActivity(intent)
            }
        }
        // The cached bike lets BLE connect and the screen fill before the network answers
        lifecycleScope.launch {
            // A read that throws counts as no cache.
            val detail = withContext(Dispatchers.IO) { runCatching { deviceQuery() }.getOrNull() }
            detail?.let { GsonUtils.fromJson(it, BikeDetailData::class.java) }?.let { if (bike == null) showBike(it.userBike) }
            // The store cache is also read off the main thread, and only a list that parses
            // replaces the current one.
            val storeJson = withContext(Dispatchers.IO) { recommendFetch() }
            storeJson?.let { GsonUtils.fromJson<List<RecommendStoreData>>(it, RecommendListTypeToken().type) }?.let {
                stores = it
                storeAdapter.submitList(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
        lifecycleScope.launch { connectionCheck(this@DeviceNewFragment) }
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onDestroy() {
        // The timer holds this fragment, so it is stopped before the map and the current reference
        // are released.
        lockStatusTimer?.cancel()
        binding?.mapView?.onDestroy()
        if (current === this) current = null
        super.onDestroy()
    }

    override fun onMessageEvent(messageEvent: MessageEvent?) {
        val controller = BleConnectionManager.bikeController
        when (messageEvent?.code) {
            // Each code runs the matching controller call. A successful handshake queues
            // BIKE_INFO, and a successful state query shows the decoded payload.
            1000 -> controller?.handshake { status, _ ->
                if (status == BleStatus.SUCCESS) controller?.addFunction(BleCommand.BIKE_INFO)
            }
            1001 -> controller?.queryVehicleState { status, data ->
                if (status == BleStatus.SUCCESS) lifecycleScope.launch { showBikeInfo(data.payload) }
            }
            // Each command's reply goes through commandResult for that command, which picks the
            // toast or the retry through the server.
            1002 -> controller?.powerOn(commandResult(BleCommand.POWER_ON))
            1003 -> controller?.powerOff(commandResult(BleCommand.POWER_OFF))
            1004 -> controller?.findBike(commandResult(BleCommand.FIND_BIKE))
            1005 -> controller?.fortifyOn(commandResult(BleCommand.FORTIFY_ON))
            1006 -> controller?.fortifyOff(commandResult(BleCommand.FORTIFY_OFF))
            // another bike was chosen or its settings changed: a fresh home reads it again
            3004 -> lifecycleScope.launch { delayedUpdate() }
            // unbound: the container decides what to show now
            3006 -> EventBus.getDefault().post(MessageEvent(3003))
            // 3007 and 3029 both reload everything, as a pull-to-refresh does.
            3007, 3029 -> refreshDeviceStatus()
            // 3024 only re-reads the unread message count.
            3024 -> loadMessageCount()
        }
    }

    fun refreshDeviceStatus() {
        // A full load also fetches the ride settings, the last trip, the location, the stores and
        // the firmware offer. While BLE is connected, the bike's own state is asked for as well.
        loadBike(true)
        loadMessageCount()
        if (BleConnectionManager.isConnected()) {
            BleConnectionManager.bikeController?.addFunction(BleCommand.BIKE_INFO)
        }
    }

    fun showLockedPrompt() {
        ToastUtils.showShort("网络不可用，车辆已关闭，请靠近车辆使用蓝牙")
    }

    fun pollLockStatus() {
        // A poll only refreshes the bike and its state, without the trip, location and other extra
        // loads.
        loadBike(false)
    }

    fun onTargetFound() {
        BleConnectionManager.bikeController?.connect()
    }

    fun disconnectBle() {
        BleConnectionManager.bikeController?.disconnect()
    }

    fun retryConnect() {
        // With no controller there is no MAC to look for, so nothing is tried.
        if (BleConnectionManager.bikeController == null) return
        if (!PermissionHelper.isBluetoothGranted) {
            // asked once; a refusal is remembered and not asked again
            if (!PermissionStore.isBlePermission() && !permissionAsked) {
                permissionAsked = true
                DialogHelper.instance.showSearchDeviceDesc(requireContext())
                permissionLauncher.launch(PermissionHelper.bluetoothPermissions)
            }
            return
        }
        // With Bluetooth off nothing is scanned. The scan listener gets this fragment to act on
        // what it finds.
        if (BleManager.getInstance().isBlueEnable()) {
            BleConfigManager.startScan(BleScanListener(this))
        }
    }

    /** [full] also loads the last trip, the location and the firmware offer. */
    private fun loadBike(full: Boolean) {
        val code16 = BikeDataStore.bikeCode16
        // With no chosen bike code nothing is requested.
        if (code16.isNullOrEmpty()) return
        BikeApiClient.instance.queryAll(object : BaseObserver() {
            override fun onFinish() {
                binding?.refreshLayout?.finishRefresh()
            }

            override fun onSuccess(response: HttpResponse) {
                @Suppress("UNCHECKED_CAST")
                val found = (response.data as List<UserBikeData>?)?.firstOrNull { it.code16 == code16 } ?: return
                // Only the user-bike part of the detail is filled; its other fields are saved as
                // null or empty.
                DatabaseWriter.saveBikeDetail(code16, BikeDetailData(null, found, null, null, null, emptyList(), null))
                showBike(found)
                if (full) {
                    loadRide()
                    loadLastTrip()
                    loadLocation()
                    loadStores()
                    checkFirmware()
                }
            }
        })
    }

    private fun showBike(found: UserBikeData) {
        bike = found
        BikeDataStore.bikeGps = found.gpsId
        BikeDataStore.bikeUrl = found.bikeImageUrl
        BikeDataStore.bikeNickname = found.nickname
        BikeDataStore.bikeMode = found.model
        vm?.apply {
            // The nickname is shown when it is set, and the model name otherwise.
            deviceName.set(if (found.nickname.isNullOrEmpty()) found.model else found.nickname)
            bikeImageUrl.set(found.bikeImageUrl)
            bikeSleepStatus.set(found.sleep ?: 0)
            // The charge keeps its old value when the server sends none.
            found.electricQuantityPct?.let {
                bikeLeftCharge.set(it)
                bikeLeftChargeText.set(it.toString())
            }
            val signal = found.gpsSignal ?: 0
            // Bars light by signal level: level 2 lights the first two bars and leaves the third
            // off, and a null signal counts as 0.
            gpsSingleOne.set(if (signal >= 1) R.drawable.gps_signal_on else R.drawable.gps_signal_default)
            gpsSingleTwo.set(if (signal >= 2) R.drawable.gps_signal_on else R.drawable.gps_signal_default)
            gpsSingleThree.set(if (signal >= 3) R.drawable.gps_signal_on else R.drawable.gps_signal_default)
        }
        showState(found.acc, found.defend)
        // Every bike shown, cached or fresh, also sets up BLE.
        connectBle(found)
    }

    // acc 1 is powered, which the screen calls unlocked (0)
    private fun showState(acc: Int?, defend: Int?) {
        acc?.let {
            vm?.bikeLockStatus?.set(if (it == 1) 0 else 1)
            vm?.bikeStatusText?.set(if (it == 1) "车辆已开启" else "车辆已关闭")
        }
        // defend is shown as received, so 0 leaves the button offering to arm.
        defend?.let { vm?.bikeFortifyStatus?.set(it) }
    }

    // The bike answers BIKE_INFO in plain "key=value" pairs joined by ","
    private fun showBikeInfo(payload: String?) {
        // A payload that decodes to acc=1,defend=0 gives acc 1 and defend 0, so the screen shows
        // unlocked and disarmed. A pair without "=" maps to an empty value, which toIntOrNull
        // drops. A null payload returns at once.
        val info = ParseUtils.hexToAscii(payload ?: return).split(",")
            .associate { it.substringBefore("=") to it.substringAfter("=", "") }
        showState(info["acc"]?.toIntOrNull(), info["defend"]?.toIntOrNull())
    }

    private fun connectBle(found: UserBikeData) {
        // A bike without a MAC gets no BLE link.
        if (found.mac.isNullOrEmpty()) return
        var controller = BleConnectionManager.bikeController
        // A controller for another MAC is reset and replaced; the same MAC keeps its controller
        // and its state.
        if (controller == null || controller.mac != found.mac) {
            controller?.reset()
            controller = BikeBleController()
            controller.setMac(found.mac)
            BleConnectionManager.bikeController = controller
        }
        // The handshake key and status callback are set on every call, also on a controller that
        // was kept.
        controller.setHandshakeKey(found.userId)
        controller.setBleTimeoutDisconnectCallback(statusCallback)
        // only an idle link is searched for again
        if (controller.state == 0 && !BleConfigManager.isScanning()) retryConnect()
    }

    private fun sendCommand(command: BleCommand) {
        // When not connected, the command goes straight to the server without trying BLE.
        if (BleConnectionManager.isConnected()) {
            BleConnectionManager.bikeController?.addFunction(command)
        } else {
            sendRemote(command)
        }
    }

    // A command the bike did not answer goes over the GPS terminal instead; one it refused is not sent again
    private fun commandResult(command: BleCommand) = BleCallback { status, _ ->
        lifecycleScope.launch {
            when (status) {
                BleStatus.SUCCESS -> {
                    ToastUtils.showShort(doneText(command))
                    // After a success the bike's state is read again, so the screen matches the
                    // bike.
                    BleConnectionManager.bikeController?.addFunction(BleCommand.BIKE_INFO)
                }
                BleStatus.TIMEOUT -> sendRemote(command)
                else -> ToastUtils.showShort(when (command) {
                    // A refusal names the required order: arming needs the bike off, and powering
                    // on needs it disarmed.
                    BleCommand.FORTIFY_ON -> "请先关闭车辆再设防"
                    BleCommand.POWER_ON -> "请先撤防再开启车辆"
                    else -> "车辆未执行该指令"
                })
            }
        }
    }

    private fun showLink(status: BikeStatus) {
        binding?.secondText?.text = when (status) {
            // Scan and connect steps count as connecting. Only notifications being on counts as
            // connected.
            BikeStatus.ON_STAR, BikeStatus.STAR, BikeStatus.SUCCESS -> "蓝牙连接中"
            BikeStatus.ON_NOTIFY_SUCCESS -> "蓝牙已连接"
            else -> "蓝牙未连接"
        }
    }

    // GPS terminal command types: 1 arm, 2 disarm, 3 power on, 4 power off, 5 find
    private fun sendRemote(command: BleCommand) {
        // Commands with no remote type return here without a request or a spinner.
        val type = when (command) {
            BleCommand.FORTIFY_ON -> 1
            BleCommand.FORTIFY_OFF -> 2
            BleCommand.POWER_ON -> 3
            BleCommand.POWER_OFF -> 4
            BleCommand.FIND_BIKE -> 5
            else -> return
        }
        showLoading()
        // The current time in milliseconds is sent as text along with the type.
        BikeApiClient.instance.queryGpsRecord(type, System.currentTimeMillis().toString(), object : BaseObserver() {
            override fun onFinish() {
                dismissLoadingDelayed()
            }

            override fun onSuccess(response: HttpResponse) {
                // When the data is a map, acc and defend are read from it as numbers; a missing
                // key leaves that state unchanged.
                val state = response.data as? Map<*, *>
                showState((state?.get("acc") as? Number)?.toInt(), (state?.get("defend") as? Number)?.toInt())
                ToastUtils.showShort(doneText(command))
                if (command == BleCommand.POWER_OFF) {
                    lockStatusTimer?.cancel()
                    // Only one timer runs: one from an earlier power-off is cancelled before the
                    // new one starts.
                    lockStatusTimer = LockStatusTimer(this@DeviceNewFragment).also { it.start() }
                }
            }
        })
    }

    private fun doneText(command: BleCommand) = when (command) {
        BleCommand.POWER_ON -> "车辆已开启"
        BleCommand.POWER_OFF -> "车辆已关闭"
        BleCommand.FIND_BIKE -> "寻车指令已发送"
        BleCommand.FORTIFY_ON -> getString(R.string.c) + "成功"
        else -> getString(R.string.d) + "成功"
    }

    // Sliding the toggle past half way powers the bike off; the spinner follows the thumb
    private fun onSlide(v: View, event: MotionEvent) {
        // A view 300 px wide and 60 px tall gives a travel of 240. A touch at x 150 then gives
        // (150 − 30) / 240 × 100 = 50, which powers off on release.
        val travel = (v.width - v.height).toFloat()
        // A view no wider than it is tall has no travel, so the touch is ignored.
        if (travel <= 0) return
        // Touches before the start or past the end clamp to 0 and 100.
        val progress = ((event.x - v.height / 2f) / travel * 100).toInt().coerceIn(0, 100)
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> vm?.bikeCloseProgress?.set(progress)
            MotionEvent.ACTION_UP -> if (progress >= 50) {
                vm?.bikeCloseProgress?.set(100)
                sendCommand(BleCommand.POWER_OFF)
                lifecycleScope.launch { closeBikeProgress(this@DeviceNewFragment) }
            } else {
                lifecycleScope.launch { closeProgressReset(this@DeviceNewFragment) }
            }
            // A cancelled gesture springs back the same way as a short slide.
            MotionEvent.ACTION_CANCEL -> lifecycleScope.launch { closeProgressReset(this@DeviceNewFragment) }
        }
    }

    private fun loadMessageCount() {
        NotifyService.getInstance().getNotifySummary(object : BaseObserver() {
            override fun onSuccess(response: HttpResponse) {
                @Suppress("UNCHECKED_CAST")
                val count = (response.data as List<BikeItemData>?)?.sumOf { it.unreadNum } ?: 0
                // The observer registered in initView copies this value into the view model.
                BaseApplication.instance.getStatusViewModel().getBikeMessageCount().value = count
            }
        })
    }

    // The stores recommended for the bike; the cache shown first is the last answer
    private fun loadStores() {
        BikeApiClient.instance.queryRecommendStores(object : BaseObserver() {
            override fun onSuccess(response: HttpResponse) {
                @Suppress("UNCHECKED_CAST")
                val list = response.data as List<RecommendStoreData>? ?: return
                // Saved before it is shown; an empty list still replaces both the cache and the
                // screen.
                DatabaseWriter.saveRecommendStores(list)
                stores = list
                storeAdapter.submitList(list)
            }
        })
    }

    // The ride settings, heart-rate limit first and then the assist intensities, as the ride screens read them
    private fun loadRide() {
        BikeApiClient.instance.queryRide(object : BaseObserver() {
            override fun onSuccess(response: HttpResponse) {
                @Suppress("UNCHECKED_CAST")
                val ride = response.data as List<BikeMainFunctionData>? ?: return
                // Missing entries leave null in the shared settings.
                ThemeColors.mainFunctionData = ride.getOrNull(0)
                ThemeColors.secondaryFunctionData = ride.getOrNull(1)
            }
        })
    }

    // The newest trip of this month
    private fun loadLastTrip() {
        val now = Calendar.getInstance()
        val year = now.get(Calendar.YEAR).toString()
        // Calendar months count from 0, so 1 is added: January gives "1".
        val month = (now.get(Calendar.MONTH) + 1).toString()
        BikeApiClient.instance.queryMonthlyStats(0, 1, year, month, object : BaseObserver() {
            override fun onSuccess(response: HttpResponse) {
                @Suppress("UNCHECKED_CAST")
                val trip = (response.data as PageData<UserMotionData>?)?.records?.firstOrNull()
                // With no trip this month the card is hidden, and its fields keep their old
                // values.
                vm?.bikeLastTripShow?.set(trip != null)
                trip ?: return
                vm?.apply {
                    bikeLastDistance.set(trip.milage)
                    bikeLastTime.set(trip.tookTime)
                    bikeLastSpeed.set(trip.aveSpeed)
                    bikeLastTripSerialNumber.set(trip.serialNumber)
                    bikeLastCycleUrl.set(trip.tripImage)
                }
            }
        })
    }

    // Where the bike's last track ends is where it stands
    private fun loadLocation() {
        BikeApiClient.instance.queryGpsTrack(object : BaseObserver() {
            override fun onSuccess(response: HttpResponse) {
                @Suppress("UNCHECKED_CAST")
                val point = (response.data as List<LocationListData>?)?.lastOrNull() ?: return
                // Naming the place needs a context, so it is skipped once the fragment is
                // detached; the marker still moves.
                if (isAdded) showPlace(point.latitude, point.longitude)
                val map = binding?.mapView?.map ?: return
                val position = LatLng(point.latitude, point.longitude)
                // The old marker is removed so only one is on the map.
                marker?.remove()
                marker = map.addMarker(MarkerOptions().position(position))
                // Bounds of a single point, with no padding and a zero-length animation, move the
                // camera straight to the bike.
                map.animateCamera(
                    CameraUpdateFactory.newLatLngBoundsRect(LatLngBounds.Builder().include(position).build(), 0, 0, 0, 0),
                    0, null
                )
            }
        })
    }

    // The bike's place named by the geocoder: city and district
    private fun showPlace(latitude: Double, longitude: Double) {
        val search = GeocodeSearch(requireContext())
        search.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
                val address = result?.regeocodeAddress ?: return
                // City and district are joined with no separator. A failed search leaves the old
                // text.
                if (rCode == AMapException.CODE_AMAP_SUCCESS) vm?.bikeLocation?.set(address.city + address.district)
            }

            override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {}
        })
        // 200 is the search radius in metres around the point, and "autonavi" marks the point as
        // AMap coordinates.
        search.getFromLocationAsyn(RegeocodeQuery(LatLonPoint(latitude, longitude), 200f, "autonavi"))
    }

    // An available controller update is offered once a day
    private fun checkFirmware() {
        BikeApiClient.instance.queryFirmware("dcu", object : BaseObserver() {
            override fun onSuccess(response: HttpResponse) {
                val firmware = response.data as OtaCheckUpdateData? ?: return
                val today = TimeUtils.getNowString(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()))
                // The stored date works as a once-a-day flag. An offer already seen today is not
                // shown again, and showing one writes today's date.
                if (firmware.upgrade && BikeDataStore.bikeOtaUpdate != today && isAdded) {
                    BikeDataStore.bikeOtaUpdate = today
                    PopupDialogs.showOtaUpdate(requireContext(), firmware.upgradeContent)
                }
            }
        })
    }

    companion object {
        private var current: DeviceNewFragment? = null

        fun newInstance(): DeviceNewFragment {
            return DeviceNewFragment()
        }

        /** Puts [fragment] where the shown home is. */
        fun replaceWith(fragment: DeviceNewFragment) {
            // With no shown instance there is nothing to replace.
            val shown = current ?: return
            if (shown.isAdded) {
                // The new fragment takes the shown one's container id in the same fragment
                // manager, under its simpleName as tag.
                FragmentHelper.showFragment(shown.parentFragmentManager, fragment, fragment.simpleName, shown.id)
            }
        }
    }
}
