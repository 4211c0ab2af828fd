/*
 * Lets the user pick one of two sex values with a radio group and save it to the server. initView
 * wires the views and preselects the stored value. The save button hands the choice to updateSex,
 * which sends it through UserService. Only on success does it write the value to UserPreferences,
 * post a MessageEvent with code 3000 and close the screen.
 */
package cn.dalvero.lyva.ui.activity.user

import android.os.Bundle
import app.bike.api.UserService
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ToastUtils
import app.databinding.ActivityChangeSexBinding
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

class ChangeSexActivity : BaseActivity2<ActivityChangeSexBinding>() {
    override fun getLayoutId(): Int {
        return cn.dalvero.lyva.R.layout.activity_change_sex
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding as ActivityChangeSexBinding?
        if (binding != null) {
            binding.layoutTitle.backButton.setOnClickListener { finish() }
            binding.layoutTitle.titleText.text = "更改性别"
            // This listener is registered before the preselection below, so programmatically
            // checking a stored value also enables the save button.
            binding.rgSex.setOnCheckedChangeListener { group, checkedId ->
                binding.btnSave.isEnabled = true
            }
            // A stored value that matches neither string leaves the group unchecked, so the button
            // keeps its layout state.
            when (UserPreferences.getSex()) {
                "男" -> binding.rgSex.check(R.id.rb_man)
                "女" -> binding.rgSex.check(R.id.rb_woman)
            }
            binding.btnSave.setOnClickListener {
                if (binding.rgSex.checkedRadioButtonId == -1) {
                    ToastUtils.showShort("请选择您的性别")
                    return@setOnClickListener
                }
                // Any checked id other than rb_man maps to the second string.
                updateSex(
                    if (binding.rgSex.checkedRadioButtonId == R.id.rb_man)
                        "男"
                    else "女"
                )
            }
        }
    }

    private fun updateSex(sex: String) {
        val postUpdateUserInfoData = PostUpdateUserInfoData()
        postUpdateUserInfoData.sex = sex
        showLoading()
        UserService.getInstance().updateUserInfo(
            postUpdateUserInfoData,
            object : BaseObserver() {
                override fun onSuccess(data: HttpResponse) {
                    // The local preference changes only here, after the server has accepted the
                    // update.
                    UserPreferences.setSex(sex)
                    EventBus.getDefault()
                        .post(MessageEvent(3000))
                    finish()
                }

                // Clears the loading indicator that was shown just before the request started.
                override fun onFinish() {
                    dismissLoadingDelayed()
                }
            }
        )
    }
}
