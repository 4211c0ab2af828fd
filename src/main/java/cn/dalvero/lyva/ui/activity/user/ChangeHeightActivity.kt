/*
 * Lets the user pick a height from a wheel of whole numbers from 130 to 300 and saves it to the
 * profile. initView fills the wheel and positions it at the stored height or at 170. It records
 * that position in selectedIndex, which HeightWheelListener updates on each selection. The save
 * button reads the string at that index and sends it through UserService with a
 * SaveHeightObserver.
 */
package cn.dalvero.lyva.ui.activity.user

import app.databinding.HeightActivityBinding
import app.bike.api.UserService
import android.annotation.SuppressLint
import android.os.Bundle
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.data.postData.PostUpdateUserInfoData
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ToastUtils

class ChangeHeightActivity : BaseActivity2<HeightActivityBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_change_height
    /**
     * An index into the wheel's data list. It is public so that HeightWheelListener can write it,
     * and -1 means the stored height was not found.
     */
    var selectedIndex: Int = 0

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        val viewBinding = binding

        viewBinding?.let { binding ->
            // 设置返回按钮点击事件
            binding.titleBar.backButton.setOnClickListener { onBackClicked(this) }
            // 设置标题
            binding.titleBar.titleText.text = "身高"

            // 设置数据
            val data = ArrayList<String>()
            // The range is inclusive, giving 171 entries where index 0 is "130" and "170" sits at
            // index 40.
            for (i in 130 .. 300) {
                data.add(i.toString())
            }

            // 获取之前的数据
            binding.wheelHeight.data = data
            val defaultIndex: Int
            if (UserPreferences.height.isNullOrEmpty()) {
                defaultIndex = data.indexOf("170")
            }else {
                // indexOf compares whole strings, so a stored "175" gives 45, while a value
                // outside the list gives -1.
                defaultIndex = data.indexOf(UserPreferences.height)
            }
            // 记录当前选择的下标
            this.selectedIndex = defaultIndex
            // 设置
            binding.wheelHeight.defaultPosition = defaultIndex

            // 选择事件
            binding.wheelHeight.setOnWheelChangedListener(HeightWheelListener(this))

            // 按钮点击事件
            binding.btnSave.setOnClickListener {
                // -1 comes from a stored height that is missing from the list; a wheel selection
                // replaces it.
                if (this.selectedIndex == -1) {
                    ToastUtils.showShort("请选择身高")
                    return@setOnClickListener
                }

                // 提交数据
                val height: String = binding.wheelHeight.data[this.selectedIndex].toString()
                submitHeight(height)
            }
        }
    }

    /** 修改页面 **/
    private fun submitHeight(height: String) {
        // 发送修改的基础数据
        val sendData = PostUpdateUserInfoData()
        sendData.height = height

        // 显示加载动画
        showLoading()

        // 发送数据
        UserService.getInstance().updateUserInfo(sendData, SaveHeightObserver(height, this))
    }

    companion object {
        // 页面退出
        private fun onBackClicked(activity: ChangeHeightActivity) {
            activity.finish()
        }

        // 隐藏加载动画
        fun hideLoading(activity: ChangeHeightActivity){
            activity.dismissLoadingDelayed()
        }
    }
}
