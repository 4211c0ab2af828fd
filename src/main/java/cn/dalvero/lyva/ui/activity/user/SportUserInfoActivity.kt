/*
 * Collects a user's birthday, sex, height, weight and sport habit, then either sends them to
 * ProfileService or skips straight to the recipe screen, depending on the age computed from the
 * birthday. The four value labels are prefilled from UserPreferences and later overwritten by
 * EventBus messages with codes 3017–3020, while BottomPopHelper opens the editors. Height and
 * weight labels always carry a two-character unit suffix, which showSavedInfo and onMessageEvent
 * add and onSubmitClicked strips before submitting. Local preferences are written only in
 * SaveUserInfoObserver.onSuccess, after the server call succeeds.
 */
package cn.dalvero.lyva.ui.activity.user

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bike.api.ProfileService
import app.databinding.BaseSettingsBinding
import org.greenrobot.eventbus.EventBus
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.utils.common.BottomPopHelper
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import event.MessageEvent
import java.time.LocalDate
import java.time.Period

class SportUserInfoActivity : BaseActivity2<BaseSettingsBinding>() {

    /**
     * "-1" stands for no habit chosen; onSportHabitChanged replaces it with "0", "1" or "2" from
     * the checked radio id.
     */
    private var sportHabit = "-1"

    /**
     * Submit user info to the server.
     * Ages outside 18..64 skip the update and open the recipe screen directly.
     */
    private fun submitUserInfo(birthday: String, sex: String, weight: String, height: String, habit: String) {
        // LocalDate.parse needs ISO year-month-day text, which is what labelOne holds;
        // Period.years counts only whole years, so on the day before an 18th birthday age is 17
        // and nothing is sent.
        val age = Period.between(LocalDate.parse(birthday), LocalDate.now()).years
        // Both bounds are inclusive, so ages 18 and 64 are submitted.
        if (age in 18..64) {
            ProfileService.getInstance().submitProfile(birthday, sex, weight, height, habit,
                SaveUserInfoObserver(birthday, sex, weight, height, this))
        } else {
            val intent = Intent(this@SportUserInfoActivity, SportRecipelActivity::class.java).apply {
                // REORDER_TO_FRONT brings an existing recipe activity instance forward instead of
                // stacking a second copy.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                // false tells the recipe screen that no profile was submitted.
                putExtra("ageIn", false)
            }
            ActivityUtils.startActivity(intent)
            finish()
        }
    }

    /**
     * Callback handler for save user info result.
     */
    class SaveUserInfoObserver(
        private val birthday: String,
        private val sex: String,
        private val weight: String,
        private val height: String,
        private val activity: SportUserInfoActivity
    ) : BaseObserver() {
        /**
         * Runs only when the request succeeds, so a failed request leaves stored values unchanged;
         * the habit is sent but not stored locally.
         */
        override fun onSuccess(data: HttpResponse) {
            UserPreferences.setBirthday(birthday)
            UserPreferences.setSex(sex)
            UserPreferences.setWeight(weight)
            UserPreferences.setHeight(height)
            // Code 3000 lets other EventBus subscribers react to the saved profile.
            EventBus.getDefault().post(MessageEvent(3000))
            val intent = Intent(activity, SportRecipelActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                putExtra("ageIn", true)
            }
            ActivityUtils.startActivity(intent)
            // The activity reference is held so the observer can close the form once the recipe
            // screen is started.
            activity.finish()
        }
    }

    // -- Click handlers --

    /** Back button. */
    private fun onBackClicked(v: View) {
        finish()
    }

    /** Checks the first sport habit option. */
    private fun checkFirstChoice(binding: BaseSettingsBinding, v: View) {
        // Checking a button fires the group's change listener, so onSportHabitChanged also runs
        // and updates sportHabit.
        binding.radioOne.isChecked = true
    }

    /** Checks the second sport habit option. */
    private fun checkSecondChoice(binding: BaseSettingsBinding, v: View) {
        binding.radioTwo.isChecked = true
    }

    /** Checks the third sport habit option. */
    private fun checkThirdChoice(binding: BaseSettingsBinding, v: View) {
        binding.radioThree.isChecked = true
    }

    /** Opens the birthday pop. */
    private fun openBirthdayEditor(v: View) {
        BottomPopHelper.showChangeBirthdayPop(this@SportUserInfoActivity)
    }

    /** Opens the sex pop. */
    private fun openSexEditor(v: View) {
        BottomPopHelper.showChangeSexPop(this@SportUserInfoActivity)
    }

    /** Opens the height pop. */
    private fun openHeightEditor(v: View) {
        BottomPopHelper.showChangeHeightPop(this@SportUserInfoActivity)
    }

