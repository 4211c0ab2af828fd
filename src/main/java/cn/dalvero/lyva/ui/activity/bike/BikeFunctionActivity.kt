/*
 * Shows the bike settings screen as three lists, first filled from a locally cached JSON copy and
 * then from the server, and opens the matching settings screen when a row is tapped. A tap on the
 * switch in the second list stores the row index in selectedPosition. If BLE is not connected the
 * change goes straight to the server; otherwise a command is queued on the BLE controller.
 * EventBus codes 1008 and 1009 then run the BLE enable and disable paths, and each of those falls
 * back to a server upload when the BLE result is not SUCCESS. The "isShare" launch extra chooses
 * the bottom button's label and which unbind request it sends.
 */
package cn.dalvero.lyva.ui.activity.bike

import app.bike.BikeFunctionAdapter
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.bike.api.BikeApiClient
import app.bluetooth.BluetoothUtils
import blecallback.BleCallback
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.BikeFunctionModuleData
import cn.dalvero.lyva.database.DatabaseWriter
import cn.dalvero.lyva.interfaces.common.InterfaceCallbackListener
import cn.dalvero.lyva.ui.activity.firmware.FirmwareListActivity
import cn.dalvero.lyva.utils.common.StatusBarHelper
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import bletype.BleCommand
import bletype.BleStatus
import bleconnection.BleConnectionManager
import app.databinding.RefreshListBinding4
import event.MessageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import location.LocationMode
import org.greenrobot.eventbus.EventBus
import bledata.BleData
import app.bike.upload.BikeDataUploader

class BikeFunctionActivity : BaseActivity2<RefreshListBinding4>() {
    /**
     * Read from the "isShare" extra in initData. It picks the bottom button's label and whether
     * unbinding uses unbindBike or unbindBikeWithDevice.
     */
    private var shareMode = false

    /**
     * Without a BLE link the new value "1" is uploaded right away for the row at selectedPosition.
     * With a link, only a row named "automaticArming" queues AUTO_DEFEND_ON on the controller, and
     * any other name does nothing.
     */
    private fun sendAutoDefendOn(name: String?) {
        if (!BleConnectionManager.isConnected()) {
            enableFunctionRemote()
            return
        }
        when (name) {
            "automaticArming" -> {
                BleConnectionManager.bikeController?.addFunction(BleCommand.AUTO_DEFEND_ON)
            }
        }
    }

    /**
     * Mirror of sendAutoDefendOn. A disconnected link uploads "0", and a connected one queues
     * AUTO_DEFEND_OFF, again only for "automaticArming".
     */
    private fun sendAutoDefendOff(name: String?) {
        if (!BleConnectionManager.isConnected()) {
            disableFunctionRemote()
            return
        }
        when (name) {
            "automaticArming" -> {
                BleConnectionManager.bikeController?.addFunction(BleCommand.AUTO_DEFEND_OFF)
            }
        }
    }

    /**
     * Unbind path used in share mode. The request goes through BikeApiClient.queryUserInfo. On
     * success the BLE controller is reset, the stored bike is cleared, MessageEvent(3006) is
     * posted and the screen closes. On failure only the loading dialog is dismissed, from
     * onFinish.
     */
    private fun unbindBike() {
        showLoading()
        BikeApiClient.instance.queryUserInfo(object : BaseObserver() {
            override fun onFinish() {
                dismissLoadingDelayed()
            }

            override fun onSuccess(response: HttpResponse) {
                BleConnectionManager.bikeController?.reset()
                BikeDataStore.clearBike()
                EventBus.getDefault().post(MessageEvent(3006))
                finish()
            }
        })
    }

