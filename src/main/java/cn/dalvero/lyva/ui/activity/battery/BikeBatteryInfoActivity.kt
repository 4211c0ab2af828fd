/*
 * Shows the battery state of the bike whose GPS value is held in BikeDataStore. A pull-to-refresh,
 * or the automatic refresh when the screen opens, runs loadBatteryInfo. It queries the terminal
 * and restyles the gauge and labels for one of four cases: deep sleep, full, charging or
 * discharging. The sleep flag from the last successful load is kept in sleepState and handed to
 * BikeBatterySleepSettingActivity when the content area is tapped. A MessageEvent with code 3029,
 * which the sleep screen posts after a successful change, triggers the same reload.
 */
package cn.dalvero.lyva.ui.activity.battery

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.bike.api.BikeApiClient
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.BatteryInfoData
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.TimeUtils
import app.databinding.RefreshHomeBaseBinding
import event.MessageEvent

class BikeBatteryInfoActivity: BaseActivity2<RefreshHomeBaseBinding>() {
    /**
     * Sleep flag from the last successful load (1 means deep sleep is on). It stays 0 until a load
     * succeeds, so a tap before that opens the settings screen with the switch off.
     */
    private var sleepState = 0

    override fun getLayoutId() = R.layout.activity_bike_battery_info

    override fun initView(savedInstanceState: Bundle?) {
        // Registering here is what lets onMessageEvent receive the 3029 reload event.
        registerEventBus()

        (getBinding() as RefreshHomeBaseBinding?)?.run {
            headerInclude.backButton.setOnClickListener { finish() }
            headerInclude.titleText.text = "电池信息"

            refreshLayout.setOnRefreshListener { loadBatteryInfo() }
            // This starts the refresh listener attached just above, so the first load happens
            // without a pull; the listener must be set before this call.
            refreshLayout.autoRefresh()

            gearView.setOutRoundShadowColor(R.color.battery_out_shadow)
            gearView.setInnerRoundShadowColor(R.color.battery_inner_shadow)
            // Starting at 0 means the first successful load animates the gauge from 0 up to the
            // reported charge.
            gearView.setProgress(0f)

            contentLayout.setOnClickListener {
                val intent = Intent(this@BikeBatteryInfoActivity, BikeBatterySleepSettingActivity::class.java).apply {
                    putExtra("sleepState", sleepState)
                }
                ActivityUtils.startActivity(intent)
            }
        }
    }

