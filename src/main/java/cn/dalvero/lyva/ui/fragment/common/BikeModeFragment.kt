/*
 * Builds one bike model's page from its fragment arguments, then fetches the model's details by
 * name. The reply sets the header picture and fills the introduction list in rows of six. It also
 * sets dark mode from whether the background is a video. The mode is posted only while the page is
 * resumed, so a page loaded off-screen posts nothing and keeps the value for isDarkMode.
 * Pull-to-refresh repeats the same fetch.
 */
package cn.dalvero.lyva.ui.fragment.common

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bike.api.AppService
import app.databinding.VideoDetailBinding
import app.home.IntroduceAdapter
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseFragment
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.data.common.HomeActivityData
import cn.dalvero.lyva.data.common.HomePageModelIntroduceData
import cn.dalvero.lyva.data.common.HomeSportData
import cn.dalvero.lyva.data.common.IntroduceData
import cn.dalvero.lyva.interfaces.btnClickListener.OnCancelListener
import cn.dalvero.lyva.ui.activity.user.SportWebViewActivity
import cn.dalvero.lyva.utils.common.PopupDialogs
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import event.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * One bike model's page on the unbound home: the model's picture and name, its introductions in a
 * sideways scrolling list (a tap opens them in BikeLookPop), the activities (BikeActivityPop) and
 * the sport prescription page. A model shown over a video is dark; the page reports its mode with
 * event 3014 ("1" dark) and through isDarkMode(), which BikeTabFragment follows.
 */
class BikeModeFragment : BaseFragment<VideoDetailBinding>() {

    private var model = ""
    private var consultantCode = ""
    private var activities: List<HomeActivityData> = emptyList()
    private var sport: HomeSportData? = null
    private var introduces: List<IntroduceData> = emptyList()
    /**
     * Stays false until the model details arrive, so the page counts as light before the first
     * reply.
     */
    private var darkMode = false
    private val introduceAdapter = IntroduceAdapter()

    fun isDarkMode(): Boolean = darkMode

    override fun getLayoutId(): Int = R.layout.fragment_bike_mode

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun initView(savedInstanceState: Bundle?, view: View) {
        arguments?.let {
            model = it.getString("model", "")
            consultantCode = it.getString("consultantCode", "")
            // A missing argument, or one of another type, gives an empty list. The activity line
            // then stays blank and tapping it does nothing.
            activities = it.getSerializable("activity") as? ArrayList<HomeActivityData> ?: emptyList()
            sport = it.getSerializable("sport") as? HomeSportData
        }
        introduceAdapter.setOnItemClickListener { _, _, position ->
            // Each row is a page of six introductions, and the rows repeat endlessly.
            val page = position % introduceAdapter.items.size
            PopupDialogs.showBikeLook(requireContext(), introduces, page * 6, object : OnCancelListener {
                // Nothing needs doing when the popup closes.
                override fun onCancelClick(otherData: Any?) {}
            })
        }
        binding?.apply {
            titleText.text = model
            recyclerList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerList.adapter = introduceAdapter
            subtitleText.text = activities.firstOrNull()?.chinese
            subtitleText.setOnClickListener {
                // The activity popup always opens at the first activity.
                if (activities.isNotEmpty()) PopupDialogs.showBikeActivity(requireContext(), activities, 0, null)
            }
            descText.text = sport?.chinese
            descText.setOnClickListener { openSport() }
            refreshLayout.setOnRefreshListener { loadModelInfo() }
        }
        loadModelInfo()
    }

    private fun loadModelInfo() {
        AppService.getInstance().getModelInfo(model, object : BaseObserver() {
            override fun onFinish() {
                binding?.refreshLayout?.finishRefresh()
            }

            override fun onSuccess(response: HttpResponse) {
                // A null data ends here; the refresh spinner is still stopped by onFinish.
                val data = response.data as HomePageModelIntroduceData? ?: return
                // The reply can arrive after the fragment has been detached; it is then dropped
                // before anything is drawn.
                if (!isAdded) return
                introduces = data.introduce ?: emptyList()
                darkMode = data.backVideo?.isVideo == true
                binding?.apply {
                    Glide.with(imageView).load(data.titleImage).into(imageView)
                    // chunked(6) turns 14 introductions into rows of 6, 6 and 2, which matches the
                    // page * 6 offset used by the tap handler.
                    introduceAdapter.submitList(introduces.chunked(6))
                }
                if (isResumed) {
                    // Only a page on screen reports its mode. Other pages keep darkMode for
                    // isDarkMode.
                    EventBus.getDefault().post(MessageEvent(3014, null, if (darkMode) "1" else "0"))
                }
            }
        })
    }

    private fun openSport() {
        // Without a sport prescription the tap does nothing.
        val sport = sport ?: return
        val intent = Intent(context, SportWebViewActivity::class.java)
        intent.putExtra("name", sport.chinese)
        // The large image URL is the address the web page is opened with, and the model's Chinese
        // name is its title.
        intent.putExtra("url", sport.imageUrlBig)
        intent.putExtra("consultantCode", consultantCode)
        ActivityUtils.startActivity(intent)
    }

    companion object {
        fun newInstance(
            model: String,
            consultantCode: String,
            activity: ArrayList<HomeActivityData>,
            sport: HomeSportData?
        ): BikeModeFragment {
            val fragment = BikeModeFragment()
            // These keys must match the ones initView reads back.
            fragment.arguments = Bundle().apply {
                putString("model", model)
                putString("consultantCode", consultantCode)
                putSerializable("activity", activity)
                putSerializable("sport", sport)
            }
            return fragment
        }
    }
}