    /**
     * Owner unbind path, which returns silently when no bikeCode16 is stored. On success it also
     * unpairs the controller's MAC from Bluetooth and deletes the local detail row.
     * deleteBikeDetail runs before clearBike so that bikeCode16 still holds the code being
     * deleted.
     */
    private fun unbindBikeWithDevice() {
        if (BikeDataStore.bikeCode16.isNullOrEmpty()) return
        showLoading()
        BikeApiClient.instance.queryDeviceStatus(BikeDataStore.bikeCode16!!, object : BaseObserver() {
            override fun onFinish() {
                dismissLoadingDelayed()
            }

            override fun onSuccess(response: HttpResponse) {
                BluetoothUtils.unpairDevice(this@BikeFunctionActivity, BleConnectionManager.bikeController?.mac)
                BleConnectionManager.bikeController?.reset()
                DatabaseWriter.deleteBikeDetail(BikeDataStore.bikeCode16.toString())
                BikeDataStore.clearBike()
                EventBus.getDefault().post(MessageEvent(3006))
                finish()
            }
        })
    }

    /**
     * Index in the second list of the row whose switch was last tapped, and -1 until then. Every
     * remote and BLE toggle path indexes items with it, so those paths expect a tap to have set it
     * first.
     */
    private var selectedPosition = -1
    /**
     * Stores the change on the server with value "0". The default currentDate is the current epoch
     * millis as text; the BLE failure path passes the failed command's send time instead. On
     * failure the row is redrawn so the switch shows its stored value again.
     */
    private fun disableFunctionRemote(currentDate: String = System.currentTimeMillis().toString()) {
        showLoading()
        BikeDataUploader.uploadFunctionUpdate(
            requireModule2Adapter().items[selectedPosition].name.toString(),
            "0",
            currentDate,
            LocationMode.GPS,
            object : InterfaceCallbackListener() {
                override fun fail() {
                    requireModule2Adapter().notifyItemChanged(selectedPosition)
                    dismissLoadingDelayed()
                    ToastUtils.showShort("关闭${requireModule2Adapter().items[selectedPosition].describe}失败,请重试")
                }

                override fun success() {
                    dismissLoadingDelayed()
                    // The value is set before notifyItemChanged so that the redrawn row shows the
                    // new state.
                    requireModule2Adapter().items[selectedPosition].settingValue = "0"
                    requireModule2Adapter().notifyItemChanged(selectedPosition)
                    ToastUtils.showShort("关闭${requireModule2Adapter().items[selectedPosition].describe}成功")
                }
            })
    }

    /**
     * Same flow as disableFunctionRemote, but it uploads "1". On failure the row is redrawn from
     * its unchanged settingValue, so the switch returns to its old position.
     */
    private fun enableFunctionRemote(currentDate: String = System.currentTimeMillis().toString()) {
        showLoading()
        BikeDataUploader.uploadFunctionUpdate(
            requireModule2Adapter().items[selectedPosition].name.toString(),
            "1",
            currentDate,
            LocationMode.GPS,
            object : InterfaceCallbackListener() {
                override fun fail() {
                    dismissLoadingDelayed()
                    requireModule2Adapter().notifyItemChanged(selectedPosition)
                    ToastUtils.showShort("开启${requireModule2Adapter().items[selectedPosition].describe}失败,请重试")
                }

                override fun success() {
                    dismissLoadingDelayed()
                    requireModule2Adapter().items[selectedPosition].settingValue = "1"
                    requireModule2Adapter().notifyItemChanged(selectedPosition)
                    ToastUtils.showShort("开启${requireModule2Adapter().items[selectedPosition].describe}成功")
                }
            })
    }

    /**
     * Every BLE result is logged with uploadBleRecord before status is checked. On success the row
     * is updated locally and the new value is also reported to the server; on any other status the
     * change falls back to the server, carrying the command's send time.
     */
    private fun disableBleFunction() {
        showLoading()
        // This callback is what runs when EventBus code 1009 arrives; onResult reports the BLE
        // status together with the command data.
        BleConnectionManager.bikeController?.disableAutoDefend(object : BleCallback {
            override fun onResult(status: BleStatus, data: BleData) {
                BikeDataUploader.uploadBleRecord("关闭${requireModule2Adapter().items[selectedPosition].describe}", data)
                when (status) {
                    BleStatus.SUCCESS -> {
                        dismissLoadingDelayed()
                        requireModule2Adapter().items[selectedPosition].settingValue = "0"
                        requireModule2Adapter().notifyItemChanged(selectedPosition)
                        ToastUtils.showShort("关闭${requireModule2Adapter().items[selectedPosition].describe}成功")

                        // This upload has no callback, so its outcome is not observed; the row and
                        // the toast have already been updated from the BLE result alone.
                        BikeDataUploader.uploadFunctionUpdate(
                            requireModule2Adapter().items[selectedPosition].name!!,
                            "0",
                        )
                    }

                    else -> disableFunctionRemote(data.startTime.toString())
                }
            }
        })
    }

