/*
 * Shows a paged list of notifications of one type. The type label and the code sent to the server
 * come from intent extras. A pull-to-refresh fetches page 0 and replaces the adapter's rows, while
 * the trailing load-state footer fetches later pages and appends them. Both paths turn each server
 * record into two rows, a date row and a message row, and store the server's total, which decides
 * when the footer stops offering more. Tapping a row opens the page tied to its notification type.
 */
package cn.dalvero.lyva.ui.activity.bike

import app.bike.BikeMessageAdapter
import android.os.Bundle
import android.view.View
import app.bike.api.NotifyService
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.base.net.base.OkhttpException
import cn.dalvero.lyva.data.bike.BikeMessageChildData
import cn.dalvero.lyva.data.bike.BikeMessageListData
import cn.dalvero.lyva.data.common.PageData
import cn.dalvero.lyva.interfaces.loadDataListener.OnRefreshAndLoadMoreListener
import cn.dalvero.lyva.ui.activity.battery.BikeBatteryInfoActivity
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.common.PopupDialogs
import cn.dalvero.lyva.utils.dataStore.SuspendedWindowStore.INSTANCE as SuspendedWindowStore
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.HeaderListBinding
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * The refresh layout calls onRefreshData and the trailing footer calls onLoadMoreData; both share
 * pageIndex and total.
 */
class BikeMessageActivity : BaseActivity2<HeaderListBinding>(), OnRefreshAndLoadMoreListener {

    /**
     * adapter and helper are created in initView and used with !! everywhere else, so every
     * callback assumes initView has already run.
     */
    private var adapter: BikeMessageAdapter? = null
    private var helper: QuickAdapterHelper? = null
    /**
     * Index of the last page requested. Refresh resets it to 0, each load-more raises it by one
     * before its request, and a failed retry lowers it first so the same page is asked for again.
     */
    private var pageIndex = 0
    /**
     * Record count from the latest response. It is compared with the count of rows whose date is
     * null or empty.
     */
    private var total = 0
    /**
     * notifyType becomes the title text, and notifyEng is sent with every list request, with null
     * replaced by "".
     */
    private var notifyType: String? = ""
    private var notifyEng: String? = ""

    /**
     * Picks a target page from the tapped row's notifyType. The first listed type opens nothing,
     * and so does any unlisted or null type. Both the charging type and the battery-temperature
     * type open the battery info page.
     */
    private fun onItemClick(view: View, pos: Int) {
        when (adapter!!.items[pos].notifyType) {
            "心率保护提醒" -> {
                // no page for this notification type
            }

            "电子围栏提醒" -> {
                ActivityUtils.startActivity(BikeLocationActivity::class.java)
            }

            "充电提醒" -> {
                ActivityUtils.startActivity(BikeBatteryInfoActivity::class.java)
            }

            "电池温度异常提醒" -> {
                ActivityUtils.startActivity(BikeBatteryInfoActivity::class.java)
            }

            "车辆共享提醒" -> {
                ActivityUtils.startActivity(BikeShareActivity::class.java)
            }
        }
    }

    /**
     * Requests the next page and appends it. Example: after a refresh pageIndex is 0, so the first
     * load-more asks for page 1 and the next one for page 2. A failure leaves pageIndex advanced,
     * and onFailRetry undoes that.
     */
    override fun onLoadMoreData() {
        pageIndex++
        NotifyService.getInstance().getNotifyList(
            this.notifyEng ?: "",
            pageIndex,
            object : BaseObserver() {
                override fun onSuccess(data: HttpResponse) {
                    // A null payload adds no rows but still updates the footer state below.
                    // records is cast unchecked to a list of BikeMessageChildData.
                    val listData = arrayListOf<BikeMessageListData>()
                    (data.data as PageData<*>?)?.let {
                        total = it.total
                        for (record in it.records as List<BikeMessageChildData>) {
                            // The first row of each pair carries only the record's createTime, as
                            // date.
                            listData.add(
                                BikeMessageListData(
                                    date = record.createTime,
                                )
                            )
                            // The second row copies every field of the record, with an empty
                            // string as the first constructor argument.
                            listData.add(
                                BikeMessageListData(
                                    "",
                                    record.id,
                                    record.createTime,
                                    record.model,
                                    record.userCode,
                                    record.deviceId,
                                    record.code16,
                                    record.terminalId,
                                    record.notifyTag,
                                    record.notifyType,
                                    record.notifyTypeType,
                                    record.notifyContent,
                                    record.pusher,
                                    record.notifyForward,
                                    record.samplingTime,
                                    record.readStatus,
                                )
                            )
                        }
                    }
                    // addAll appends after the rows already shown. The footer then counts rows
                    // whose date is null or empty and reports the end once that count reaches
                    // total. Example: with total 25, a count of 20 keeps loading and a count of 25
                    // ends it.
                    adapter!!.addAll(listData)
                    // only message rows (without a date header) count towards the total
                    helper!!.trailingLoadState = (
                        LoadState.NotLoading(
                            adapter!!.items.filter { !(!it.date.isNullOrEmpty() && it.date!!.isNotEmpty()) }.size >= this@BikeMessageActivity.total
                        )
                    )
                }

                // Both failure callbacks put the footer into its error state, and a retry from
                // there goes through onFailRetry.
                override fun error(exception: OkhttpException) {
                    helper!!.trailingLoadState = LoadState.Error(exception)
                }

                override fun onFalse(throwable: Throwable) {
                    super.onFalse(throwable)
                    helper!!.trailingLoadState = LoadState.Error(throwable)
                }
            })
    }

