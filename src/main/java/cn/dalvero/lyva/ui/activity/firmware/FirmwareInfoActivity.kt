/*
 * Runs an over-the-air firmware upgrade of one vehicle component over Bluetooth and shows its
 * progress. initView reads the OtaCheckUpdateData passed in the intent and draws the screen
 * through updateUi. Confirming the dialog calls requestLatestVersion, which fetches the packet
 * list and its metadata and queues the apply-update command. From there EventBus code 1031 runs
 * startUpgrade and code 1032 runs sendNextPacket, which sends one packet per call until blockNum
 * packets are sent. Every step writes the shared upgradeState and then calls updateUi, so the
 * screen always follows that field.
 */
package cn.dalvero.lyva.ui.activity.firmware

import android.os.Bundle
import android.view.View
import app.bike.api.BikeApiClient
import org.greenrobot.eventbus.EventBus
import blecallback.BleCallback
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.firmware.OtaCheckUpdateData
import cn.dalvero.lyva.data.firmware.OtaLatestVersionData
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener
import cn.dalvero.lyva.utils.common.PopupDialogs
import cn.dalvero.lyva.utils.common.StatusBarHelper
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import bleconnection.BleConnectionManager
import bletype.BleCommand
import bletype.BleStatus
import app.databinding.ProgressPanelBinding
import event.MessageEvent
import bledata.BleData
import app.bike.upload.BikeDataUploader

