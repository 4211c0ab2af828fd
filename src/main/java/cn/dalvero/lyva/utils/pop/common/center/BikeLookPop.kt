/*
 * Full-width center popup that pages through introduction entries from `lookData`, starting at
 * `position`, with a "current/total" label. onCreate makes the adapter's close button notify
 * onCancelListener with null and then dismiss. beforeShow loads the list into bannerPager and
 * registers a BikeLookPageListener that keeps the label in step. It then selects the start page,
 * writes the label for it and logs the pager state.
 */
package cn.dalvero.lyva.utils.pop.common.center

import app.home.BikeLookAdapter
import android.content.Context
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.common.IntroduceData
import cn.dalvero.lyva.interfaces.common.InnerAdapterClickListener
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import com.blankj.utilcode.util.ScreenUtils
import app.databinding.BannerBindingBase

class BikeLookPop(context: Context) : BaseBindingCenterPop<BannerBindingBase>(context) {
	var lookData: List<IntroduceData?>? = null
	var position = 0
	private val adapterLazy = lazy { createAdapter() }
	
	private fun createAdapter() = BikeLookAdapter()
	
	private val myAdapter: BikeLookAdapter
		get() = adapterLazy.value
	
	override fun onCreate() {
		super.onCreate()
		myAdapter.setOnCloseClickListener(object : InnerAdapterClickListener {
			override fun click(index: Int, subIndex: Int) {
				if (onCancelListener != null) onCancelListener?.onCancelClick(null)
				this@BikeLookPop.dismiss()
			}
		})
	}
	
	/**
	 * Shares the pop_bike_look layout with BikeFenceFirstPop, so both bind BannerBindingBase.
	 */
	override fun getImplLayoutId(): Int = R.layout.pop_bike_look
	
	override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()
	
	override fun beforeShow() {
		super.beforeShow()
		if (lookData == null || lookData!!.isEmpty()) return
		
		binding?.apply {
			bannerPager.setAdapter(myAdapter).create(lookData)
			bannerPager.registerOnPageChangeCallback(BikeLookPageListener(this, this@BikeLookPop))
			bannerPager.setCurrentItem(position, false)
			// Initial label for the start page, e.g. position 2 of 5 entries gives "3/5".
			indicatorText.text = "${position + 1}/${lookData?.size}"
		}
		
		// Uses the same showLookPop/beforeShow keys as BikeFenceFirstPop, so entries from the two
		// popups read alike.
		DebugLog.instance.logKeyValues(
			"showLookPop", "beforeShow",
			arrayOf("currentItem", "text", "position"),
			arrayOf(
				binding?.bannerPager?.currentItem.toString(),
				binding?.indicatorText?.text.toString(),
				position.toString()
			)
		)
	}
	
}
