package cn.dalvero.lyva.ui.fragment.common

import android.os.Bundle
import android.view.View
import app.bike.api.AppService
import app.databinding.SimpleFooterBinding
import app.home.CycleActivityAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.constant.WeChatHelper
import cn.dalvero.lyva.data.common.CycleActivityData

/**
 * 骑行活动列表
 */
class CycleActivityFragment : BaseFragment<SimpleFooterBinding>() {

    private var cityName = "金华市"
    private var cityArgument = ""

    private val adapter by lazy { createAdapter() }

    /**
     * 创建活动列表适配器
     */
    private fun createAdapter(): CycleActivityAdapter {
        return CycleActivityAdapter()
    }

    /**
     * 刷新
     */
    private fun onRefresh(binding: SimpleFooterBinding, refreshEvent: RefreshLayout) {
        // With no city set the request is skipped, but the refresh indicator still has to be
        // stopped here, or it keeps spinning.
        if (cityName.isEmpty()) {
            binding.footerBar.rootRefreshLayout.finishRefresh()
            return
        }
        loadActivities()
    }

    /**
     * 拉取列表数据
     */
    private fun loadActivities() {
        val city = cityName
        AppService.getInstance()
            .getCityInfo(city, object : BaseObserver() {
                override fun onFinish() {
                    super.onFinish()
                    // Stopping the refresh in onFinish means it ends on failure as well as on
                    // success; the binding may already be gone if the view was destroyed.
                    binding?.footerBar?.rootRefreshLayout?.finishRefresh()
                }

                override fun onSuccess(data: HttpResponse) {
                    // An answer for a city that is no longer the chosen one is dropped.
                    if (city != cityName) return
                    // A null list leaves the current items in place instead of clearing them.
                    val cycleActivityData = data.data as List<CycleActivityData>?
                    cycleActivityData?.let {
                        adapter.submitList(it)
                    }
                }
            })
    }

    /**
     * 选择城市后立即刷新
     */
    fun setCity(params: String) {
        cityName = params
        // Triggers the refresh layout, whose listener calls onRefresh, so the list reloads for the
        // new city. While a refresh is under way the layout refuses a new one, so the list is
        // loaded directly.
        if (binding?.footerBar?.rootRefreshLayout?.autoRefresh() == false) loadActivities()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cycle_activity
    }

    override fun initView(savedInstanceState: Bundle?, view: View) {
        // An empty "params" argument keeps the default city, so only a non-empty value replaces
        // it.
        arguments?.getString("params", "")?.let {
            cityArgument = it
            if (cityArgument.isNotEmpty()) {
                cityName = cityArgument
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            WeChatHelper.getInstance().openActivityDetail(
                adapter.items[position].activityId
            )
        }
        binding?.let { binding ->
            adapter.setEmptyViewLayout(requireContext(), R.layout.v2)
            adapter.isEmptyViewEnable = true
            binding.footerBar.recyclerView.adapter = adapter
            // The listener must be set before the initial autoRefresh() below, or the first refresh would
            // load nothing.
            binding.footerBar.rootRefreshLayout.setOnRefreshListener {
                onRefresh(binding, it)
            }
            binding.footerBar.rootRefreshLayout.autoRefresh()
        }
    }

    companion object {

        fun newInstance(params: String): CycleActivityFragment {
            val args = Bundle()
            // The city travels through arguments so it is restored when the fragment is recreated.
            args.putString("params", params)
            val fragment = CycleActivityFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
