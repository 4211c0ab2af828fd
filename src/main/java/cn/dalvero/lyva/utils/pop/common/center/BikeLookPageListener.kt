package cn.dalvero.lyva.utils.pop.common.center

import androidx.viewpager2.widget.ViewPager2
import app.databinding.BannerBindingBase

// Keeps the "current/total" indicator in step with the selected page
class BikeLookPageListener internal constructor(
	private val binding: BannerBindingBase,
	private val pop: BikeLookPop
) : ViewPager2.OnPageChangeCallback() {
	/**
	 * Runs on every page selection to refresh the indicator.
	 */
	override fun onPageSelected(position: Int) {
		super.onPageSelected(position)
		// Zero-based position, so index 0 of 2 shows "1/2".
		binding.indicatorText.text = "${position + 1}/${pop.lookData?.size}"
	}
}
