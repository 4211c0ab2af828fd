/*
 * Builds the list of height strings, preselects the stored one in the picker and, on confirm,
 * stores the picker's current item before posting the next-step event.
 */
package cn.dalvero.lyva.ui.fragment.user

import android.os.Bundle
import android.view.View
import app.databinding.PickerBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Profile wizard step: a height from 130 to 300 cm (170 unless one is stored) is stored, then
 * event 2000 opens the weight step.
 */
class HeightFragment : BaseFragment<PickerBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_user_profile_height

    override fun initView(savedInstanceState: Bundle?, view: View) {
        // Entries are strings, so the stored height is matched by exact text. 130..300 gives 171
        // entries, with "130" at index 0.
        val heights = (130..300).map { it.toString() }
        binding?.let { currentBinding ->
            currentBinding.titleView.text = "身高（厘米）"
            val index = heights.indexOf(UserPreferences.height)
            // A stored value that is not in the list, such as "175.5" or null, gives -1 and falls
            // back to "170", which is index 40 (170 − 130).
            currentBinding.pickerView.setData(heights, if (index == -1) heights.indexOf("170") else index)
            currentBinding.searchBar.iconView.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            currentBinding.searchBar.actionButton.setOnClickListener {
                // The picker's selection is stored as-is, with no parsing or range check here.
                UserPreferences.height = currentBinding.pickerView.getCurrentItem<String>()
                EventBus.getDefault().post(MessageEvent(2000))
            }
        }
    }

    companion object {
        fun newInstance() = HeightFragment()
    }
}
