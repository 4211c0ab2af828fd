/*
 * Lists notification categories from a summary request and opens the message list for the category
 * the user taps. loadData runs once from initView and again on each pull-to-refresh, and it ends
 * the refresh animation in onFinish. The header icon opens message settings. Destroying the page
 * posts an EventBus event.
 */
package cn.dalvero.lyva.ui.activity.bike

import app.bike.BikeItemAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bike.api.NotifyService
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.BikeItemData
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.HeaderPanelBinding2
import event.MessageEvent

class BikeMessageListActivity : BaseActivity2<HeaderPanelBinding2>() {

    private val adapter by lazy { BikeItemAdapter() }

    private fun loadData() {
        NotifyService.getInstance().getNotifySummary(object : BaseObserver() {
            override fun onFinish() {
                this@BikeMessageListActivity.binding()?.footerRow?.rootRefreshLayout?.finishRefresh()
            }

            override fun onSuccess(data: HttpResponse) {
                // A null or empty result keeps the rows already shown instead of clearing them.
                // The payload is cast unchecked to a list of BikeItemData.
                if (!(data.data as Collection<*>?).isNullOrEmpty()) {
                    adapter.submitList(data.data as List<BikeItemData>)
                }
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts MessageEvent(3024) on the default EventBus after the page has been torn down.
        org.greenrobot.eventbus.EventBus.getDefault().post(MessageEvent(3024))
    }

    override fun initView(savedInstanceState: Bundle?) {
        this.binding()?.let { binding ->
            binding.headerRow.backButton.setOnClickListener { finish() }
            binding.headerRow.titleText.text = "消息通知"
            binding.headerRow.trailIcon.visibility = View.VISIBLE
            binding.headerRow.trailIcon.setImageResource(R.drawable.m)
            binding.headerRow.trailIcon.setOnClickListener {
                ActivityUtils.startActivity(BikeMessageSettingActivity::class.java)
            }
            // Clears the unread count only in the local item and redraws that row before opening
            // the list. No request is made here.
            adapter.setOnItemClickListener { _, view, position ->
                adapter.items[position].unreadNum = 0
                adapter.notifyItemChanged(position)
                // These two extras are the keys BikeMessageActivity reads in initView: notifyType
                // for its title and notifyEng for its requests.
                val intent = Intent(this, BikeMessageActivity::class.java)
                intent.putExtra("notifyType", this.adapter.items[position].notifyType)
                intent.putExtra("notifyEng", this.adapter.items[position].notifyEng)
                ActivityUtils.startActivity(intent)
            }
            binding.footerRow.recyclerView.adapter = adapter
            // The first load is started directly rather than through autoRefresh, so no refresh
            // animation is shown for it.
            loadData()
            binding.footerRow.rootRefreshLayout.setOnRefreshListener {
                this@BikeMessageListActivity.loadData()
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_bike_message_list

    private fun binding() = binding
}
