/*
 * Shows the members a bike is shared with and lets the user share the bike through a WeChat
 * webpage card or remove a member. On start, the refresh layout refreshes itself, which fetches
 * the list into the adapter and updates the count in the subtitle. The header shows the bike image
 * and mode from BikeDataStore. The share button fetches share data once, keeps it in shareData and
 * then opens a bottom sheet, and later taps reuse that data. Deleting a row asks for confirmation
 * first, then sends that row's memberUserCode to the server and removes the row at that position
 * after a successful response.
 */
package cn.dalvero.lyva.ui.activity.bike

import adapter.BikeShareAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.bike.api.BikeApiClient
import cn.dalvero.lyva.R
import cn.dalvero.lyva.base.baseUi.BaseActivity2
import cn.dalvero.lyva.base.net.base.BaseObserver
import cn.dalvero.lyva.base.net.base.HttpResponse
import cn.dalvero.lyva.constant.WeChatHelper
import cn.dalvero.lyva.data.bike.BikeShareData
import cn.dalvero.lyva.data.bike.BikeShareNumberData
import cn.dalvero.lyva.interfaces.btnClickListener.OnOtherListener
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener
import cn.dalvero.lyva.utils.common.BitmapUtils
import cn.dalvero.lyva.utils.common.BottomPopHelper
import cn.dalvero.lyva.utils.common.PopupDialogs
import cn.dalvero.lyva.utils.dataStore.BikeDataStore.INSTANCE as BikeDataStore
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import app.databinding.ListPanelBinding
import kotlinx.coroutines.launch

class BikeShareActivity : BaseActivity2<ListPanelBinding>() {

    /**
     * Set in initView before any listener or request uses it, and every callback below reads rows
     * from it by position.
     */
    private lateinit var adapter: BikeShareAdapter
    /**
     * Stays null until loadShareNumber gets a non-null payload; after that the button opens the
     * dialog without a new request.
     */
    private var shareData: BikeShareNumberData? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_bike_share
    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = BikeShareAdapter()
        // Only taps on the delete button inside a row start removal, and the adapter supplies that
        // row's position.
        adapter.addOnItemChildClickListener(R.id.btn_delete) { _, _, position -> onItemClick(position) }

        binding?.apply {
            titleBar.backButton.setOnClickListener {
                finish()
            }
            titleBar.titleText.text = "车辆共享"
            recyclerView.adapter = adapter

            Glide.with(imageRight).load(BikeDataStore.getBikeUrl()).into(imageRight)
            titleText.text = BikeDataStore.getBikeMode()

            // On the first tap the dialog is opened from the request callback, and on later taps
            // it opens straight away.
            button.setOnClickListener {
                if (shareData == null) {
                    loadShareNumber()
                } else {
                    showShareDialog()
                }

            }

            refreshLayout.setOnRefreshListener {
                loadShareList()
            }

            // Starts a refresh that runs the listener above, so the list loads when the screen
            // opens without a separate call.
            refreshLayout.autoRefresh()
        }
    }

    private fun loadShareList() {
        BikeApiClient.instance
            .queryLatestStatus(object : BaseObserver() {
                override fun onFinish() {
                    // Stops the pull-to-refresh indicator when the request ends.
                    binding?.refreshLayout?.finishRefresh()
                }

                override fun onSuccess(data: HttpResponse) {
                    (data.data as List<BikeShareData>?)?.let {
                        adapter.submitList(it)
                    }

                    binding?.subtitleText?.let {
                        // Reads the count after submitList, so a response with three members shows
                        // "(3)".
                        it.text = "已共享 (${adapter.items.size})"
                    }

                }
            })
    }

    private fun onItemClick(position: Int) {
        // The confirmation shows the row's nickName, and only confirming calls unbindItem with the
        // same position.
        PopupDialogs.showDeleteShare(
            this,
            adapter.items[position].nickName.toString(),
            object : OnSureListener {
                override fun onClick() {
                    unbindItem(position)
                }
            })
    }

    private fun loadShareNumber() {
        // The loading indicator shown here is hidden with a delay in onFinish.
        showLoading()
        BikeApiClient.instance
            .queryLocation(object : BaseObserver() {
                override fun onSuccess(data: HttpResponse) {
                    (data.data as BikeShareNumberData?)?.let {
                        shareData = it
                        // The dialog opens only when the payload is non-null; otherwise shareData
                        // stays null, so the next tap requests again.
                        showShareDialog()
                    }
                }

                override fun onFinish() {
                    // Runs the base finish handling first, then hides the loading indicator after
                    // a delay.
                    super.onFinish()
                    dismissLoadingDelayed()
                }
            })
    }

    private fun showShareDialog() {
        BottomPopHelper.showShareBikePop(this, object : OnOtherListener {
            override fun onOtherClick(other: Any) {
                // The sheet reports the chosen target as an Int: 0 shares to WeChat, 1 only shows
                // a toast, and any other value does nothing.
                when (other as Int) {
                    0 -> {
                        // If WeChat is not installed, only a toast is shown and nothing is shared.
                        if (!WeChatHelper.getInstance().isAppInstalled) {
                            ToastUtils.showShort("请先安装微信")
                        } else {
                            shareData?.let { data ->
                                if (data.imageUrl.isNullOrEmpty()) {
                                    WeChatHelper.getInstance()
                                        .shareWebpageWithResId(
                                            data.shareUrl.toString(),
                                            data.title.toString(),
                                            data.content.toString(),
                                            R.mipmap.share_icon,
                                            0
                                        )
                                } else {
                                    // The thumbnail is downloaded before sharing
                                    lifecycleScope.launch {
                                        // lifecycleScope cancels this coroutine if the activity is
                                        // destroyed before the thumbnail download finishes.
                                        WeChatHelper.getInstance().shareWebpage(
                                            shareData?.shareUrl.toString(),
                                            shareData?.title.toString(),
                                            shareData?.content.toString(),
                                            BitmapUtils.downloadBitmap(shareData?.imageUrl.toString()),
                                            0
                                        )
                                    }
                                }
                            }
                        }
                    }

                    1 -> {
                        // Only shows a toast; no share is performed for this option.
                        ToastUtils.showShort("QQ分享")
                    }
                }
            }
        })
    }

    /**
     * b is the adapter position of the row to remove, as confirmed in onItemClick.
     */
    private fun unbindItem(b: Int) {
        showLoading()
        BikeApiClient.instance
            .queryMemberInfo(adapter.items[b].memberUserCode.toString(), object : BaseObserver() {
                override fun onSuccess(data: HttpResponse) {
                    // The row is removed only after a successful response, so a failed request
                    // leaves the list unchanged.
                    adapter.removeAt(b)
                }

                override fun onFinish() {
                    // Hides the loading indicator that was shown before the request.
                    dismissLoadingDelayed()
                }
            })
    }
}