    private fun loadBatteryInfo() {
        BikeApiClient.instance.queryTerminal(
            BikeDataStore.bikeGps.toString(),
            object : BaseObserver() {
                override fun onSuccess(data: HttpResponse) {
                    // A null payload returns early and leaves whatever the views showed before.
                    val info = data.data as BatteryInfoData? ?: return

                    (getBinding() as RefreshHomeBaseBinding?)?.levelView?.text = if (info.sleep == 1) "已开启" else "未开启"

                    sleepState = info.sleep

                    (getBinding() as RefreshHomeBaseBinding?)?.run {
                        // The sleep flag is checked before charge level and charging. In sleep
                        // mode the charge reads "--", the temperature reads "--°C" and no progress
                        // animation runs, so the gauge keeps its previous progress.
                        if (info.sleep == 1) {
                            gearView?.setOutRoundShadowColor(R.color.battery_sleep)
                            gearView?.setInnerRoundShadowColor(R.color.battery_sleep)
                            gearView?.setOutRoundScaleProgressColor(R.color.battery_sleep)
                            gearView?.setOutRoundScaleNormalColor(R.color.battery_sleep)
                            nicknameView?.text = "--"
                            nicknameView?.setTextColor(ColorUtils.getColor(R.color.battery_sleep))
                            phoneView?.setTextColor(ColorUtils.getColor(R.color.battery_sleep))
                            actionRow?.visibility = View.VISIBLE
                            balanceView?.text = "电池深休眠中"
                            balanceView?.setTextColor(ColorUtils.getColor(R.color.battery_sleep_text))
                            scoreView?.visibility = View.VISIBLE
                            addressView?.text = "电量更新时间：${TimeUtils.millis2String(info.time)}"
                            statusView?.text = "--°C"
                            inviteView?.text = "${info.cycleTimes}次"
                        } else {
                            // Order matters: soc 100 is tested before isCharge, so a full battery
                            // still on the charger shows "电量已充满". An isCharge value other than 0
                            // or 1 matches no branch: colours and the charge text stay as they
                            // were, while the lines after the when still run.
                            when {
                                info.soc == 100 -> {
                                    gearView?.setOutRoundShadowColor(R.color.battery_out_shadow)
                                    gearView?.setInnerRoundShadowColor(R.color.battery_inner_shadow)
                                    gearView?.setOutRoundScaleProgressColor(R.color.battery_progress)
                                    gearView?.setOutRoundScaleNormalColor(R.color.battery_scale_normal)
                                    nicknameView?.text = "${info.soc}"
                                    nicknameView?.setTextColor(ColorUtils.getColor(R.color.battery_progress))
                                    phoneView?.setTextColor(ColorUtils.getColor(R.color.battery_progress))
                                    actionRow?.visibility = View.VISIBLE
                                    balanceView?.text = "电量已充满"
                                    balanceView?.setTextColor(ColorUtils.getColor(R.color.battery_status_text))
                                }
                                info.isCharge == 1 -> {
                                    gearView?.setOutRoundShadowColor(R.color.battery_out_shadow)
                                    gearView?.setInnerRoundShadowColor(R.color.battery_inner_shadow)
                                    gearView?.setOutRoundScaleProgressColor(R.color.battery_progress)
                                    gearView?.setOutRoundScaleNormalColor(R.color.battery_scale_normal)
                                    nicknameView?.text = "${info.soc}"
                                    nicknameView?.setTextColor(ColorUtils.getColor(R.color.battery_progress))
                                    phoneView?.setTextColor(ColorUtils.getColor(R.color.battery_progress))
                                    actionRow?.visibility = View.VISIBLE
                                    balanceView?.text = "充电中"
                                    balanceView?.setTextColor(ColorUtils.getColor(R.color.battery_status_text))
                                }
                                info.isCharge == 0 -> {
                                    // Low battery uses the warning palette
                                    if (info.soc < 20) {
                                        gearView?.setOutRoundShadowColor(R.color.battery_low_out_shadow)
                                        gearView?.setInnerRoundShadowColor(R.color.battery_low_inner_shadow)
                                        gearView?.setOutRoundScaleProgressColor(R.color.battery_low_progress)
                                        gearView?.setOutRoundScaleNormalColor(R.color.battery_low_inner_shadow)
                                        nicknameView?.setTextColor(ColorUtils.getColor(R.color.battery_low_progress))
                                        phoneView?.setTextColor(ColorUtils.getColor(R.color.battery_low_progress))
                                    } else {
                                        gearView?.setOutRoundShadowColor(R.color.battery_out_shadow)
                                        gearView?.setInnerRoundShadowColor(R.color.battery_inner_shadow)
                                        gearView?.setOutRoundScaleProgressColor(R.color.battery_progress)
                                        gearView?.setOutRoundScaleNormalColor(R.color.battery_scale_normal)
                                        nicknameView?.setTextColor(ColorUtils.getColor(R.color.battery_progress))
                                        phoneView?.setTextColor(ColorUtils.getColor(R.color.battery_progress))
                                    }
                                    nicknameView?.text = "${info.soc}"
                                    // The action row is visible only in the sleep, full and
                                    // charging cases. INVISIBLE keeps its layout space, unlike the
                                    // GONE used for scoreView.
                                    actionRow?.visibility = View.INVISIBLE
                                }
                            }

                            addressView?.text = "电量更新时间：${TimeUtils.millis2String(info.time)}"
                            statusView?.text = "${info.temperature}°C"
                            inviteView?.text = "${info.cycleTimes}次"
                            // scoreView is shown only in the sleep branch and hidden in every
                            // other case.
                            scoreView?.visibility = View.GONE
                            // The animation rewrites nicknameView on every frame and ends on the
                            // integer value of soc, so the text set above only shows when no
                            // animation runs.
                            startProgressAnimation(info.soc.toFloat())
                        }
                    }
                }

                override fun onFinish() {
                    (getBinding() as RefreshHomeBaseBinding?)?.refreshLayout?.finishRefresh()
                }
            }
        )
    }

    /**
     * Animates gearView from its current progress to targetProgress over 500 ms, mirroring the
     * whole-number value into nicknameView on each frame. Nothing runs when progress already
     * equals the target. For example, a refresh that reports soc 80 again while the gauge sits at
     * 80 starts no animator.
     */
    private fun startProgressAnimation(targetProgress: Float) {
        if (getBinding() != null) {
            if ((getBinding() as RefreshHomeBaseBinding?)?.gearView?.progress != targetProgress) {
                val animator = ValueAnimator.ofFloat((getBinding() as RefreshHomeBaseBinding?)?.gearView?.progress!!, targetProgress).apply {
                    duration = 500
                    setTarget(targetProgress)
                    addUpdateListener {
                        // animatedValue is untyped, so it is converted to Float through its string
                        // form.
                        val animatedValue = it.animatedValue.toString().toFloat()
                        (getBinding() as RefreshHomeBaseBinding?)?.gearView?.setProgress(animatedValue)
                        (getBinding() as RefreshHomeBaseBinding?)?.nicknameView?.text = "${animatedValue.toInt()}"
                    }
                }
                animator.start()
            }
        }
    }

    /**
     * Code 3029 comes from BikeBatterySleepSettingActivity after deep sleep is set. Every other
     * code is ignored.
     */
    override fun onMessageEvent(event: MessageEvent?) {
        when (event?.code) {
            3029 -> loadBatteryInfo()
        }
    }
}
