/*
 * Full-width center popup that pages through activity banners from `data`, opening at `position`.
 * onCreate wires the shared adapter's item click to dismiss the popup. It wires the close click to
 * notify onCancelListener and then dismiss. beforeShow hands the list to bannerPager through that
 * same adapter, registers a BikeActivityPageListener and jumps straight to the starting page.
 */
package cn.dalvero.lyva.utils.pop.common.center

import app.home.BikeActivityAdapter
import android.content.Context
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.common.HomeActivityData
import cn.dalvero.lyva.interfaces.common.InnerAdapterClickListener
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import com.blankj.utilcode.util.ScreenUtils
import app.databinding.BannerPanelBinding

/**
 * Center pop that pages through activity banners; set data and position before showing, since
 * beforeShow reads both.
 */
class BikeActivityPop(context: Context) : BaseBindingCenterPop<BannerPanelBinding>(context) {
	var data: List<HomeActivityData?>? = null
	var position = 0
	/**
	 * The adapter is built on first use, so onCreate and beforeShow share one instance.
	 */
	private val adapterLazy = lazy { createAdapter() }
	
	private fun createAdapter() = BikeActivityAdapter()
	
	private val myAdapter: BikeActivityAdapter
		get() = adapterLazy.value
	
	override fun onCreate() {
		super.onCreate()
		
		// Any banner tap only closes the popup; both index arguments are ignored.
		myAdapter.setOnItemClickListener(object : InnerAdapterClickListener {
			override fun click(index: Int, subIndex: Int) {
				dismiss()
			}
		})
		
		myAdapter.setOnCloseClickListener(object : InnerAdapterClickListener {
			override fun click(index: Int, subIndex: Int) {
				// The cancel callback gets null and runs before the popup is dismissed.
				if (onCancelListener != null) onCancelListener?.onCancelClick(null)
				this@BikeActivityPop.dismiss()
			}
		})
	}
	
	override fun getImplLayoutId(): Int = R.layout.pop_bike_activity
	
	override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()
	
	override fun beforeShow() {
		super.beforeShow()
		// With no banners the pager is left unfilled and the popup still shows.
		if (data == null || data!!.isEmpty()) return
		
		binding?.apply {
			// create(data) loads the items before setCurrentItem, so the target page is among the
			// loaded items.
			bannerPager.setAdapter(myAdapter).create(data)
			bannerPager.registerOnPageChangeCallback(BikeActivityPageListener())
			// false selects the page without a scroll animation.
			bannerPager.setCurrentItem(position, false)
		}
	}
	
}
