/*
 * Explains and requests what pairing needs before the bike pairing guide is shown. The permission
 * texts change with the API level. The sections open confirm dialogs that lead to
 * battery-optimization or app-details settings. The action button forwards the received feature
 * data to BikeBoundGuideActivity and closes this page. Navigation does not depend on whether any
 * permission or setting was actually granted.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.databinding.BasePanelBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.data.bike.BikeFunctionData
import cn.dalvero.lyva.utils.common.BatteryOptimizationHelper
import cn.dalvero.lyva.utils.common.DialogHelper
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.common.PopupDialogs
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 配对权限说明页
 */
class BikeBoundGuidePermissionActivity : BaseActivity2<BasePanelBinding>() {

    /**
     * Registered during construction, as the Activity Result API requires registration before the
     * activity starts.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            handlePermissionResult(result)
        }
    /**
     * Only reports success: after dismissing the explanation dialog, a full grant shows a toast,
     * while a denial shows nothing and nothing navigates.
     */
    private fun handlePermissionResult(result: Map<String, Boolean>) {
        DialogHelper.instance.dismiss()
        // 检查所有权限是否已授予
        val allGranted = result.values.all { it }
        if (allGranted) {
            ToastUtils.showShort("权限申请成功")
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_bike_bound_guide_permission
    }

    private var functionData: BikeFunctionData? = null
    override fun initView(savedInstanceState: Bundle?) {
        // Read only to pass it unchanged to BikeBoundGuideActivity.
        functionData = intent.getSerializableExtra("mode") as BikeFunctionData
        val binding = binding as? BasePanelBinding
        binding?.let {
            it.headerSection.backButton.setOnClickListener {
                finish()
            }
            it.headerSection.titleText.text = "感应解锁"
            // Android 12 moved BLE scanning and connecting behind the nearby-devices permissions;
            // earlier versions need location access for BLE scans, hence the two texts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                it.hintText.text = "蓝牙权限"
                it.footnoteText.text = "打开手机附近设备，并允许App【始终使用】"
            } else {
                it.hintText.text = "定位权限"
                it.footnoteText.text = "打开手机定位，并允许App【始终使用】"
            }
            it.bottomSection.setOnClickListener {
                // Uses the same permission check and request as the guide page, so granting it
                // here lets that page skip its own request.
                if (PermissionHelper.isBluetoothGranted) {
                    ToastUtils.showShort("权限申请成功")
                } else {
                    DialogHelper.instance.showSearchDeviceDesc(this)
                    permissionLauncher.launch(PermissionHelper.bluetoothPermissions)
                }
            }

            it.topSection.setOnClickListener {
                // Confirming asks the system to exempt the app from battery optimization;
                // cancelling does nothing.
                PopupDialogs.showConfirmDialog(
                    this,
                    "是否关闭电池优化?",
                    "关闭后，${StringUtils.getString(R.string.a)}将在后台保持运行，以及时接收应用信息,但可能消耗更多电量。",
                    onConfirmListener = {
                        //电池优化
                        BatteryOptimizationHelper.requestIgnoreBatteryOptimization(this)
                    },
                    "取消",
                    "允许"
                )
            }

            // Confirming opens the app's system details page; the extra trailing true is passed
            // through to PopupDialogs.
            it.middleSection.setOnClickListener {
                PopupDialogs.showConfirmDialog(
                    this,
                    "打开应用锁",
                    "请在手机多任务页面中开启${StringUtils.getString(R.string.a)} APP的应用锁。",
                    onConfirmListener = {
                       AppUtils.launchAppDetailsSettings()
                    },
                    "取消",
                    "好的",
                    true
                )
            }

            // Like the middle section, confirming opens the app's system details page, where the
            // user is told to enable auto-start.
            it.footerSection.setOnClickListener {
                PopupDialogs.showConfirmDialog(
                    this,
                    "打开自启动",
                    "需要您在手机设置中打开${StringUtils.getString(R.string.a)} APP自启动开关。",
                    onConfirmListener = {
                        AppUtils.launchAppDetailsSettings()
                    },
                    "取消",
                    "去设置",
                )
            }

            // Forwards functionData as the "mode" extra and finishes, so back from the guide skips
            // this page.
            it.actionButton.setOnClickListener {
                val resultIntent = Intent(
                    this@BikeBoundGuidePermissionActivity,
                    BikeBoundGuideActivity::class.java
                )
                resultIntent.putExtra("mode", functionData)
                ActivityUtils.startActivity(resultIntent)
                finish()
            }
        }

    }
}
