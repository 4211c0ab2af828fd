/*
 * Shows one watch looked up by the Bluetooth MAC passed in the "btmac" extra, and binds it through
 * the connected bike. The automatic pull-to-refresh calls loadWatchInfo, whose result fills
 * bindState, watchId and the MAC text in subtitleView. Tapping the action button only queues
 * BIND_WATCHES on the bike controller. The binding itself runs when event 1021 arrives: the MAC is
 * sent over BLE and, on success, watchId is registered with the server. A successful server call
 * broadcasts events 5001, 3010 and 3011 and closes the screen, and BleScanWatchActivity finishes
 * itself on 5001.
 */
package cn.dalvero.lyva.ui.activity.watch

import android.os.Bundle
import app.bike.api.WatchService
import blecallback.BleCallback
import bleconnection.BleConnectionManager
import bledata.BleData
import bletype.BleCommand
import bletype.BleStatus
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.watch.WatchInfoData
import cn.dalvero.lyva.utils.common.MacValidator
import cn.dalvero.lyva.utils.common.NonEmptyMapBuilder
import cn.dalvero.lyva.utils.common.StatusBarHelper
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import app.databinding.RefreshListBaseBinding
import event.MessageEvent

class BindWatchInfoActivity : BaseActivity2<RefreshListBaseBinding>() {
    /**
     * MAC from the launching intent, used only as the lookup key for loadWatchInfo. The MAC sent
     * over BLE is the one returned by the server and shown in subtitleView.
     */
    private var btMac: String? = ""
    private var watchId: String? = ""
    /**
     * Nullable, so the click handler compares it with true, and both null and false allow binding.
     */
    private var bindState: Boolean? = false
    override fun getLayoutId(): Int {
        return R.layout.activity_bind_watch_info
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.applyStatusBar(this)
        registerEventBus()
        btMac = intent.getStringExtra("btmac")
        (getBinding() as RefreshListBaseBinding?)?.apply {
            footerInclude.backButton.setOnClickListener { finish() }
            footerInclude.titleText.text = "手表绑定"
            // Rejected when the loaded watch is already bound or no bike is connected. Otherwise
            // the command is only queued, and nothing is sent to the server yet.
            actionButton.setOnClickListener {
                if (bindState == true) {
                    ToastUtils.showShort("手表已被绑定")
                    return@setOnClickListener
                }
                if (!BleConnectionManager.isConnected()) {
                    ToastUtils.showShort("车辆未连接，请先连接车辆后重试")
                    return@setOnClickListener
                }

                val bleController = BleConnectionManager.bikeController
                bleController?.addFunction(BleCommand.BIND_WATCHES)
            }

            refreshLayout.setOnRefreshListener { loadWatchInfo() }

            // Fires the refresh listener, so the watch is loaded as soon as the screen opens.
            refreshLayout.autoRefresh()
        }
    }

    override fun onMessageEvent(event: MessageEvent?) {
        when (event?.code) {
            // Only this event code starts the BLE bind; the button click never calls
            // bindDeviceByBle directly.
            1021 -> {
                bindDeviceByBle()
            }
        }
    }

    /**
     * 绑定设备
     */
    private fun bindDeviceByBle() {
        // watchId and the MAC text are both filled by showWatchInfo, so these checks fail until a
        // load has succeeded.
        if (watchId.isNullOrEmpty()) {
            ToastUtils.showShort("手表编码不存在")
            return
        }
        if ((getBinding() as RefreshListBaseBinding?)?.subtitleView?.text.isNullOrEmpty()) {
            ToastUtils.showShort("手表MAC不存在")
            return
        }

        if (!MacValidator.isValid((getBinding() as RefreshListBaseBinding?)?.subtitleView?.text.toString())) {
            ToastUtils.showShort("MAC格式不正确")
            return
        }

        showLoading()
        val bike = BleConnectionManager.bikeController
        // Colons are stripped before sending, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF". The
        // server call is made only on BleStatus.SUCCESS; any other status ends here with a toast.
        bike?.bindWatches((getBinding() as RefreshListBaseBinding?)?.subtitleView?.text.toString().replace(":", ""), object : BleCallback {
            override fun onResult(status: BleStatus, bleData: BleData) {
                when (status) {
                    BleStatus.SUCCESS -> requestBind()
                    else -> {
                        dismissLoadingDelayed()
                        ToastUtils.showShort("绑定手表失败,请重试")
                    }
                }
            }
        })
    }

    /**
     * 绑定手表
     */
    private fun requestBind() {
        // onFinish hides the loading indicator shown in bindDeviceByBle after either outcome. On
        // failure the screen stays open, since finish is called only in onSuccess.
        WatchService.getInstance().addWatch(
            NonEmptyMapBuilder.singletonMap("watchId", watchId),
            object : BaseObserver() {
                override fun onSuccess(data: HttpResponse) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent(5001))
                    org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent(3010))
                    org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent(3011))
                    finish()
                }

                override fun onFinish() {
                    dismissLoadingDelayed()
                }
            }
        )
    }

    /**
     * @param  watchInfoData
     * 展示手表信息
     */
    private fun showWatchInfo(watchInfoData: WatchInfoData) {
        (getBinding() as RefreshListBaseBinding?)?.apply {
            // Stored here so that the click handler and bindDeviceByBle act on the last loaded
            // watch.
            bindState = watchInfoData.bindState
            watchId = watchInfoData.watchId
            Glide.with(iconView)
                .load(watchInfoData.imageUrl)
                .into(iconView)
            countView.text = watchInfoData.prefixName
            titleView.text = watchInfoData.watchId
            subtitleView.text = watchInfoData.btMac
        }
    }

    /**
     * 使用MAC地址获取手表信息
     */
    private fun loadWatchInfo() {
        if (btMac.isNullOrEmpty()) {
            ToastUtils.showShort("手表不存在")
            return
        }
        WatchService.getInstance().updateWatch(
            NonEmptyMapBuilder.singletonMap("btMac", btMac),
            object : BaseObserver() {
                override fun onSuccess(data: HttpResponse) {
                    // A null payload is reported as a missing watch and leaves the action button
                    // unchanged; onFinish still ends the refresh animation.
                    if (data.data == null) {
                        ToastUtils.showShort("手表不存在")
                        return
                    }
                    val bleWatchesInfo = data.data as WatchInfoData?
                    if (bleWatchesInfo != null) {
                        (getBinding() as RefreshListBaseBinding?)?.apply { actionButton.isEnabled = true }
                        showWatchInfo(bleWatchesInfo)
                    }
                }

                override fun onFinish() {
                    (getBinding() as RefreshListBaseBinding?)?.apply {
                        refreshLayout.finishRefresh()
                    }
                }
            }
        )
    }
}
