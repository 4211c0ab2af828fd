/*
 * Builds the list of weight strings, preselects the stored one in the wheel and, on confirm,
 * stores the wheel's current item before posting the next-step event.
 */
package cn.dalvero.lyva.ui.fragment.user

import android.os.Bundle
import android.view.View
import app.databinding.WheelPanelBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Profile wizard step: a weight from 30 to 150 kg (60 unless one is stored) is stored, then
 * event 2001 opens the address step.
 */
class WeightFragment : BaseFragment<WheelPanelBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_user_profile_weight

    override fun initView(savedInstanceState: Bundle?, view: View) {
        // Entries are strings, so the stored weight is matched by exact text. 30..150 gives 121
        // entries, with "30" at index 0.
        val weights = (30..150).map { it.toString() }
        binding?.let { currentBinding ->
            currentBinding.titleText.text = "体重（公斤）"
            val index = weights.indexOf(UserPreferences.weight)
            // A stored value that is not in the list, such as "60.5" or null, gives -1 and falls
            // back to "60", which is index 30 (60 − 30).
            currentBinding.wheelView.setData(weights, if (index == -1) weights.indexOf("60") else index)
            currentBinding.bottomBar.iconView.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            currentBinding.bottomBar.actionButton.setOnClickListener {
                // The wheel's selection is stored as-is, with no parsing or range check here.
                UserPreferences.weight = currentBinding.wheelView.getCurrentItem<String>()
                EventBus.getDefault().post(MessageEvent(2001))
            }
        }
    }

    companion object {
        fun newInstance() = WeightFragment()
    }
}
