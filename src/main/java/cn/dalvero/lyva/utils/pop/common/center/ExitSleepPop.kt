/*
 * Center popup on the pop_exit_sleep layout whose only wired action is dismissButton, which closes
 * it.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.content.Context
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import app.databinding.ExitSleepPopBinding

class ExitSleepPop(context: Context) : BaseBindingCenterPop<ExitSleepPopBinding>(context) {
	override fun onCreate() {
		super.onCreate()
		binding?.apply {
			dismissButton.setOnClickListener {
				dismiss()
			}
		}
	}
	
	override fun getImplLayoutId(): Int = R.layout.pop_exit_sleep
}
