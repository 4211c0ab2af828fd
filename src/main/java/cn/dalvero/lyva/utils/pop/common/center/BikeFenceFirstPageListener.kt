package cn.dalvero.lyva.utils.pop.common.center

import androidx.viewpager2.widget.ViewPager2
import app.databinding.BannerBindingBase

// Keeps the "current/total" indicator in step with the selected page
class BikeFenceFirstPageListener internal constructor(
	private val binding: BannerBindingBase,
	private val pop: BikeFenceFirstPop
) : ViewPager2.OnPageChangeCallback() {
	/**
	 * Fires on each selection, including the initial jump when the callback reports it.
	 */
	override fun onPageSelected(position: Int) {
		super.onPageSelected(position)
		// Positions are zero-based, so page 2 of 5 shows "3/5"; a null list shows "null" as the
		// total.
		binding.indicatorText.text = "${position + 1}/${pop.lookData?.size}"
	}
}
