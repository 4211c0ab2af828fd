/*
 * Shows the notification switches for the bike code stored in BikeDataStore and sends toggles to
 * the server. loadData flattens the server's groups into one list, with a row holding the group
 * name followed by one row per setting, and replaces the adapter's rows. A tap on child view
 * R.id.k4 calls toggleSetting, which sends the opposite value and changes the row only after the
 * server accepts it. Both requests are skipped when no bike code is stored.
 */
package cn.dalvero.lyva.ui.activity.bike

import app.bike.BikeMessageSettingAdapter
import android.os.Bundle
import app.bike.api.NotifyService
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.base.net.base.OkhttpException
import cn.dalvero.lyva.data.bike.BikeMessageSettingData
import cn.dalvero.lyva.data.bike.BikeMessageSettingListData
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import app.databinding.FooterPanelBinding

class BikeMessageSettingActivity : BaseActivity2<FooterPanelBinding>() {

    /**
     * Created in initView and used with !! in every callback.
     */
    private var adapter: BikeMessageSettingAdapter? = null

    private fun binding() = binding

    private fun loadData() {
        // Without a stored bike code no request is made, and the list keeps whatever rows it has.
        if (!BikeDataStore.bikeCode16.isNullOrEmpty()) {
            NotifyService.getInstance().getNotifySettings(
                BikeDataStore.bikeCode16.toString(),
                object : BaseObserver() {
                    override fun onSuccess(data: HttpResponse) {
                        val list = arrayListOf<BikeMessageSettingListData>()
                        (data.data as List<BikeMessageSettingData>?)?.let { settings ->
                            for (setting in settings) {
                                // The group row is built from the name argument alone.
                                list.add(
                                    BikeMessageSettingListData(
                                        setting.name
                                    )
                                )
                                // A group with a null list adds only its name row. Example: group
                                // A with 2 settings and group B with 1 give 5 rows: A, a1, a2, B,
                                // b1.
                                setting.list?.let {
                                    for (child in it) {
                                        list.add(
                                            BikeMessageSettingListData(
                                                "",
                                                child.id,
                                                child.code16,
                                                child.notifyName,
                                                child.notifyDescription,
                                                child.notifyType,
                                                child.settingValue,
                                                child.createTime
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // submitList replaces all rows. A null payload gives an empty list.
                        adapter!!.submitList(list)
                    }

                    override fun onFinish() {
                        this@BikeMessageSettingActivity.binding()?.footerRow?.rootRefreshLayout?.finishRefresh()
                    }

                })
        }
    }


    // 通知设置
    private fun toggleSetting(pos: Int) {
        // The same bike-code guard as in loadData. Without a code the tap does nothing.
        if (!BikeDataStore.bikeCode16.isNullOrEmpty()) {
            // item is the row object at pos. Its notifyName must be non-null, or the !! throws
            // before any request is sent.
            val item = this.adapter!!.items[pos]
            // The loading indicator shown here is dismissed in onFinish.
            this.showLoading()
            // Sends the opposite of the current value: 0 becomes 1, and any other value, 1
            // included, becomes 0.
            NotifyService.getInstance().updateNotifySetting(
                BikeDataStore.bikeCode16.toString(),
                item.notifyName!!,
                if (item.settingValue == 0) 1 else 0,
                object : BaseObserver() {
                    override fun onSuccess(data: HttpResponse) {
                        // The local value changes only here, after success, and it is flipped
                        // again from item. A row at 0 becomes 1, and a row at 1 becomes 0.
                        this@BikeMessageSettingActivity.adapter!!.items[pos].settingValue =
                            if (item.settingValue == 0) 1 else 0
                        this@BikeMessageSettingActivity.adapter!!.notifyItemChanged(pos)
                    }

                    override fun onFinish() {
                        this@BikeMessageSettingActivity.dismissLoadingDelayed()
                    }

                    // On either failure callback the row is redrawn from its unchanged
                    // settingValue, so it shows the stored state again.
                    override fun onFalse(e: Throwable) {
                        super.onFalse(e)
                        this@BikeMessageSettingActivity.adapter!!.notifyItemChanged(pos)
                    }

                    override fun error(e: OkhttpException) {
                        super.error(e)
                        this@BikeMessageSettingActivity.adapter!!.notifyItemChanged(pos)
                    }
                }
            )
        }
    }

    /**
     * The click listener is attached before the adapter reaches the RecyclerView. autoRefresh then
     * fires the refresh listener, which runs the first loadData.
     */
    override fun initView(savedInstanceState: Bundle?) {
        this.adapter = BikeMessageSettingAdapter().apply {
            addOnItemChildClickListener(R.id.k4) { adapter, _, position ->
                this@BikeMessageSettingActivity.toggleSetting(position)
            }
        }
        this.binding()?.let { binding ->
            binding.headerRow.backButton.setOnClickListener { finish() }
            binding.headerRow.titleText.text = "消息设置"
            val recycleView = binding.footerRow.recyclerView
            recycleView.adapter = this.adapter
            binding.footerRow.rootRefreshLayout.setOnRefreshListener {
                this@BikeMessageSettingActivity.loadData()
            }
            binding.footerRow.rootRefreshLayout.autoRefresh()
        }
    }

    override fun getLayoutId() = R.layout.activity_bike_message_setting
}
