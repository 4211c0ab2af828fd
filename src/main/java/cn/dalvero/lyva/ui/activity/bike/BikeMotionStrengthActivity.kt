/*
 * Lets the user pick one of three MET levels for each of low, mid and high exercise intensity, and
 * saves the choice. The saved levels come from the BikeMainFunctionData passed in. On confirm, an
 * unchanged selection only shows a success toast. A changed one goes straight to the server when
 * no bike is connected; when one is connected, a BLE function is queued instead. MessageEvent code
 * 1013 starts the BLE write; a successful write is then copied to the server, and a failed one
 * falls back to the server call with a transaction id. The three index fields hold the last saved
 * selection.
 */
package cn.dalvero.lyva.ui.activity.bike

import android.os.Bundle
import app.bike.api.BikeApiClient
import app.databinding.TabsBinding
import blecallback.BleCallback
import org.greenrobot.eventbus.EventBus
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.BikeMainFunctionData
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import location.LocationMode
import tab.TabEntity
import event.MessageEvent
import bleconnection.BleConnectionManager
import bledata.BleData
import bletype.BleCommand
import bletype.BleStatus
import app.bike.upload.BikeDataUploader

class BikeMotionStrengthActivity : BaseActivity2<TabsBinding>() {

    /**
     * Set from the "mode" extra in initView. Its inside string gives the saved levels.
     */
    private var mainFunctionData: BikeMainFunctionData? = null

    // 低强度运动强度项
    private val lowIntensityItems = arrayListOf(
        "3 MET", "4 MET", "5 MET"
    )

    /**
     * Filled in initView in the same order as lowIntensityItems, so a tab position equals its
     * index in that list. The same holds for the mid and high tab lists.
     */
    private val lowTabItems = ArrayList<CustomTabEntity>()

    // 中强度运动强度项
    private val midIntensityItems = arrayListOf(
        "6 MET", "7 MET", "8 MET"
    )

    private val midTabItems = ArrayList<CustomTabEntity>()

    // 高强度运动强度项
    private val highIntensityItems = arrayListOf(
        "9 MET", "10 MET", "11 MET"
    )

    private val highTabItems = ArrayList<CustomTabEntity>()

    /**
     * Index of the last saved low level. It stays 1 (4 MET) when inside cannot be used or holds an
     * unmatched value. Confirm compares it with the current tab, and it changes only after a
     * successful save.
     */
    private var lowIntensityIndex = 1

    private var midIntensityIndex = 1

    private var highIntensityIndex = 1