    /** Opens the weight pop. */
    private fun openWeightEditor(v: View) {
        BottomPopHelper.showChangeWeightPop(this@SportUserInfoActivity)
    }

    /** Sport habit radio group listener. */
    private fun onSportHabitChanged(binding: BaseSettingsBinding, group: android.widget.RadioGroup, checkedId: Int) {
        // Any change enables confirm, even one that maps to "-1".
        binding.confirmButton.isEnabled = true
        // For example, checking the button with id K3 yields "1"; an unknown id falls back to
        // "-1".
        sportHabit = when (checkedId) {
            R.id.C3 -> "0"
            R.id.K3 -> "1"
            R.id.S3 -> "2"
            else -> "-1"
        }
    }

    /** Submit button click; strips the unit suffix from weight and height. */
    private fun onSubmitClicked(binding: BaseSettingsBinding, v: View) {
        // RadioGroup reports -1 when no button is checked.
        if (binding.radioGroup.checkedRadioButtonId == -1) {
            ToastUtils.showShort("请选择运动习惯")
            return
        }
        // A label still showing the placeholder text was never filled from preferences or an
        // editor event.
        if (binding.labelOne.text.toString() == "点击添加" ||
            binding.labelSix.text.toString() == "点击添加" ||
            binding.labelSeven.text.toString() == "点击添加" ||
            binding.labelTwo.text.toString() == "点击添加") {
            ToastUtils.showShort("请完善个人信息")
            return
        }
        val weightText = binding.labelSeven.text.toString()
        // Drops the last two characters, the unit suffix, so "175cm" becomes "175".
        val weightValue = weightText.substring(0, weightText.length - 2)
        val heightText = binding.labelTwo.text.toString()
        val heightValue = heightText.substring(0, heightText.length - 2)
        submitUserInfo(binding.labelOne.text.toString(), binding.labelSix.text.toString(), weightValue, heightValue, sportHabit)
    }

    /** Shows previously saved user info. */
    private fun showSavedInfo() {
        val binding = binding as? BaseSettingsBinding ?: return
        // Null or empty preferences show the placeholder, which onSubmitClicked then rejects.
        binding.labelSix.text = if (UserPreferences.getSex().isNullOrEmpty()) "点击添加" else UserPreferences.getSex()
        binding.labelOne.text = if (UserPreferences.getBirthday().isNullOrEmpty()) "点击添加" else UserPreferences.getBirthday()
        // The unit is appended here so the suffix strip in onSubmitClicked removes exactly it.
        binding.labelTwo.text = if (UserPreferences.getHeight().isNullOrEmpty()) "点击添加" else UserPreferences.getHeight() + "cm"
        binding.labelSeven.text = if (UserPreferences.getWeight().isNullOrEmpty()) "点击添加" else UserPreferences.getWeight() + "kg"
    }

    // -- Overridden methods --

    override fun getLayoutId(): Int = R.layout.activity_sport_user_info

    /**
     * Initialize views and set up click listeners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Registering first lets editor results reach onMessageEvent.
        registerEventBus()
        val binding = binding as? BaseSettingsBinding ?: return

        binding.run {
            titleBar.backButton.setOnClickListener { onBackClicked(it) }
            titleBar.titleText.text = "信息完善"
            labelThree.setOnClickListener { checkFirstChoice(binding, it) }
            labelFour.setOnClickListener { checkSecondChoice(binding, it) }
            labelFive.setOnClickListener { checkThirdChoice(binding, it) }
            rowFirst.setOnClickListener { openBirthdayEditor(it) }
            rowThird.setOnClickListener { openSexEditor(it) }
            rowSecond.setOnClickListener { openHeightEditor(it) }
            rowFourth.setOnClickListener { openWeightEditor(it) }
            radioGroup.setOnCheckedChangeListener { group, checkedId -> onSportHabitChanged(binding, group, checkedId) }
            confirmButton.setOnClickListener { onSubmitClicked(binding, it) }
        }

        // Runs after listeners are set, so prefilled labels are in place before the user submits.
        showSavedInfo()
    }

    /**
     * Handle event bus messages for updating user info fields.
     */
    override fun onMessageEvent(messageEvent: MessageEvent?) {
        // Other codes and a null event fall through with no change.
        when (messageEvent?.code) {
            3017 -> (binding as? BaseSettingsBinding)?.labelOne?.text = messageEvent?.message
            3018 -> (binding as? BaseSettingsBinding)?.labelSix?.text = messageEvent?.message
            3019 -> (binding as? BaseSettingsBinding)?.labelTwo?.text = messageEvent?.message + "cm"
            3020 -> (binding as? BaseSettingsBinding)?.labelSeven?.text = messageEvent?.message + "kg"
        }
    }
}
