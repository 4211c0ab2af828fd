/*
 * Center popup confirming the end of a share. realImage dismisses, and roomText calls
 * onSureListener and then dismisses. beforeShow writes a two-line question naming `name` into
 * bottomDivider.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.content.Context
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import app.databinding.AbstractItemFooterBinding

class DeleteSharePop(context: Context) : BaseBindingCenterPop<AbstractItemFooterBinding>(context) {
	var name: String = "test"
	override fun onCreate() {
		super.onCreate()
		
		binding?.run {
			realImage.setOnClickListener { dismiss() }
			roomText.setOnClickListener {
				onSureListener?.onClick()
				dismiss()
			}
		}
	}
	
	override fun getImplLayoutId(): Int = R.layout.pop_delete_share
	
	override fun beforeShow() {
		super.beforeShow()
		// Rebuilt on each show, so `name` must be set before showing.
		binding?.bottomDivider?.text = "确认要结束\n$name 共享?"
	}
}
