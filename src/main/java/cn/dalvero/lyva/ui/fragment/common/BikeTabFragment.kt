/*
 * Fetches the home model from HomeService when the view is set up and builds a swipeable set of
 * bike-model pages under a tab strip. Each name in the response's bike model list becomes both a
 * tab label and a BikeModeFragment page. They are kept in two parallel lists, so a tab index and a
 * page index always refer to the same model. A page-change callback scales tab text while swiping.
 * When a page is selected, the callback asks that page whether it is dark and repaints the tabs
 * and status bar to match. Event-bus messages with code 3014 trigger the same repaint, and
 * onResume reapplies the status bar using the last stored mode.
 */
package cn.dalvero.lyva.ui.fragment.common

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.common.HomeModelData
import app.databinding.TabPagerBaseBinding
import app.home.BaseFragmentAdapter
import api.HomeService
import cn.dalvero.lyva.base.baseUi.BaseFragment
import event.MessageEvent
import cn.dalvero.lyva.utils.common.DebugLog
import com.blankj.utilcode.util.ColorUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar

class BikeTabFragment : BaseFragment<TabPagerBaseBinding>() {

    /**
     * Replaced with a new adapter built over dataArray on each successful load.
     */
    private var pagerAdapter: BaseFragmentAdapter? = null
    /**
     * Pages and tab titles are filled in step, so index i of each belongs to the same bike model;
     * the tab configurator and onPageSelected index into them by position.
     */
    private val dataArray = ArrayList<Fragment>()
    private val tabArray = ArrayList<String>()
    /**
     * The last mode applied by changeTabLayoutState; onResume reads it so the status bar font
     * matches that mode.
     */
    private var isDarkMode = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_no_device
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        // Registration lets onMessageEvent receive mode changes; loadData then starts the fetch
        // whose result builds the pager.
        registerEventBus()
        loadData()
    }

    private fun loadData() {
        HomeService.instance.fetchHomeModel(object : BaseObserver() {
            override fun onSuccess(t: HttpResponse) {
                // The answer can arrive after the fragment is detached. childFragmentManager and
                // requireContext in the tab configurator would then throw, so the result is
                // dropped.
                if (!isAdded || activity == null){
                  return
                }
                val tabData = t.data as HomeModelData?
                tabData?.let {
                    // Clearing first makes a repeated load replace the tabs and pages instead of
                    // appending to them.
                    dataArray.clear()
                    tabArray.clear()
                    // With no bike model list both lists stay empty and the pager is not touched.
                    if (it.bikeModel != null) {
                        tabArray.addAll(it.bikeModel!!)
                        dataArray.clear()
                        for (item in tabArray) {
                            dataArray.add(
                                BikeModeFragment.newInstance(
                                    item,
                                    it.consultantCode.toString(),
                                    it.activity,
                                    it.sport
                                )
                            )
                        }
                        pagerAdapter = BaseFragmentAdapter(
                            childFragmentManager,
                            lifecycle,
                            dataArray
                        )
                        binding?.viewPager?.adapter = pagerAdapter
                        // Keeps one page on each side of the current one alive.
                        binding?.viewPager?.offscreenPageLimit = 1
                        // The configurator runs once per tab when attach is called. The tab's
                        // selection state at that moment decides whether it starts at 16sp bold
                        // accent or 14sp normal. Later changes come from the page callback and
                        // changeTabLayoutState.
                        TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!) { p0, p1 ->
                            val view = LayoutInflater.from(requireContext())
                                .inflate(R.layout.item_bike_tab, null)
                            val tabView = view.findViewById<AppCompatTextView>(R.id.tv_tab_name)!!
                            tabView.text = tabArray[p1]
                            p0.customView = view
                            if (p0.isSelected) {
                                tabView.textSize = 16f
                                tabView.setTextColor(ColorUtils.getColor(R.color.tab_accent))
                                tabView.setTypeface(null, Typeface.BOLD)
                            } else {
                                tabView.textSize = 14f
                                tabView.setTextColor(ColorUtils.getColor(R.color.tab_text_normal))
                                tabView.setTypeface(null, Typeface.NORMAL)
                            }
                        }.attach()
                        binding?.viewPager?.registerOnPageChangeCallback(TabPageChangeCallback())
                    }
                }
            }
        })

    }

    /**
     * Stores the mode and repaints every tab. Light mode uses the light background with accent
     * text for the selected tab; dark mode uses the accent background with the dark text colours.
     * Only colour and weight change here, and text size is left to the page callback. Tabs without
     * the custom text view are skipped by the null-safe calls.
     */
    private fun changeTabLayoutState(isDarkMode: Boolean){
        this.isDarkMode = isDarkMode
        if(!isDarkMode){
            binding?.let {
                it.tabLayout.setBackgroundResource(R.color.tab_background_light)
                val count = it.tabLayout.tabCount
                for (i in 0 until count){
                    val tab = it.tabLayout.getTabAt(i)
                    if(tab!=null){
                        val tabView = tab.customView
                        val tabText = tabView?.findViewById<AppCompatTextView>(R.id.tv_tab_name)
                        if(tab.isSelected){
                            tabText?.setTextColor(ColorUtils.getColor(R.color.tab_accent))
                            tabText?.setTypeface(null, Typeface.BOLD)
                        }else{
                            tabText?.setTextColor(ColorUtils.getColor(R.color.tab_text_normal))
                            tabText?.setTypeface(null, Typeface.NORMAL)
                        }
                    }
                }
                // In light mode the status bar sits behind the tab strip with light font; the dark
                // branch below asks for dark font instead.
                ImmersionBar.with(requireActivity()).reset().titleBar(it.tabLayout).statusBarColor(R.color.tab_accent).statusBarDarkFont(false)
                    .init()
            }
        }else{
            binding?.let {
                it.tabLayout.setBackgroundResource(R.color.tab_accent)
                val count = it.tabLayout.tabCount
                for (i in 0 until count){
                    val tab = it.tabLayout.getTabAt(i)
                    if(tab!=null){
                        val tabView = tab.customView
                        val tabText = tabView?.findViewById<AppCompatTextView>(R.id.tv_tab_name)
                        if(tab.isSelected){
                            tabText?.setTextColor(ColorUtils.getColor(R.color.tab_text_selected_dark))
                            tabText?.setTypeface(null, Typeface.BOLD)
                        }else{
                            tabText?.setTextColor(ColorUtils.getColor(R.color.tab_text_normal_dark))
                            tabText?.setTypeface(null, Typeface.NORMAL)
                        }
                    }
                }
                ImmersionBar.with(requireActivity()).reset().titleBar(it.tabLayout).statusBarColor(R.color.tab_accent).statusBarDarkFont(true)
                    .init()
            }
        }
    }



    /**
     * Ties tab appearance to pager motion: size changes during a drag, colours change on
     * selection.
     */
    private inner class TabPageChangeCallback : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // 按滑动比例在16sp与14sp之间调整当前标签与下一标签的字号
            val currentText = binding?.tabLayout?.getTabAt(position)?.customView as TextView
            currentText.textSize = (16 - 2 * positionOffset)
            // Past the last position there is no tab, so only the current tab is resized there.
            val tab = binding?.tabLayout?.getTabAt(position + 1)
            if (tab != null) {
                val currentText2 = tab.customView as (TextView)
                currentText2.textSize = (14 + 2 * positionOffset)
            }
        }

        override fun onPageSelected(position: Int) {

            super.onPageSelected(position)
            // Page order equals tab order, so the page at this position decides the colour scheme.
            val fragment = dataArray[position] as BikeModeFragment
            changeTabLayoutState(fragment.isDarkMode())
        }
    }

    companion object {
        fun newInstance(): BikeTabFragment {
            val fragment = BikeTabFragment()
            return fragment
        }
    }

    override fun onMessageEvent(event: MessageEvent?) {
        // Data "1" selects dark mode; any other value, including null, selects light.
        if (event?.code == 3014) {
            event.data.let {
               changeTabLayoutState(it == "1")
            }
        }
    }

    override fun onResume() {
        DebugLog.instance.logKeyValue(simpleName, "onResume", "onResume", "onResume")
        // reset() drops earlier ImmersionBar settings before the bar is reapplied with the stored
        // mode. The font choice matches what changeTabLayoutState set for that mode.
        ImmersionBar.with(requireActivity()).reset().titleBar(binding?.tabLayout)
            .statusBarColor(R.color.tab_accent).statusBarDarkFont(isDarkMode).init()
            super.onResume()
    }
}
