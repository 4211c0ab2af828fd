/*
 * Shows two device tabs, a bike list and a watch list, in a ViewPager2 joined to a TabLayout whose
 * tabs are TabTitleView instances. initView reads the starting tab from the "type" extra, builds
 * the fragment list, wires up the pager, then attaches the mediator that builds each tab view.
 * While the pager scrolls, the page-change callback passes the position and offset to
 * updateTabStyles, which blends the current tab and the next one. Message codes 5000 and 5001
 * close the screen.
 */
package cn.dalvero.lyva.ui.activity.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabPagerLayoutBinding
import app.home.BaseFragmentAdapter
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.ui.fragment.bike.BikeListFragment
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayoutMediator
import event.MessageEvent
import app.watch.ui.WatchDeviceFragment
import widget.TabTitleView

/**
 * 绑定设备 2 tabs + ViewPager2，使用自定义 TabTitleView 做渐变效果
 */
class BindDeviceActivity : BaseActivity2<TabPagerLayoutBinding>() {

    /**
     * The mediator indexes these titles by page position, so their order and count must match the
     * fragments list: bike first, watch second.
     */
    private val tabTitles = arrayOf("车辆", "手表")
    private val fragments = ArrayList<Fragment>()
    private var tabIndex = 0

    override fun getLayoutId(): Int = R.layout.activity_bind_device

    override fun initView(savedInstanceState: Bundle?) {
        registerEventBus()

        // Picks the first page shown: 0 is the bike list and 1 is the watch list. A missing extra
        // falls back to 0.
        tabIndex = intent.getIntExtra("type", 0)

        // Clearing first keeps the list at exactly two entries if initView runs again.
        fragments.clear()
        fragments.add(BikeListFragment.create())
        fragments.add(WatchDeviceFragment.create())

        binding?.apply {
            // 顶部栏
            included.backButton.setOnClickListener { finish() }
            included.titleText.text = "我的设备"

            // ViewPager2
            val adapter = BaseFragmentAdapter(supportFragmentManager, lifecycle, fragments)
            pager.isSaveEnabled = true
            pager.adapter = adapter
            // With a limit equal to the page count, both fragments stay alive, so switching tabs
            // does not recreate either one.
            pager.offscreenPageLimit = fragments.size
            // Passing false jumps straight to the starting page with no scroll animation.
            pager.setCurrentItem(tabIndex, false)

            // 滑动时更新 tab 渐变
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // For example, dragging from tab 0 toward tab 1 with offset 0.3 gives tab 0 a
                    // factor of 0.7 and tab 1 a factor of 0.3.
                    updateTabStyles(position, positionOffset)
                }
            })

            // TabLayout + 自定义 TabTitleView
            TabLayoutMediator(tabs, pager) { tab, position ->
                val tabView = TabTitleView(this@BindDeviceActivity)
                tabView.setText(tabTitles[position])
                tabView.setColors(
                    ColorUtils.getColor(R.color.tab_selected),
                    ColorUtils.getColor(R.color.tab_unselected)
                )
                tabView.setTextSizes(18f, 16f)
                tab.customView = tabView
            }.attach()
        }
    }

    /** 根据滑动进度更新各 Tab 的字号与颜色 */
    private fun updateTabStyles(position: Int, positionOffset: Float) {
        // 当前页按 1 - 偏移量 过渡
        val currentTab = binding?.tabs?.getTabAt(position)
        (currentTab?.customView as? TabTitleView)?.setTextColorAndSize(1f - positionOffset)

        // 下一页按偏移量过渡
        if (position < binding?.tabs?.tabCount!! - 1) {
            // The last tab has no neighbour to its right. With two tabs, when position is 1 only
            // the current tab is restyled.
            val nextTab = binding?.tabs?.getTabAt(position + 1)
            (nextTab?.customView as? TabTitleView)?.setTextColorAndSize(positionOffset)
        }
    }

    override fun onMessageEvent(event: MessageEvent?) {
        // Both codes close the screen, and all other codes are ignored.
        when (event?.code) {
            5000,
            5001 -> finish()
        }
    }
}
