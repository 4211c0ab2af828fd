/*
 * Confirmation popup that shows caller-supplied title, content and button labels. Tapping the
 * cancel text dismisses it, and tapping the confirm text hands control to onSureListener.
 * Listeners are wired once in onCreate, while the texts are copied into the binding on each
 * beforeShow.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.view.View
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import app.databinding.FourTextBinding2

class PermissionRequestPop protected constructor(context: android.content.Context) :
    BaseBindingCenterPop<FourTextBinding2>(context) {


    /**
     * All four lateinit strings must be set before beforeShow runs, otherwise reading them
     * throws UninitializedPropertyAccessException.
     */
    lateinit var title: String

    lateinit var content: String

    lateinit var cancel: String

    lateinit var sure: String


    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onSureClick(view: View) {
        // Unlike cancel, confirming does not dismiss, so closing is left to the listener; with no
        // listener set, the tap does nothing.
        onSureListener?.let {
            it.onClick()
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding?.let {
            it.firstText.setOnClickListener { view: View -> onCloseClick(view) }
            it.thirdText.setOnClickListener { view: View -> onSureClick(view) }
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_permission_request_center
    }


    override fun beforeShow() {
        super.beforeShow()
        binding?.let {
            it.fourthText.text = title
            it.secondText.text = content
            it.firstText.text = cancel
            it.thirdText.text = sure
        }
    }


}
