/*
 * Hosts the main screen: three fragments sit in a ViewPager2 that the user cannot swipe, and only
 * the bottom navigation listener moves it. That listener, the logout observer and EventBus code
 * 3022 all rely on selectedTab to know the current page. The third tab needs a login, and the
 * profile popup is built once and reused across resumes. Startup also wires double-back exit, an
 * overlay-permission alert, an update check and a version report. Codes 4000 and 4001 carry a
 * storage-permission round trip, and onDestroy clears the main-page flag and shuts down BLE.
 */
package cn.dalvero.lyva.ui.activity.common

import app.home.BaseFragmentAdapter
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.bike.api.AppService
import app.bike.api.UserService
import app.databinding.MainTabsBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.common.AppUpdateData
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener
import cn.dalvero.lyva.ui.activity.user.LoginActivity
import cn.dalvero.lyva.ui.activity.user.UserProfilePerfectActivity
import cn.dalvero.lyva.ui.fragment.common.CycleFragment
import cn.dalvero.lyva.ui.fragment.common.ContainerFragment
import cn.dalvero.lyva.ui.fragment.user.UserFragment
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.common.PopupDialogs
import cn.dalvero.lyva.utils.common.StatusBarHelper
import cn.dalvero.lyva.utils.common.TimeUtils2
import cn.dalvero.lyva.utils.dataStore.SuspendedWindowStore.INSTANCE as SuspendedWindowStore
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.pop.common.center.CompleteUserProfilePop
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.navigation.NavigationBarMenuView
import com.umeng.analytics.MobclickAgent
import com.clj.fastble.BleManager
import com.lxj.xpopup.XPopup
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * 主页面
 */
class MainActivity : BaseActivity2<MainTabsBinding>() {

    /**
     * The order sets the pager positions 0, 1 and 2 that the navigation listener returns, so
     * reordering the adds means remapping those positions too.
     */
    private val fragments = ArrayList<Fragment>()
    /** 当前选中的tab索引 */
    private var selectedTab = 0

    /**
     * Starting at 0 makes the first back press always differ by more than 2000 ms, so it shows the
     * toast rather than exiting.
     */
    private var lastBackPressTime: Long = 0L

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化状态栏
        StatusBarHelper.applyHiddenStatusBar(this)
        registerEventBus()
        
