/*
 * Waits 300 ms, then sets bikeCloseProgress on the fragment's view model to 0; a missing view
 * model makes it a no-op.
 */
package cn.dalvero.lyva.ui.fragment.common

import cn.dalvero.lyva.ui.viewModel.DeviceNewFragmentVM

import kotlinx.coroutines.delay

suspend fun closeProgressReset(fragment: DeviceNewFragment) {
    delay(300)
    val vm = fragment.viewModel<DeviceNewFragmentVM>()
    vm?.bikeCloseProgress?.set(0)
}
