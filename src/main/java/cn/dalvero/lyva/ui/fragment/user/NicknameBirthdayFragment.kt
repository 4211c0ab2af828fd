/*
 * Reads any stored birthday to seed the date wheel and keeps the wheel's selection in local
 * variables through its listener. On confirm it checks the nickname, then writes the nickname and
 * the birthday before posting the next-step event.
 */
package cn.dalvero.lyva.ui.fragment.user

import android.os.Bundle
import android.view.View
import app.databinding.DatePickerBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.utils.common.TimeUtils2
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import event.MessageEvent
import org.greenrobot.eventbus.EventBus
import java.util.Calendar

/**
 * First step of the profile wizard: the nickname and the birthday (1 January 1950 to today) are
 * stored, then event 2005 opens the gender step.
 */
class NicknameBirthdayFragment : BaseFragment<DatePickerBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_user_profile_birthday

    override fun initView(savedInstanceState: Bundle?, view: View) {
        val today = Calendar.getInstance()
        // A stored "yyyy-MM-dd" birthday is shown again; otherwise 1 January 1995.
        val stored = UserPreferences.birthday?.split("-")?.mapNotNull { it.toIntOrNull() }
        val shown = if (stored != null && stored.size == 3) DateEntity.target(stored[0], stored[1], stored[2])
        else DateEntity.target(1995, 1, 1)
        // These hold the date that will be saved. They start at the shown date, so confirming
        // without touching the wheel still saves it.
        var year = shown.year
        var month = shown.month
        var day = shown.day
        binding?.let { currentBinding ->
            currentBinding.headerText1.setText(UserPreferences.nickname)
            currentBinding.headerText.setOnDateSelectedListener { y, m, d ->
                year = y
                month = m
                day = d
            }
            currentBinding.headerText.setRange(
                DateEntity.target(1950, 1, 1),
                DateEntity.target(today[Calendar.YEAR], today[Calendar.MONTH] + 1, today[Calendar.DAY_OF_MONTH]),
                shown
            )
            currentBinding.headerText2.iconView.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            currentBinding.headerText2.actionButton.setOnClickListener {
                // Trimmed before the checks, so a nickname of only spaces counts as empty.
                val nickname = currentBinding.headerText1.text.toString().trim()
                if (nickname.isEmpty()) {
                    ToastUtils.showShort("请输入昵称")
                    return@setOnClickListener
                }
                // length counts UTF-16 units, so 16 Chinese characters pass and 17 fail.
                if (nickname.length > 16) {
                    ToastUtils.showShort("昵称太长，请换一个昵称")
                    return@setOnClickListener
                }
                UserPreferences.nickname = nickname
                // Written as year, month and day joined by "-", the shape the split above reads
                // back. Month and day pass through TimeUtils2.padTwoDigits first.
                UserPreferences.birthday =
                    year.toString() + "-" + TimeUtils2.padTwoDigits(month) + "-" + TimeUtils2.padTwoDigits(day)
                EventBus.getDefault().post(MessageEvent(2005))
            }
        }
    }

    companion object {
        fun newInstance() = NicknameBirthdayFragment()
    }
}
