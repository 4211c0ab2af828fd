/*
 * Full-width center popup that pages through fence entries from `lookData`, starting at
 * `position`, under a "current/total" label. onCreate makes the adapter's close button notify
 * onCancelListener with null and then dismiss. beforeShow loads the list into bannerPager and
 * registers a BikeFenceFirstPageListener that rewrites the label on each page change. It then
 * selects the start page, sets the label and logs the pager state through DebugLog.
 */
package cn.dalvero.lyva.utils.pop.common.center

import app.home.BikeFenceAdapter
import android.content.Context
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.common.BikeFencePopData
import cn.dalvero.lyva.interfaces.common.InnerAdapterClickListener
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import com.blankj.utilcode.util.ScreenUtils
import app.databinding.BannerBindingBase

class BikeFenceFirstPop(context: Context) : BaseBindingCenterPop<BannerBindingBase>(context) {
	var lookData: List<BikeFencePopData?>? = null
	var position = 0
	private val adapterLazy = lazy { createAdapter() }
	
	private val myAdapter: BikeFenceAdapter
		get() = adapterLazy.value
	
	private fun createAdapter() = BikeFenceAdapter()
	override fun onCreate() {
		super.onCreate()
		myAdapter.setOnCloseClickListener(object : InnerAdapterClickListener {
			override fun click(index: Int, subIndex: Int) {
				if (onCancelListener != null) onCancelListener?.onCancelClick(null)
				this@BikeFenceFirstPop.dismiss()
			}
		})
	}
	
	override fun getImplLayoutId(): Int = R.layout.pop_bike_look
	
	override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()
	
	override fun beforeShow() {
		super.beforeShow()
		// An empty or null list skips both the pager setup and the log call below.
		if (lookData == null || lookData!!.isEmpty()) return
		
		binding?.apply {
			bannerPager.setAdapter(myAdapter).create(lookData)
			bannerPager.registerOnPageChangeCallback(BikeFenceFirstPageListener(this, this@BikeFenceFirstPop))
			bannerPager.setCurrentItem(position, false)
			// Set directly so the label is right without relying on a page-change event. For
			// example, position 0 with 3 entries shows "1/3".
			indicatorText.text = "${position + 1}/${lookData?.size}"
		}
		
		// Logs the pager's actual current item beside the label text and the requested position,
		// so a mismatch between them shows up in the log.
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
