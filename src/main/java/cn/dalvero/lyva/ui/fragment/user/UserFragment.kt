/*
 * Shows the user center: an avatar and name header, a fixed five-item menu, and pull-to-refresh
 * that reloads the profile through UserService. The login state observed from the application's
 * status view model turns refresh on or off. When logged in it fetches the profile; when logged
 * out it only redraws the header. A fetched profile is copied into UserPreferences, and the header
 * is then redrawn from those preferences, so the header always reads local storage rather than the
 * response. Menu taps open a screen by list position, and the sport entry chooses its target from
 * a questionnaire result fetched from ProfileService.
 */
package cn.dalvero.lyva.ui.fragment.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bike.api.ProfileService
import app.bike.api.UserService
import app.databinding.RefreshListBindingBase
import app.sport.UserItemAdapter
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import event.MessageEvent
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.common.HomeSportData
import cn.dalvero.lyva.data.sport.SportResultData
import cn.dalvero.lyva.data.user.UserInfoData
import cn.dalvero.lyva.data.user.UserItemData
import cn.dalvero.lyva.ui.activity.common.BindDeviceActivity
import cn.dalvero.lyva.ui.activity.common.ConsultantActivity
import cn.dalvero.lyva.ui.activity.config.SettingAboutActivity
import cn.dalvero.lyva.ui.activity.config.SettingActivity
import cn.dalvero.lyva.ui.activity.user.LoginActivity
import cn.dalvero.lyva.ui.activity.user.SportQuestionnaireActivity
import cn.dalvero.lyva.ui.activity.user.SportRecipelActivity
import cn.dalvero.lyva.ui.activity.user.SportRecipelBadActivity
import cn.dalvero.lyva.ui.activity.user.SportUserInfoActivity
import cn.dalvero.lyva.ui.activity.user.SportWebViewActivity
import cn.dalvero.lyva.ui.activity.user.UserInfoActivity
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import java.time.LocalDate
import java.time.Period

/** User center: avatar header, menu list and pull-to-refresh of the user profile. */
class UserFragment : BaseFragment<RefreshListBindingBase>(), View.OnClickListener {
    /**
     * Created lazily on first access in initView, which sets its click listener before the list is
     * attached.
     */
    private val menuAdapter: UserItemAdapter by lazy { createMenuAdapter() }

    override fun getLayoutId(): Int = R.layout.fragment_user

    override fun initView(
        savedInstanceState: Bundle?,
        view: View,
    ) {
        registerEventBus()
        val activity = this
        menuAdapter.setOnItemClickListener { adapter, view, position ->
            onMenuItemClick(activity, adapter, view, position)
        }
        binding?.apply {
            // Top padding equal to the status bar height keeps the header content below the system
            // status bar.
            topLayout.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            val userFragment = this@UserFragment
            // The observer is bound to viewLifecycleOwner, so it stops delivering once the
            // fragment's view is destroyed.
            BaseApplication.instance.getStatusViewModel().isLoggedIn().observe(viewLifecycleOwner) { isLoggedIn ->
                onLoginStateChanged(this, activity, isLoggedIn)
            }
            // This order fixes the positions handled in onMenuItemClick: 0 device, 1 consultant, 2
            // sport prescription, 3 settings, 4 about.
            val data: MutableList<UserItemData> =
                mutableListOf(
                    UserItemData("我的设备", "device"),
                    UserItemData("顾问", "consultant"),
                    UserItemData("运动处方", "sport"),
                    UserItemData("设置", "setting"),
                    UserItemData("LYVA", "about"),
                )
            menuAdapter.submitList(data)
            menuList.setAdapter(menuAdapter)
            // A pull only calls loadUserInfo; the spinner is closed in that request's onFinish.
            refreshLayout.setOnRefreshListener { refreshLayout ->
                onRefresh(
                    activity,
                    refreshLayout,
                )
            }
            // The fragment itself is the click listener for both views, so both go through
            // onClick.
            nameText.setOnClickListener(userFragment)
            avatarImage.setOnClickListener(userFragment)
        }
    }

    override fun onClick(v: View?) {
        // Either of the two view ids opens the profile screen when logged in and the login screen
        // otherwise.
        if (v?.id == R.id.I6 || v?.id == R.id.y1) {
            if (UserPreferences.isLogin) {
                ActivityUtils.startActivity(UserInfoActivity::class.java)
            } else {
                ActivityUtils.startActivity(LoginActivity::class.java)
            }
        }
    }

