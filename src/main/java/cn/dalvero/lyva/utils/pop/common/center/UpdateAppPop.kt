/*
 * Shows an update prompt for data and downloads the new version when statusText is tapped, closing
 * on endImage. Version and remark are read once in onCreate, so data must be assigned before the
 * popup is first created. Without storage permission, the tap posts event 4000, and the download
 * starts instead when a 4001 event arrives. EventBus registration lasts only while the popup is
 * attached to a window.
 */
package cn.dalvero.lyva.utils.pop.common.center

import android.content.Context
import android.view.View
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import cn.dalvero.lyva.R
import cn.dalvero.lyva.data.common.AppUpdateData
import cn.dalvero.lyva.updateApp.UpdateDownloader
import cn.dalvero.lyva.utils.common.PermissionHelper
import cn.dalvero.lyva.utils.pop.base.BaseBindingCenterPop
import app.databinding.AbstractLoadingBinding
import event.MessageEvent
import org.greenrobot.eventbus.ThreadMode

open class UpdateAppPop(context: Context) : BaseBindingCenterPop<AbstractLoadingBinding>(context) {

    /**
     * Must be set before onCreate, which reads appUpgradeVersion and remark; both update paths
     * throw NullPointerException if data, its version or its download URL is null.
     */
    var data: AppUpdateData? = null


    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Takes the binding captured non-null in onCreate's lambda, so the permitted path needs no
     * null checks on the views.
     */
    private fun onUpdateClick(binding: AbstractLoadingBinding, view: View) {

        if (PermissionHelper.isWriteStorageGranted) {
            //有权限，直接执行更新
            UpdateDownloader.startUpdate(context, "LYVA", data?.appUpgradeVersion!!, data?.downloadUrl!!, binding.notifyText, binding.rootLayout, binding.statusText, binding.endImage, this)
        } else {
            //无权限，发送事件申请权限
            EventBus.getDefault().post(MessageEvent(4000))
        }



    }


    override fun onCreate() {
        super.onCreate()

        binding?.let {
            it.subtitleText?.let { view ->
                view.text = "新版本${data?.appUpgradeVersion}"
            }
            it.reloadText?.let { view ->
                view.text = data?.remark
            }

            it.endImage.setOnClickListener { view: View -> onCloseClick(view) }
            it.statusText.setOnClickListener { view: View ->
                onUpdateClick(
                    it,
                    view
                )
            }
        }

    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration on attach is paired with unregistration on detach, so each showing holds
        // exactly one subscription as long as attach and detach alternate.
        EventBus.getDefault().register(this)
    }


    override fun getImplLayoutId(): Int {
        return R.layout.pop_update_app
    }


    // 权限申请成功后开始更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent?) {
        when (event?.code) {
            // Repeats the permitted branch of onUpdateClick, but reads the views through the
            // nullable binding with !!, so it throws if binding is null.
            4001 ->
                UpdateDownloader.startUpdate(
                    this.context,
                    "LYVA",
                    data?.appUpgradeVersion!!,
                    data?.downloadUrl!!,
                    binding?.notifyText!!,
                    binding?.rootLayout!!,
                    binding?.statusText!!,
                    binding?.endImage!!,
                    this
                )
        }
    }


}
