package cn.dalvero.lyva.ui.fragment.common

import cn.dalvero.lyva.ui.viewModel.DeviceNewFragmentVM

import com.blankj.utilcode.util.NetworkUtils

import timer.BaseCountDownTimer

/**
 * Runs for 30 s with a tick each second.
 */
class LockStatusTimer(private val fragment: DeviceNewFragment) : BaseCountDownTimer(30 * 1000L, 1000L) {

    /**
     * Polls the lock status once per second while bikeLockStatus is 0.
     */
    override fun onTick(millisUntilFinished: Long) {
        val vm = fragment.viewModel<DeviceNewFragmentVM>()
        if (vm?.bikeLockStatus?.get() == 0) {
            fragment.pollLockStatus()
        }
    }

    override fun onFinish() {
        super.onFinish()
        val vm = fragment.viewModel<DeviceNewFragmentVM>()
        // A status of 0 at the end stops here. A null view model gives null, which is not 0, so
        // the reconnect path still runs when the network is connected.
        if (vm?.bikeLockStatus?.get() == 0) return
        if (NetworkUtils.isConnected()) {
            fragment.disconnectBle()
            fragment.retryConnect()
        }
    }
}
