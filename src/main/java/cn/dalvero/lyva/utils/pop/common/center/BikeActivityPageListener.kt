/*
 * Page-change callback for the activity banner pager that only forwards onPageSelected to the
 * ViewPager2 base class.
 */
package cn.dalvero.lyva.utils.pop.common.center

import androidx.viewpager2.widget.ViewPager2

class BikeActivityPageListener internal constructor() : ViewPager2.OnPageChangeCallback() {
	override fun onPageSelected(position: Int) {
		super.onPageSelected(position)
	}
}
