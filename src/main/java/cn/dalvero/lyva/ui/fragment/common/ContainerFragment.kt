/*
 * Hosts one of two child fragments in R.id.C0: a BikeTabFragment when the user is logged out or
 * has no bike, a DeviceNewFragment when a bike code is stored. refreshContent makes the choice,
 * and it runs on each login-state change and on event code 3003. When the user is logged in with
 * no stored code, fetchUserBike asks the server and stores the first bike's code16. currentState
 * stops the same view from being added twice, and each switch builds a fresh child instance.
 */
package cn.dalvero.lyva.ui.fragment.common

import android.os.Bundle
import android.view.View

import app.bike.api.BikeApiClient
import app.databinding.FrameBindingBase

import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.BaseApplication
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.UserBikeData
import cn.dalvero.lyva.utils.common.DebugLog
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import cn.dalvero.lyva.utils.dataStore.UserPreferences.INSTANCE as UserPreferences

import event.MessageEvent
import helper.FragmentHelper
import org.greenrobot.eventbus.EventBus
import cn.dalvero.lyva.base.baseUi.BaseFragment

class ContainerFragment : BaseFragment<FrameBindingBase>() {

    /**
     * Reassigned to a new instance at every switch to the unbound view, so this first instance is
     * never handed to FragmentHelper.
     */
    private var unboundFragment = BikeTabFragment.newInstance()

    private var boundFragment = DeviceNewFragment.newInstance()

    // -1: nothing shown yet, 0: unbound view shown, 1: bound view shown
    private var currentState = -1

    override fun getLayoutId(): Int = R.layout.fragment_home

    /**
     * Registering first lets onMessageEvent receive event 3003 from here on.
     */
    override fun initView(savedInstanceState: Bundle?, v: View) {
        registerEventBus()
        DebugLog.instance.logKeyValue(
            simpleName, "initView", "测试", "测试"
        )
        // If binding is null no login observer is set up, so only event 3003 can trigger a
        // refresh.
        binding?.let {
            val reg = BaseApplication.instance.getStatusViewModel().isLoggedIn()
            // Tied to viewLifecycleOwner, so the observer is dropped along with the view.
            reg.observe(viewLifecycleOwner) {
                refreshContent()
            }
        }
    }

    override fun onMessageEvent(event: MessageEvent?) {
        if (event?.code == 3003) {
            refreshContent()
        }
    }

    /**
     * Logged out leads to the unbound view. Logged in with a stored code shows the bound view
     * without any network call. Logged in with no code needs a server query.
     */
    private fun refreshContent() {
        if (UserPreferences.isLogin) {
            val code16 = BikeDataStore.bikeCode16
            if (code16.isNullOrEmpty()) {
                fetchUserBike()
            } else {
                showBoundFragmentView()
            }
        } else {
            showUnboundFragmentView()
        }
    }

    private fun fetchUserBike() {
        BikeApiClient.instance.queryAll(object : BaseObserver() {
            override fun onSuccess(data: HttpResponse) {
                // A null payload and an empty list both end in the unbound view, which also clears
                // the stored bike.
                if (data.data == null) {
                    showUnboundFragmentView()
                    return
                }
                (data.data as List<UserBikeData>?)?.let { bikes ->
                    if (bikes.isEmpty()) {
                        showUnboundFragmentView()
                    } else {
                        // Checked again after the request because a code may have been stored
                        // meanwhile; an existing code is kept. Example: with two bikes returned
                        // and no stored code, bikes[0].code16 is saved.
                        if (BikeDataStore.bikeCode16.isNullOrEmpty()) {
                            BikeDataStore.bikeCode16 = bikes[0].code16
                            // the home shown still holds the bike before (one was unbound): a fresh one reads this one
                            if (currentState == 1) EventBus.getDefault().post(MessageEvent(3004))
                        }
                        showBoundFragmentView()
                    }
                }
            }
        })
    }

    private fun showBoundFragmentView() {
        // The currentState check makes repeat calls no-ops, for example when the observer and
        // event 3003 both fire. isAdded and activity guard against a detached fragment.
        if (isAdded && activity != null && currentState != 1) {
            currentState = 1
            boundFragment = DeviceNewFragment.newInstance()
            FragmentHelper.showFragment(
                childFragmentManager, boundFragment, boundFragment.simpleName, R.id.C0
            )
        }
    }

    private fun showUnboundFragmentView() {
        // Runs before the guard, so stored bike data is cleared even when the unbound view is
        // already shown or the fragment is detached.
        BikeDataStore.clearBike()
        if (isAdded && activity != null && currentState != 0) {
            currentState = 0
            unboundFragment = BikeTabFragment.newInstance()
            FragmentHelper.showFragment(
                childFragmentManager, unboundFragment, unboundFragment.simpleName, R.id.C0
            )
        }
    }

    companion object {
        fun newInstance(): ContainerFragment {
            return ContainerFragment()
        }
    }
}