class FirmwareInfoActivity : BaseActivity2<ProgressPanelBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_firmware_info

    override fun initView(savedInstanceState: Bundle?) {
        // Registering first lets onMessageEvent receive codes 1031 and 1032, which drive every
        // step after the initial request.
        registerEventBus()
        // With no binding the method stops here, so neither the back button nor the action button
        // gets a listener.
        val dataBinding = binding ?: return
        StatusBarHelper.applyTransparentStatusBarWithView(this, dataBinding.includedBinding.root)
        dataBinding.includedBinding.backButton.setOnClickListener {
            finish()
        }

        val serializableExtra = intent.getSerializableExtra("data")
        // The safe cast leaves updateData null when the extra is missing or of another type; the
        // title then stays unchanged and labelOne shows the text "null".
        updateData = serializableExtra as? OtaCheckUpdateData

        // Only the four type codes below change the title; any other value keeps the layout's
        // default title.
        updateData?.firmwareType?.let {
            when (it) {
                "bms" ->
                    dataBinding.includedBinding.titleText.text = "电池固件升级"
                "mcu" ->
                    dataBinding.includedBinding.titleText.text = "控制器固件升级"
                "dcu" ->
                    dataBinding.includedBinding.titleText.text = "仪表固件升级"
                "ecu" ->
                    dataBinding.includedBinding.titleText.text = "灯光系统固件升级"
            }
        }

        updateUi()
        dataBinding.actionButton.setOnClickListener {
            // States 0 and 3 both fall to the else branch, so a failed upgrade is retried through
            // the same dialog as a first attempt.
            when (upgradeState) {
                1 -> {
                    // 正在升级中，不允许操作
                }
                2 -> {
                    // 升级完成，关闭页面
                    finish()
                }
                else -> {

                    val bleManager = BleConnectionManager.bikeController
                    // This only blocks when a controller exists and is disconnected; with no
                    // controller at all the dialog is still shown.
                    if (bleManager != null && !bleManager.isConnected()) {
                        ToastUtils.showShort("请保持离车辆1到2米距离内并连接蓝牙")
                        return@setOnClickListener
                    }
                    PopupDialogs.showFirmwareUpdate(this, ConfirmListener(this))
                }
            }
        }
    }

    /**
     * Forwards the dialog's confirm click to requestLatestVersion on the given activity.
     */
    internal class ConfirmListener(private val activity: FirmwareInfoActivity) : OnSureListener {
        override fun onClick() {
            activity.requestLatestVersion()
        }
    }

    /**
     * Rebuilds the whole screen from updateData and upgradeState, and does nothing while binding
     * is null. A value outside 0 to 3 updates only labelOne and labelSix.
     */
    private fun updateUi() {

        binding?.let { binding ->
            binding.labelOne.text = updateData?.upgradeContent.toString()
            updateData?.firmwareType?.let {
                when (it) {
                    "bms" ->
                        binding.labelSix.text = "电池待升级版本(${updateData?.upgradeVersion})"
                    "mcu" ->
                        binding.labelSix.text = "控制器待升级版本(${updateData?.upgradeVersion})"
                    "dcu" ->
                        binding.labelSix.text = "仪表待升级版本(${updateData?.upgradeVersion})"
                    "ecu" ->
                        binding.labelSix.text = "灯光系统待升级版本(${updateData?.upgradeVersion})"
                }
            }
            // Only state 0 shows the upgrade notes and icons, and only state 1 disables the
            // button, so taps during a transfer are ignored twice: here and in the click handler.
            when (upgradeState) {
                0 -> {
                    binding.labelThree.text = "安装固件"
                    binding.labelThree.setTextColor(ColorUtils.getColor(R.color.status_text))
                    binding.progressIndicator.setIndicatorColor(ColorUtils.getColor(R.color.progress_indicator))
                    binding.labelFour.visibility = View.INVISIBLE
                    binding.actionButton.text = "立即升级"
                    binding.actionButton.isEnabled = true
                    binding.rightIcon.visibility = View.VISIBLE
                    binding.labelFive.visibility = View.VISIBLE
                    binding.labelOne.visibility = View.VISIBLE
                }
                1 -> {
                    binding.labelThree.text = "正在升级中,请勿操作车辆"
                    binding.labelThree.setTextColor(ColorUtils.getColor(R.color.status_text))
                    binding.progressIndicator.setIndicatorColor(ColorUtils.getColor(R.color.progress_indicator))
                    binding.labelFour.visibility = View.VISIBLE
                    binding.labelFour.text =
                        "请将车辆放在网络信号良好的空旷地带,大约需要5分钟左右,期间请勿操作和使用车辆,否则会有安全风险."
                    binding.actionButton.text = "升级中"
                    binding.actionButton.isEnabled = false
                    binding.rightIcon.visibility = View.INVISIBLE
                    binding.labelFive.visibility = View.INVISIBLE
                    binding.labelOne.visibility = View.INVISIBLE
                }
                2 -> {
                    binding.labelThree.text = "升级完成"
                    binding.labelThree.setTextColor(ColorUtils.getColor(R.color.status_text))
                    binding.progressIndicator.setIndicatorColor(ColorUtils.getColor(R.color.progress_indicator))
                    binding.labelFour.visibility = View.VISIBLE
                    binding.labelFour.text =
                        "升级过程已顺利结束，您现在可以恢复正常操作和使用车辆。感谢您选择我们的产品和服务，祝您使用愉快！"
                    binding.actionButton.text = "升级完成"
                    binding.actionButton.isEnabled = true
                    binding.rightIcon.visibility = View.INVISIBLE
                    binding.labelFive.visibility = View.INVISIBLE
                    binding.labelOne.visibility = View.INVISIBLE
                }
                3 -> {
                    binding.labelThree.text = "升级失败"
                    // Failure is the only state that recolors both the status text and the
                    // progress indicator with the failure color.
                    binding.labelThree.setTextColor(ColorUtils.getColor(R.color.upgrade_failed))
                    binding.progressIndicator.setIndicatorColor(ColorUtils.getColor(R.color.upgrade_failed))
                    binding.labelFour.visibility = View.VISIBLE
                    binding.labelFour.text =
                        "确认您的设备和车辆处于网络信号良好的环境中且蓝牙保持连接状态。请返回App中的控制器升级页面，按照提示重新尝试升级过程。如果问题依旧，请尝试重启App和车辆后再次进行升级操作。"
                    binding.actionButton.text = "重新升级"
                    binding.actionButton.isEnabled = true
                    binding.rightIcon.visibility = View.INVISIBLE
                    binding.labelFive.visibility = View.INVISIBLE
                    binding.labelOne.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onMessageEvent(event: MessageEvent?) {
        // Codes other than 1031 and 1032, and a null event, are ignored.
        when (event?.code) {
            1031 -> {
                startUpgrade()
            }
            1032 -> {
                sendNextPacket()
            }
        }
    }

    private var updateData: OtaCheckUpdateData? = null
    private var latestVersion: OtaLatestVersionData? = null
    private var firmwareType = ""
    private var upgradeState = 0 // 0.未开始 1.升级中 2.升级完成 3. 升级失败
    private var fileLength = 0
    /**
     * Total number of packets reported by the server. It is both the end condition in
     * sendNextPacket and the divisor of the progress percentage, so it must be above zero.
     */
    private var blockNum = 0
    private var partProductType = ""
    private var crc = ""
    /**
     * Reset when the vehicle accepts the start request, so the reported upgrade time covers only
     * the transfer.
     */
    private var startTime = System.currentTimeMillis()
    /**
     * Index into firmwarePackets of the next packet to send. It must stay below
     * firmwarePackets.size when sendNextPacket runs.
     */
    private var packetIndex = 0
    private var version = ""
    private var busAddress = ""
    /**
     * Packet payloads from the server, sent in list order.
     */
    private var firmwarePackets = mutableListOf<String>()

    /**
     * 请求最新可用的固件版本
     */
    private fun requestLatestVersion() {
        // The loading indicator is dismissed in onFinish, and also early where the Bluetooth check
        // fails.
        showLoading()
        BikeApiClient
            .instance
            .queryFirmwareById(
                updateData?.firmwareId.toString(),
                object : BaseObserver() {
                    override fun onFinish() {
                        super.onFinish()
                        dismissLoadingDelayed()
                    }

                    override fun onSuccess(data: HttpResponse) {
                        // A null payload leaves every field unchanged, and nothing beyond hiding
                        // the loading indicator happens.
                        val result = data.data as OtaLatestVersionData?
                        result?.let {
                            latestVersion = it
                            crc = it.crc
                            fileLength = it.fileLength
                            blockNum = it.blockNum
                            firmwareType = it.firmware.firmwareType
                            version = it.firmware.version
                            busAddress = it.firmware.busAddress
                            partProductType = it.firmware.partProductType
                            // Clearing first keeps a retry from appending a second copy of the
                            // packets to the list from the previous attempt.
                            firmwarePackets.clear()
                            firmwarePackets.addAll(it.firmwarePacket)

                            val bleManager = BleConnectionManager.bikeController
                            if (bleManager != null && !bleManager.isConnected()) {
                                dismissLoadingDelayed()
                                ToastUtils.showShort("请保持离车辆1到2米距离内并连接蓝牙")
                                return
                            }
                            // Resetting here makes a retry after a failure restart from the first
                            // packet.
                            packetIndex = 0
                            // This only queues the command on the controller; startUpgrade itself
                            // runs when event 1031 arrives.
                            BleConnectionManager.bikeController?.addFunction(BleCommand.VERSION_APPLY_UPDATE)
                        }
                    }
                },
            )
    }

    /**
     * 开始升级
     */
    private fun startUpgrade() {
        val bleManager = BleConnectionManager.bikeController
        // Without a controller the request is dropped silently, and upgradeState and the screen
        // stay as they were.
        if (bleManager == null) {
            return
        }
        // These values come from requestLatestVersion; if it has not succeeded they are still
        // empty strings and zeros.
        bleManager.startOta(
            busAddress,
            version,
            firmwareType,
            partProductType,
            blockNum,
            fileLength,
            crc,
            object : BleCallback {
                override fun onResult(
                    status: BleStatus,
                    bleData: BleData,
                ) {
                    when (status) {
                        BleStatus.SUCCESS -> {
                            val bleManager = BleConnectionManager.bikeController
                            if (bleManager != null && !bleManager.isConnected()) {
                                dismissLoadingDelayed()
                                ToastUtils.showShort("请保持离车辆1到2米距离内并连接蓝牙")
                                return
                            }
                            // A value of 0 means the vehicle accepted the request; any other
                            // number is recorded as a failure. The cast throws if the value is not
                            // an Int.
                            if (bleData.value as Int == 0) {
                                BikeDataUploader.uploadBleRecord(
                                    updateData?.firmwareType + "请求升级",
                                    bleData,
                                )
                                startTime = System.currentTimeMillis()
                                upgradeState = 1
                                // Moving to state 1 disables the button and shows the
                                // do-not-operate notice before the first packet goes out.
                                updateUi()

                                packetIndex = 0

                                // The next command is queued only while the screen is alive,
                                // matching onDestroy, which withdraws both commands.
                                val isDestroy = isFinishing || isDestroyed
                                // 如果Activity未销毁，则继续命令
                                if (!isDestroy) {
                                    val bleManager = BleConnectionManager.bikeController
                                    bleManager?.addFunction(BleCommand.VERSION_OTA_UPDATE)
                                }
                            } else {
                                // The cast binds tighter than the plus, so for firmware type "bms"
                                // and reply value 5 the remark reads "bms请求升级失败:5".
                                bleData.remark = updateData?.firmwareType + "请求升级失败:" + bleData.value as Int
                                BikeDataUploader.uploadBleRecord(
                                    updateData?.firmwareType + "请求升级",
                                    bleData,
                                )
                                dismissLoadingDelayed()
                                upgradeState = 3
                                updateUi()
                            }
                        }
                        else -> {
                            // Any non-success status is logged with the unchanged BLE data and
                            // ends in the failed state.
                            BikeDataUploader.uploadBleRecord(
                                updateData?.firmwareType + "请求升级",
                                bleData,
                            )
                            dismissLoadingDelayed()
                            upgradeState = 3
                            updateUi()
                        }
                    }
                }
            },
        )
    }

    /**
     * 发送下一个数据包
     */
    private fun sendNextPacket() {
        val bleManager = BleConnectionManager.bikeController ?: return
        // Each call sends exactly one packet, the one at packetIndex; the index advances only
        // after the vehicle confirms it.
        bleManager.startOtaUpdate(
            firmwarePackets[packetIndex],
            object : BleCallback {
                override fun onResult(
                    status: BleStatus,
                    bleData: BleData,
                ) {
                    when (status) {
                        BleStatus.SUCCESS -> {
                            // Integer percentage of packets confirmed. With blockNum 250 and
                            // packetIndex 4 it gives 5*100/250 = 2, and the view and label are
                            // written only when the percentage changes.
                            if ((packetIndex + 1) * 100 / blockNum != binding?.progressIndicator?.progress) {
                                binding?.progressIndicator?.progress =
                                    (packetIndex + 1) * 100 / blockNum
                                binding?.labelTwo?.text =
                                    "${binding?.progressIndicator?.progress}%"
                            }

                            val bleManager = BleConnectionManager.bikeController
                            // Losing the connection mid-transfer ends in the failed state without
                            // sending a report, and the packets already sent are not resumed.
                            if (bleManager != null && !bleManager.isConnected()) {
                                upgradeState = 3
                                updateUi()
                                ToastUtils.showShort("请保持离车辆1到2米距离内并连接蓝牙")
                                return
                            }

                            val result = bleData.value as String
                            // The reply must split on "-" into exactly two parts, and only a first
                            // part of 0 counts as accepted. For example "0-17" advances, while
                            // "2-17" or "0" fails; the second part is never read. A non-numeric
                            // first part makes toInt throw.
                            val resultArray = result.split("-")

                            if (resultArray.size == 2) {
                                if (resultArray[0].toInt() == 0) {
                                    packetIndex++

                                    if (packetIndex == blockNum) {
                                        // The report goes out with status 0. bleData.signal fills
                                        // the busAddress parameter, and the non-null assertion
                                        // throws if latestVersion was never set.
                                        sendUpgradeReport(
                                            updateData?.firmwareType.toString(),
                                            bleData.signal,
                                            updateData?.currentVersion.toString(),
                                            updateData?.upgradeVersion.toString(),
                                            updateData?.partProductId.toString(),
                                            updateData?.companyCode.toString(),
                                            latestVersion?.blockNum!!,
                                            System.currentTimeMillis() - startTime,
                                            0,
                                            updateData?.firmwareType + "升级成功",
                                        )
                                        // Updating the passed-in data marks the component as
                                        // current, so later reads of updateData see the new
                                        // version and no pending upgrade.
                                        updateData?.currentVersion = version
                                        updateData?.upgrade = false
                                        upgradeState = 2
                                        updateUi()
                                        // Code 3027 carries "type-version", for example "mcu-2.1"
                                        // for an mcu upgrade to version 2.1.
                                        EventBus.getDefault().post(
                                            MessageEvent(
                                                3027,
                                                updateData?.firmwareType + "-" + updateData?.upgradeVersion,
                                            ),
                                        )
                                    } else {
                                        val isDestroy = isFinishing || isDestroyed
                                        // 如果Activity未销毁，则继续命令
                                        if (!isDestroy) {
                                            val bleManager = BleConnectionManager.bikeController
                                            bleManager?.addFunction(BleCommand.VERSION_OTA_UPDATE)
                                        }
                                    }
                                } else {
                                    // A rejected packet is reported with status 1 and its 1-based
                                    // number; with packetIndex 9 the reason names packet 10, along
                                    // with the raw reply and the bytes sent and received.
                                    sendUpgradeReport(
                                        updateData?.firmwareType.toString(),
                                        bleData.signal,
                                        updateData?.currentVersion.toString(),
                                        updateData?.upgradeVersion.toString(),
                                        updateData?.partProductId.toString(),
                                        updateData?.companyCode.toString(),
                                        latestVersion?.blockNum!!,
                                        System.currentTimeMillis() - startTime,
                                        1,
                                        updateData?.firmwareType + "升级失败:${result},第${packetIndex + 1}包数据,发送数据:${bleData.sendData}，应答数据:${bleData.receiveData}",
                                    )
                                    upgradeState = 3
                                    updateUi()
                                }
                            } else {
                                // A reply that does not split into two parts is reported the same
                                // way as a rejected packet.
                                sendUpgradeReport(
                                    updateData?.firmwareType.toString(),
                                    bleData.signal,
                                    updateData?.currentVersion.toString(),
                                    updateData?.upgradeVersion.toString(),
                                    updateData?.partProductId.toString(),
                                    updateData?.companyCode.toString(),
                                    latestVersion?.blockNum!!,
                                    System.currentTimeMillis() - startTime,
                                    1,
                                    updateData?.firmwareType + "升级失败:${result},第${packetIndex + 1}包数据,发送数据:${bleData.sendData}，应答数据:${bleData.receiveData}",
                                )
                                upgradeState = 3
                                updateUi()
                            }
                        }
                        else -> {
                            // A non-success status uses bleData.statusMessage as the reason
                            // instead of the reply string.
                            sendUpgradeReport(
                                updateData?.firmwareType.toString(),
                                bleData.signal,
                                updateData?.currentVersion.toString(),
                                updateData?.upgradeVersion.toString(),
                                updateData?.partProductId.toString(),
                                updateData?.companyCode.toString(),
                                latestVersion?.blockNum!!,
                                System.currentTimeMillis() - startTime,
                                1,
                                updateData?.firmwareType + "升级失败:${bleData.statusMessage},第${packetIndex + 1}包数据,发送数据:${bleData.sendData}，应答数据:${bleData.receiveData}",
                            )
                            upgradeState = 3
                            updateUi()
                        }
                    }
                }
            },
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both commands queued during the upgrade are withdrawn from the controller once this
        // screen is gone.
        BleConnectionManager.bikeController?.removeFunction(BleCommand.VERSION_APPLY_UPDATE)
        BleConnectionManager.bikeController?.removeFunction(BleCommand.VERSION_OTA_UPDATE)
    }

    /**
     * Passes every argument positionally to uploadUpdateRecord. Callers here use status 0 for
     * success and 1 for failure, and the elapsed time in milliseconds.
     */
    private fun sendUpgradeReport(
        firmwareType: String,
        busAddress: String,
        version: String,
        newVersion: String,
        partProductType: String,
        companyType: String,
        fileSliceCount: Int,
        upgradeTime: Long,
        status: Int,
        reason: String,
    ) {
        BikeApiClient.instance.uploadUpdateRecord(
            firmwareType,
            busAddress,
            version,
            newVersion,
            partProductType,
            companyType,
            fileSliceCount,
            upgradeTime,
            status,
            reason,
            ResultObserver(),
        )
    }

    /**
     * Only onSuccess is overridden, so code 3025 is posted only after the server accepts the
     * upgrade record.
     */
    internal class ResultObserver : BaseObserver() {
        override fun onSuccess(data: HttpResponse) {
            EventBus.getDefault().post(MessageEvent(3025))
        }
    }
}
