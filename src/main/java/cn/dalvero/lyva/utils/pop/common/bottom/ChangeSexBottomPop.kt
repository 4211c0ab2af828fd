/*
 * Shows three choices: the first text closes the sheet and the other two pick "男" or "女". When the
 * host is SportUserInfoActivity, the pick is posted as event 3018 and the sheet closes. In any
 * other host it is sent with updateUserInfo, and only on success is it stored, event 3000 posted
 * and the sheet dismissed.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import app.databinding.ThreeTextBinding
import app.bike.api.UserService
import org.greenrobot.eventbus.EventBus
import event.MessageEvent
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.ui.activity.user.SportUserInfoActivity
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop

/**
 * 更改性别
 */
class ChangeSexBottomPop(context: Context) :
    BaseBindingBottomPop<ThreeTextBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_change_sex_bottom

    // 生命周期方法：绑定视图时初始化
    override fun onCreate() {
        super.onCreate()
        val binding = binding ?: return

        // 设置取消按钮点击事件
        binding.firstText.setOnClickListener {
            // Closes the sheet without posting or saving anything.
            dismiss()
        }

        // 设置男性选项点击事件
        binding.secondText.setOnClickListener {
            selectSex("男")
        }

        // 设置女性选项点击事件
        binding.thirdText.setOnClickListener {
            selectSex("女")
        }
    }

    // 处理性别选择的私有方法
    private fun selectSex(sex: String) {

        // 根据上下文决定后续操作
        when (context) {
            is SportUserInfoActivity -> {
                // 在运动用户信息页面，通过事件总线传递数据
                EventBus.getDefault().post(
                    MessageEvent(
                        3018,
                        sex
                    )
                )
                // 关闭弹窗
                dismiss()
            }

            else -> {
                // 在其他页面，直接提交性别数据
                submitSex(sex)
            }
        }
    }

    // 提交性别数据
    private fun submitSex(sex: String) {
        val postData = PostUpdateUserInfoData().apply {
            this.sex = sex
        }
        // The loading dismissal is scheduled in onFinish, whereas storing the value and dismissing
        // the sheet run only in onSuccess.
        showLoading()
        UserService.getInstance().updateUserInfo(postData, object : BaseObserver() {
            override fun onFinish() {
                scheduleLoadingDismiss()
            }

            override fun onSuccess(response: HttpResponse) {
                // The stored sex changes only after the server has accepted it.
                UserPreferences.sex = sex
                EventBus.getDefault().post(MessageEvent(3000))
                dismiss()
            }
        })
    }
}
