/*
 * Shows the user's watches in a refreshable list and unbinds them. A refresh loads the devices
 * from the user-settings service into the adapter and shows either the empty-state layout or the
 * bottom bar. Tapping an unbind button stores the row position. With a BLE connection, the tap
 * queues a command on the controller, and event 1023 later starts the BLE unbind, which on success
 * deletes the watch on the server. Without a connection, the server delete runs at once.
 * selectedPosition carries the row index through these asynchronous steps.
 */
package app.watch.ui

import android.os.Bundle
import android.view.View
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import blecallback.BleCallback
import bletype.BleCommand
import bleconnection.BleConnectionManager
import bledata.BleData
import bletype.BleStatus
import event.MessageEvent
import cn.dalvero.lyva.ui.activity.watch.BleScanWatchActivity
import app.bike.api.UserService
import app.bike.api.WatchService
import org.greenrobot.eventbus.EventBus
import app.databinding.ButtonListBinding
import app.sport.UserDeviceAdapter
import cn.dalvero.lyva.data.user.UserDeviceData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils

class WatchDeviceFragment : BaseFragment<ButtonListBinding>() {

    /**
     * Index into adapter.items, set on click and read later by async callbacks, including
     * the unbind that runs after event 1023.
     */
    private var selectedPosition = 0
    /**
     * Assigned in initView before the click and refresh callbacks that use it are registered.
     */
    private lateinit var adapter: UserDeviceAdapter
    companion object {
        fun create(): WatchDeviceFragment {
            return WatchDeviceFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_bind_watch
    override fun initView(savedInstanceState: Bundle?, view: View) {
        // Registration lets onMessageEvent receive event 1023, which continues the BLE unbind.
        registerEventBus()

        adapter = UserDeviceAdapter()

        // The position is stored rather than passed on, because the BLE path ends in later
        // callbacks that only read selectedPosition.
        adapter.addOnItemChildClickListener(R.id.unbind_button) { adapter, _, position ->
            selectedPosition = position
            // A connected watch is unbound over BLE first; otherwise only the server binding is removed
            if (BleConnectionManager.isConnected()) {
                val bikeController = BleConnectionManager.bikeController
                if (null != bikeController) {
                    // This only queues UNBIND_WATCHES1, and onMessageEvent carries on when event
                    // 1023 arrives. A null controller means the tap does nothing.
                    bikeController.addFunction(BleCommand.UNBIND_WATCHES1)
                }

            } else {
                unbindSelectedWatch()
            }
        }
        binding?.let {
            // Both buttons open BleScanWatchActivity.
            it.secondButton.setOnClickListener {
                ActivityUtils.startActivity(BleScanWatchActivity::class.java)
            }

            it.firstButton.setOnClickListener {
                ActivityUtils.startActivity(BleScanWatchActivity::class.java)
            }

            it.recyclerView.adapter = adapter
            it.refreshLayout.setOnRefreshListener {
                onRefreshData()
            }
            // autoRefresh starts a refresh, which runs onRefreshData through the listener above,
            // so the list loads as soon as the view is set up.
            it.refreshLayout.autoRefresh()
        }

    }


    /**
     * Deletes the watch at selectedPosition on the server and removes its row when the call
     * succeeds.
     */
    private fun unbindSelectedWatch() {
        // A null or empty watchId sends no request; the loading that the BLE unbind showed is
        // dismissed.
        if(adapter.items[selectedPosition].watchId.isNullOrEmpty()){
            ToastUtils.showShort("手表不存在")
            dismissLoadingDelayed()
            return
        }
        showLoading()
        WatchService.getInstance().deleteWatch(adapter.items[selectedPosition].watchId.toString(), object : BaseObserver() {
            override fun onFinish() {
                dismissLoadingDelayed()
            }

            override fun onSuccess(t: HttpResponse) {

                // The row index is read when the response arrives. An empty remaining list shows
                // contentLayout and hides bottomBar, and any remaining rows do the reverse.
                adapter.removeAt(selectedPosition)
                if (adapter.items.isEmpty()) {
                    binding?.contentLayout?.visibility = View.VISIBLE
                    binding?.bottomBar?.visibility = View.GONE
                } else {
                    binding?.contentLayout?.visibility = View.GONE
                    binding?.bottomBar?.visibility = View.VISIBLE
                }

                // Broadcast event 3011 once the watch has been removed
                EventBus.getDefault().post(MessageEvent(3011))
            }
        })

    }

    /**
     * Runs the BLE unbind on the controller. SUCCESS goes on to the server delete, while any other
     * status dismisses loading and shows a toast asking the user to retry.
     */
    private fun disconnectBleWatch() {
        showLoading()
        val bikeController = BleConnectionManager.bikeController
        if (null != bikeController) {
            bikeController.unbindWatches(object : BleCallback {
                override fun onResult(status: BleStatus, bleData: BleData) {
                    when (status) {
                        BleStatus.SUCCESS -> {
                            unbindSelectedWatch()
                        }
                        else -> {
                            dismissLoadingDelayed()
                            ToastUtils.showShort("解绑手表失败,请重试")
                        }
                    }
                }
            })
        }
    }

    private fun onRefreshData() {
        // onFinish ends the refresh indicator, and onSuccess replaces the list.
        UserService.getInstance().getUserSettings(object : BaseObserver() {
            override fun onFinish() {
                binding?.refreshLayout?.finishRefresh()
            }

            override fun onSuccess(t: HttpResponse) {
                (t.data as List<UserDeviceData>?)?.let {
                    adapter.submitList(it)
                    if (adapter.items.isEmpty()) {
                        binding?.contentLayout?.visibility = View.VISIBLE
                        binding?.bottomBar?.visibility = View.GONE
                    } else {
                        binding?.contentLayout?.visibility = View.GONE
                        binding?.bottomBar?.visibility = View.VISIBLE
                    }
                }

            }
        })

    }

    override fun onMessageEvent(event: MessageEvent?) {
        // Event 1023 starts the BLE-side unbind of the selected watch
        if (null != event && event.code == 1023) {
            disconnectBleWatch()
        }
    }
}
