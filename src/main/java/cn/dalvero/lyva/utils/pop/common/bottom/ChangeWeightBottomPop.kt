/*
 * Shows a bottom wheel picker of whole-number weights and sends the chosen value either to the
 * hosting screen or to the server. onCreate fills the wheel and picks a start position from the
 * stored weight. It shares one Ref.IntRef between WeightWheelListener, which writes the selected
 * position, and the confirm handler, which reads it. When the host is SportUserInfoActivity the
 * value goes out as an EventBus MessageEvent. Otherwise submitWeight sends it through UserService,
 * and WeightUpdateObserver saves it, posts an event and closes the pop.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import app.bike.api.UserService
import app.databinding.WheelPickerBaseBinding
import org.greenrobot.eventbus.EventBus
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.ui.activity.user.SportUserInfoActivity
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import event.MessageEvent
import kotlin.jvm.internal.Ref
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse

/** 选择体重底部弹窗 */
class ChangeWeightBottomPop(context: Context) : BaseBindingBottomPop<WheelPickerBaseBinding>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.pop_change_weight_bottom
    }

    override fun onCreate() {
        super.onCreate()
        // Holder shared by the wheel listener and the click lambda, so a selection made on the
        // wheel is seen when confirm is pressed.
        val selectIndex = Ref.IntRef()
        binding?.apply {
            val list = ArrayList<String>()
            // 30 to 150 inclusive gives 121 entries, so the index is the weight minus 30; for
            // example "60" sits at index 30.
            for (i in 30..150) {
                list.add(i.toString())
            }
            wheelPicker.setData(list)
            val selectData = UserPreferences.weight ?: ""
            // indexOf gives -1 when the stored weight is not one of the listed strings, such as
            // "29" or "60.5". That -1 is kept, so confirm only shows a toast until the wheel
            // reports a selection.
            val index = if (!selectData.isNullOrEmpty()) {
                list.indexOf(selectData)
            } else {
                list.indexOf("60")
            }
            selectIndex.element = index
            wheelPicker.setDefaultPosition(index)
            wheelPicker.setOnWheelChangedListener(WeightWheelListener(selectIndex))
            confirmButton.setOnClickListener {
                if (selectIndex.element == -1) {
                    ToastUtils.showShort("请选择体重")
                    return@setOnClickListener
                }
                // Only the context type picks the path. On the user-info screen the value leaves
                // as event 3020 and this pop makes no request.
                if (context is SportUserInfoActivity) {
                    EventBus.getDefault()
                        .post(MessageEvent(3020, wheelPicker.data[selectIndex.element].toString()))
                    dismiss()
                } else {
                    submitWeight(wheelPicker.data[selectIndex.element].toString()) // 提交体重
                }
            }
        }
    }

    class WeightWheelListener(private val selectedIndex: Ref.IntRef) : OnWheelChangedListener {
        override fun onWheelLoopFinished(wheelView: WheelView?) {}

        override fun onWheelScrollStateChanged(wheelView: WheelView, position: Int) {}

        override fun onWheelSelected(wheelView: WheelView?, position: Int) {
            selectedIndex.element = position
        }

        override fun onWheelScrolled(wheelView: WheelView?, deltaX: Int) {}

    }

    /**
     * 提交体重
     */
    private fun submitWeight(weight: String) {
        val postUpdateUserInfoData = PostUpdateUserInfoData()
        postUpdateUserInfoData.weight = weight
        showLoading()
        UserService.getInstance().updateUserInfo(
            postUpdateUserInfoData, WeightUpdateObserver(
                weight, this
            )
        )
    }

    class WeightUpdateObserver(private val weight: String, private val pop: ChangeWeightBottomPop) : BaseObserver() {
        override fun onSuccess(data: HttpResponse) {
            // The preference is written only after the server reports success; event 3000 is
            // posted before the pop closes.
            UserPreferences.weight = weight
            EventBus.getDefault().post(MessageEvent(3000))
            pop.dismiss()
        }

        override fun onFinish() {
            // Hands the end of the request back to the pop, so the loading shown in submitWeight
            // is scheduled to close.
            pop.onRequestFinished()
        }
    }

    private fun onRequestFinished() {
        scheduleLoadingDismiss()
    }
}
