/*
 * Lets the user pick a whole-number weight from a wheel and save it. initView fills the wheel with
 * the strings 30 to 150 and positions it on the stored weight, or on 60 when none is stored. It
 * tracks the wheel's selection in a local index that the save button's listener also reads.
 * updateWeight sends the value through UserService and, on success, stores it in UserPreferences,
 * posts a MessageEvent with code 3000 and finishes.
 */
package cn.dalvero.lyva.ui.activity.user

import android.os.Bundle
import app.bike.api.UserService
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelview.widget.WheelView
import app.databinding.ActivityChangeWeightBinding
import event.MessageEvent
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import org.greenrobot.eventbus.EventBus

class ChangeWeightActivity : BaseActivity2<ActivityChangeWeightBinding>() {
    override fun getLayoutId(): Int {
        return cn.dalvero.lyva.R.layout.activity_change_weight
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both the wheel listener and the save listener capture this index, so it holds the preset
        // index until the wheel reports a selection.
        var selectedIndex = 0
        val binding = binding as ActivityChangeWeightBinding?
        if (binding != null) {
            binding.layoutTitle.backButton.setOnClickListener { finish() }
            binding.layoutTitle.titleText.text = "体重"
            val weightList = mutableListOf<String>()
            // The until keyword excludes 151, giving 121 entries, where index 0 is "30" and index
            // 30 is "60".
            for (i in 30 until 151) {
                weightList.add(i.toString())
            }
            binding.wheelWeight.setData(weightList)
            // A stored weight that is not in the list, such as "200" or "65.5", makes indexOf
            // return -1.
            val index = if (UserPreferences.getWeight().isNullOrEmpty())
                weightList.indexOf("60")
            else
                weightList.indexOf(UserPreferences.getWeight())
            selectedIndex = index
            binding.wheelWeight.setDefaultPosition(index)
            binding.wheelWeight.setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelLoopFinished(view: WheelView?) {
                }

                override fun onWheelScrolled(view: WheelView?, value: Int) {
                }

                override fun onWheelScrollStateChanged(view: WheelView?, value: Int) {
                }

                override fun onWheelSelected(view: WheelView?, position: Int) {
                    selectedIndex = position
                }
            })
            binding.btnSave.setOnClickListener {
                // Blocks saving when the stored weight was outside the list and the user has not
                // moved the wheel.
                if (selectedIndex == -1) {
                    ToastUtils.showShort("请选择体重")
                    return@setOnClickListener
                }
                // Sends the text of the entry at the tracked position; for example, position 42
                // sends "72".
                updateWeight(binding.wheelWeight.data[selectedIndex].toString())
            }
        }
    }

    private fun updateWeight(weight: String) {
        val postUpdateUserInfoData = PostUpdateUserInfoData()
        postUpdateUserInfoData.weight = weight
        showLoading()
        UserService.getInstance().updateUserInfo(
            postUpdateUserInfoData,
            object : BaseObserver() {
                override fun onSuccess(data: HttpResponse) {
                    UserPreferences.setWeight(weight)
                    EventBus.getDefault()
                        .post(MessageEvent(3000))
                    finish()
                }

                override fun onFinish() {
                    dismissLoadingDelayed()
                }
            }
        )
    }
}
