/*
 * Center popup asking whether to change the phone number, showing the phone stored in
 * UserPreferences. firstText only dismisses. thirdText opens ChangePhoneActivity and then
 * dismisses.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.content.Context
import android.view.View
import cn.dalvero.lyva.R
import cn.dalvero.lyva.ui.activity.user.ChangePhoneActivity
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.IncludeHeaderDividerBinding

class ChangePhonePop(context: Context) : BaseBindingCenterPop<IncludeHeaderDividerBinding>(context) {
	override fun onCreate() {
		super.onCreate()
		
		binding?.apply {
			// Filled in onCreate rather than beforeShow, so the number is read when the view is
			// created.
			secondText.text = "是否更换手机号?\n当前手机号 ${UserPreferences.phone}"
			firstText.setOnClickListener { view: View? -> dismiss() }
			thirdText.setOnClickListener { view: View? ->
				ActivityUtils.startActivity(
					ChangePhoneActivity::class.java
				)
				dismiss()
			}
		}
	}
	
	override fun getImplLayoutId(): Int = R.layout.pop_change_phone
}
