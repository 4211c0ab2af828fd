/*
 * Lets the user choose a height from a wheel of strings running from 130 to 300, with the stored
 * height or "170" preselected. A local position variable is shared by the wheel listener and the
 * confirm click. When the host is SportUserInfoActivity, confirming posts the value as event 3019
 * and closes. In any other host the value goes to the server through updateUserInfo, and only on
 * success is it stored, event 3000 posted and the sheet dismissed.
 */
package cn.dalvero.lyva.utils.pop.common.bottom

import android.content.Context
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener
import app.databinding.WheelDialogBaseBinding
import app.bike.api.UserService
import org.greenrobot.eventbus.EventBus
import event.MessageEvent
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.ui.activity.user.SportUserInfoActivity
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop
import com.blankj.utilcode.util.ToastUtils
import com.github.gzuliyujiang.wheelview.widget.WheelView

/**
 * 更改身高
 */
class ChangeHeightBottomPop(context: Context) :
    BaseBindingBottomPop<WheelDialogBaseBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.pop_change_height_bottom

    // 生命周期方法：绑定视图时初始化
    override fun onCreate() {
        super.onCreate()
        val binding = binding ?: return

        var selectedHeight = 0

        // 配置身高选择器
        binding.wheelView.run {
            // The list has 171 entries and each index equals the height minus 130; for example,
            // "170" sits at index 40.
            val heightList = mutableListOf<String>().apply {
                for (i in 130..300) add(i.toString())
            }
            setData(heightList)

            val indexOfHeight = if (UserPreferences.height.isNullOrEmpty()) {
                heightList.indexOf("170")
            } else {
                // If the stored height is not in the list, such as "125", indexOf returns -1.
                heightList.indexOf(UserPreferences.height)
            }

            // 设置默认选中值
            selectedHeight = indexOfHeight
            // The position variable starts at the same value as the wheel default, so confirming
            // without scrolling uses the preselected height.
            defaultPosition = indexOfHeight

            // 设置值改变监听
            setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelLoopFinished(wheelView: WheelView?) {
                }

                override fun onWheelScrolled(wheelView: WheelView, i: Int) {
                }

                override fun onWheelScrollStateChanged(wheelView: WheelView, i: Int) {
                }

                // The position is an index into heightList, which is also what
                // binding.wheelView.data holds.
                override fun onWheelSelected(wheelView: WheelView, position: Int) {
                    // 保存当前选中的高度
                    selectedHeight = position
                }
            })
        }

        // 设置确定按钮点击事件
        binding.confirmButton.setOnClickListener { view ->
            // 检查是否选中高度
            if (selectedHeight == -1) {
                // A position of -1 can only come from a failed indexOf lookup that has not been
                // followed by a scroll.
                ToastUtils.showShort("请选择身高")
                return@setOnClickListener
            }

            // 根据上下文决定后续操作
            when (context) {
                is SportUserInfoActivity -> {
                    // 在运动用户信息页面，通过事件总线传递数据
                    EventBus.getDefault().post(
                        MessageEvent(
                            3019,
                            binding.wheelView.data[selectedHeight].toString()
                        )
                    )
                    // 关闭弹窗
                    dismiss()
                }

                else -> {
                    // 在其他页面，直接提交身高数据
                    submitHeight(binding.wheelView.data[selectedHeight].toString())
                }
            }
        }
    }

    // 提交身高数据
    private fun submitHeight(height: String) {
        val postData = PostUpdateUserInfoData().apply {
            this.height = height
        }
        // The loading dismissal is scheduled in onFinish, while storing the height and closing the
        // sheet happen only in onSuccess.
        showLoading()
        UserService.getInstance().updateUserInfo(postData, object : BaseObserver() {
            override fun onFinish() {
                scheduleLoadingDismiss()
            }

            override fun onSuccess(response: HttpResponse) {
                // The local preference changes only after the server has accepted the new height.
                UserPreferences.height = height
                EventBus.getDefault().post(MessageEvent(3000))
                dismiss()
            }
        })
    }
}
