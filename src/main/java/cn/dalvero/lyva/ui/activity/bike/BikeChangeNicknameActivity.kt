/*
 * Lets the user edit the bike's nickname and save it to the server. initView prefills the field
 * from the "name" intent extra and wires the save button, whose checks gate saveNickname.
 * saveNickname shows loading and sends the update with a NicknameSaveObserver. That observer
 * stores the name locally, posts event 3007 and closes the screen on success, and dismisses the
 * loading in onFinish.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.bike.api.BikeApiClient
import app.databinding.InputRowBaseBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import event.MessageEvent
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import com.blankj.utilcode.util.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 爱车昵称
 */
class BikeChangeNicknameActivity : BaseActivity2<InputRowBaseBinding>() {

    /**
     * Keeps the counter and the save button in step with the field's content after every edit.
     */
    private class NicknameTextWatcher(
        private val binding: InputRowBaseBinding
    ) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // 更新字符计数文本（显示 "当前字符数/20"）
            binding.statusText.text = s?.let { "${it.length}/20" }?:"0/20"
            // 输入非空时保存按钮可用
            val isValid = !s.isNullOrEmpty()
            // Empty input disables saving, so the "enter a nickname" toast in the click handler
            // only shows if the button is enabled some other way.
            binding.saveButton.isEnabled = isValid
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bike_change_nickname
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = binding as? InputRowBaseBinding
        binding?.let {
            it.headerSection.backButton.setOnClickListener {
                finish()
            }
            it.headerSection.titleText.text = "爱车昵称"
            //监听TextWatch
            it.etNickname.addTextChangedListener(NicknameTextWatcher(it))
            it.etNickname.setText(intent.getStringExtra("name"))
            it.saveButton.setOnClickListener { _ ->
                val text = it.etNickname.text
                if (!text.isNullOrEmpty()) {
                    // A 17-character name shows the "too long" toast and sends no request.
                    if (text.length > 16) {
                        ToastUtils.showShort("昵称太长，请换一个昵称")
                        return@setOnClickListener
                    }
                    saveNickname(it.etNickname.text.toString())
                } else {
                    ToastUtils.showShort("请输入昵称")
                }
            }
        }
    }

    private fun saveNickname(nickname: String) {
        showLoading()
        BikeApiClient.instance.updateNickname(nickname, NicknameSaveObserver(nickname, this))
    }

    private class NicknameSaveObserver(
        private val nickname: String,
        private val activity: BikeChangeNicknameActivity
    ) : BaseObserver() {
        /**
         * The nickname is stored locally only after the server accepts it.
         */
        override fun onSuccess(data: HttpResponse) {
            BikeDataStore.setBikeNickname(nickname)
            EventBus.getDefault().post(MessageEvent(3007))
            activity.finish()
        }

        /**
         * Dismisses the loading indicator shown in saveNickname.
         */
        override fun onFinish() {
            activity.dismissLoadingDelayed()
        }
    }
}
