/*
 * Center popup whose actionButton only calls onSureListener. This class never calls dismiss, so
 * closing is left to the listener or other code.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.content.Context
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import app.databinding.BaseActionBarBinding

class CompleteUserProfilePop(context: Context) : BaseBindingCenterPop<BaseActionBarBinding>(context) {
	override fun onCreate() {
		super.onCreate()
		binding?.apply {
			actionButton.setOnClickListener { onSureListener?.onClick() }
		}
	}
	
	override fun getImplLayoutId(): Int = R.layout.pop_complete_user_profile
}
