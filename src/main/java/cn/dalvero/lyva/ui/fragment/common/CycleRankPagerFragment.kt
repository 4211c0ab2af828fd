/*
 * Shows two rank pages in a ViewPager2 linked to a TabLayout whose custom tab views change color
 * and size as the user swipes. initView builds both RankFragment pages from the "params" argument.
 * When that argument is empty, it falls back to cityName and writes a default province, city and
 * county into UserPreferences. selectCity later refreshes both pages and can jump to the city
 * page; it reads fragments[0] and fragments[1], so initView must have filled the list first.
 */
package cn.dalvero.lyva.ui.fragment.common

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.TabPagerBinding2
import app.home.BaseFragmentAdapter
import event.MessageEvent
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.R
import cn.dalvero.lyva.ui.activity.common.CycleRankRuleActivity
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import widget.TabTitleView

/**
 * 骑行排行榜
 */
class CycleRankPagerFragment : BaseFragment<TabPagerBinding2>() {

    /**
     * After initView this holds two pages: index 0 is the nationwide ranking (empty parameter) and
     * index 1 is the city ranking. selectCity casts both to RankFragment.
     */
    private var fragments = arrayListOf<Fragment>()
    private var pagerAdapter: BaseFragmentAdapter? = null

    /**
     * Order must match fragments, because configureTab picks the title by the pager position.
     */
    private val tabTitles = arrayOf("全国", "全市")

    private var cityName = "金华市"
    private var params = ""

    /**
     * 点击规则
     */
    private fun onRuleClick(v: View) {
        ActivityUtils.startActivity(CycleRankRuleActivity::class.java)
    }

    /**
     * 初始化tab
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        val tabView = TabTitleView(requireContext())
        tabView.setText(tabTitles[position])
        tabView.setColors(
            ColorUtils.getColor(R.color.a),
            ColorUtils.getColor(R.color.s)
        )
        tabView.setTextSizes(16F, 14F)
        tab.setCustomView(tabView)
    }

    /**
     * 更新颜色和大小
     */
    private fun updateTabColors(position: Int, positionOffset: Float) {

        // The left tab gets 1 - positionOffset and the right tab gets positionOffset. Example: at
        // position 0 with offset 0.3, the left tab gets 0.7 and the right 0.3, so the emphasis
        // moves toward the page being scrolled in.
        val leftTabView =
            binding?.tabs?.getTabAt(position)?.customView as? TabTitleView
        leftTabView?.setTextColorAndSize(1 - positionOffset)
        // 仅在有下一个tab时执行
        if (position < binding?.tabs?.tabCount!!.minus(1)) {
            val rightTabView =
                binding?.tabs?.getTabAt(position + 1)?.customView as? TabTitleView
            rightTabView?.setTextColorAndSize(positionOffset)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cycle_rank
    }

    override fun initView(savedInstanceState: Bundle?, view: View) {

        registerEventBus()

        arguments?.getString("params", "")?.let {
            params = it
        }

        binding?.let { binding ->

            binding.title.setOnClickListener {
                onRuleClick(it)
            }
            // The title click listener is set before this check, but the pages are only built
            // while the fragment is attached, since they need childFragmentManager and lifecycle.
            if (!isAdded || activity == null) {
                return
            }
            fragments.clear()
            fragments.add(RankFragment.newInstance(""))
            // With no argument, the city page uses cityName and the ranking defaults are stored in
            // preferences. With an argument, that value is used and the preferences are left
            // unchanged.
            if (params.isEmpty()) {
                fragments.add(RankFragment.newInstance(cityName))
                // 默认为浙江省金华市婺城区
                UserPreferences.cyclingPopProvince = "浙江省"
                UserPreferences.cyclingPopCity = cityName
                UserPreferences.cyclingPopCounty = "婺城区"
            } else {
                fragments.add(RankFragment.newInstance(params))
            }
            pagerAdapter = BaseFragmentAdapter(
                childFragmentManager,
                lifecycle, fragments
            )
            // 绑定ViewPager2
            binding.pager.also {
                it.adapter = pagerAdapter
                // Keeps one page on each side alive, so with two pages both stay created once
                // shown.
                it.offscreenPageLimit = 1
                it.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float, positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(
                            position, positionOffset, positionOffsetPixels
                        )
                        updateTabColors(position, positionOffset)
                    }
                })
            }
            // 关联 Tab 和 ViewPager2
            TabLayoutMediator(
                binding.tabs, binding.pager,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    configureTab(tab, position)
                }).attach()
        }
    }

    override fun onMessageEvent(event: MessageEvent?) {
        super.onMessageEvent(event)
        event?.code
    }

    /**
     * 切换城市
     */
    fun selectCity(params: String, isSelect: Boolean) {
        (fragments[0] as RankFragment).refreshWithParams("")
        (fragments[1] as RankFragment).refreshWithParams(params)
        // Only when isSelect is true does the pager move to the city page; otherwise the current
        // page stays.
        if (isSelect) {
            binding?.pager?.currentItem = 1
        }
    }

    companion object {

        /**
         * initView reads the "params" value; an empty string selects the default city and
         * preferences.
         */
        fun newInstance(params: String): CycleRankPagerFragment {
            val args = Bundle()
            args.putString("params", params)
            val fragment = CycleRankPagerFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
