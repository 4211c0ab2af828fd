/*
 * Shows a firmware list with a "dcu" row and a "bms" row, fills each row from a server firmware
 * query, and opens a detail screen when a row is tapped. When a Bluetooth connection is up,
 * initView registers version commands on it. The replies come back as message events. Each one
 * reads a version over Bluetooth, uploads it, and only then asks the server again, so the server
 * compares against the version just read. Rows are addressed by fixed list index, and the
 * OtaCheckUpdateData fields keep the last server reply for later taps. A 3027 event carrying
 * "name-version" marks the named row as current with the given version.
 */
package cn.dalvero.lyva.ui.activity.firmware

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bike.api.BikeApiClient
import com.chad.library.adapter4.BaseQuickAdapter
import blecallback.BleCallback
import bledata.BleData
import bledata.BleVersionInfo
import bleconnection.BleConnectionManager
import bletype.BleCommand
import bletype.BleStatus
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.firmware.FirmwareListData
import cn.dalvero.lyva.data.firmware.OtaCheckUpdateData
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener
import cn.dalvero.lyva.interfaces.common.InterfaceCallbackListener
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.common.PopupDialogs
import cn.dalvero.lyva.utils.common.StatusBarHelper
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.RecyclerPanelBinding
import event.MessageEvent
import app.firmware.FirmwareListAdapter
import app.bike.upload.BikeDataUploader

/**
 * 固件升级列表
 */
class FirmwareListActivity : BaseActivity2<RecyclerPanelBinding>() {

    /**
     * Built on first use, which is normally the assignment in initView. The row order set in
     * createAdapter (index 0 is dcu, index 1 is bms) is what every index-based update below relies
     * on, so reordering the list means changing those indices too.
     */
    private val adapter: FirmwareListAdapter by lazy {
        createAdapter()
    }

    /**
     * Seeds the list with placeholder rows that carry only a title and a name key; versions, type
     * and OTA flags are filled in later by the server callbacks. The click listener passes this
     * adapter along so handleItemClick can read the tapped row by position.
     */
    private fun createAdapter(): FirmwareListAdapter {
        return FirmwareListAdapter().apply {
            submitList(
                listOf(
                    FirmwareListData("仪表版本","dcu"),
                    FirmwareListData("电池版本","bms"),
                )
            )
            setOnItemClickListener { entity, view, position ->
                handleItemClick(this, entity, view, position)
            }
        }
    }

