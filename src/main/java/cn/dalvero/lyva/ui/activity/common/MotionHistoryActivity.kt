/*
 * Shows the user's ride records for a chosen year and month as a paged list with pull-to-refresh
 * and a trailing load-more footer, and shows ride totals in the header. Every refresh, whether it
 * comes from opening the screen, a pull or a picker choice, goes through the refresh layout's
 * listener. That listener runs onRefreshData for page 0 and loadTripTotal at the same time. The
 * footer then calls onLoadMoreData for later pages. The fields pageNumber and total are shared by
 * both loaders and are what decide when the list has reached its end.
 */
package cn.dalvero.lyva.ui.activity.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bike.api.BikeApiClient
import app.bike.api.UserService
import app.databinding.ProfileBindingBase
import app.sport.UserMotionAdapter
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.base.net.base.OkhttpException
import cn.dalvero.lyva.data.common.PageData
import cn.dalvero.lyva.data.user.UserMotionData
import cn.dalvero.lyva.data.user.UserTripTotalData
import cn.dalvero.lyva.interfaces.btnClickListener.OnReasonListener
import cn.dalvero.lyva.interfaces.loadDataListener.OnRefreshAndLoadMoreListener
import cn.dalvero.lyva.ui.activity.bike.BikeCyclingDetailActivity
import cn.dalvero.lyva.utils.common.CyclePickerPopups
import cn.dalvero.lyva.utils.common.PopupDialogs
import cn.dalvero.lyva.utils.common.RecyclerViewUtils
import cn.dalvero.lyva.utils.common.StatusBarHelper
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import java.time.Year
import java.time.YearMonth

/**
 * 我的骑行历史记录
 *
 * */
class MotionHistoryActivity : BaseActivity2<ProfileBindingBase>(), OnRefreshAndLoadMoreListener {

    /**
     * 运动记录适配器
     * */
    private lateinit var adapter: UserMotionAdapter
    /**
     * Wraps adapter with the trailing load-state footer. Setting its trailingLoadState controls
     * what the footer shows and whether onLoad is called again.
     */
    private lateinit var helper: QuickAdapterHelper
    /**
     * year and month are kept as strings because they are sent to queryMonthlyStats and shown in
     * the labels as they are. The month has no leading zero, for example "3" for March.
     */
    private var year = Year.now().value.toString()
    private var month = YearMonth.now().month.value.toString()
    /**
     * The last page that was requested. onRefreshData resets it to 0, and onLoadMoreData
     * increments it before each request, so the first load-more asks for page 1.
     */
    private var pageNumber = 0
    /** 记录总数 */
    private var total = 0

    override fun getLayoutId(): Int = R.layout.activity_motion_history

