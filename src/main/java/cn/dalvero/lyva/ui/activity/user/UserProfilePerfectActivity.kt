/*
 * Step-by-step profile setup hosted in a navigation activity, starting from
 * NicknameBirthdayFragment. Steps advance on MessageEvent codes from the EventBus: 2004 opens
 * height, 2000 weight, 2001 the address picker and 2005 gender. Code 2006 submits the whole
 * profile. Submission reads every value back from UserPreferences rather than from the fragments.
 * On success it marks the profile complete, opens the completion screen, notifies an open main
 * page with code 3001 and finishes.
 */
package cn.dalvero.lyva.ui.activity.user

import android.os.Bundle
import app.bike.api.UserService
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.ui.fragment.user.AddressPickerFragment
import cn.dalvero.lyva.ui.fragment.user.GenderFragment
import cn.dalvero.lyva.ui.fragment.user.HeightFragment
import cn.dalvero.lyva.ui.fragment.user.NicknameBirthdayFragment
import cn.dalvero.lyva.ui.fragment.user.WeightFragment
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import event.MessageEvent
import org.greenrobot.eventbus.EventBus
import navigation.BaseNavActivity
import com.gyf.immersionbar.ImmersionBar

class UserProfilePerfectActivity : BaseNavActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_user_profile_perfect
    }
    override fun getToolbarId(): Int? {
        return R.id.toolbar
    }
    override fun initView(savedInstanceState: Bundle?) {

        // Registration lets onMessageEvent receive the step codes that drive navigation.
        registerEventBus()
        ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(false)
            .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The root step is loaded after the base class has set up the activity in super.onCreate.
        loadRootFragment(NicknameBirthdayFragment.newInstance());
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onMessageEvent(event: MessageEvent?) {
    val code = event?.code
    // A null event or any code not listed is ignored, so navigation stays on the current step.
    when (code) {
        2004 -> {
            startFragment(HeightFragment.newInstance())
        }
        2000 -> {
            startFragment(WeightFragment.newInstance())
        }
        2001 -> {
            startFragment(AddressPickerFragment.getInstance())
        }
        2005 -> {
            startFragment(GenderFragment.newInstance())
        }
        2006 -> {
            submitProfile()
        }
    }
}

private fun submitProfile() {
    // Seven fields are required: nickname, birthday, phone, height, weight, sex and location.
    // realName, idCard and career are sent as stored, possibly null. For example, an empty
    // location shows the toast, sends nothing and leaves the user on the current step.
    if(UserPreferences.nickname.isNullOrEmpty() ||
        UserPreferences.birthday.isNullOrEmpty() ||
        UserPreferences.phone.isNullOrEmpty() ||
        UserPreferences.height.isNullOrEmpty() ||
        UserPreferences.weight.isNullOrEmpty() ||
        UserPreferences.sex.isNullOrEmpty() ||
        UserPreferences.location.isNullOrEmpty()
    ){
        ToastUtils.showShort("有部分信息未填写")
        return
    }
    showLoading()
    // 组装提交数据
    val params = PostUpdateUserInfoData()


    // The phone is sent as cellphone and career as work; the other fields keep the same names.
    params.nickname = UserPreferences.nickname
    params.cellphone = UserPreferences.phone
    params.realName =  UserPreferences.realName
    params.idCard =  UserPreferences.idCard
    params.height =  UserPreferences.height
    params.weight =  UserPreferences.weight
    params.work = UserPreferences.career
    params.birthday = UserPreferences.birthday
    params.sex = UserPreferences.sex
    params.location = UserPreferences.location

    showLoading()

    UserService.getInstance().updateUserInfo(params, object :BaseObserver() {
        override fun onSuccess(data: HttpResponse) {
            // The completion flag is set only after the server accepts the update.
            UserPreferences.isUserProfileComplete = true
            //跳转到完成页面
            ActivityUtils.startActivity(UserProfileCompleteActivity::class.java)
            //向主页发消息，刷新主页视图
            if(BaseApplication.instance.getStatusViewModel().isMainPageOpen().value == true){
                // Code 3001 is posted only when the main page reports it is open; a null or false
                // value skips it.
                EventBus.getDefault().post(MessageEvent(3001))
            }
            // Finishing removes the setup flow, so the completion screen started above is not left
            // on top of it.
            finish()
        }

        override fun onFinish() {
            // Hides the loading indicator shown before the request.
            dismissLoadingDelayed()
        }

    })



}
}
