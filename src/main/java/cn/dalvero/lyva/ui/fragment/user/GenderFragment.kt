/*
 * Fills the sex radio group from the stored preference and, on confirm, writes the checked choice
 * back before posting the event that advances the wizard. The back icon hands off to the
 * activity's back dispatcher.
 */
package cn.dalvero.lyva.ui.fragment.user

import android.os.Bundle
import android.view.View
import app.databinding.RadioGroupBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ToastUtils
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Profile wizard step: the sex ("男" first, "女" second) is stored, then event 2004 opens the
 * height step.
 */
class GenderFragment : BaseFragment<RadioGroupBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_user_profile_sex

    override fun initView(savedInstanceState: Bundle?, view: View) {
        // If binding is null, nothing below is set up. A stored value other than the two strings
        // leaves both buttons unchecked.
        binding?.let { currentBinding ->
            when (UserPreferences.sex) {
                "男" -> currentBinding.firstRadio.isChecked = true
                "女" -> currentBinding.secondRadio.isChecked = true
            }
            currentBinding.includedBinding.iconView.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            currentBinding.includedBinding.actionButton.setOnClickListener {
                // Only a checked button is written. With neither checked, the toast shows and the
                // return skips the post, so the wizard cannot advance without a choice.
                when (currentBinding.radioGroup.checkedRadioButtonId) {
                    currentBinding.firstRadio.id -> UserPreferences.sex = "男"
                    currentBinding.secondRadio.id -> UserPreferences.sex = "女"
                    else -> {
                        ToastUtils.showShort("请选择您的性别")
                        return@setOnClickListener
                    }
                }
                // Posted only after the preference write above has run, so the stored sex is
                // already updated when the event goes out.
                EventBus.getDefault().post(MessageEvent(2004))
            }
        }
    }

    companion object {
        fun newInstance() = GenderFragment()
    }
}
