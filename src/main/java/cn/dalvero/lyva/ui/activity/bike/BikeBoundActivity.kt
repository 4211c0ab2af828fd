/*
 * Lets the user turn a bike's sensing-unlock feature on or off and pick one of two sensing
 * distances over BLE. initView reads the feature's saved setting from the intent and uses it to
 * set the switch, the tab visibility and the selected tab. User taps on the switch or a tab only
 * queue a BLE command through addFunction. Event codes 1016, 1017 and 1018 start the actual
 * enable, disable or set-distance calls, whose callbacks update the shared switchState and
 * currentTab, refresh the UI and upload records. Both back paths post event 3005 and then close
 * the screen.
 */
package cn.dalvero.lyva.ui.activity.bike

import blecallback.BleCallback
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import app.databinding.TabSwitchBinding
import app.bike.upload.BikeDataUploader
import app.bluetooth.BluetoothUtils
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.constant.ThemeColors.INSTANCE as ThemeColors
import cn.dalvero.lyva.data.bike.BikeFunctionData
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import event.MessageEvent
import bleconnection.BleConnectionManager
import bledata.BleData
import bletype.BleCommand
import bletype.BleStatus
import org.greenrobot.eventbus.EventBus
import com.flyco.tablayout.listener.OnTabSelectListener
import tab.TabEntity

class BikeBoundActivity : BaseActivity2<TabSwitchBinding>() {

    /**
     * Last confirmed on/off state, 1 or 0. It is taken from settingValue at start and changes only
     * when an enable or disable call succeeds, so onBoundSwitchChanged can skip queuing a command
     * the bike already matches.
     */
    private var switchState = 0
    /**
     * Last confirmed tab index. It changes only when setting the distance succeeds, and the tab
     * view is reset to it whenever a change is rejected or fails.
     */
    private var currentTab = 0
    private var functionData: BikeFunctionData? = null

    /**
     * Order matters: tab 0 maps to distance 1 and stored value "1", and tab 1 maps to distance 2
     * and stored value "2".
     */
    private val tabTitles = arrayListOf("标准", "灵敏")
    private val tabEntities = ArrayList<com.flyco.tablayout.listener.CustomTabEntity>()

    override fun getLayoutId(): Int = R.layout.activity_bike_bound

