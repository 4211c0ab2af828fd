/*
 * Lets the user type feedback and send it to the server. ContentWatcher enables the confirm button
 * only while the input holds text, and the click handler checks the text again before submitting.
 * Submitting shows a loading indicator and passes the text to UserService.submitAdvice. Its
 * observer hides the indicator when the call ends and closes the screen after a success.
 */
package cn.dalvero.lyva.ui.activity.user

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.bike.api.UserService
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import com.blankj.utilcode.util.ToastUtils
import app.databinding.ButtonInputBinding

class HelpFeedbackActivity : BaseActivity2<ButtonInputBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_help_feedback

    override fun initView(savedInstanceState: Bundle?) {
        val binding = this.binding
        binding?.apply {
            toolbar.backButton.setOnClickListener {
                onCloseClicked()
            }
            toolbar.titleText.text = "帮助与反馈"
            // The watcher keeps the same binding, so it updates the button on every edit of the
            // field.
            etContents.addTextChangedListener(ContentWatcher(binding))
            confirmButton.setOnClickListener {
                onSubmitClicked(binding)
            }
        }
    }

    //关闭
    private fun onCloseClicked() {
        finish()
    }

    //提交
    private fun onSubmitClicked(binding: ButtonInputBinding) {
        // The text is checked again at click time because, before the first edit, nothing here has
        // set the button state.
        if (binding.etContents.text.isNullOrEmpty()) {
            ToastUtils.showShort("请输入反馈内容")
        } else {
            submitFeedback()
        }
    }

    //提交反馈
    private fun submitFeedback() {
        showLoading()
        UserService.getInstance().submitAdvice(binding?.etContents?.text.toString(),
            object : BaseObserver() {

                // This observer has no error override, so a failed call gets only BaseObserver's
                // handling plus this delayed dismissal.
                override fun onFinish() {
                    super.onFinish()
                    dismissLoadingDelayed()
                }

                override fun onSuccess(response: HttpResponse) {
                    ToastUtils.showShort("提交反馈成功")
                    finish()
                }

            })
    }

    //内容输入框监听器
    class ContentWatcher(private val binding: ButtonInputBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Reads the field instead of s, which gives the same result; whitespace such as " "
            // still counts as non-empty and enables the button.
            binding.confirmButton.isEnabled = !binding.etContents.text.isNullOrEmpty()
        }
    }


}