    /**
     * Resets to page 0 and replaces the whole list through submitList, so rows from earlier pages
     * are dropped. The two-row mapping and the end check are the same as in onLoadMoreData.
     */
    override fun onRefreshData() {
        this.pageIndex = 0
        NotifyService.getInstance().getNotifyList(
            this.notifyEng ?: "",
            this.pageIndex,
            object : BaseObserver() {
                // Ends the pull-to-refresh animation. This observer overrides no failure callback,
                // so only onSuccess changes the rows.
                override fun onFinish() {
                    this@BikeMessageActivity.binding()?.refreshList?.rootRefreshLayout?.finishRefresh()
                }

                override fun onSuccess(data: HttpResponse) {
                    val listData = arrayListOf<BikeMessageListData>()
                    (data.data as PageData<*>?)?.let {
                        // A refresh overwrites total, so later load-more checks use the newest
                        // count.
                        this@BikeMessageActivity.total = it.total
                        for (record in it.records as List<BikeMessageChildData>) {
                            listData.add(
                                BikeMessageListData(
                                    date = record.createTime,
                                )
                            )
                            listData.add(
                                BikeMessageListData(
                                    "",
                                    record.id,
                                    record.createTime,
                                    record.model,
                                    record.userCode,
                                    record.deviceId,
                                    record.code16,
                                    record.terminalId,
                                    record.notifyTag,
                                    record.notifyType,
                                    record.notifyTypeType,
                                    record.notifyContent,
                                    record.pusher,
                                    record.notifyForward,
                                    record.samplingTime,
                                    record.readStatus
                                )
                            )
                        }
                    }
                    // submitList replaces all rows. With a null payload the list becomes empty,
                    // and the state view enabled in initView can show.
                    adapter!!.submitList(listData)
                    helper!!.trailingLoadState = (
                        LoadState.NotLoading(
                            adapter!!.items.filter { !(!it.date.isNullOrEmpty() && it.date!!.isNotEmpty()) }.size >= this@BikeMessageActivity.total
                        )
                    )
                }
            })
    }

    /**
     * Reads the extras first because both the title and every request use them. The adapter and
     * helper must exist before the refresh listener and autoRefresh, which call into them.
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.notifyType = intent.getStringExtra("notifyType")
        this.notifyEng = intent.getStringExtra("notifyEng")
        // The state view layout is set here, and isStateViewEnable on the next line turns it on.
        this.adapter = BikeMessageAdapter().apply { setStateViewLayout(this@BikeMessageActivity, R.layout.w2) }
        this.adapter!!.isStateViewEnable = true
        this.adapter!!.setOnItemClickListener { adapter, view, position ->
            onItemClick(view, position)
        }
        // Everything below needs the binding. If it is null, no helper, refresh listener or list
        // adapter is set up.
        this.binding()?.let { binding ->
            this.helper =
                QuickAdapterHelper.Builder(this.adapter!!).setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    // Blocks footer loads while a refresh runs, so a page-0 reset and an append
                    // never overlap.
                    override fun isAllowLoading(): Boolean {
                        return !binding.refreshList.rootRefreshLayout.isRefreshing
                    }

                    override fun onLoad() {
                        this@BikeMessageActivity.onLoadMoreData()
                    }

                    // Lowering pageIndex first means the increment inside onLoadMoreData lands on
                    // the page that failed.
                    override fun onFailRetry() {
                        // retry the page that failed
                        this@BikeMessageActivity.pageIndex--
                        this@BikeMessageActivity.onLoadMoreData()
                    }
                }).build()
            binding.header.backButton.setOnClickListener { this.finish() }
            binding.header.titleText.text = this.notifyType
            val recycle = binding.refreshList.recyclerView
            // The RecyclerView gets the helper's wrapped adapter rather than the plain one, which
            // is what makes the trailing footer appear.
            recycle.adapter = this.helper!!.adapter
            binding.refreshList.rootRefreshLayout.setOnRefreshListener {
                onRefreshData()
            }
            // autoRefresh fires the listener set above, so the first page load runs through
            // onRefreshData.
            binding.refreshList.rootRefreshLayout.autoRefresh()
            // The system alert is shown only when overlay drawing is not permitted and
            // SuspendedWindowStore.isSuspendedWindow() returns false.
            if (
                !PermissionHelper.canDrawOverlays(this) &&
                !SuspendedWindowStore.isSuspendedWindow()
            )
                PopupDialogs.showSystemAlert(this)
        }
    }

    override fun getLayoutId() = R.layout.activity_bike_message

    private fun binding() = binding
}