    /**
     * Counterpart of disableBleFunction, run for EventBus code 1008. SUCCESS sets the row to "1"
     * and reports it, and any other status calls enableFunctionRemote with the command's
     * startTime.
     */
    private fun enableBleFunction() {
        showLoading()
        BleConnectionManager.bikeController
            ?.enableAutoDefend(object : BleCallback {
                override fun onResult(status: BleStatus, data: BleData) {
                    BikeDataUploader.uploadBleRecord("开启${requireModule2Adapter().items[selectedPosition].describe}", data)
                    when (status) {
                        BleStatus.SUCCESS -> {
                            dismissLoadingDelayed()
                            requireModule2Adapter().items[selectedPosition].settingValue = "1"
                            requireModule2Adapter().notifyItemChanged(selectedPosition)
                            ToastUtils.showShort("开启${requireModule2Adapter().items[selectedPosition].describe}成功")

                            BikeDataUploader.uploadFunctionUpdate(
                                requireModule2Adapter().items[selectedPosition].name!!,
                                "1",
                            )
                        }

                        else -> enableFunctionRemote(data.startTime.toString())
                    }
                }
            })
    }

    /**
     * Shared users only leave the share through unbindBike. Owners go through
     * unbindBikeWithDevice, which also unpairs the device and removes the local record.
     */
    private fun unbindBikeAction() {
        if (shareMode) {
            unbindBike()
        } else {
            unbindBikeWithDevice()
        }
    }

    /**
     * Each factory builds a new adapter. The lazy properties below call them once, so each list
     * keeps a single adapter instance.
     */
    private fun createModule1Adapter(): BikeFunctionAdapter = BikeFunctionAdapter()

    private fun createModule2Adapter(): BikeFunctionAdapter = BikeFunctionAdapter()

    private fun createModule3Adapter(): BikeFunctionAdapter = BikeFunctionAdapter()

    // Layout binding held by the base activity
    private fun currentBinding(): RefreshListBinding4? = getBinding() as RefreshListBinding4?

    private val module1Adapter by lazy { createModule1Adapter() }
    private fun requireModule1Adapter(): BikeFunctionAdapter = module1Adapter
    /**
     * The child-click listener on view R.id.k4 turns a switch tap into a toggle. For example, a
     * row at position 2 holding "0" sets selectedPosition to 2 and calls sendAutoDefendOn; a row
     * holding "1" calls sendAutoDefendOff, and any other value is ignored.
     */
    private val module2Adapter by lazy {
        this.createModule2Adapter().also {
            it.addOnItemChildClickListener(R.id.k4) { _, _, position ->
                selectedPosition = position
                val currentSetting = requireModule2Adapter().items[position].settingValue

                if ("0" == currentSetting) {
                    sendAutoDefendOn(requireModule2Adapter().items[position].name)
                } else if ("1" == currentSetting) {
                    sendAutoDefendOff(requireModule2Adapter().items[position].name)
                }
            }
        }
    }
    private fun requireModule2Adapter(): BikeFunctionAdapter = module2Adapter
    private val module3Adapter by lazy { createModule3Adapter() }
    private fun requireModule3Adapter(): BikeFunctionAdapter = module3Adapter

    override fun getLayoutId(): Int = R.layout.activity_bike_function

