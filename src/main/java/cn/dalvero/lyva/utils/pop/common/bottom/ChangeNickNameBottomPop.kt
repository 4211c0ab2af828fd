/*
 * Edits the nickname with a live "n/10" counter and a submit button that is enabled whenever the
 * field has any text. The stored nickname is prefilled after the watcher is attached, so the
 * prefill updates the counter and the button too. Submitting rejects empty text and text over ten
 * characters, then sends updateUserInfo. Only on success does it store the nickname, post event
 * 3000 and close.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import app.databinding.EditInputBaseBinding
import app.bike.api.UserService
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus
import event.MessageEvent

/**
 * 更改昵称
 */
class ChangeNickNameBottomPop(context: Context) :
    BaseBindingBottomPop<EditInputBaseBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_change_nickname_bottom


    // 生命周期方法：绑定视图时初始化
    override fun onCreate() {
        super.onCreate()
        val binding = binding ?: return

        // 1. 配置输入框文本监听器
        binding.etNickname.addTextChangedListener(object : TextWatcher {

            // 文本变化后的回调
            override fun afterTextChanged(s: Editable?) {
                // 处理字数统计和按钮状态
                if (s == null) {
                    binding.hintView.setTextColor(ColorUtils.getColor(R.color.count_normal))
                    binding.hintView.text = "0/10"
                } else {
                    // The text is never truncated. For example, 12 characters show "12/10" in the
                    // over-limit colour, and the submit check is what blocks them.
                    if (s.length <= 10) {
                        binding.hintView.setTextColor(ColorUtils.getColor(R.color.count_normal))
                    } else {
                        binding.hintView.setTextColor(ColorUtils.getColor(R.color.count_over_limit))
                    }
                    binding.hintView.text = "${s.length}/10"
                }
                // The button is also enabled for text longer than ten characters, so the length
                // rule is enforced only when it is clicked.
                binding.submitButton.isEnabled = !(s.isNullOrEmpty())
            }

            // 文本变化前的回调
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // 文本变化中的回调
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // 3. 恢复之前保存的昵称
        if (!UserPreferences.nickname.isNullOrEmpty()) {
            // Setting the text triggers afterTextChanged, which sets the counter and enables the
            // button for the prefilled name.
            binding.etNickname.setText(UserPreferences.nickname)
        }

        // 4. 设置提交按钮点击事件
        binding.submitButton.setOnClickListener { view ->

            // 2. 输入验证
            // 检查昵称是否为空
            if (binding.etNickname.text.isNullOrEmpty()) {
                ToastUtils.showShort("请输入昵称")
                return@setOnClickListener
            }
            // 检查昵称长度是否超过10个字符
            if (binding.etNickname.text?.length!! > 10) {
                ToastUtils.showShort("昵称太长，请换一个昵称")
                return@setOnClickListener
            }

            // 调用提交方法
            submitNickname(binding.etNickname.text.toString())
        }
    }

    // 提交昵称的私有方法
    private fun submitNickname(nickname: String) {
        val postData = PostUpdateUserInfoData().apply {
            this.nickname = nickname
        }
        // The loading dismissal is scheduled in onFinish, separately from the success path.
        showLoading()
        UserService.getInstance().updateUserInfo(postData, object : BaseObserver() {
            override fun onFinish() {
                scheduleLoadingDismiss()
            }

            override fun onSuccess(response: HttpResponse) {
                // The preference is written only after the server accepts the change.
                UserPreferences.nickname = nickname
                EventBus.getDefault().post(MessageEvent(3000))
                dismiss()
            }
        })
    }
}
