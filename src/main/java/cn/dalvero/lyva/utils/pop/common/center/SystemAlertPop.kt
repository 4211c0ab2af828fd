/*
 * Two-button popup about the overlay (draw over other apps) permission. Both buttons store true in
 * SuspendedWindowStore and dismiss. The open button also launches the system overlay settings page
 * first.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.utils.dataStore.SuspendedWindowStore.INSTANCE as SuspendedWindowStore
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.DetailBaseBinding

/**
 * 询问用户是否开启悬浮窗权限的提示弹窗, 关闭后记录已提示过
 */
class SystemAlertPop(context: Context) : BaseBindingCenterPop<DetailBaseBinding>(context) {


    private fun onLaterClick(view: View) {
        // Both paths store the same flag, so the store cannot tell whether the user chose later or
        // opened the settings.
        SuspendedWindowStore.setSuspendedWindow(true)

        dismiss()
    }


    private fun onOpenSettingsClick(view: View) {

        // ACTION_MANAGE_OVERLAY_PERMISSION with a package: URI built from the application's
        // package name targets this app's own overlay setting.
        ActivityUtils.startActivity(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + BaseApplication.instance.packageName)
            )
        )

        SuspendedWindowStore.setSuspendedWindow(true)

        dismiss()
    }


    override fun onCreate() {
        super.onCreate()
        binding?.let {
            it.titleText.setOnClickListener { view: View -> onLaterClick(view) }

            it.valueText.setOnClickListener { view: View -> onOpenSettingsClick(view) }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_system_alert
    }
}
