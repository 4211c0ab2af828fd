/*
 * Hosts three bike-binding pages (Bluetooth scan, code scan and manual entry) in a ViewPager2 with
 * a linked TabLayout, and opens on the middle page. Each tab uses a custom TabTitleView whose
 * styling is blended from the pager's scroll offset, so titles move between the selected and
 * unselected styles while swiping. The activity registers for event bus messages and closes itself
 * when one with code 5000 arrives.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.ui.fragment.bike.BleScanFragment
import cn.dalvero.lyva.ui.fragment.bike.ManualBindFragment
import cn.dalvero.lyva.ui.fragment.bike.ScanBikeFragment
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabPagerBinding
import event.MessageEvent
import app.home.BaseFragmentAdapter
import widget.TabTitleView

class BindBikeActivity : BaseActivity2<TabPagerBinding>() {

    /**
     * Must stay in the same order as the fragments list, because the title at index i labels page
     * i.
     */
    private val tabTitles = arrayListOf("蓝牙连接","扫码连接","手动绑定")
    private val fragments = ArrayList<Fragment>()

    /**
     * Casts the base class's getBinding() to this layout's type, and yields null when no binding
     * exists.
     */
    private val binding
        get() = getBinding() as TabPagerBinding?

    override fun getLayoutId(): Int {
        return R.layout.activity_bind_bike
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registered first so that onMessageEvent can receive the closing event.
        registerEventBus()
        // Cleared before adding, so running initView again does not duplicate pages.
        fragments.clear()
        fragments.add(BleScanFragment.create())
        fragments.add(ScanBikeFragment.newInstance())
        fragments.add(ManualBindFragment.newInstance())

        binding?.apply {
            titleBar.backButton.setOnClickListener {
                finish()
            }
            titleBar.titleText.text = "绑定车辆"
            val adapter = BaseFragmentAdapter(supportFragmentManager, lifecycle, fragments)
            viewPager.isSaveEnabled = true
            // Keeps one page on each side alive, so while the middle page is shown all three
            // fragments stay created.
            viewPager.offscreenPageLimit = 1
            viewPager.adapter = adapter

            // Index 1 is the code-scan page, and false jumps there without an animation.
            viewPager.setCurrentItem(1, false)

            viewPager
                .registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // position is the left page of the swipe, and positionOffset runs from 0 to 1
                    // toward the next page.
                    updateTabColors(position, positionOffset)
                }
            })

            // Builds one tab per adapter page, and attach must run after the adapter is set on the
            // pager.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                configureTab(tab, position)
            }.attach()

        }
    }

    override fun onMessageEvent(event: MessageEvent?) {
        // Only code 5000 closes the screen; any other event, or a null event, is ignored.
        if(event?.code == 5000){
            finish()
        }
    }

    /**
     * For example, position 0 with offset 0.3 gives tab 0 a factor of 0.7 and tab 1 a factor of
     * 0.3; at rest the current tab gets 1 and the next tab gets 0.
     */
    private fun updateTabColors(position: Int, positionOffset: Float) {
        // 当前 Tab
        binding?.tabLayout?.getTabAt(position)?.customView?.let { view ->
            if (view is TabTitleView) {
                view.setTextColorAndSize(1 - positionOffset) // 随滚动变化
            }
        }
        // 下一个 Tab
        if (position < binding?.tabLayout?.tabCount!! - 1) {
            binding?.tabLayout?.getTabAt(position + 1)?.customView?.let { view ->
                if (view is TabTitleView) {
                    view.setTextColorAndSize(positionOffset) // 随滚动变化
                }
            }
        }
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabView = TabTitleView(this)
        tabView.text = tabTitles[position]
        // The selected colour is passed first and the unselected colour second, and the text sizes
        // follow the same order.
        tabView.setColors(ColorUtils.getColor(R.color.tab_selected), ColorUtils.getColor(R.color.tab_unselected))
        tabView.setTextSizes(18f, 16f)
        tab.customView = tabView
    }
}
