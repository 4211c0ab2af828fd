/*
 * Shows a paged city ranking list with pull-to-refresh and load-more, and shows the signed-in
 * user's own rank in separate text and image views. The query comes from the "params" argument or
 * from refreshWithParams. Each request goes to the signed-in or the guest ranking endpoint,
 * depending on the login flag. A refresh resets the page to 0, replaces the list and stores the
 * total. Load-more advances the page and appends, then compares the item count with that total to
 * tell the trailing footer whether more remains. A change in login state resets paging and starts
 * a new refresh.
 */
package cn.dalvero.lyva.ui.fragment.common

import android.os.Bundle
import android.view.View
import app.home.RankAdapter
import app.databinding.BaseRefreshListBinding
import app.bike.api.UserService
import cn.dalvero.lyva.base.baseUi.BaseFragment
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.QuickAdapterHelper
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.base.net.base.OkhttpException
import cn.dalvero.lyva.data.common.CycleRankData
import cn.dalvero.lyva.data.common.RankData
import cn.dalvero.lyva.interfaces.loadDataListener.OnRefreshAndLoadMoreListener
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences
import com.bumptech.glide.Glide

class RankFragment : BaseFragment<BaseRefreshListBinding>(), OnRefreshAndLoadMoreListener  {

    companion object {
        /**
         * The city key travels in the fragment arguments, so it survives re-creation of the
         * fragment.
         */
        fun newInstance(params: String): RankFragment {
            val fragment = RankFragment()
            fragment.arguments = Bundle().apply {
                putString("params", params)
            }
            return fragment
        }
    }

    private val rankAdapter: RankAdapter by lazy {
        RankAdapter()
    }

    /**
     * Index of the last page requested: 0 after a refresh, raised before each load-more request.
     */
    private var page = 0

    /**
     * Total record count from the last accepted refresh; load-more never changes it.
     */
    private var total = 0

    /**
     * Assigned in initView; the load callbacks write its trailing state, so requests must not
     * finish before the view is set up.
     */
    private lateinit var helper: QuickAdapterHelper