    override fun onMessageEvent(event: MessageEvent?) {
        // Codes 3000 and 3001 both just redraw the header from UserPreferences; a null event or
        // any other code is ignored.
        when (event?.code) {
            3001 -> {
                refreshHeader()
            }

            3000 -> {
                refreshHeader()
            }
        }
    }

    override fun onResume() {
        DebugLog.instance.logKeyValue(simpleName, "onResume", "onResume", "onResume")
        super.onResume()
    }

    private fun routeToSportRecipe() {
        ProfileService
            .getInstance()
            .getQuestionnaireResult(
                object : BaseObserver() {
                    // The checks run in a fixed order, and the first one that matches starts its
                    // screen and returns.
                    override fun onSuccess(data: HttpResponse) {
                        // A result without userBodyInvestigation, including null data, sends the
                        // user to the questionnaire first.
                        if ((data.data as SportResultData?)
                                ?.userBodyInvestigation ==
                            null
                        ) {
                            ActivityUtils.startActivity(SportQuestionnaireActivity::class.java)
                            return
                        }

                        // If any of question1 to question7 equals "1", the bad-result screen opens
                        // instead of a prescription.
                        if ((data.data as SportResultData?)?.userBodyInvestigation?.question1 == "1" ||
                            (data.data as SportResultData?)?.userBodyInvestigation?.question2 == "1" ||
                            (data.data as SportResultData?)?.userBodyInvestigation?.question3 == "1" ||
                            (data.data as SportResultData?)?.userBodyInvestigation?.question4 == "1" ||
                            (data.data as SportResultData?)?.userBodyInvestigation?.question5 == "1" ||
                            (data.data as SportResultData?)?.userBodyInvestigation?.question6 == "1" ||
                            (data.data as SportResultData?)?.userBodyInvestigation?.question7 == "1"
                        ) {
                            ActivityUtils.startActivity(SportRecipelBadActivity::class.java)
                            return
                        }

                        // A recipe count of exactly "0" leads to the user-info screen; any other
                        // value, including null, falls through.
                        if ((data.data as SportResultData?)?.sportRecipeCount == "0") {
                            ActivityUtils.startActivity(SportUserInfoActivity::class.java)
                            return
                        }

                        // The birthday is parsed as ISO-8601 date text, and age is the whole years
                        // in the period up to today. For example, a birthday 17 years and 11
                        // months ago gives 17.
                        val birthday = LocalDate.parse(UserPreferences.birthday)
                        val today = LocalDate.now()
                        val period = Period.between(birthday, today)
                        val age = period.years

                        val intent = Intent(this@UserFragment.context, SportRecipelActivity::class.java)
                        // REORDER_TO_FRONT brings an existing SportRecipelActivity forward instead
                        // of stacking a new one.
                        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        // The range is inclusive, so ages 18 and 64 both pass true and 17 passes
                        // false.
                        intent.putExtra("ageIn", age in 18..64)
                        ActivityUtils.startActivity(intent)
                    }
                },
            )
    }

    companion object {
        fun getInstance(): UserFragment = UserFragment()
    }

    private fun createMenuAdapter(): UserItemAdapter = UserItemAdapter()

    // Positions follow the order of the menu items submitted in onViewCreated.
    private fun onMenuItemClick(
        activity: UserFragment,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // While logged out, every menu position leads to the login screen.
        if (!UserPreferences.isLogin) {
            ActivityUtils.startActivity(LoginActivity::class.java)
            return
        }
        when (position) {
            0 -> {
                ActivityUtils.startActivity(BindDeviceActivity::class.java)
                return
            }

            1 -> {
                ActivityUtils.startActivity(ConsultantActivity::class.java)
                return
            }

            2 -> {
                // With a non-empty bikeCode16 the questionnaire-driven route runs; otherwise the
                // profile-based sport page opens.
                if (UserPreferences.isLogin && !BikeDataStore.bikeCode16.isNullOrEmpty()) {
                    activity.routeToSportRecipe()
                } else {
                    activity.openHomeSport()
                }
                return
            }

            3 -> {
                ActivityUtils.startActivity(SettingActivity::class.java)
                return
            }

            4 -> {
                ActivityUtils.startActivity(SettingAboutActivity::class.java)
                return
            }
        }
    }

