/*
 * Center popup on the pop_clear_cache layout. titleText only dismisses, and valueText calls
 * onSureListener, if one is set, and then dismisses.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.content.Context
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import app.databinding.DetailHeaderBaseBinding

class ClCachePop(context: Context) : BaseBindingCenterPop<DetailHeaderBaseBinding>(context) {
	override fun onCreate() {
		super.onCreate()
		binding?.apply {
			titleText.setOnClickListener { dismiss() }
			valueText.setOnClickListener {
				onSureListener?.onClick()
				dismiss()
			}
		}
	}
	
	override fun getImplLayoutId(): Int = R.layout.pop_clear_cache
}