    /**
     * initData runs first so that shareMode is already set when the button label is chosen further
     * down, and registerEventBus lets onMessageEvent receive the codes it handles.
     */
    override fun initView(savedInstanceState: Bundle?) {
        initData()
        registerEventBus()
        // Rows in the first list are routed by their name field, and a name not listed here does
        // nothing.
        module1Adapter.setOnItemClickListener { _, _, position ->
            when (requireModule1Adapter().items[position].name) {
                "rideSet" -> ActivityUtils.startActivity(BikeCycleSettingActivity::class.java)
                "bikeName" -> {
                    val moduleIntent = Intent(this@BikeFunctionActivity, BikeChangeNicknameActivity::class.java)
                    // The row's current settingValue is passed to the nickname screen under the
                    // "name" extra.
                    moduleIntent.putExtra("name", requireModule1Adapter().items[position].settingValue)
                    ActivityUtils.startActivity(moduleIntent)
                }

                "bikeShare" -> ActivityUtils.startActivity(BikeShareActivity::class.java)
            }
        }
        module2Adapter.setOnItemClickListener { _, _, position ->
            when (requireModule2Adapter().items[position].name) {
                "electronicFence" -> ActivityUtils.startActivity(BikeFenceActivity::class.java)
                "inductionUnlock" -> {
                    // With no BLE controller or MAC the permission guide opens. A paired device
                    // opens the settings screen; otherwise the permission guide opens first.
                    val macAddress = BleConnectionManager.bikeController?.mac
                    if (macAddress != null && BluetoothUtils.isPairedDevice(this@BikeFunctionActivity, macAddress)) {
                        val templateIntent =
                            Intent(this@BikeFunctionActivity, BikeBoundActivity::class.java)
                        // The whole list item goes into the "mode" extra, so its type has to fit
                        // one of Intent.putExtra's overloads, such as Serializable or Parcelable.
                        templateIntent.putExtra("mode", requireModule2Adapter().items[position])
                        ActivityUtils.startActivity(templateIntent)
                    } else {
                        val permissionIntent = Intent(
                            this@BikeFunctionActivity,
                            BikeBoundGuidePermissionActivity::class.java,
                        )
                        permissionIntent.putExtra("mode", requireModule2Adapter().items[position])
                        ActivityUtils.startActivity(permissionIntent)
                    }
                }

                "passwordLockSettings" -> {
                    val pwdLockIntent =
                        Intent(this@BikeFunctionActivity, BikePwdLockActivity::class.java)
                    pwdLockIntent.putExtra("mode", requireModule2Adapter().items[position])
                    ActivityUtils.startActivity(pwdLockIntent)
                }
            }
        }
        // Rows in the third list are routed by name in the same way; the ambient light screen also
        // receives its item under "mode".
        module3Adapter.setOnItemClickListener { _, _, position ->
            when (requireModule3Adapter().items[position].name) {
                "ambientLightSettings" -> {
                    val ambientIntent = Intent(this@BikeFunctionActivity, BikeAtmosphereLightsActivity::class.java)
                    ambientIntent.putExtra("mode", requireModule3Adapter().items[position])
                    ActivityUtils.startActivity(ambientIntent)
                }

                "bikeInfo" -> ActivityUtils.startActivity(BikeDetailActivity::class.java)
                "firmwareUpdate" -> ActivityUtils.startActivity(FirmwareListActivity::class.java)
            }
        }
        // If the binding is null, none of the view wiring below happens, but the cached load at
        // the end still runs.
        val binding = currentBinding()
        if (binding != null) {
            StatusBarHelper.applyTransparentStatusBarWithView(
                this@BikeFunctionActivity,
                binding.titleBar.root,
            )
            binding.titleBar.backButton.setOnClickListener { finish() }
            binding.titleBar.titleText.text = "车辆设置"
            binding.contentList.adapter = requireModule1Adapter()
            binding.secondList.adapter = requireModule2Adapter()
            binding.thirdList.adapter = requireModule3Adapter()
            // Pulling to refresh reloads all three lists from the server.
            binding.refreshLayout.setOnRefreshListener { loadFunctionModules() }
            // Depends on shareMode having been set by initData at the top of this method.
            binding.retryButton.text = if (shareMode) "退出分享" else "解绑车辆"
            binding.retryButton.setOnClickListener {
                unbindBikeAction()
            }
        }
        // Runs after the adapters are attached, so submitted lists show up at once.
        loadCachedModules()
    }

