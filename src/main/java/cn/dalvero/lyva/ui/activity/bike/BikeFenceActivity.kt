/*
 * Lists the vehicle's electronic fences with pull-to-refresh. Opening the screen triggers
 * loadFences, and an event with code 3008 triggers it again. Tapping an item opens the detail
 * screen with that item, and the button opens the add screen with a flag telling whether the list
 * is currently empty. After each response, the empty-state layout is shown only when the adapter
 * holds no items.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bike.BikeFenceAdapter
import app.bike.api.BikeApiClient
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.BikeFenceListData
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.RefreshListBinding2
import event.MessageEvent
import java.io.Serializable

class BikeFenceActivity : BaseActivity2<RefreshListBinding2>() {

    private lateinit var adapter: BikeFenceAdapter

    override fun getLayoutId(): Int {
        return R.layout.activity_bike_fence
    }

    override fun initView(savedInstanceState: Bundle?) {

        registerEventBus()

        adapter = BikeFenceAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this@BikeFenceActivity, BikeFenceDetailActivity::class.java)
            // The detail screen receives the item through the "data" extra, so BikeFenceListData must be
            // Serializable at runtime.
            intent.putExtra("data", adapter.items[position] as Serializable)
            ActivityUtils.startActivity(intent)
        }

        binding?.apply {
            headerRow.backButton.setOnClickListener { finish() }
            headerRow.titleText.text = "电子围栏"

            recyclerView.adapter = adapter

            button.setOnClickListener {
                val intent = Intent(this@BikeFenceActivity, BikeFenceAddActivity::class.java)
                // The flag reflects the list as last loaded, so it is true before the first
                // response arrives or when that response held no fences.
                intent.putExtra("fenceIsEmpty", adapter.items.isEmpty())
                ActivityUtils.startActivity(intent)
            }

            refreshLayout.apply {
                setOnRefreshListener { loadFences() }

                autoRefresh()
            }
        }
    }

    override fun onMessageEvent(messageEvent: MessageEvent? ) {
        // Any other code, or a null event, is ignored.
        if (messageEvent?.code == 3008){
            loadFences()
        }
    }

    /**
     * 加载电子围栏
     */
    private fun loadFences() {
        BikeApiClient.instance.queryDevice(object : BaseObserver() {
            override fun onSuccess(t: HttpResponse) {
                @Suppress("UNCHECKED_CAST")
                val data = t.data as List<BikeFenceListData>?
                if (data != null) {
                    // Only a non-null payload replaces the list; a null one keeps the previous
                    // items, which the empty-state check below then uses.
                    adapter.submitList(data)
                }

                // 列表为空时显示
                binding?.layout?.visibility =
                    if (adapter.items.isEmpty()) View.VISIBLE else View.GONE
            }

            // Runs after success or failure, so the refresh indicator stops either way.
            override fun onFinish() {
                super.onFinish()
                binding?.refreshLayout?.finishRefresh()
            }
        })
    }
}
