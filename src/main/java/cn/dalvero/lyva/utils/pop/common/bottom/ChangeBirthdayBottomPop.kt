/*
 * Bottom date-wheel popup for editing the user's birthday, limited to 1 January 1950 through
 * today. The wheel starts on the stored birthday when it splits into three dash-separated parts,
 * and on 1995-01-01 otherwise. The selection listener keeps the chosen date in local variables. On
 * confirm the date is formatted as year-MM-dd. Inside SportUserInfoActivity the date is only
 * posted as an EventBus message; elsewhere it is sent to the server, and BirthdaySubmitObserver
 * saves it and closes the popup.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import event.MessageEvent
import android.annotation.SuppressLint
import android.content.Context
import app.bike.api.UserService
import app.databinding.DateWheelBinding
import org.greenrobot.eventbus.EventBus
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.ui.activity.user.SportUserInfoActivity
import cn.dalvero.lyva.utils.common.TimeUtils2
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

/**
 *  @description: ChangeBirthday
 */
@SuppressLint("ViewConstructor")
class ChangeBirthdayBottomPop(context: Context) : BaseBindingBottomPop<DateWheelBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_change_birthday_bottom

    private fun submitBirthday(birthday: String) {
        val param = PostUpdateUserInfoData().apply { this.birthday = birthday }
        showLoading()
        UserService.getInstance().updateUserInfo(param, BirthdaySubmitObserver(birthday, this))
    }

    override fun onCreate() {
        super.onCreate()

        binding?.let {

            val calendarNowYear = Calendar.getInstance()[Calendar.YEAR]
            // Calendar.MONTH is zero-based, so one is added to match the one-based months used in
            // the range below.
            val calendarNowMonth = Calendar.getInstance()[Calendar.MONTH] + 1
            val calendarNowDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

            // This is the start date when no birthday is stored or the stored value does not split
            // into three parts.
            var nowYear = 1995
            var nowMonth = 1
            var nowDay = 1

            if (!UserPreferences.birthday.isNullOrEmpty()) {
                val d = UserPreferences.birthday?.split("-")

                if (d != null && d.size == 3) {
                    nowYear = d[0].toInt()
                    nowMonth = TimeUtils2.parseMonth(d[1])
                    nowDay = TimeUtils2.parseMonth(d[2])
                }
            }

            it.wheel.setResetWhenLinkage(false)
            it.wheel.setOnDateSelectedListener { year, month, day ->
                nowYear = year
                nowMonth = month
                nowDay = day
                it.button.isEnabled = true
            }
            it.wheel.setRange(
                DateEntity.target(1950, 1, 1), DateEntity.target(
                    calendarNowYear, calendarNowMonth, calendarNowDay
                ), DateEntity.target(nowYear, nowMonth, nowDay)
            )

            it.button.setOnClickListener {
                if (context is SportUserInfoActivity){
                    // For example, year 1995, month 3, day 7 is sent as "1995-03-07". No request
                    // is made here, and the popup closes at once.
                    EventBus.getDefault().post(MessageEvent(3017, "${nowYear}-${TimeUtils2.padTwoDigits(nowMonth)}-${TimeUtils2.padTwoDigits(nowDay)}"))
                    dismiss()
                }else{
                    // Outside that activity the popup stays open until the request succeeds.
                    submitBirthday("${nowYear}-${TimeUtils2.padTwoDigits(nowMonth)}-${TimeUtils2.padTwoDigits(nowDay)}")
                }
            }
        }
    }

    private class BirthdaySubmitObserver(
        private val birthday: String, private val pop: ChangeBirthdayBottomPop
    ) : BaseObserver() {

        override fun onSuccess(data: HttpResponse) {
            // The birthday is stored locally only after the server accepts it, and then message
            // 3000 is posted.
            UserPreferences.birthday = birthday
            EventBus.getDefault().post(MessageEvent(3000))
            pop.dismiss()
        }

        override fun onFinish() {
            pop.scheduleLoadingDismiss()
        }

    }

}