        // 双击返回键退出
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: with lastBackPressTime at 10000, a press at 11500 differs by 1500,
                // which is not over 2000, so the activity finishes. A press at 12500 differs by
                // 2500, so it toasts again and resets the stamp.
                if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                    ToastUtils.showShort("双击退出" + StringUtils.getString(R.string.a))
                    lastBackPressTime = System.currentTimeMillis()
                } else {
                    finish()
                }
            }
        })
        // 标记主页面已打开
        BaseApplication.instance.getStatusViewModel().isMainPageOpen().value = true


        // 设置Fragment列表
        fragments.clear()
        fragments.add(ContainerFragment.newInstance())
        fragments.add(CycleFragment.create())
        fragments.add(UserFragment.getInstance())

        // When binding is null, none of the navigation, pager, permission or update setup below
        // runs.
        binding?.let { vb ->

            // 关掉 BottomNavigationView 的选中高亮/指示器
            vb.bottomNav.isItemActiveIndicatorEnabled = false

            // 遍历每个菜单项，禁止长按
            val menuView = vb.bottomNav.getChildAt(0) as NavigationBarMenuView
            // The cast assumes the navigation view's first child is its menu view. Returning true
            // from each item's long-click consumes the event, so the default long-press handling
            // does not run.
            for (i in 0 until menuView.childCount) {
                menuView.getChildAt(i)
                    .setOnLongClickListener { consumeLongClick(view = it) }
            }

            // 初始化适配器
            val adapter = BaseFragmentAdapter(supportFragmentManager, lifecycle, fragments)

            // 配置ViewPager2
            vb.viewPager.isSaveEnabled = true

            vb.viewPager.adapter = adapter
            // With swiping off, the page only changes through setCurrentItem calls in the
            // navigation listener.
            vb.viewPager.isUserInputEnabled = false
            // Passing false jumps without the smooth-scroll animation.
            vb.viewPager.setCurrentItem(0, false)
            vb.viewPager.isUserInputEnabled = false

            // 确保每个图标都用原始颜色渲染
            vb.bottomNav.itemIconTintList = null
            vb.bottomNav.itemTextColor = null // 同样重置文字的着色列表

            // 设置BottomNavigationView点击监听（保持默认选中状态，手动控制ViewPager）
            vb.bottomNav.setOnItemSelectedListener { menuItem ->
                val targetPosition = when (menuItem.itemId) {
                    R.id.v3 -> 0
                    // Selecting this tab logs an analytics event every time before switching the
                    // status bar to transparent.
                    R.id.u3 -> {
                        MobclickAgent.onEvent(this, "CyclingActivity")
                        StatusBarHelper.applyTransparentStatusBar(this)
                        1
                    }
                    R.id.w3 -> {
                        val loggedIn = UserPreferences.isLogin()
                        if (!loggedIn) {
                            // 未登录时不切换选中态，直接跳转登录页
                            ActivityUtils.startActivity(LoginActivity::class.java)
                            // Returning false keeps the current navigation selection, and the
                            // ViewPager and selectedTab stay unchanged.
                            return@setOnItemSelectedListener false
                        }
                        StatusBarHelper.applyTransparentStatusBar(this)
                        2
                    }
                    else -> 0
                }

                // selectedTab must follow the page, because the logout observer and event 3022
                // decide from it whether to switch back to position 0.
                vb.viewPager.setCurrentItem(targetPosition, false)
                selectedTab = targetPosition
                true
            }

            // 监听登录状态，若登出且当前选中为“我的”，则切回首页并更新底部选中项
            BaseApplication.instance.getStatusViewModel().isLoggedIn().observe(this) { isLogged ->
                if (!isLogged && selectedTab == 2) {
                    // 同步底部导航选中项
                    vb.bottomNav.selectedItemId = R.id.v3
                }
            }

            // 权限申请
            // 检查全局浮窗是否显示
            val isSuspended = SuspendedWindowStore.isSuspendedWindow()
            // The overlay alert appears only when the floating-window flag is off, Bluetooth and
            // location are both granted, and drawing overlays is still not allowed.
            if (!isSuspended) {
                // 已授予蓝牙 / 定位权限但未开启浮窗
                if (PermissionHelper.isBluetoothGranted && PermissionHelper.isLocationGranted) {
                    if (!PermissionHelper.canDrawOverlays(this)) {
                        PopupDialogs.showSystemAlert(this)
                    }
                }
            }

            // A logged-in user with an incomplete profile skips the update check but still reports
            // the version. A logged-out user always gets the update check.
            if (UserPreferences.isLogin()) {
                // 已登录
                if (UserPreferences.isUserProfileComplete()) {
                    checkAppUpdate()
                }
                // 上报APP版本
                reportAppVersion()
            } else {
                // 未登录
                checkAppUpdate()
            }

        }
    }

    /**
     * Always returns true so the long click counts as handled.
     */
    private fun consumeLongClick(view: View): Boolean = true

    /**
     * 处理权限申请结果
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        checkPermissionResults(permissions)
    }

    // 完善资料弹窗（复用）
    private var profilePop: CompleteUserProfilePop? = null

    /**
     * 验证权限申请
     */
    private fun checkPermissionResults(permissions: Map<String, Boolean>) {
        // An empty result map returns without posting anything.
        if (permissions.entries.isEmpty() == true) return
        val values = permissions.entries
        // A single denied permission is enough to suppress event 4001.
        val hasDenied = values.any { !it.value }
        if (!hasDenied) {
            // 全部同意，发送通知
            EventBus.getDefault().post(MessageEvent(4001))
        }
    }

    /**
     * 接收 EventBus 通知
     */
    override fun onMessageEvent(messageEvent: MessageEvent?) {
        // A null event gives a null code, which matches no branch.
        when(messageEvent?.code) {
            // 切换首页
            3022 -> {
                if (selectedTab != 0) {
                    // Setting selectedItemId runs the navigation listener, which moves the pager
                    // and updates selectedTab.
                    binding?.bottomNav?.setSelectedItemId(R.id.v3)
                }
            }
            // 申请权限
            4000 -> {
                // The results return through permissionLauncher's callback into
                // checkPermissionResults.
                permissionLauncher.launch(PermissionHelper.writeStoragePermissions)
            }
        }
    }

    /** 检查App更新 */
    private fun checkAppUpdate() {
        // The check is asynchronous, and only the success callback acts on the result.
        AppService.getInstance().checkVersion(baseObserver = object : BaseObserver() {
            override fun onSuccess(data: HttpResponse) {
                (data.data as AppUpdateData?)?.let {
                    // The popup is considered only when the response has the appUpgrade flag set
                    // and the daysUntil value for the stored date is negative or exactly 1.
                    if (it.appUpgrade) {
                        // 一天只弹出一次
                        if (TimeUtils2.daysUntil(
                                UserPreferences.getUpdateAppDate()
                            ) < 0
                            || TimeUtils2.daysUntil(
                                UserPreferences.getUpdateAppDate()
                            ) == 1L
                        ) {
                            // The current time is stored before showing, so the next check
                            // measures from this showing.
                            UserPreferences.setUpdateAppDate(TimeUtils.getNowString())
                            // 弹窗提示最新版本
                            PopupDialogs.showAppUpdate(this@MainActivity, it)
                        }
                    }
                }
            }
        })
    }

    /**
     * The version name is sent with an observer that ignores the response.
     */
    private fun reportAppVersion() = AppService.getInstance().run {
        // 上报APP版本
        reportAppVersion(AppUtils.getAppVersionName(), VersionCheckObserver())
    }

    /**
     * APP版本上报回调，不处理结果
     */
    private class VersionCheckObserver : BaseObserver() {
        override fun onSuccess(data: HttpResponse) { }
    }

    /** 拉取用户资料是否完善 */
    private fun fetchLoginStatus() = UserService.getInstance().fetchUserMessages(object : BaseObserver(){
        // The payload is cast to Boolean, and a null payload leaves the stored profile flag
        // untouched.
        override fun onSuccess(data: HttpResponse) {
            (data.data as Boolean?)?.let {
                UserPreferences.setUserProfileComplete(it)
                // This re-reads the flag just stored, so the popup appears only when the server
                // reports the profile incomplete.
                if (!UserPreferences.isUserProfileComplete()) {
                    showCompleteProfilePop()
                }
            }
        }
    })

    private fun showCompleteProfilePop() {
        // The popup is built only on the first call and then reused. It cannot be closed by back
        // press or an outside touch, and its sure button opens the profile-completion screen.
        if (profilePop == null) {
            profilePop = XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(CompleteUserProfilePop(this)) as CompleteUserProfilePop
            profilePop?.onSureListener = object : OnSureListener {
                override fun onClick() {
                    // 跳转完善资料页面
                    ActivityUtils.startActivity(UserProfilePerfectActivity::class.java)
                }
            }
        }
        profilePop?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        ToastUtils.cancel()
        // 标记主页面已关闭
        BaseApplication.instance.getStatusViewModel().isMainPageOpen().value = false

        DebugLog.instance.logKeyValue(className, "onDestroy", "测试", "测试")
        // 释放蓝牙资源
        BleManager.getInstance().apply {
            // All BLE devices are disconnected before the manager is destroyed when this activity
            // ends.
            disconnectAll()
            destroy()
        }
    }

    override fun onResume() {
        super.onResume()

        DebugLog.instance.logKeyValue(className, "onResume", "测试", "测试")

        // On every resume a logged-in user with an incomplete stored profile triggers a server
        // fetch. Once the stored flag says complete, a visible popup is dismissed.
        if (UserPreferences.isLogin()) {
            // 检查资料是否完善
            if (!UserPreferences.isUserProfileComplete()) {
                fetchLoginStatus()
            } else {
                profilePop?.let {
                    if (it.isShow()) it.dismiss()
                }
            }
        }

    }

    override fun getLayoutId(): Int = R.layout.activity_main
}
