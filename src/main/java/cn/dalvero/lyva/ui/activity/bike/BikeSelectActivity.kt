/*
 * Lists the user's bikes from the server and marks the one whose code16 matches the stored bike.
 * Tapping a different row stores that bike's code16, nickname and model as the current bike, posts
 * events 3004 and 3009, and closes the screen. Pull-to-refresh reloads the list, the button opens
 * BindBikeActivity, and event 5000 closes the screen.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.os.Bundle
import app.bike.api.BikeApiClient
import app.bike.UserBikeAdapter
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.UserBikeData
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.PickerFooterBinding
import org.greenrobot.eventbus.EventBus
import event.MessageEvent

/**
 * 绑车列表
 */
class BikeSelectActivity : BaseActivity2<PickerFooterBinding>() {

    private lateinit var adapter: UserBikeAdapter
    /**
     * Index into adapter.items of the marked row, or -1 when none is marked. It is set both by
     * loading and by tapping.
     */
    private var selectedPosition = -1

    override fun onMessageEvent(event: MessageEvent?) {
        when (event?.code) {
            5000 -> {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_bike
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEventBus()
        adapter = UserBikeAdapter()
        adapter.setOnItemClickListener { _, _, position ->
            if (selectedPosition == position) {
                return@setOnItemClickListener
            } else if (selectedPosition == -1) {
                adapter.items[position].isSelect = true
                adapter.notifyItemChanged(position)
            } else {
                adapter.items[selectedPosition].isSelect = false
                adapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
            // The stored bike is cleared before the three fields are written. loadUserBikes later
            // finds the marked row by matching this stored code16.
            BikeDataStore.clearBike()
            BikeDataStore.setBikeCode16(adapter.items[selectedPosition].code16)
            BikeDataStore.setBikeNickname(adapter.items[selectedPosition].nickname)
            BikeDataStore.setBikeMode(adapter.items[selectedPosition].model)
            // Both events are posted before finish, so their receivers see the new stored bike.
            EventBus.getDefault().post(MessageEvent(3004))
            EventBus.getDefault().post(MessageEvent(3009))
            finish()
        }

        getBinding()?.let {
            //标题栏
            it.headerBar.backButton.setOnClickListener { finish() }
            it.headerBar.titleText.text = "请选择车辆"
            it.button.setOnClickListener {
                ActivityUtils.startActivity(BindBikeActivity::class.java)
            }
            //刷新
            val recyclerView = it.footerBar.recyclerView
            recyclerView.adapter = adapter
            // Each refresh reloads the list, and loadUserBikes' onFinish ends the refresh
            // indicator.
            it.footerBar.rootRefreshLayout.setOnRefreshListener {
                loadUserBikes()
            }
            loadUserBikes()
        }
    }

    //加载用户车辆
    private fun loadUserBikes() {

        BikeApiClient.instance.queryAll(object : BaseObserver() {
            override fun onFinish() {
                getBinding()?.footerBar?.rootRefreshLayout?.finishRefresh()
            }

            override fun onSuccess(response: HttpResponse) {
                // A null data leaves the current list and selectedPosition untouched.
                val list = response.data as List<UserBikeData>?
                if (list != null) {
                    adapter.submitList(list)
                    //用户点选的车辆
                    selectedPosition = adapter.items.indexOfFirst {
                        it.code16 == BikeDataStore.getBikeCode16()
                    }
                    if (selectedPosition != -1) {
                        adapter.items[selectedPosition].isSelect = true
                        adapter.notifyItemChanged(selectedPosition)
                    }
                }
            }
        })
    }

}
