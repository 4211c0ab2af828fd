/*
 * Waits 500 ms, then has DeviceNewFragment swap in a freshly created instance.
 */
package cn.dalvero.lyva.ui.fragment.common

import kotlinx.coroutines.delay

suspend fun delayedUpdate() {
    delay(500)
    DeviceNewFragment.replaceWith(DeviceNewFragment.newInstance())
}
