/*
 * Positioned popup as wide as the screen that shows a permission title and its description. Set
 * both strings before the popup is created, because onCreate copies them into the binding only
 * once.
 */
package cn.dalvero.lyva.utils.pop.common.attach

import android.annotation.SuppressLint
import android.content.Context
import app.databinding.TwoTextBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingPositionPop
import com.blankj.utilcode.util.ScreenUtils

/**
 *  @description: 权限描述弹窗
 */
@SuppressLint("ViewConstructor")
class PermissionDescPop(context: Context) : BaseBindingPositionPop<TwoTextBinding>(context) {

    var title: String = ""
    var content: String = ""

    override fun getImplLayoutId(): Int = R.layout.pop_permission_desc

    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            // The title goes into secondText and the content into firstText.
            secondText.text = title
            firstText.text = content
        }
    }
}
