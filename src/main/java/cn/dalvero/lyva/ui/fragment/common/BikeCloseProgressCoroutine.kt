/*
 * After a 300 ms pause, resets the view model's bikeCloseProgress to 0; does nothing when the
 * fragment has no view model.
 */
package cn.dalvero.lyva.ui.fragment.common

import cn.dalvero.lyva.ui.viewModel.DeviceNewFragmentVM

import kotlinx.coroutines.delay

suspend fun closeBikeProgress(fragment: DeviceNewFragment) {
    delay(300)
    val vm = fragment.viewModel<DeviceNewFragmentVM>()
    vm?.bikeCloseProgress?.set(0)
}
