/*
 * Shows the bound vehicle's information. On open, the pull-to-refresh layout refreshes
 * automatically, which calls loadBikeInfo with the stored code16, and showBikeInfo writes a
 * successful response into the rows. Three rows copy their value to the clipboard on long press.
 * The refresh indicator is stopped on both paths of loadBikeInfo: the early return and the
 * request's onFinish.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.os.Bundle
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.BikeInfoData
import cn.dalvero.lyva.utils.common.NonEmptyMapBuilder
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import app.databinding.ActivityBikeDetailBinding
import app.bike.api.BikeApiClient

class BikeDetailActivity : BaseActivity2<ActivityBikeDetailBinding>() {

    private var btMac: String? = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_bike_detail
    }

    override fun initView(savedInstanceState: Bundle?) {
        registerEventBus()
        binding?.apply {

            includedHeader.backButton.setOnClickListener { finish() }
            includedHeader.titleText.text = "车辆信息"

            // 长按复制车架号
            chassisNumberRow.setOnLongClickListener {
                // Copies only when the row shows text; returning true consumes the long press
                // either way, and the other two rows follow the same pattern.
                if (!chassisNumberText.text.isNullOrEmpty()) {
                    ClipboardUtils.copyText(chassisNumberText.text)
                    ToastUtils.showShort("复制成功")
                }
                true
            }

            // 长按复制设备编号
            code16Row.setOnLongClickListener {
                if (!code16Text.text.isNullOrEmpty()) {
                    ClipboardUtils.copyText(code16Text.text)
                    ToastUtils.showShort("复制成功")
                }
                true
            }

            // 长按复制蓝牙MAC
            btMacRow.setOnLongClickListener {
                if (!btMacText.text.isNullOrEmpty()) {
                    ClipboardUtils.copyText(btMacText.text)
                    ToastUtils.showShort("复制成功")
                }
                true
            }

            // 下拉刷新
            refreshLayout.apply {
                setOnRefreshListener { loadBikeInfo() }

                // Starts the first load as soon as the screen opens, so no separate initial
                // request is needed.
                autoRefresh()
            }
        }
    }

    /**
     * 加载车辆信息
     */
    private fun loadBikeInfo() {

        // Without a stored code16 no request is sent; finishing the refresh here is what stops the
        // spinner started by autoRefresh.
        if (BikeDataStore.getBikeCode16().isNullOrEmpty()) {
            binding?.refreshLayout?.finishRefresh()
            return
        }

        BikeApiClient.instance.submitOptions(
            NonEmptyMapBuilder.singletonMap(
                "code16", BikeDataStore.getBikeCode16()
            ),
            object : BaseObserver() {
                override fun onSuccess(t: HttpResponse) {
                    // A null payload leaves the rows as they were; onFinish still runs.
                    val data = t.data as BikeInfoData? ?: return
                    showBikeInfo(data)
                }

                override fun onFinish() {
                    binding?.refreshLayout?.finishRefresh()
                }
            }
        )
    }

    /**
     * 显示车辆信息
     */
    private fun showBikeInfo(data: BikeInfoData) {

        binding?.apply {

            // An empty nickname does not overwrite the stored one; the other fields are shown as
            // received, even when empty.
            if (!data.nickname.isNullOrEmpty()) {
                BikeDataStore.setBikeNickname(data.nickname)
            }

            modelText.text = data.model
            chassisNumberText.text = data.chassisNumber
            code16Text.text = data.code16
            btMacText.text = data.btMac

            btMac = data.btMac

            gpsIdText.text = data.gpsId
        }
    }
}