    private fun onLoginStateChanged(
        binding: RefreshListBindingBase,
        activity: UserFragment,
        aBoolean: Boolean,
    ) {
        // Pull-to-refresh is only enabled while logged in, so a logged-out user cannot trigger a
        // profile request.
        binding.refreshLayout.setEnableRefresh(aBoolean)
        if (aBoolean) {
            activity.loadUserInfo()
        } else {
            activity.refreshHeader()
        }
    }

    private fun onRefresh(
        activity: UserFragment,
        refreshLayout: RefreshLayout,
    ) {
        activity.loadUserInfo()
    }

    /**
     * Fetches the profile and opens SportWebViewActivity. Its name, url and consultantCode extras
     * come from HomeSportData and are null when the response data is null.
     */
    private fun openHomeSport() {
        ProfileService
            .getInstance()
            .getProfile(
                object : BaseObserver() {
                    override fun onSuccess(data: HttpResponse) {
                        val intent = Intent(context, SportWebViewActivity::class.java)
                        intent.putExtra("name", (data.data as HomeSportData?)?.chinese)
                        intent.putExtra("url", (data.data as HomeSportData?)?.imageUrlBig)
                        intent.putExtra("consultantCode", (data.data as HomeSportData?)?.consultantCode)
                        ActivityUtils.startActivity(intent)
                    }
                },
            )
    }

    private fun loadUserInfo() {
        UserService
            .getInstance()
            .getUserInfo(
                object : BaseObserver() {
                    // The pull-to-refresh indicator is closed from onFinish rather than onSuccess.
                    // The binding is null-checked because the view may be gone when the response
                    // arrives.
                    override fun onFinish() {
                        binding?.refreshLayout?.finishRefresh()
                    }

                    override fun onSuccess(data: HttpResponse) {
                        (data.data as UserInfoData?)?.let { userInfo ->
                            UserPreferences.userCode = userInfo.userCode
                            UserPreferences.headUrl = userInfo.avatarUrl
                            UserPreferences.phone = userInfo.cellphone
                            UserPreferences.upush = userInfo.upush
                            if (!userInfo.signature.isNullOrEmpty()) {
                                UserPreferences.signature = userInfo.signature.toString()
                            }
                            if (!userInfo.nickname.isNullOrEmpty()) {
                                UserPreferences.nickname = userInfo.nickname
                            }
                            if (!userInfo.realName.isNullOrEmpty()) {
                                UserPreferences.realName = userInfo.realName
                            }
                            if (!userInfo.identityNo.isNullOrEmpty()) {
                                UserPreferences.idCard = userInfo.identityNo
                            }
                            // Height and weight also ignore "0", so an unset server value keeps
                            // the previously stored measurement.
                            if (!userInfo.height.isNullOrEmpty() && userInfo.height != "0") {
                                UserPreferences.height = userInfo.height
                            }
                            if (!userInfo.weight.isNullOrEmpty() && userInfo.weight != "0") {
                                UserPreferences.weight = userInfo.weight
                            }
                            if (!userInfo.work.isNullOrEmpty()) {
                                UserPreferences.career = userInfo.work
                            }
                            if (!userInfo.location.isNullOrEmpty()) {
                                UserPreferences.location = userInfo.location
                            }
                            if (!userInfo.birthday.isNullOrEmpty()) {
                                UserPreferences.birthday = userInfo.birthday
                            }
                            if (!userInfo.sex.isNullOrEmpty()) {
                                UserPreferences.sex = userInfo.sex
                            }
                            // The header is redrawn only when the response carried user data; null
                            // data changes nothing.
                            refreshHeader()
                        }
                    }
                },
            )
    }

    private fun refreshHeader() {
        // Glide loads headUrl into the avatar and uses the same drawable both while loading and on
        // failure.
        binding?.let { currentBinding ->
            Glide
                .with(currentBinding.avatarImage)
                .load(UserPreferences.headUrl)
                .error(R.drawable.f)
                .placeholder(R.drawable.f)
                .into(currentBinding.avatarImage)
            // A logged-in user sees a two-line greeting ending with the nickname; otherwise the
            // login prompt text is shown.
            currentBinding.nameText.text =
                if (UserPreferences.isLogin) {
                    "Hi,\n" + UserPreferences.nickname
                } else {
                    "请登录"
                }
        }
    }
}