    override fun initView(savedInstanceState: Bundle?) {
        adapter = UserMotionAdapter()
        // position indexes adapter.items, and that row's serialNumber is passed to the detail
        // screen as "cyclingNumber".
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, BikeCyclingDetailActivity::class.java)
            intent.putExtra("cyclingNumber", adapter.items[position].serialNumber)
            ActivityUtils.startActivity(intent)
        }
        binding?.apply {
            StatusBarHelper.applyStatusBarWithView(this@MotionHistoryActivity, titleBar.root)
            titleBar.backButton.setOnClickListener {
                finish()
            }
            titleBar.titleText.text = "我的骑行记录"
            updateDateText()
            val listConfig = object : TrailingLoadStateAdapter.OnTrailingListener {
                // Load-more is allowed only while the refresh layout is not refreshing, so a
                // page request does not start during a pull-to-refresh.
                override fun isAllowLoading(): Boolean {
                    return !footerInfo.rootRefreshLayout.isRefreshing
                }

                override fun onLoad() {
                    onLoadMoreData()
                }

                // Stepping back one page lets onLoadMoreData's increment ask for the failed page
                // again. For example, if page 2 fails, the retry sets pageNumber to 1 and the
                // request goes out for page 2.
                override fun onFailRetry() {
                    //点击重试
                    pageNumber--
                    onLoadMoreData()
                }
            }
            tvYear.setOnClickListener {
                showYearPicker(this,it)
            }
            tvMonth.setOnClickListener {
                showMonthPicker(this,it)
            }
            iconView.setOnClickListener {
               openHelpPage(it)
            }
            //构建列表助手
            helper = QuickAdapterHelper.Builder(adapter).setTrailingLoadStateAdapter(listConfig).build()
            RecyclerViewUtils.initRecyclerView(this@MotionHistoryActivity, footerInfo.recyclerView)
            // The RecyclerView gets helper.adapter, not adapter itself, so the load-state footer
            // row comes after the records.
            footerInfo.recyclerView.adapter = helper.adapter
            // Page 0 and the totals are fetched as two separate requests. Only the list request
            // closes the refresh indicator.
            footerInfo.rootRefreshLayout.setOnRefreshListener {
                onRefreshData()
                loadTripTotal()
            }
            // Starting a refresh on open means the first load takes the same listener path as a
            // manual pull.
            footerInfo.rootRefreshLayout.autoRefresh()
        }

    }

    /**
     * 显示年份选择对话框
     * */
    @Suppress("UNUSED_PARAMETER")
    private fun showYearPicker(binding:ProfileBindingBase,view: View) {
        // The chosen year replaces the field and the labels are updated. A refresh then reloads
        // page 0 for the new period, and later load-more calls reuse the same year.
        CyclePickerPopups.showYearPicker(this, year, binding.tvYear, object : OnReasonListener {
            override fun onReasonClick(reason: String) {
                year = reason
                updateDateText()
                binding.footerInfo.rootRefreshLayout.autoRefresh()
            }
        })
    }

    /**
     * 显示月份选择对话框
     * */
    @Suppress("UNUSED_PARAMETER")
    private fun showMonthPicker(binding:ProfileBindingBase,view: View) {
        // Works the same way as the year picker, but for the month field.
        CyclePickerPopups.showMonthPicker(this, month, binding.tvMonth, object : OnReasonListener {
            override fun onReasonClick(reason: String) {
                month = reason
                updateDateText()
                binding.footerInfo.rootRefreshLayout.autoRefresh()
            }
        })
    }

    /**
     * 打开帮助页面
     * */
    @Suppress("UNUSED_PARAMETER")
    private fun openHelpPage(view: View) {
        PopupDialogs.showTotalMileageDescribe(this)
    }

    /**
     * 更新日期文本和月份文本
     * */
    private fun updateDateText() {
        binding?.apply {
            tvYear.text = "${year}年"
            tvMonth.text = "${month}月"
        }
    }

    /**
     * 加载总里程信息
     * */
    private fun loadTripTotal() {
        // Takes no year or month, so the header totals do not change with the picked period. It
        // runs only from the refresh listener.
        UserService.getInstance().getUserStats(object : BaseObserver() {
            override fun onSuccess(data: HttpResponse) {
                (data.data as UserTripTotalData?)?.let{ result ->
                    binding?.apply {
                        phoneText.text = result.totalMilage.toString()
                    }
                    binding?.apply {
                        plateText.text = result.rideCount.toString()
                    }
                }

            }
        })
    }

    /**
     * With total 45 and pages of 20, the refresh shows 20 records, page 1 brings the count to 40,
     * and page 2 brings it to 45. At that point the footer is marked as ended.
     */
    override fun onLoadMoreData() {
        pageNumber++
        BikeApiClient.instance.queryMonthlyStats(pageNumber, 20, year, month, object : BaseObserver() {
            override fun onSuccess(data: HttpResponse) {
                (data.data as PageData<UserMotionData>?)?.let { trip ->
                    adapter.addAll(trip.records)
                    // The flag passed to NotLoading marks the end of the list once the loaded
                    // count reaches the total that onRefreshData stored.
                    helper.trailingLoadState = LoadState.NotLoading(adapter.items.size >= total)
                }
            }
            override fun error(exception: OkhttpException) {
                helper.trailingLoadState = LoadState.Error(exception)
            }
            override fun onFalse(throwable: Throwable) {
                super.onFalse(throwable)
                helper.trailingLoadState = LoadState.Error(throwable)
            }
            // Closes the refresh indicator, which load-more shares with pull-to-refresh.
            override fun onFinish() {
                binding?.apply {
                    footerInfo.rootRefreshLayout.finishRefresh()
                }
            }
        })
    }

    override fun onRefreshData() {
        pageNumber = 0
        BikeApiClient.instance.queryMonthlyStats(pageNumber, 20, year, month, object : BaseObserver() {
            override fun onSuccess(data: HttpResponse) {
                (data.data as PageData<UserMotionData>?)?.let { trip ->
                    total = trip.total
                    // submitList replaces the whole list, which drops any pages loaded for the
                    // previous year or month.
                    adapter.submitList(trip.records)
                    helper.trailingLoadState = LoadState.NotLoading(adapter.items.size >= total)
                }
            }
            override fun onFinish() {
                binding?.apply {
                    footerInfo.rootRefreshLayout.finishRefresh()
                }
            }
        })
    }
}
