/*
 * Center confirmation popup: textView1 only dismisses, while textView3 calls onSureListener when
 * one is set and then dismisses.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.content.Context
import android.view.View
import cn.dalvero.lyva.R
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import app.databinding.ViewTextsBindingBase

class ChangeWechatPop(context: Context) : BaseBindingCenterPop<ViewTextsBindingBase>(context) {
	var name: String = "test"
	override fun onCreate() {
		super.onCreate()
		
		binding?.apply {
			textView1.setOnClickListener { view: View? -> dismiss() }
			textView3.setOnClickListener { view: View? ->
				if (onSureListener != null) onSureListener?.onClick()
				dismiss()
			}
		}
	}
	
	override fun getImplLayoutId(): Int = R.layout.pop_change_wechat
}