    override fun initView(savedInstanceState: Bundle?) {
        // The cast is non-null, so a missing or differently typed "mode" extra throws here before
        // any view is set up.
        functionData = intent.getSerializableExtra("mode") as BikeFunctionData

        // Registration is needed for onMessageEvent to receive the 1016 to 1018 codes that drive
        // every BLE call on this screen.
        registerEventBus()
        onBackPressedDispatcher.addCallback { handleBackPressed(this@BikeBoundActivity, this) }

        // If there is no binding, no listeners or initial state are set.
        val tabSwitchBinding = binding as TabSwitchBinding? ?: return
        tabSwitchBinding.headerRow.backButton.setOnClickListener { onBackButtonClick(this, it) }
        tabSwitchBinding.headerRow.titleText.text = "感应解锁"
        val toggleSwitch = tabSwitchBinding.toggleSwitch
        toggleSwitch.thumbTintList = ThemeColors.getPrimaryColors()
        toggleSwitch.trackTintList = ThemeColors.getSecondaryColors()

        for (tabTitle in tabTitles) {
            tabEntities.add(TabEntity(tabTitle, R.drawable.tab_icon, R.drawable.tab_icon))
        }
        tabSwitchBinding.tabLayout.setTabData(tabEntities)
        tabSwitchBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {
            }

            // The pairing check runs before the connection check. An unpaired bike sends the user
            // to the guide screen with the same functionData and closes this one. The `mac!!`
            // throws if no controller exists.
            override fun onTabSelect(position: Int) {
                if (!BluetoothUtils.isPairedDevice(
                        this@BikeBoundActivity,
                        BleConnectionManager.bikeController?.mac!!
                    )
                ) {
                    ActivityUtils.startActivity(
                        Intent(
                            this@BikeBoundActivity,
                            BikeBoundGuideActivity::class.java
                        ).putExtra("mode", functionData)
                    )
                    finish()
                } else {
                    if (!BleConnectionManager.isConnected()) {
                        ToastUtils.showShort(StringUtils.getString(R.string.bluetooth_not_connected))
                        // Puts the highlight back on the last confirmed tab, because the user's
                        // selection was not applied.
                        tabSwitchBinding.tabLayout.currentTab = currentTab
                        return
                    }
                    // Reselecting the confirmed tab sends nothing. A real change only queues
                    // BOUND_DISTANCE, and the tab index is turned into a distance later in
                    // setSensingDistance.
                    if (currentTab != position) {
                        BleConnectionManager.bikeController?.addFunction(BleCommand.BOUND_DISTANCE)
                    }
                }
            }
        })
        // Any value other than "0" counts as on, including a null functionData. For example, "2"
        // checks the switch, sets switchState to 1 and selects tab 1.
        toggleSwitch.isChecked = functionData?.settingValue != "0"
        switchState = if (toggleSwitch.isChecked) 1 else 0
        if (functionData?.settingValue != "0") {
            tabSwitchBinding.tabLayout.visibility = View.VISIBLE
            tabSwitchBinding.titleText.visibility = View.VISIBLE
            tabSwitchBinding.subtitleText.visibility = View.VISIBLE
            // setting value "1" selects the first tab, any other value the second one
            currentTab = if (functionData?.settingValue != "1") 1 else 0
            tabSwitchBinding.tabLayout.currentTab = currentTab
        } else {
            tabSwitchBinding.tabLayout.visibility = View.INVISIBLE
            tabSwitchBinding.titleText.visibility = View.INVISIBLE
            tabSwitchBinding.subtitleText.visibility = View.INVISIBLE
        }
        // The listener is attached after the initial isChecked assignment, so loading the saved
        // state does not run onBoundSwitchChanged.
        toggleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            onBoundSwitchChanged(tabSwitchBinding, this, buttonView, isChecked)
        }
    }

    /**
     * 1016 enables, 1017 disables and 1018 sets the distance. Any other code, or a null event, is
     * ignored.
     */
    override fun onMessageEvent(event: MessageEvent?) {
        when (event?.code) {
            (1016) -> {
                openBike()
            }

            (1017) -> {
                closeBike()
            }

            (1018) -> {
                setSensingDistance()
            }
        }
    }

    private fun setSensingDistance() {
        showLoading()
        // Reads the tab currently shown, not the confirmed currentTab. Tab 0 gives distance 1 and
        // tab 1 gives distance 2, and the callback gets the same number so it can label the
        // upload.
        val distance = if (getBinding(this)?.tabLayout?.currentTab == 0) 1 else 2
        BleConnectionManager.bikeController?.setBoundDistance(distance, SensingSetCallback(distance, this))
    }

    private fun closeBike() {
        showLoading()
        BleConnectionManager.bikeController?.disableHidKey(object : BleCallback {
            override fun onResult(status: BleStatus, bleData: BleData) {
                dismissLoading(this@BikeBoundActivity)
                // The BLE record is uploaded for every result, successful or not, labelled with
                // the feature's describe text.
                BikeDataUploader
                    .uploadBleRecord("关闭" + getFunctionData(this@BikeBoundActivity)?.describe, bleData)
                when (status) {
                    BleStatus.SUCCESS -> {
                        // On success the feature counts as off. The distance controls are hidden
                        // and the stored value "0" is uploaded.
                        setSwitchState(this@BikeBoundActivity, 0)
                        getBinding(this@BikeBoundActivity)?.tabLayout?.visibility = View.INVISIBLE
                        getBinding(this@BikeBoundActivity)?.titleText?.visibility = View.INVISIBLE
                        getBinding(this@BikeBoundActivity)?.subtitleText?.visibility = View.INVISIBLE
                        BikeDataUploader
                            .uploadFunctionUpdate(getFunctionData(this@BikeBoundActivity)?.name!!, "0")
                    }

                    else -> {
                        // On failure the switch goes back to on. Because this change is not a
                        // press, onBoundSwitchChanged queues no command.
                        getBinding(this@BikeBoundActivity)?.toggleSwitch?.isChecked = true
                    }
                }
            }
        })
    }

    private fun openBike() {
        showLoading()
        BleConnectionManager.bikeController?.enableHidKey(object : BleCallback {
            override fun onResult(status: BleStatus, bleData: BleData) {
                dismissLoading(this@BikeBoundActivity)
                BikeDataUploader
                    .uploadBleRecord("打开" + getFunctionData(this@BikeBoundActivity)?.describe, bleData)
                when (status) {
                    BleStatus.SUCCESS -> {
                        setSwitchState(this@BikeBoundActivity, 1)
                        getBinding(this@BikeBoundActivity)?.tabLayout?.visibility = View.VISIBLE
                        getBinding(this@BikeBoundActivity)?.titleText?.visibility = View.VISIBLE
                        getBinding(this@BikeBoundActivity)?.subtitleText?.visibility = View.VISIBLE
                        // After enabling, the view resets to the standard tab and BOUND_DISTANCE
                        // is queued at once. The currentTab field is only updated if that later
                        // distance call succeeds.
                        getBinding(this@BikeBoundActivity)?.tabLayout?.currentTab = 0
                        BleConnectionManager.bikeController?.addFunction(BleCommand.BOUND_DISTANCE)
                    }

                    else -> {
                        // On failure the switch is unchecked again without queuing a command, for
                        // the same isPressed reason as in closeBike.
                        getBinding(this@BikeBoundActivity)?.toggleSwitch?.isChecked = false
                    }
                }
            }
        })
    }

    /**
     * mode is the distance sent, 1 or 2. For example, with tab 1 shown, success sets currentTab to
     * 1 and uploads "2", while failure moves the tab view back to the previous currentTab.
     */
    private class SensingSetCallback(
        private val mode: Int,
        private val activity: BikeBoundActivity
    ) : BleCallback {
        override fun onResult(status: BleStatus, bleData: BleData) {
            val tip = if (mode == 1) "标准" else "灵敏"
            BikeDataUploader.uploadBleRecord("设置感应解锁距离:$tip", bleData)
            activity.dismissLoadingDelayed()
            when (status) {
                BleStatus.SUCCESS -> {
                    // The `!!` throws if the binding or its tab layout is gone when the result
                    // arrives.
                    setCurrentTab(activity, getBinding(activity)?.tabLayout?.currentTab!!)
                    BikeDataUploader.uploadFunctionUpdate(
                        getFunctionData(activity)?.name!!,
                        if (getCurrentTab(activity) == 0) "1" else "2"
                    )
                }

                else -> {
                    getBinding(activity)?.tabLayout?.currentTab = getCurrentTab(activity)
                }
            }
        }
    }

    companion object {
        /**
         * Posts 3005 before finishing, matching what onBackButtonClick does for the header button.
         */
        private fun handleBackPressed(activity: BikeBoundActivity, callback: OnBackPressedCallback) {
            EventBus.getDefault().post(MessageEvent(3005))
            activity.finish()
        }

        /**
         * This and the following helpers let the companion functions and SensingSetCallback read
         * and write the activity's private fields and binding.
         */
        private fun getBinding(activity: BikeBoundActivity): TabSwitchBinding? {
            return activity.getBinding() as TabSwitchBinding?
        }

        private fun setSwitchState(activity: BikeBoundActivity, f: Int) {
            activity.switchState = f
        }

        private fun setCurrentTab(activity: BikeBoundActivity, g: Int) {
            activity.currentTab = g
        }

        private fun getCurrentTab(activity: BikeBoundActivity): Int {
            return activity.currentTab
        }

        private fun getFunctionData(activity: BikeBoundActivity): BikeFunctionData? {
            return activity.functionData
        }

        private fun onBackButtonClick(activity: BikeBoundActivity, view: View) {
            EventBus.getDefault().post(MessageEvent(3005))
            activity.finish()
        }

        private fun dismissLoading(activity: BikeBoundActivity) {
            activity.dismissLoadingDelayed()
        }

        /**
         * Only presses count, which filters out programmatic reverts. The checks run in order: not
         * connected reverts the switch and shows a toast; not paired opens the guide and closes
         * this screen. Otherwise BOUND_ON or BOUND_OFF is queued only when it differs from
         * switchState, which itself waits for the 1016 or 1017 result.
         */
        private fun onBoundSwitchChanged(
            binding: TabSwitchBinding,
            activity: BikeBoundActivity,
            compoundButton: CompoundButton,
            isChecked: Boolean
        ) {
            if (compoundButton.isPressed) {
                if (!BleConnectionManager.isConnected()) {
                    ToastUtils.showShort(
                        StringUtils.getString(R.string.bluetooth_not_connected)
                    )
                    binding.toggleSwitch.isChecked = !isChecked
                    return
                }
                if (!BluetoothUtils.isPairedDevice(
                        activity,
                        BleConnectionManager.bikeController?.mac!!
                    )
                ) {
                    ActivityUtils.startActivity(
                        Intent(activity, BikeBoundGuideActivity::class.java).putExtra(
                            "mode",
                            activity.functionData
                        )
                    )
                    activity.finish()
                    return
                }
                if (isChecked) {
                    if (activity.switchState != 1) {
                        BleConnectionManager.bikeController?.addFunction(BleCommand.BOUND_ON)
                    }
                } else if (activity.switchState != 0) {
                    BleConnectionManager.bikeController?.addFunction(BleCommand.BOUND_OFF)
                }
            }
        }
    }

}