    /**
     * The current query sent to the service; onRefreshData compares against it to discard stale
     * answers.
     */
    private var params: String? = ""
    override fun getLayoutId(): Int {
        return R.layout.fragment_rank
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        params = arguments?.getString("params","")

        binding?.apply {
            //刷新加载助手
            helper = QuickAdapterHelper.Builder(rankAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        onLoadMoreData()
                    }

                    override fun onFailRetry() {
                        // onLoadMoreData raises page before requesting, so stepping back here
                        // makes the retry ask for the page that failed. If page 2 fails, page is
                        // still 2; this sets it to 1, and the retry asks for 2 again.
                        page --
                        onLoadMoreData()
                    }
                }).build()
            rankAdapter.setEmptyViewLayout(requireContext(), R.layout.layout_rank_empty)
            rankAdapter.isEmptyViewEnable = true
            // The recycler gets the helper's combined adapter instead of rankAdapter, so the
            // footer is shown.
            recyclerList.adapter = helper.adapter
            val refreshLayout = binding?.refreshLayout
            refreshLayout?.setOnRefreshListener {
                onRefreshData()
            }
            binding?.refreshLayout?.autoRefresh()
            // Both branches reset page and refresh, so signing in or out reloads from the matching
            // endpoint. The only difference is that the root layout is hidden when signed out.
            BaseApplication.instance.getStatusViewModel().isLoggedIn().observe(viewLifecycleOwner){
                if (!it) {
                    rootLayout.visibility = View.GONE
                    page = 0
                    refreshLayout?.autoRefresh()
                }else  {
                    rootLayout.visibility = View.VISIBLE
                    page = 0
                    refreshLayout?.autoRefresh()
                }
            }
        }
    }

    /**
     * Stores the new query first, so any pending answer for the old one fails the city check in
     * onRefreshData.
     */
    fun refreshWithParams(params: String) {
        this.params = params
        // While a refresh is under way the layout refuses a new one, so the list is loaded directly.
        if (binding?.refreshLayout?.autoRefresh() == false) onRefreshData()
    }

    override fun onLoadMoreData() {
        // Page advances before the request; onFailRetry undoes this step on failure.
        page++
        if(UserPreferences.isLogin){
            UserService.getInstance().getCityRanking(params.toString(), page, object : BaseObserver() {
                override fun onSuccess(t: HttpResponse) {
                    (t.data as CycleRankData?)?.let {
                        rankAdapter.addAll(it.rank.records)
                        // NotLoading(true) marks the end of the list. With a total of 45 and 40
                        // items already loaded, a page of 5 gives 45 >= 45 and the footer stops
                        // asking.
                        helper.trailingLoadState = LoadState.NotLoading(rankAdapter.items.size >= total)
                        updateUserRank(it.userRank)
                    }
                }

                override fun error(exception: OkhttpException) {
                    helper.trailingLoadState = LoadState.Error(exception)
                }

                override fun onFalse(throwable: Throwable) {
                    super.onFalse(throwable)
                    helper.trailingLoadState = LoadState.Error(throwable)
                }
            })
        }else{
            // The guest path skips updateUserRank, so the user rank views keep whatever they last
            // showed.
            UserService.getInstance().fetchGuestCityRank(params.toString(), page, object : BaseObserver() {
                override fun onSuccess(t: HttpResponse) {
                    (t.data as CycleRankData?)?.let {
                        rankAdapter.addAll(it.rank.records)
                        helper.trailingLoadState = LoadState.NotLoading(rankAdapter.items.size >= total)
                    }
                }

                override fun error(exception: OkhttpException) {
                    helper.trailingLoadState = LoadState.Error(exception)
                }

                override fun onFalse(throwable: Throwable) {
                    super.onFalse(throwable)
                    helper.trailingLoadState = LoadState.Error(throwable)
                }
            })
        }
    }

    override fun onRefreshData() {
       // A refresh always starts from page 0, so the next load-more asks for page 1.
       page = 0
        // An answer for a city that is no longer the chosen one is dropped.
        val city = params
        if(UserPreferences.isLogin){
            UserService.getInstance().getCityRanking(params.toString(), page, object : BaseObserver() {
                // The spinner is stopped from onFinish, not onSuccess, so it also stops for
                // answers dropped by the city check.
                override fun onFinish() {
                    super.onFinish()
                    binding?.refreshLayout?.finishRefresh()
                }

                override fun onSuccess(t: HttpResponse) {
                    if (city != params) return
                    (t.data as CycleRankData?)?.let {
                        total = it.rank.total
                        // submitList replaces the whole list, unlike addAll in load-more;
                        // scrolling to position 0 brings the new first entry into view.
                        rankAdapter.submitList(it.rank.records)
                        binding?.recyclerList?.scrollToPosition(0)
                        helper.trailingLoadState = LoadState.NotLoading(rankAdapter.items.size >= total)
                        updateUserRank(it.userRank)
                    }
                }
            })
        }else{
            UserService.getInstance().fetchGuestCityRank(params.toString(), page, object : BaseObserver() {
                override fun onFinish() {
                    super.onFinish()
                    binding?.refreshLayout?.finishRefresh()
                }

                override fun onSuccess(t: HttpResponse) {
                    if (city != params) return
                    (t.data as CycleRankData?)?.let {
                        total = it.rank.total
                        rankAdapter.submitList(it.rank.records)
                        binding?.recyclerList?.scrollToPosition(0)
                        helper.trailingLoadState = LoadState.NotLoading(rankAdapter.items.size >= total)
                    }
                }
            })
        }
    }


    private fun updateUserRank(rank: RankData?) {
        // 检查Fragment生命周期状态，防止在后台调用
        if (!isAdded || activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            return
        }
        
        binding?.let {
            rank?.let {rank ->
               it.footerText.text = if (rank.rank == 0){
                    "999+"
                } else if (rank.rank!! < 1000){
                    rank.rank.toString()
                } else{
                    "999+"
                }
                it.captionText.text = rank.nickname.toString()
                // The fractional part is cut from the text, so "123.45" becomes "123km".
                it.subtitleText.text = rank.totalMilage?.substringBefore(".") + "km"
                // The load is bound to the image view; if it fails, the default avatar is shown.
                Glide.with(it.coverImage).load(rank.avatarUrl)
                    .error(R.drawable.ic_default_avatar)
                    .into(it.coverImage)
                it.titleText.text = "月累计里程"

            }
        }
    }
}
