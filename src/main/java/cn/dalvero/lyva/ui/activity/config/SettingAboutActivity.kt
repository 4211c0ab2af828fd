/*
 * Builds the About screen: it shows the app version, opens the privacy policy, user agreement and
 * ICP registry pages in WebViewActivity, and checks for a newer app version. It also asks for
 * storage permissions when a MessageEvent with code 4000 reaches onMessageEvent, and posts code
 * 4001 once every requested permission is granted. The update check shows a loading indicator,
 * calls checkVersion, and then either opens the update dialog or shows a toast.
 */
package cn.dalvero.lyva.ui.activity.config

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.common.AppUpdateData
import cn.dalvero.lyva.ui.activity.common.WebViewActivity
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.common.PopupDialogs
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import app.bike.api.AppService
import org.greenrobot.eventbus.EventBus
import app.databinding.ConstraintTextBinding
import agreement.AgreementUrls as AppLinks
import event.MessageEvent

class SettingAboutActivity : BaseActivity2<ConstraintTextBinding>() {





    /**
     * 权限导入
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result: Map<String, Boolean> ->

            if (result.isNotEmpty()) {
                // The isNotEmpty guard matters: all{} on an empty map is true, so an empty result
                // would otherwise count as granted. For {read=true, write=false} this gives false.
                val grant = result.values.all { it }
                if (grant) {
                    // Nothing is posted when any permission is denied, so code 4001 means all were
                    // granted.
                    EventBus.getDefault().post(MessageEvent(4001))
                }
            }
        }


    override fun onMessageEvent(messageEvent: MessageEvent?) {
        when (messageEvent?.code) {
            // Codes other than 4000 are ignored.
            4000 -> permissionLauncher.launch(PermissionHelper.writeStoragePermissions)
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_about
    }

    override fun initView(savedInstanceState: Bundle?) {
        (binding as? ConstraintTextBinding)?.run {
            included.backButton.setOnClickListener { finish() }
            included.titleText.text = "关于LYVA"
            // Prefixes the version name with "V", so "1.2.0" is shown as "V1.2.0".
            text1.text = "V" + AppUtils.getAppVersionName()
            // 隐私政策
            text4.setOnClickListener {
                // WebViewActivity reads the "name" extra as its header title and the "url" extra
                // as the page to load.
                val intent = Intent(this@SettingAboutActivity, WebViewActivity::class.java)
                intent.putExtra("name", "隐私协议")
                intent.putExtra("url", AppLinks.getPrivacyUrl())
                ActivityUtils.startActivity(intent)
            }
            //用户协议
            text5.setOnClickListener {
                val intent = Intent(this@SettingAboutActivity, WebViewActivity::class.java)
                intent.putExtra(
                    "url",
                    AppLinks.getUserAgreementUrl()
                )
                intent.putExtra("name", "LYVA用户协议")
                ActivityUtils.startActivity(intent)
            }
            //ICP备案
            text3.setOnClickListener {
                // No "name" extra is given here, so WebViewActivity shows the title the page
                // itself reports.
                val intent = Intent(this@SettingAboutActivity, WebViewActivity::class.java)
                intent.putExtra(
                    "url",
                    "https://beian.miit.gov.cn/#/home"
                )
                ActivityUtils.startActivity(intent)
            }
            // 检查更新
            checkUpdateItem.setOnClickListener { checkForUpdate() }
        }

    }

    private fun checkForUpdate() {
        // The loading indicator stays up until onFinish below dismisses it.
        showLoading("正在检测新版本")
        AppService.getInstance().checkVersion(baseObserver = object : BaseObserver() {
            override fun onFinish() {
                super.onFinish()
                dismissLoadingDelayed()
            }

            override fun onSuccess(data: HttpResponse) {
                // A null payload casts to null and nothing is shown; a payload of another type
                // would make this cast throw.
                val updateData = data.data as AppUpdateData?
                if (updateData != null) {
                    // Compared with true so a null appUpgrade counts as up to date and shows the
                    // toast.
                    if (updateData.appUpgrade == true) {
                        PopupDialogs.showAppUpdate(this@SettingAboutActivity, updateData)
                    } else {
                        ToastUtils.showShort("已是最新版本")
                    }
                }
            }
        })

    }

}
