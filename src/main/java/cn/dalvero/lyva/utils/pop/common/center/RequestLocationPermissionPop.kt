/*
 * Explains a location request with a fixed message and reports the choice through onCancelListener
 * or onSureListener, dismissing after either button.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.content.Context
import android.view.View
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import app.databinding.DetailHeaderBaseBinding

/**
 * 申请定位权限前的说明弹窗
 */
class RequestLocationPermissionPop(context: Context) : BaseBindingCenterPop<DetailHeaderBaseBinding>(context) {

    private fun onCancelClick(view: View) {
        // An empty string is passed as the cancel argument, and the listener runs before the popup
        // is dismissed.
        onCancelListener?.onCancelClick("")
        dismiss()
    }

    private fun onSureClick(view: View) {
        onSureListener?.onClick()
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        binding?.let {
            // The prompt text is fixed here in onCreate, not in beforeShow.
            it.subtitleText.text = "需要获取您的位置，以便提供更好的服务"
            it.titleText.setOnClickListener { view: View -> onCancelClick(view) }
            it.valueText.setOnClickListener { view: View -> onSureClick(view) }
        }
    }

    override fun getImplLayoutId(): Int {
        // The pop_clear_cache layout is reused here; its titleText and valueText views serve as
        // the cancel and confirm buttons.
        return R.layout.pop_clear_cache
    }
}
