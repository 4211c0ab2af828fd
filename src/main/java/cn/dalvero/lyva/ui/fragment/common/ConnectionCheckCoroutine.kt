/*
 * With a network connection it only refreshes the device status; offline, it shows the locked
 * prompt when bikeLockStatus is 1, and otherwise does nothing.
 */
package cn.dalvero.lyva.ui.fragment.common

import cn.dalvero.lyva.ui.viewModel.DeviceNewFragmentVM
import com.blankj.utilcode.util.NetworkUtils

suspend fun connectionCheck(fragment: DeviceNewFragment) {
    if (NetworkUtils.isConnected()) {
        fragment.refreshDeviceStatus()
        return
    }
    val vm = fragment.viewModel<DeviceNewFragmentVM>()
    if (vm?.bikeLockStatus?.get() == 1) {
        fragment.showLockedPrompt()
    }
}
