/*
 * Lets the user pick a birth date on a date wheel and saves it to the profile. initView seeds
 * three local fields from the stored "-"-separated birthday, or from the defaults. It bounds the
 * wheel by the range given to setRange, which ends at today, and lets the wheel listener overwrite
 * those fields. The save button formats the fields and submits them through UserService with a
 * SaveBirthdayObserver, which stores the value and closes the screen.
 */
package cn.dalvero.lyva.ui.activity.user

import app.databinding.BirthdayActivityBinding
import app.bike.api.UserService
import cn.dalvero.lyva.utils.common.TimeUtils2
import android.annotation.SuppressLint
import android.os.Bundle
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

class ChangeBirthdayActivity : BaseActivity2<BirthdayActivityBinding>() {
    override fun getLayoutId() = R.layout.activity_change_birthday

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val viewBinding = binding

        viewBinding?.let { binding ->
            // 设置返回按钮点击事件
            binding.titleBar.backButton.setOnClickListener { onBackClicked(this) }
            // 设置标题
            binding.titleBar.titleText.text = "修改生日"

            // 获取当前时间
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so January reads as 0 and becomes 1. This matches the
            // 1-based months used in the other range bounds.
            val currentMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
            val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

            var selectYear = 1995
            var selectMonth = 1
            var selectDay = 1

            // 获取生日
            if (!UserPreferences.birthday.isNullOrEmpty()) {
                val currentBirthday = UserPreferences.birthday?.split("-")
                // The stored birthday must split into exactly three parts on "-"; otherwise the
                // defaults stay. The first part goes through toInt, which throws on a non-numeric
                // year.
                if (currentBirthday != null && currentBirthday.size == 3) {
                    selectYear = currentBirthday[0].toInt()
                    selectMonth = TimeUtils2.parseMonth(currentBirthday[1])
                    selectDay = TimeUtils2.parseMonth(currentBirthday[2])
                }
            }

            // 联动时不重置
            binding.wheelDate.setResetWhenLinkage(false)

            // 日期选择事件
            binding.wheelDate.setOnDateSelectedListener { year, month, day ->
                selectYear = year
                selectMonth = month
                selectDay = day

                // Only a wheel selection enables save; nothing here enables it for the initially
                // shown date.
                binding.btnSave.isEnabled = true
            }

            // 设置日期
            binding.wheelDate.setRange(
                DateEntity.target(1950, 1, 1),
                DateEntity.target(currentYear, currentMonth, currentDay),
                DateEntity.target(selectYear, selectMonth, selectDay)
            )

            // Year, month and day are joined with "-", which is the three-part shape the restore
            // step splits.
            binding.btnSave.setOnClickListener {
                // Submit Birthday
                val birthday: String = selectYear.toString() + "-" +
                    TimeUtils2.padTwoDigits(selectMonth) + "-" +
                    TimeUtils2.padTwoDigits(selectDay)

                submitBirthday(birthday)
            }
        }
    }

    /** 修改页面 **/

    // 修改生日
    private fun submitBirthday(birthday: String) {
        // 发送修改的基础数据
        val sendData = PostUpdateUserInfoData()
        sendData.birthday = birthday

        // 显示加载动画
        showLoading()

        // 发送数据
        UserService.getInstance().updateUserInfo(sendData, SaveBirthdayObserver(birthday, this))
    }

    companion object {
        // 页面退出
        private fun onBackClicked(activity: ChangeBirthdayActivity) {
            activity.finish()
        }

        // 隐藏加载动画
        fun hideLoading(activity: ChangeBirthdayActivity){
            activity.dismissLoadingDelayed()
        }
    }
}
