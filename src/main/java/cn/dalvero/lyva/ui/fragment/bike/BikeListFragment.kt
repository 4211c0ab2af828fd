/*
 * Shows the user's bikes in a pull-to-refresh list and records the tapped bike as the current one.
 * initView builds the adapter, wires the two buttons and the refresh listener, then calls
 * loadBikes. Each load or refresh replaces the list and re-marks the row whose code16 matches the
 * stored bike. selectedPosition is shared between that restore step and onItemClick. A tap on a
 * row other than the one already selected writes that bike's fields to BikeDataStore, posts two
 * events and finishes the host activity.
 */
package cn.dalvero.lyva.ui.fragment.bike

import android.os.Bundle
import android.view.View
import app.bike.UserBikeAdapter
import app.bike.api.BikeApiClient
import app.databinding.RefreshListBinding6
import org.greenrobot.eventbus.EventBus
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.bike.UserBikeData
import cn.dalvero.lyva.ui.activity.bike.OpenPowerActivity
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import com.blankj.utilcode.util.ActivityUtils
import event.MessageEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter4.BaseQuickAdapter

class BikeListFragment : BaseFragment<RefreshListBinding6>() {

    /**
     * Created in initView, so loadBikes and onItemClick must not run before it.
     */
    private lateinit var adapter: UserBikeAdapter
    /**
     * Index of the highlighted row in adapter.items, or -1 when no row matches the stored bike.
     */
    private var selectedPosition: Int = -1

    override fun getLayoutId(): Int = R.layout.fragment_bind_bike

    override fun initView(bundle: Bundle?, view: View) {
        adapter = UserBikeAdapter()

        adapter.setOnItemClickListener { adapterView, _, position ->
            onItemClick(adapterView, position)
        }

        binding?.let { binding ->
            binding.confirmButton.setOnClickListener {
                onOpenPowerClick(it)
            }
            binding.cancelButton.setOnClickListener {
                onOpenPowerLinkClick(it)
            }

            binding.recyclerView.adapter = adapter
            binding.refreshLayout.setOnRefreshListener {
                onRefresh(it)
            }

            loadBikes()
        }
    }

    // Stores the chosen bike, notifies listeners and closes the screen.
    private fun onItemClick(adapterView: BaseQuickAdapter<*, *>, position: Int) {
        // Tapping the row that is already selected does nothing: nothing is stored, no event is
        // posted and the screen stays open.
        if (selectedPosition != position) {
            // With no earlier selection, only the tapped row is flagged; otherwise only the old
            // row's flag is cleared.
            if (selectedPosition == -1) {
                (adapter.items[position] as UserBikeData).isSelect = true
                adapter.notifyItemChanged(position)
            } else {
                (adapter.items[selectedPosition] as UserBikeData).isSelect = false
                adapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = position
            // The stored bike is cleared before its code16, nickname and model are written, so no
            // field from the previous bike is kept.
            BikeDataStore.clearBike()
            BikeDataStore.setBikeCode16((adapter.items[selectedPosition] as UserBikeData).code16)
            BikeDataStore.setBikeNickname((adapter.items[selectedPosition] as UserBikeData).nickname)
            BikeDataStore.setBikeMode((adapter.items[selectedPosition] as UserBikeData).model)
            // Both events are posted before finish, so subscribers get them while the screen is
            // closing.
            EventBus.getDefault().post(MessageEvent(3004))
            EventBus.getDefault().post(MessageEvent(3022))
            activity?.finish()
        }
    }

    /**
     * The confirm button and the cancel button both open OpenPowerActivity.
     */
    private fun onOpenPowerClick(view: View) {
        ActivityUtils.startActivity(OpenPowerActivity::class.java)
    }

    private fun onOpenPowerLinkClick(view: View) {
        ActivityUtils.startActivity(OpenPowerActivity::class.java)
    }

    private fun onRefresh(refreshEvent: RefreshLayout) {
        loadBikes()
    }

    private fun loadBikes() {
        BikeApiClient.instance.queryAll(object : BaseObserver() {
            // Ends the pull-to-refresh animation, including for the first load started from
            // initView.
            override fun onFinish() {
                binding?.refreshLayout?.finishRefresh()
            }

            override fun onSuccess(data: HttpResponse) {
                // A null list leaves the current rows and bars as they are.
                val list = data.data as List<UserBikeData>?
                if (list != null) {
                    adapter.submitList(list)
                    // An empty list shows tabBar and hides actionBar; a non-empty one does the
                    // reverse.
                    if (adapter.items.isEmpty()) {
                        binding?.tabBar?.visibility = View.VISIBLE
                        binding?.actionBar?.visibility = View.GONE
                    } else {
                        binding?.tabBar?.visibility = View.GONE
                        binding?.actionBar?.visibility = View.VISIBLE
                        // Example: if the stored code16 matches the item at index 2,
                        // selectedPosition becomes 2 and that row is flagged and redrawn.
                        selectedPosition = adapter.items.indexOfFirst { it.code16 == BikeDataStore.getBikeCode16() }
                        // No match leaves selectedPosition at -1 and no row highlighted.
                        if (selectedPosition == -1) {
                            return
                        }
                        adapter.items[selectedPosition].isSelect = true
                        adapter.notifyItemChanged(selectedPosition)
                    }
                }
            }
        })
    }

    companion object Factory {
        fun create() = BikeListFragment()
    }
}
