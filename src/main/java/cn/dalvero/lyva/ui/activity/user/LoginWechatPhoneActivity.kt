/*
 * Collects a phone number for the WeChat login flow, sends it encrypted to the server, and on
 * success opens LoginWechatCodeActivity. PhoneInputWatcher enables the next button only for
 * 11-character input. The click handler then checks for a leading 1 before sendPhoneVerification
 * runs. The wxCode extra this page received is passed on unchanged, and EventBus codes 5002 or
 * 5003 close the page.
 */
package cn.dalvero.lyva.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.bike.api.AppService
import app.crypto.PublicKeyCipher
import app.databinding.EditFormBinding2
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.base.net.base.OkhttpException
import cn.dalvero.lyva.utils.common.NonEmptyMapBuilder
import cn.dalvero.lyva.utils.common.StatusBarHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import event.MessageEvent

/**
 * 微信登录输入手机号页面
 *
 * 校验手机号格式 -> 提交加密后的手机号 -> 跳转验证码页面
 */
class LoginWechatPhoneActivity : BaseActivity2<EditFormBinding2>() {

    override fun getLayoutId(): Int = R.layout.activity_login_wechat_phone

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarHelper.applyTransparentStatusBarWithView(this, getBinding().leadIcon)
        registerEventBus()

        getBinding()?.run {
            leadIcon.setOnClickListener {
                finish()
            }

            // 监听输入实时控制下一步按钮
            etPhone.addTextChangedListener(PhoneInputWatcher(this))

            actionButton.setOnClickListener {
                // The watcher already disables the button for any length other than 11, so these
                // checks guard the click itself. Only the first digit is validated: an 11-digit
                // input starting with 2 shows the error toast, while any 11 characters starting
                // with 1 pass.
                if (etPhone.text.isNullOrEmpty()) {
                    ToastUtils.showShort("请输入手机号")
                    return@setOnClickListener
                }
                if (!etPhone.text.toString().startsWith("1")) {
                    ToastUtils.showShort("请输入正确的手机号")
                    return@setOnClickListener
                }
                sendPhoneVerification(etPhone.text.toString())
            }
        }
    }

    /**
     * 提交加密后的手机号，成功后跳转验证码页面
     */
    private fun sendPhoneVerification(phone: String) {
        // Only the encrypted value is sent, as the single "sign" entry of the request map. The
        // loading dialog shown next is dismissed in onFinish after either success or error.
        val sign = PublicKeyCipher.encrypt(phone)
        showLoading()
        AppService.getInstance().submitParams(
            NonEmptyMapBuilder.singletonMap("sign", sign),
            object : BaseObserver() {
                override fun onSuccess(data: HttpResponse) {
                    val intent = Intent(this@LoginWechatPhoneActivity, LoginWechatCodeActivity::class.java)
                    // The phone extra is read from the input field when the response arrives, not
                    // taken from the phone argument.
                    intent.putExtra("phone", getBinding()?.etPhone?.text?.toString())
                    // wxCode is forwarded from the intent that opened this page; if that intent
                    // had no such extra, the value passed is null.
                    intent.putExtra("wxCode", this@LoginWechatPhoneActivity.intent.getStringExtra("wxCode"))
                    ActivityUtils.startActivity(intent)
                }

                override fun error(exception: OkhttpException) {
                    ToastUtils.showShort(exception.info.toString())
                }

                override fun onFinish() {
                    dismissLoadingDelayed()
                }
            }
        )
    }

    /**
     * EventBus 事件处理：收到 5002 或 5003 时关闭页面
     */
    override fun onMessageEvent(messageEvent: MessageEvent?) {
        when (messageEvent?.code) {
            5002, 5003 -> finish()
        }
    }

    /**
     * 手机号输入监听，控制下一步按钮是否可用
     */
    class PhoneInputWatcher(private val binding: EditFormBinding2) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Runs after every edit, so typing, pasting or deleting updates the button at once. The
         * length counts characters, not only digits.
         */
        override fun afterTextChanged(s: Editable?) {
            // 手机号11位时才启用"下一步"按钮
            binding.actionButton.isEnabled =
                !binding.etPhone.text.isNullOrEmpty()
                        && binding.etPhone.text.toString().length == 11
        }
    }
}