    /**
     * Chooses the action by the row's name key and its type, where type 1 is set when the server
     * reports an upgrade and type 0 when it does not. Type 0 opens FirmwareLatestVersionActivity
     * and type 1 opens FirmwareInfoActivity, each given the stored server reply as the "data"
     * extra. Any other type value does nothing.
     */
    private fun handleItemClick(adapter: FirmwareListAdapter, entity: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when ((adapter.items[position] as FirmwareListData).name) {
            "dcu" -> {
                // The block applies only when an upgrade is on offer. Example: otaEnable false
                // with type 1 only shows otaReason in a dialog. otaEnable false with type 0 still
                // opens the latest-version screen.
                if (!(adapter.items[position] as FirmwareListData).otaEnable && (adapter.items[position] as FirmwareListData).type == 1){
                    PopupDialogs.showTextSure(this,(adapter.items[position] as FirmwareListData).otaReason,"我知道了")
                }else{
                    when ((adapter.items[position] as FirmwareListData).type) {
                        0 -> ActivityUtils.startActivity(
                            Intent(this, FirmwareLatestVersionActivity::class.java).apply {
                                // dcuData stays null until checkDcuFirmware succeeds, so a tap
                                // before that sends a null extra.
                                putExtra("data", dcuData)
                            })
                        1 -> ActivityUtils.startActivity(
                        Intent(this, FirmwareInfoActivity::class.java).apply {
                            putExtra("data", dcuData)
                        })
                    }
                }
            }
            "ecu" -> {
                when ((adapter.items[position] as FirmwareListData).type) {
                    0 -> ActivityUtils.startActivity(
                        Intent(this, FirmwareLatestVersionActivity::class.java).apply {
                            putExtra("data", ecuData)
                        })
                    1 -> ActivityUtils.startActivity(
                        Intent(this, FirmwareInfoActivity::class.java).apply {
                            putExtra("data", ecuData)
                        })
                }
            }
            "mcu" -> {
                when ((adapter.items[position] as FirmwareListData).type) {
                    0 -> ActivityUtils.startActivity(
                        Intent(this, FirmwareLatestVersionActivity::class.java).apply {
                            putExtra("data", mcuData)
                        })
                    1 -> ActivityUtils.startActivity(
                        Intent(this, FirmwareInfoActivity::class.java).apply {
                            putExtra("data", mcuData)
                        })
                }
            }
            "bms" -> {
                // Same rule as the dcu row: an offered but disabled upgrade only shows the
                // server's reason.
                if (!(adapter.items[position] as FirmwareListData).otaEnable && (adapter.items[position] as FirmwareListData).type == 1){
                    PopupDialogs.showTextSure(this,(adapter.items[position] as FirmwareListData).otaReason,"我知道了")
                }else{
                    when ((adapter.items[position] as FirmwareListData).type) {
                        0 -> ActivityUtils.startActivity(
                            Intent(this, FirmwareLatestVersionActivity::class.java).apply {
                                putExtra("data", bmsData)
                            })
                        1 -> {
                            // For a bms upgrade, the detail screen is opened only from the confirm
                            // listener of this dialog, never directly from the tap.
                            PopupDialogs.showTextWithCancel(this,"如需升级电池固件，请先打开车辆电源",sureText = "我已打开",onSureListener = object : OnSureListener{
                                override fun onClick() {
                                    ActivityUtils.startActivity(
                                        Intent(this@FirmwareListActivity, FirmwareInfoActivity::class.java).apply {
                                            putExtra("data", bmsData)
                                        })
                                }

                            })
                        }
                    }
                }

            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_firmware_list
    }

    /**
     * Registers for the event bus first, because the version replies requested below are handled
     * in onMessageEvent.
     */
    override fun initView(savedInstanceState: Bundle?) {
        registerEventBus()
        // The cast is nullable. If no binding is present, none of the header, list or version
        // setup below runs.
        val binding = getBinding() as RecyclerPanelBinding?
        binding?.let { binding ->
            StatusBarHelper.applyTransparentStatusBarWithView(this, binding.headerRow.root)
            binding.headerRow.titleText.text = "固件升级"
            binding.headerRow.backButton.setOnClickListener { finish() }
            binding.headerRow.trailIcon.visibility = View.VISIBLE
            binding.headerRow.trailIcon.setImageResource(R.drawable.firmware_record)
            // The trailing header icon is made visible here and opens FirmwareRecordActivity.
            binding.headerRow.trailIcon.setOnClickListener { ActivityUtils.startActivity(FirmwareRecordActivity::class.java) }
            // First access to the lazy adapter, so the placeholder rows exist before any server
            // callback indexes into them.
            binding.recyclerView.adapter = adapter
            // A missing connection, or one that is not connected, skips Bluetooth entirely and asks the
            // server directly, using whatever version the server already has. Otherwise the
            // version commands are registered on the connection. The replies arrive later as
            // events 1027 to 1030 in onMessageEvent.
            val connection = BleConnectionManager.bikeController
            if (connection == null || !connection.isConnected()) {// 如果蓝牙没连接上就直接请求获取最新版本
                checkDcuFirmware()
                checkBmsFirmware()
            } else {
                // Only the dcu and bms version commands are registered here; onDestroy removes
                // them again.
                BleConnectionManager.bikeController?.addFunction(BleCommand.VERSION_INSTRUMENT1)
                BleConnectionManager.bikeController?.addFunction(BleCommand.VERSION_BMS)
            }
        }
    }

    /**
     * Last server reply for each name key. A tap passes it on to the next screen, and a 3027 event
     * updates its currentVersion. Each field stays null until its query succeeds.
     */
    private var dcuData : OtaCheckUpdateData? = null
    private var bmsData : OtaCheckUpdateData? = null
    private var mcuData : OtaCheckUpdateData? = null
    private var ecuData : OtaCheckUpdateData? = null
    /**
     * 检查版本
     */
    private fun checkBmsFirmware() {
        // Without a bikeCode16 value the query is skipped entirely and the row keeps whatever it
        // currently shows.
        if (BikeDataStore.bikeCode16.isNullOrEmpty()) return
        // Only onSuccess is overridden, so every other outcome is left to BaseObserver's own
        // handling.
        BikeApiClient.instance.queryFirmware("bms", object : BaseObserver() {
            override fun onSuccess(data: HttpResponse) {
                // A null payload is ignored, leaving both bmsData and row 1 unchanged.
                val firmware = data.data as OtaCheckUpdateData?
                firmware?.let {
                    bmsData = it
                    (adapter.items[1] as FirmwareListData).otaEnable = it.otaEnable
                    (adapter.items[1] as FirmwareListData).otaReason = it.otaReason
                    // upgrade true sets type 1 and isNewVersion, which handleItemClick reads to
                    // open FirmwareInfoActivity; false sets type 0. Both branches copy
                    // currentVersion and upgradeVersion, so the row shows both values either way.
                    if (it.upgrade) {//可以升级
                        (adapter.items[1] as FirmwareListData).type = 1
                        (adapter.items[1] as FirmwareListData).isNewVersion = true
                        (adapter.items[1] as FirmwareListData).currentVersion = it.currentVersion
                        (adapter.items[1] as FirmwareListData).newVersion = it.upgradeVersion
                    } else {
                        (adapter.items[1] as FirmwareListData).type = 0
                        (adapter.items[1] as FirmwareListData).isNewVersion = false
                        (adapter.items[1] as FirmwareListData).currentVersion = it.currentVersion
                        (adapter.items[1] as FirmwareListData).newVersion = it.upgradeVersion
                    }
                    // Only row 1 is redrawn, since it is the only row whose fields changed.
                    adapter.notifyItemChanged(1)
                }
            }
        })
    }

    /**
     * 检查版本
     */
    private fun checkDcuFirmware() {
        // Same steps as checkBmsFirmware, applied to the dcu key, dcuData and row 0.
        if (BikeDataStore.bikeCode16.isNullOrEmpty()) return
        BikeApiClient.instance.queryFirmware("dcu", object : BaseObserver() {
            override fun onSuccess(data: HttpResponse) {
                val firmware = data.data as OtaCheckUpdateData?
                firmware?.let {
                    dcuData = it
                    (adapter.items[0] as FirmwareListData).otaEnable = it.otaEnable
                    (adapter.items[0] as FirmwareListData).otaReason = it.otaReason
                    // Type and isNewVersion set here decide, in handleItemClick, whether a tap
                    // opens the info screen or the latest-version screen.
                    if (it.upgrade) {//可以升级
                        (adapter.items[0] as FirmwareListData).type = 1
                        (adapter.items[0] as FirmwareListData).isNewVersion = true
                        (adapter.items[0] as FirmwareListData).currentVersion = it.currentVersion
                        (adapter.items[0] as FirmwareListData).newVersion = it.upgradeVersion
                    } else {
                        (adapter.items[0] as FirmwareListData).type = 0
                        (adapter.items[0] as FirmwareListData).isNewVersion = false
                        (adapter.items[0] as FirmwareListData).currentVersion = it.currentVersion
                        (adapter.items[0] as FirmwareListData).newVersion = it.upgradeVersion
                    }
                    adapter.notifyItemChanged(0)
                }
            }
        })
    }

    /**
     * 检查版本
     */
    private fun checkEcuFirmware() {
        // Same flow as checkBmsFirmware for the ecu key, except that otaEnable and otaReason are
        // not copied into the row.
        if (BikeDataStore.bikeCode16.isNullOrEmpty()) return
        BikeApiClient.instance.queryFirmware("ecu", object : BaseObserver() {
            override fun onSuccess(data: HttpResponse) {
                val firmware = data.data as OtaCheckUpdateData?
                firmware?.let {
                    ecuData = it
                    if (it.upgrade) {//可以升级
                        (adapter.items[3] as FirmwareListData).type = 1
                        (adapter.items[3] as FirmwareListData).isNewVersion = true
                        (adapter.items[3] as FirmwareListData).currentVersion = it.currentVersion
                        (adapter.items[3] as FirmwareListData).newVersion = it.upgradeVersion
                    } else {
                        (adapter.items[3] as FirmwareListData).type = 0
                        (adapter.items[3] as FirmwareListData).isNewVersion = false
                        (adapter.items[3] as FirmwareListData).currentVersion = it.currentVersion
                        (adapter.items[3] as FirmwareListData).newVersion = it.upgradeVersion
                    }
                    adapter.notifyItemChanged(3)
                }
            }
        })
    }

    /**
     * 检查版本
     */
    private fun checkMcuFirmware() {
        // Same flow as checkEcuFirmware for the mcu key, storing the reply in mcuData.
        if (BikeDataStore.bikeCode16.isNullOrEmpty()) return
        BikeApiClient.instance.queryFirmware("mcu", object : BaseObserver() {
            override fun onSuccess(data: HttpResponse) {
                val firmware = data.data as OtaCheckUpdateData?
                firmware?.let {
                    mcuData = it
                    if (it.upgrade) {//可以升级
                        (adapter.items[2] as FirmwareListData).type = 1
                        (adapter.items[2] as FirmwareListData).isNewVersion = true
                        (adapter.items[2] as FirmwareListData).currentVersion = it.currentVersion
                        (adapter.items[2] as FirmwareListData).newVersion = it.upgradeVersion
                    } else {
                        (adapter.items[2] as FirmwareListData).type = 0
                        (adapter.items[2] as FirmwareListData).isNewVersion = false
                        (adapter.items[2] as FirmwareListData).currentVersion = it.currentVersion
                        (adapter.items[2] as FirmwareListData).newVersion = it.upgradeVersion
                    }
                    adapter.notifyItemChanged(2)
                }
            }
        })
    }

    /**
     * 通过蓝牙查询版本信息
     */
    private fun listenBmsVersion() {
        // Reads the bms version over Bluetooth and uploads it with BikeDataUploader. Only once the
        // upload succeeds does it ask the server again. Nothing happens when bikeController is
        // null.
        BleConnectionManager.bikeController?.queryBmsVersion(object : BleCallback {
            override fun onResult(status: BleStatus, bleData: BleData) {
                when (status) {
                    BleStatus.SUCCESS -> {
                        val versionInfo = bleData.value as? BleVersionInfo
                        // A SUCCESS whose value is not a BleVersionInfo ends here with no upload
                        // and no server query, so the row keeps its current values.
                        if (versionInfo != null) {
                            // The raw reply falls back to an empty string when receiveData is
                            // null, so the upload still runs.
                            BikeDataUploader.uploadVersion(
                                "bms",
                                versionInfo.manufactorNumHex,
                                versionInfo.productidHex,
                                versionInfo.versionHex,
                                versionInfo.hardwareHex,
                                bleData.receiveData.orEmpty(),
                                object : InterfaceCallbackListener() {
                                    override fun success() {
                                        // Querying after the upload lets the server's upgrade
                                        // answer reflect the version just read from the battery.
                                        checkBmsFirmware()
                                    }

                                    // An upload failure is dropped, and no server query follows
                                    // it.
                                    override fun fail() {}
                                })
                            // Logs three of the hex fields; hardwareHex and the raw reply are
                            // uploaded but not logged.
                            DebugLog.instance.logKeyValues(
                                className, "bms", arrayOf(
                                    "manufactorNumHex",
                                    "productidHex",
                                    "versionHex"
                                ), arrayOf(
                                    versionInfo.manufactorNumHex,
                                    versionInfo.productidHex,
                                    versionInfo.versionHex
                                )
                            )
                        }
                    }

                    else -> {
                        // Any status other than SUCCESS falls back to the server query, which uses
                        // whatever version the server already holds.
                        checkBmsFirmware()
                    }
                }
            }
        })
    }

    /**
     * 通过蓝牙查询版本信息
     */
    private fun listenMcuVersion() {
        // Same flow as listenBmsVersion, reading the controller version under the mcu key and
        // ending in checkMcuFirmware.
        BleConnectionManager.bikeController?.queryControllerVersion(object : BleCallback {
            override fun onResult(status: BleStatus, bleData: BleData) {
                when (status) {
                    BleStatus.SUCCESS -> {
                        val versionInfo = bleData.value as? BleVersionInfo
                        if (versionInfo != null) {
                            BikeDataUploader.uploadVersion(
                                "mcu",
                                versionInfo.manufactorNumHex,
                                versionInfo.productidHex,
                                versionInfo.versionHex,
                                versionInfo.hardwareHex,
                                bleData.receiveData.orEmpty(),
                                object : InterfaceCallbackListener() {
                                    override fun success() {
                                        checkMcuFirmware()
                                    }

                                    override fun fail() {}
                                })
                            DebugLog.instance.logKeyValues(
                                className, "mcu", arrayOf(
                                    "manufactorNumHex",
                                    "productidHex",
                                    "versionHex"
                                ), arrayOf(
                                    versionInfo.manufactorNumHex,
                                    versionInfo.productidHex,
                                    versionInfo.versionHex
                                )
                            )
                        }
                    }

                    else -> {
                        checkMcuFirmware()
                    }
                }
            }
        })
    }

    /**
     * 通过蓝牙查询版本信息
     */
    private fun listenDcuVersion() {
        // queryInstrumentVersionAlt supplies the dcu version; the rest follows listenBmsVersion
        // and ends in checkDcuFirmware.
        BleConnectionManager.bikeController?.queryInstrumentVersionAlt(object : BleCallback {
            override fun onResult(status: BleStatus, bleData: BleData) {
                when (status) {
                    BleStatus.SUCCESS -> {
                        val versionInfo = bleData.value as? BleVersionInfo
                        if (versionInfo != null) {
                            BikeDataUploader.uploadVersion(
                                "dcu",
                                versionInfo.manufactorNumHex,
                                versionInfo.productidHex,
                                versionInfo.versionHex,
                                versionInfo.hardwareHex,
                                bleData.receiveData.orEmpty(),
                                object : InterfaceCallbackListener() {
                                    override fun success() {
                                        checkDcuFirmware()
                                    }

                                    override fun fail() {}
                                })
                            DebugLog.instance.logKeyValues(
                                className, "dcu", arrayOf(
                                    "manufactorNumHex",
                                    "productidHex",
                                    "versionHex"
                                ), arrayOf(
                                    versionInfo.manufactorNumHex,
                                    versionInfo.productidHex,
                                    versionInfo.versionHex
                                )
                            )
                        }
                    }

                    else -> {
                        checkDcuFirmware()
                    }
                }
            }
        })
    }

    /**
     * 通过蓝牙查询版本信息
     */
    private fun listenEcuVersion() {
        // queryLightVersion supplies the ecu version; the rest follows listenBmsVersion and ends
        // in checkEcuFirmware.
        BleConnectionManager.bikeController?.queryLightVersion(object : BleCallback {
            override fun onResult(status: BleStatus, bleData: BleData) {
                when (status) {
                    BleStatus.SUCCESS -> {
                        val versionInfo = bleData.value as? BleVersionInfo
                        if (versionInfo != null) {
                            BikeDataUploader.uploadVersion(
                                "ecu",
                                versionInfo.manufactorNumHex,
                                versionInfo.productidHex,
                                versionInfo.versionHex,
                                versionInfo.hardwareHex,
                                bleData.receiveData.orEmpty(),
                                object : InterfaceCallbackListener() {
                                    override fun success() {
                                        checkEcuFirmware()
                                    }

                                    override fun fail() {}
                                })
                            DebugLog.instance.logKeyValues(
                                className, "ecu", arrayOf(
                                    "manufactorNumHex",
                                    "productidHex",
                                    "versionHex"
                                ), arrayOf(
                                    versionInfo.manufactorNumHex,
                                    versionInfo.productidHex,
                                    versionInfo.versionHex
                                )
                            )
                        }
                    }

                    else -> {
                        checkEcuFirmware()
                    }
                }
            }
        })
    }

    /**
     * Removes the version commands from the shared bikeController so they are not kept on the
     * connection once this screen is gone. All four version commands are removed, including two
     * that initView does not add.
     */
    override fun onDestroy() {
        super.onDestroy()
        BleConnectionManager.bikeController?.removeFunction(BleCommand.VERSION_INSTRUMENT1)
        BleConnectionManager.bikeController?.removeFunction(BleCommand.VERSION_BMS)
        BleConnectionManager.bikeController?.removeFunction(BleCommand.VERSION_CONTROLLER)
        BleConnectionManager.bikeController?.removeFunction(BleCommand.VERSION_LIGHT)
    }

    /**
     * Codes 1027 to 1030 each start one Bluetooth version read: 1027 mcu, 1028 bms, 1029 ecu, 1030
     * dcu. Code 3027 updates a row from the message text. A null event or any other code does
     * nothing.
     */
    override fun onMessageEvent(event: MessageEvent?) {
        when (event?.code) {
            1027 -> {
                listenMcuVersion()
            }

            1028 -> {
                listenBmsVersion()
            }

            1029 -> {
                listenEcuVersion()
            }

            1030 -> {
                listenDcuVersion()
            }

            3027 -> {
                // The message must have the form "name-version". Example: "bms-1.0.3" splits into
                // ["bms", "1.0.3"] and updates row 1. A version that itself contains a dash, such
                // as "bms-1.0-b", gives three parts and is ignored.
                val split = event!!.message!!.split("-")
                if (split.size == 2) {
                    // An unknown name matches no branch, and nothing changes.
                    when (split[0]) {
                        "dcu" -> {
                            (adapter.items[0] as FirmwareListData).type = 0
                            (adapter.items[0] as FirmwareListData).currentVersion = split[1]
                            // The stored reply is updated too, so a later tap passes the new
                            // currentVersion on. If no reply was stored yet, dcuData stays null.
                            dcuData?.currentVersion = split[1]
                            (adapter.items[0] as FirmwareListData).isNewVersion = false
                            // With type 0 set above, a tap on this row now opens the
                            // latest-version screen instead of the info screen.
                            adapter.notifyItemChanged(0)
                        }

                        "bms" -> {
                            (adapter.items[1] as FirmwareListData).type = 0
                            (adapter.items[1] as FirmwareListData).currentVersion = split[1]
                            // Keeps bmsData in step with the row, as in the dcu branch.
                            bmsData?.currentVersion = split[1]
                            (adapter.items[1] as FirmwareListData).isNewVersion = false
                            // Redraws row 1 so it shows the reported version without an upgrade
                            // marker.
                            adapter.notifyItemChanged(1)
                        }

                        "mcu" -> {
                            (adapter.items[2] as FirmwareListData).type = 0
                            (adapter.items[2] as FirmwareListData).currentVersion = split[1]
                            // Keeps mcuData in step with its row; null stays null.
                            mcuData?.currentVersion = split[1]
                            (adapter.items[2] as FirmwareListData).isNewVersion = false
                            // Only the row tied to the mcu key is redrawn.
                            adapter.notifyItemChanged(2)
                        }

                        "ecu" -> {
                            (adapter.items[3] as FirmwareListData).type = 0
                            (adapter.items[3] as FirmwareListData).currentVersion = split[1]
                            // Keeps ecuData in step with its row; null stays null.
                            ecuData?.currentVersion = split[1]
                            (adapter.items[3] as FirmwareListData).isNewVersion = false
                            // Only the row tied to the ecu key is redrawn.
                            adapter.notifyItemChanged(3)
                        }
                    }
                }
            }
        }

    }
}
