/*
 * Lists the user's equipment and unbinds a watch in stages. Tapping unbind_button records the row
 * and, if BLE is connected, queues UNBIND_WATCHES1 on bikeController. Message code 1023 then runs
 * unbindWatches over BLE. On success, unbindWatch deletes the watch on the server, removes the row
 * and posts codes 3010 and 3011. selectedPosition carries the row across these asynchronous steps.
 */
package cn.dalvero.lyva.ui.activity.common

import android.os.Bundle
import app.bike.api.UserService
import app.bike.api.WatchService
import app.databinding.ActivityDeviceListBinding
import app.sport.UserDeviceAdapter
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import blecallback.BleCallback
import bletype.BleCommand
import bleconnection.BleConnectionManager
import bledata.BleData
import bletype.BleStatus
import cn.dalvero.lyva.data.user.UserDeviceData
import event.MessageEvent
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 装备库 设备列表
 */
class DeviceListActivity : BaseActivity2<ActivityDeviceListBinding>() {

    private lateinit var adapter: UserDeviceAdapter
    /**
     * Index of the row whose unbind button was tapped. It is read again after the BLE and network
     * round trips, so it assumes the list has not been reordered or refreshed in between.
     */
    private var selectedPosition = 0

    override fun getLayoutId(): Int = R.layout.activity_device_list

    override fun initView(savedInstanceState: Bundle?) {
        registerEventBus()

        adapter = UserDeviceAdapter().apply {
            addOnItemChildClickListener(R.id.unbind_button) { _, _, position ->
                selectedPosition = position
                // selectedPosition is already updated even when the connection check fails and
                // nothing is queued.
                if (!BleConnectionManager.isConnected()) {
                    ToastUtils.showShort("车辆未连接，请先连接车辆后重试")
                    return@addOnItemChildClickListener
                }
                BleConnectionManager.bikeController?.addFunction(BleCommand.UNBIND_WATCHES1)
            }
        }

        binding?.apply {
            header.backButton.setOnClickListener { finish() }
            header.titleText.text = "装备库"
            refreshList.recyclerView.adapter = adapter
            refreshList.rootRefreshLayout.setOnRefreshListener { onRefreshData() }
            // autoRefresh fires the refresh listener, so the first load also goes through
            // onRefreshData.
            refreshList.rootRefreshLayout.autoRefresh()
        }
    }

    private fun onRefreshData() {
        UserService.getInstance().getUserSettings(object : BaseObserver() {
            override fun onSuccess(response: HttpResponse) {
                (response.data as List<UserDeviceData>?)?.let { adapter.submitList(it) }
            }

            override fun onFinish() {
                // Stops the refresh indicator started by autoRefresh or by a pull.
                binding?.refreshList?.rootRefreshLayout?.finishRefresh()
            }
        })
    }

    override fun onMessageEvent(event: MessageEvent?) {
        // Code 1023 is the trigger for the BLE unbind step. Other codes are ignored.
        if (event?.code == 1023) {
            unbindBleWatch()
        }
    }

    private fun unbindBleWatch() {
        showLoading()
        BleConnectionManager.bikeController?.unbindWatches(object : BleCallback {
            override fun onResult(status: BleStatus, data: BleData) {
                // Any status other than SUCCESS ends the flow: the loading shown above is hidden
                // and a retry toast appears.
                when (status) {
                    BleStatus.SUCCESS -> unbindWatch()
                    else -> {
                        dismissLoadingDelayed()
                        ToastUtils.showShort("解绑手表失败,请重试")
                    }
                }
            }
        })
    }

    private fun unbindWatch() {
        val watchId = adapter.items[selectedPosition].watchId
        // A null or empty watchId stops here and hides the loading that unbindBleWatch showed.
        if (watchId.isNullOrEmpty()) {
            dismissLoadingDelayed()
            ToastUtils.showShort("手表不存在"); return
        }
        showLoading()
        WatchService.getInstance().deleteWatch(
            adapter.items[selectedPosition].watchId.toString(),
            object : BaseObserver() {
                override fun onSuccess(response: HttpResponse) {
                    // Removes the row at the same stored index used to read watchId.
                    adapter.removeAt(selectedPosition)
                    // Codes 3010 and 3011 tell other EventBus subscribers that a watch was
                    // removed.
                    EventBus.getDefault().post(MessageEvent(3010))
                    EventBus.getDefault().post(MessageEvent(3011))
                }

                override fun onFinish() { dismissLoadingDelayed() }
            })
    }
}
