/*
 * Shows a refreshable list of firmware records for the stored bike code, fetched with
 * BikeApiClient.queryStatusLog. initView creates the adapter and wires the back button, the
 * recycler and the refresh listener, then starts a refresh that the listener answers by calling
 * loadRecords. loadRecords sends no request when no code is stored; otherwise it hands the
 * returned list to the adapter and stops the refresh indicator in onFinish. Tapping a row flips
 * that record's isOpen flag and redraws the row.
 */
package cn.dalvero.lyva.ui.activity.firmware

import android.annotation.SuppressLint
import android.os.Bundle
import app.firmware.FirmwareRecordAdapter
import app.bike.api.BikeApiClient
import app.databinding.CardBaseBinding
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.firmware.FirmwareRecordData
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore

class FirmwareRecordActivity : BaseActivity2<CardBaseBinding>() {

    private lateinit var adapter: FirmwareRecordAdapter

    override fun getLayoutId(): Int = R.layout.activity_firmware_record

    override fun initView(savedInstanceState: Bundle?) {
        adapter = FirmwareRecordAdapter()
        // The adapter is created before the click listener is attached, because the listener reads
        // adapter.items by position.
        adapter.setOnItemClickListener { _, _, i ->
            val data = adapter.items[i]
            // A null isOpen counts as closed, so the first tap sets it to true and later taps
            // toggle it; notifyItemChanged(i) rebinds only the tapped row.
            data.isOpen = if (adapter.items[i].isOpen == null) {
                true
            } else {
                !adapter.items[i].isOpen!!
            }
            adapter.notifyItemChanged(i)
        }

        binding?.apply {
            // 设置标题
            leftBinding.backButton.setOnClickListener { finish() }
            leftBinding.titleText.text = "版本历史记录"
            // 设置刷新布局
            rightBinding.recyclerView.adapter = adapter
            rightBinding.rootRefreshLayout.setOnRefreshListener { loadRecords() }

            // Called after the listener is set, so the first automatic refresh reaches
            // loadRecords.
            rightBinding.rootRefreshLayout.autoRefresh()
        }

    }

    private fun loadRecords() {
        // A null or empty stored code becomes "", which the check below treats as nothing to
        // query.
        val bikePwd =
            if (BikeDataStore.bikeCode16.isNullOrEmpty()) "" else BikeDataStore.bikeCode16
        if (bikePwd.isNullOrEmpty())
            return

        BikeApiClient.instance.queryStatusLog(bikePwd.toString(), object : BaseObserver() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onSuccess(data: HttpResponse) {
                // A null list leaves the adapter's current items in place.
                val result = data.data as List<FirmwareRecordData>?
                result?.let {
                    adapter.submitList(it)
                }
            }

            override fun onFinish() {
                binding?.rightBinding?.rootRefreshLayout?.finishRefresh()
            }
        })

    }

}