    /**
     * Only code 1013 is handled; all other events are ignored here.
     */
    override fun onMessageEvent(messageEvent: MessageEvent?) {
        if (messageEvent?.code == 1013) {
            sendToBle()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bike_motion_strength
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Unchecked cast: a missing or differently typed extra throws here, before anything is
        // shown.
        mainFunctionData = intent.getSerializableExtra("mode") as BikeMainFunctionData
        registerEventBus()
        binding?.run {

            commonTitle?.backButton?.setOnClickListener {
                finish()
            }
            commonTitle?.titleText?.text = "运动强度设置"

            lowIntensityItems.forEach {
                lowTabItems.add(TabEntity(it, R.drawable.ic_tab_selected, R.drawable.ic_tab_unselected))
            }

            midIntensityItems.forEach {
                midTabItems.add(TabEntity(it, R.drawable.ic_tab_selected, R.drawable.ic_tab_unselected))
            }

            highIntensityItems.forEach {
                highTabItems.add(TabEntity(it, R.drawable.ic_tab_selected, R.drawable.ic_tab_unselected))
            }

            // Expects at least three comma-separated entries with the level after the first dash.
            // For example, "a-3,b-8,c-11" gives indices 0, 2 and 2. With fewer entries, all three
            // indices keep their default of 1.
            val list = mainFunctionData?.inside?.split(",")
            if (!list.isNullOrEmpty() && list.size >= 3) {
                // An entry with no dash or a non-numeric level throws. A number outside 3–5 leaves
                // the index unchanged. The mid and high parses below follow the same rules.
                val lowIntensity = list[0].split("-")[1].toInt()
                when (lowIntensity) {
                    3 -> lowIntensityIndex = 0
                    4 -> lowIntensityIndex = 1
                    5 -> lowIntensityIndex = 2
                }

                val midIntensity = list[1].split("-")[1].toInt()
                when (midIntensity) {
                    6 -> midIntensityIndex = 0
                    7 -> midIntensityIndex = 1
                    8 -> midIntensityIndex = 2
                }

                val highIntensity = list[2].split("-")[1].toInt()
                when (highIntensity) {
                    9 -> highIntensityIndex = 0
                    10 -> highIntensityIndex = 1
                    11 -> highIntensityIndex = 2
                }
            }

            // Tab data must be set before currentTab, or there is no tab to select.
            lowTabLayout.setTabData(lowTabItems)
            lowTabLayout.currentTab = lowIntensityIndex

            midTabLayout.setTabData(midTabItems)
            midTabLayout.currentTab = midIntensityIndex

            highTabLayout.setTabData(highTabItems)
            highTabLayout.currentTab = highIntensityIndex

            //保存按钮
            confirmBtn.setOnClickListener {
                //如果数据没变就不下发，直接提示成功
                if (lowIntensityIndex == lowTabLayout.currentTab &&
                    midIntensityIndex == midTabLayout.currentTab &&
                    highIntensityIndex == highTabLayout.currentTab
                ) {
                  ToastUtils.showShort("设置运动强度成功")
                } else {
                    //数据有变化：未连接车辆时直接提交服务器，否则交给蓝牙下发
                    if (!BleConnectionManager.isConnected()) {
                        sendToServerWithId()
                    } else {
                        BleConnectionManager.bikeController?.addFunction(BleCommand.MATS_GEAR_CONFIG)
                    }
                }
            }

        }

    }


    /**
     * Sends only the number before the space in each selected item, e.g. "7" from "7 MET". The
     * activity does not check here that a bike controller exists; if it is null, nothing is sent
     * and the loading indicator stays up.
     */
    private fun sendToBle() {
        showLoading()
        val bikeController = BleConnectionManager.bikeController
        bikeController?.setMatsGearConfig(
            lowIntensityItems[binding?.lowTabLayout?.currentTab!!].split(" ")[0],
            midIntensityItems[binding?.midTabLayout?.currentTab!!].split(" ")[0],
            highIntensityItems[binding?.highTabLayout?.currentTab!!].split(" ")[0],
            object : BleCallback {
                override fun onResult(status: BleStatus, bleData: BleData) {
                    // Values are read again from the tabs when the result arrives, so the uploaded
                    // record shows the selection at that moment. The record is uploaded for every
                    // status, before the status is checked.
                    val low =
                        lowIntensityItems[binding?.lowTabLayout?.currentTab!!].split(" ")[0]
                    val mid =
                        midIntensityItems[binding?.midTabLayout?.currentTab!!].split(" ")[0]
                    val high =
                        highIntensityItems[binding?.highTabLayout?.currentTab!!].split(" ")[0]
                    BikeDataUploader
                        .uploadBleRecord("设置运动强度:$low,$mid,$high", bleData)

                    when (status) {
                        BleStatus.SUCCESS -> {
                            dismissLoadingDelayed()
                            ToastUtils.showShort("设置运动强度成功")
                            // The saved indices move only on success. This lets the next confirm
                            // treat this selection as unchanged.
                            lowIntensityIndex = binding?.lowTabLayout?.currentTab!!
                            midIntensityIndex = binding?.midTabLayout?.currentTab!!
                            highIntensityIndex = binding?.highTabLayout?.currentTab!!
                            // Mirrors the bike setting to the server without a loading indicator
                            // or toast. If the server call fails, the bike keeps the new values
                            // anyway.
                            sendToServer()
                            return
                        }

                        else -> {
                            // Any status other than SUCCESS falls back to the server call with a
                            // new transaction id. That call shows its own toast and dismisses
                            // loading.
                            sendToServerWithId()
                            return
                        }
                    }
                }
            }
        )
    }

    /**
     * Passes the same three values as sendToServerWithId but no location mode or transaction id.
     * Only success is handled: it posts event 3004.
     */
    private fun sendToServer() {
        BikeApiClient.instance.updateIntensity(
            BikeDataStore.getBikeCode16()!!,
            lowIntensityItems[binding?.lowTabLayout?.currentTab!!].split(" ")[0],
            midIntensityItems[binding?.midTabLayout?.currentTab!!].split(" ")[0],
            highIntensityItems[binding?.highTabLayout?.currentTab!!].split(" ")[0],
            baseObserver = object : BaseObserver() {
                override fun onSuccess(data: HttpResponse) {
                    //接口调通，发送event通知
                    EventBus.getDefault().post(MessageEvent(3004))
                }
            }
        )
    }

    /**
     * The default transaction id is the current time in milliseconds as a string, so each call
     * without an argument gets a new id.
     */
    private fun sendToServerWithId(transactionId: String = System.currentTimeMillis().toString()) {
        showLoading()
        BikeApiClient.instance.updateIntensity(
            BikeDataStore.getBikeCode16()!!,
            lowIntensityItems[binding?.lowTabLayout?.currentTab!!].split(" ")[0],
            midIntensityItems[binding?.midTabLayout?.currentTab!!].split(" ")[0],
            highIntensityItems[binding?.highTabLayout?.currentTab!!].split(" ")[0],
            LocationMode.GPS,
            transactionId,
            object : BaseObserver() {
                override fun onSuccess(data: HttpResponse) {
                    ToastUtils.showShort("设置运动强度成功")
                    // Like the BLE success path, these save the current tabs as the new baseline
                    // for the confirm comparison.
                    lowIntensityIndex = binding?.lowTabLayout?.currentTab!!
                    midIntensityIndex = binding?.midTabLayout?.currentTab!!
                    highIntensityIndex = binding?.highTabLayout?.currentTab!!
                    //接口调通，发送event通知
                    EventBus.getDefault().post(MessageEvent(3004))
                }

                // Both failure callbacks keep the base handling first and then show the same retry
                // toast.
                override fun onFalse(throwable: Throwable) {
                    super.onFalse(throwable)
                    ToastUtils.showShort("设置运动强度失败，请重试")
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    ToastUtils.showShort("设置运动强度失败，请重试")
                }

                // Dismisses the loading started at the top of this method.
                override fun onFinish() {
                    dismissLoadingDelayed()
                }
            }
        )
    }


}
