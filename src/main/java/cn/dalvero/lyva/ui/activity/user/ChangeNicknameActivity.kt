/*
 * Lets the user edit a nickname and saves it to the profile. initView attaches NicknameTextWatcher
 * before prefilling the field, so setText runs the watcher and the counter and save button reflect
 * the stored name at once. The save button rejects empty text and anything over 16 characters. It
 * then submits the text through UserService with a SaveNicknameObserver.
 */
package cn.dalvero.lyva.ui.activity.user

import app.databinding.NicknameActivityBinding
import app.bike.api.UserService
import android.annotation.SuppressLint
import android.os.Bundle
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ToastUtils

class ChangeNicknameActivity : BaseActivity2<NicknameActivityBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_change_nickname

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val viewBinding = binding

        viewBinding?.let { binding ->
            // 设置返回按钮点击事件
            binding.titleBar.backButton.setOnClickListener { onBackClicked(this) }
            // 设置标题
            binding.titleBar.titleText.text = "更改昵称"

            // 绑定输入监听事件
            binding.etNickname.addTextChangedListener(NicknameTextWatcher(binding))

            // 设置之前的昵称
            if (!UserPreferences.nickname.isNullOrEmpty()) {
                binding.etNickname.setText(UserPreferences.nickname)
            }

            // 按钮点击事件
            binding.btnSave.setOnClickListener {
                // 检查输入是否为空
                if (binding.etNickname.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入昵称")
                    return@setOnClickListener
                }

                // 昵称长度限制
                if (binding.etNickname.text!!.length > 16) {
                    ToastUtils.showShort("昵称太长，请换一个昵称")
                    return@setOnClickListener
                }

                // 提交昵称
                submitNickname(binding.etNickname.text.toString())
            }
        }
    }

    /** 修改页面 **/

    // 修改昵称
    private fun submitNickname(nickname: String) {
        // 发送修改的基础数据
        val sendData = PostUpdateUserInfoData()
        sendData.nickname = nickname

        // 显示加载动画
        showLoading()

        // 发送数据
        UserService.getInstance().updateUserInfo(sendData, SaveNicknameObserver(nickname, this))
    }

    companion object {
        // 页面退出
        private fun onBackClicked(activity: ChangeNicknameActivity) {
            activity.finish()
        }

        // 隐藏加载动画
        fun hideLoading(activity: ChangeNicknameActivity){
            activity.dismissLoadingDelayed()
        }
    }
}
