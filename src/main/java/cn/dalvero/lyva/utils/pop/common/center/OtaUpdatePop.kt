/*
 * Center popup for a firmware update notice. beforeShow copies `content` into subtitleView,
 * titleView dismisses, and actionButton opens FirmwareListActivity before dismissing.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.content.Context
import cn.dalvero.lyva.R
import cn.dalvero.lyva.ui.activity.firmware.FirmwareListActivity
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.ButtonPanelBinding2

class OtaUpdatePop(context: Context) : BaseBindingCenterPop<ButtonPanelBinding2>(context) {
	var content: String = ""
	override fun onCreate() {
		super.onCreate()
		binding?.apply {
			titleView.setOnClickListener { dismiss() }
			actionButton.setOnClickListener {
				ActivityUtils.startActivity(FirmwareListActivity::class.java)
				dismiss()
			}
		}
	}
	
	override fun getImplLayoutId(): Int = R.layout.pop_ota_update
	
	override fun beforeShow() {
		super.beforeShow()
		binding?.apply {
			// subtitleView is nullable in the binding, so the text is written only when that view
			// exists. An empty content leaves the subtitle blank.
			subtitleView?.text = content
		}
	}
}