    /**
     * A null event or an unhandled code does nothing. Code 3005 reloads from the server, and 1008
     * and 1009 run the BLE enable and disable paths for the row at selectedPosition.
     */
    override fun onMessageEvent(event: MessageEvent?) {
        when (event?.code) {
            3005 -> loadFunctionModules()
            1008 -> enableBleFunction()
            1009 -> disableBleFunction()
            3025 -> {
                // Code 3025 sets the "firmwareUpdate" row's value to "0" if the row exists, and
                // indexOfFirst returns -1 when it does not.
                val index = requireModule3Adapter().items.indexOfFirst { it.name == "firmwareUpdate" }
                if (index != -1) {
                    requireModule3Adapter().items[index].settingValue = "0"
                    requireModule3Adapter().notifyItemChanged(index)
                }
            }

            // Code 3007 copies the stored nickname into the "bikeName" row. If there is no such
            // row, first throws NoSuchElementException, which is caught and printed, and nothing
            // changes.
            3007 -> {
                try {
                    val bike =
                        requireModule1Adapter().items.first { it.name == "bikeName" }
                    bike.settingValue = BikeDataStore.bikeNickname
                    requireModule1Adapter().notifyItemChanged(
                        requireModule1Adapter().items.indexOf(bike),
                    )
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns without a request when no bikeCode16 is stored. onFinish stops the refresh spinner
     * whether the request succeeds or fails.
     */
    private fun loadFunctionModules() {
        if (BikeDataStore.bikeCode16.isNullOrEmpty()) return
        BikeApiClient.instance.queryRecord(BikeDataStore.bikeCode16!!, object : BaseObserver() {
            override fun onFinish() {
                currentBinding()?.refreshLayout?.finishRefresh()
            }

            override fun onSuccess(response: HttpResponse) {
                // Null data returns early and leaves the current lists in place.
                val detail = response.data as BikeFunctionModuleData? ?: return
                requireModule1Adapter().submitList(detail.setModule1)
                requireModule2Adapter().submitList(detail.setModule2)
                requireModule3Adapter().submitList(detail.setModule3)
                // The header's visibility follows the first list and the footer's follows the
                // second: each is hidden when its list is empty and shown otherwise.
                currentBinding()?.headerItem?.root?.visibility =
                    if (requireModule1Adapter().items.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                currentBinding()?.footerItem?.root?.visibility =
                    if (requireModule2Adapter().items.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE

                // Saves the fresh result so that the next loadCachedModules call can show it
                // before the network answers.
                DatabaseWriter.saveBikeFunctions(BikeDataStore.bikeCode16!!, detail)
            }
        })
    }

    /**
     * Shows the locally stored copy first so the lists fill without waiting on the network, then
     * refreshes from the server. If there is no cached JSON or it fails to parse, the refresh
     * layout's autoRefresh() is called instead and no server load is started from here.
     */
    private fun loadCachedModules() {
        lifecycleScope.launch {
            // The database read runs on the IO dispatcher; after await, the lifecycleScope
            // coroutine resumes on the main thread to update the adapters.
            val jsonData = async(Dispatchers.IO) {
                DatabaseWriter.getBikeDetailJsonByCode(BikeDataStore.bikeCode16!!)
            }.await()
            if (jsonData.isNullOrEmpty()) {
                currentBinding()?.refreshLayout?.autoRefresh()
                return@launch
            }
            try {
                val detail = GsonUtils.fromJson(jsonData, BikeFunctionModuleData::class.java)
                requireModule1Adapter().submitList(detail.setModule1)
                requireModule2Adapter().submitList(detail.setModule2)
                requireModule3Adapter().submitList(detail.setModule3)
                currentBinding()?.headerItem?.root?.visibility =
                    if (requireModule1Adapter().items.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                currentBinding()?.footerItem?.root?.visibility =
                    if (requireModule2Adapter().items.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
                // After the cached copy is shown, a server load is started to replace it with
                // current data.
                loadFunctionModules()
            } catch (e: Exception) {
                currentBinding()?.refreshLayout?.autoRefresh()
            }
        }
    }

    private fun initData() {
        // Defaults to false when the extra is missing, which gives the owner behaviour.
        shareMode = intent.getBooleanExtra("isShare", false)
    }
}
