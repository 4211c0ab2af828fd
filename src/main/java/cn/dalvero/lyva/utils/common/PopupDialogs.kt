package cn.dalvero.lyva.utils.common

import I4.a_2
import I4.c_2
import F4.a_2.a_3
import android.content.Context
import cn.dalvero.lyva.data.common.AppUpdateData
import cn.dalvero.lyva.interfaces.btnClickListener.OnCancelListener
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener
import cn.dalvero.lyva.utils.pop.common.bottom.FirmwareUpdatePop
import cn.dalvero.lyva.utils.pop.common.center.BikeActivityPop
import cn.dalvero.lyva.utils.pop.common.center.BikeFenceFirstPop
import cn.dalvero.lyva.utils.pop.common.center.BikeLookPop
import cn.dalvero.lyva.utils.pop.common.center.ChangePhonePop
import cn.dalvero.lyva.utils.pop.common.center.ChangeWechatPop
import cn.dalvero.lyva.utils.pop.common.center.ClCachePop
import cn.dalvero.lyva.utils.pop.common.center.DeleteSharePop
import cn.dalvero.lyva.utils.pop.common.center.ExitSleepPop
import cn.dalvero.lyva.utils.pop.common.center.OtaUpdatePop
import cn.dalvero.lyva.utils.pop.common.center.OwnerServicePop
import cn.dalvero.lyva.utils.pop.common.center.RequestLocationPermissionPop
import cn.dalvero.lyva.utils.pop.common.center.ShowTextPop
import cn.dalvero.lyva.utils.pop.common.center.ShowTextSurePop
import cn.dalvero.lyva.utils.pop.common.center.SystemAlertPop
import cn.dalvero.lyva.utils.pop.common.center.TotalMileageDescribePop
import cn.dalvero.lyva.utils.pop.common.center.UpdateAppPop

/**
 * Every dialog here is built the same way: a_3 chain, then c(...) with a new pop, then setters,
 * then I(). Setters run before I() so the pop has its data when shown.
 */
object PopupDialogs {

    fun showBikeActivity(
        context: Context,
        data: List<*>,
        position: Int,
        listener: OnCancelListener?
    ) {
        // c(...) returns a general type, so the cast is needed to reach the BikeActivityPop
        // setters. The cast holds because the argument is a BikeActivityPop.
        val pop = a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(BikeActivityPop(context))
                as BikeActivityPop
        pop.setData(data)
        pop.setPosition(position)
        // listener may be null and is passed through as is.
        pop.setOnCancelListener(listener)
        pop.I()
    }

    fun showBikeFenceFirst(
        context: Context,
        lookData: List<*>,
        position: Int,
        onCancelListener: OnCancelListener
    ) {
        val pop = a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(BikeFenceFirstPop(context))
                as BikeFenceFirstPop
        pop.setLookData(lookData)
        pop.setPosition(position)
        pop.setOnCancelListener(onCancelListener)
        pop.I()
    }

    fun showBikeLook(
        context: Context,
        lookData: List<*>,
        position: Int,
        onCancelListener: OnCancelListener
    ) {
        val pop = a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(BikeLookPop(context))
                as BikeLookPop
        pop.setLookData(lookData)
        pop.setPosition(position)
        pop.setOnCancelListener(onCancelListener)
        pop.I()
    }

    fun showChangePhone(context: Context) {
        (a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(ChangePhonePop(context))
                as ChangePhonePop).I()
    }

    fun showChangeWechat(
        context: Context,
        onSureListener: OnSureListener
    ) {
        val pop = a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(ChangeWechatPop(context))
                as ChangeWechatPop
        pop.setOnSureListener(onSureListener)
        pop.I()
    }

    fun showClearCache(
        context: Context,
        onSureListener: OnSureListener
    ) {
        val pop = a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(ClCachePop(context))
                as ClCachePop
        pop.setOnSureListener(onSureListener)
        pop.I()
    }

    /**
     * Defaults are "取消" and "确认". Both listeners default to null, so callers can omit either
     * button's handler.
     */
    fun showTextWithCancel(
        context: Context,
        content: String,
        cancelText: String = "取消",
        sureText: String = "确认",
        onCancelListener: OnCancelListener? = null,
        onSureListener: OnSureListener? = null
    ) {
        val pop = a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(ShowTextPop(context))
                as ShowTextPop
        pop.setContent(content)
        pop.setCancelText(cancelText)
        pop.setSureText(sureText)
        pop.setOnCancelListener(onCancelListener)
        pop.setOnSureListener(onSureListener)
        pop.I()
    }

    /**
     * Single-button variant: only the sure text and sure listener can be set.
     */
    fun showTextSure(
        context: Context,
        content: String,
        sureText: String = "确认",
        onSureListener: OnSureListener? = null
    ) {
        val pop = a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(ShowTextSurePop(context))
                as ShowTextSurePop
        pop.setContent(content)
        pop.setSureText(sureText)
        pop.setOnSureListener(onSureListener)
        pop.I()
    }

    fun showDeleteShare(
        context: Context,
        name: String,
        onSureListener: OnSureListener
    ) {
        val pop = a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(DeleteSharePop(context))
                as DeleteSharePop
        pop.setName(name)
        pop.setOnSureListener(onSureListener)
        pop.I()
    }

    fun showExitSleep(context: Context) {
        (a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(ExitSleepPop(context))
                as ExitSleepPop).I()
    }

    fun showFirmwareUpdate(
        context: Context,
        onSureListener: OnSureListener
    ) {
        val pop = a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(FirmwareUpdatePop(context))
                as FirmwareUpdatePop
        pop.setOnSureListener(onSureListener)
        pop.I()
    }

    /**
     * imageUrl and onSureListener are both nullable and are handed to the pop unchecked.
     */
    fun showOwnerService(
        context: Context,
        imageUrl: String?,
        onSureListener: OnSureListener?
    ) {
        val pop = a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(OwnerServicePop(context))
                as OwnerServicePop
        pop.setImageUrl(imageUrl)
        pop.setOnSureListener(onSureListener)
        pop.I()
    }

    fun showRequestLocationPermission(
        context: Context,
        onSureListener: OnSureListener,
        onCancelListener: OnCancelListener
    ) {
        val pop = a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(RequestLocationPermissionPop(context))
                as RequestLocationPermissionPop
        pop.setOnSureListener(onSureListener)
        pop.setOnCancelListener(onCancelListener)
        pop.I()
    }

    fun showSystemAlert(context: Context) {
        (a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(SystemAlertPop(context))
                as SystemAlertPop).I()
    }

    /**
     * Unlike the others, this one builds through a(...) with plain title and content instead of a
     * custom pop class, and skips j(false). Its default sure text is "确定", not the "确认" used by
     * showTextWithCancel and showTextSure.
     */
    fun showConfirmDialog(
        context: Context,
        title: String,
        content: String,
        onConfirmListener: c_2,
        cancelText: String = "取消",
        sureText: String = "确定",
        cancelable: Boolean = false,
        cancelCallback: a_2? = null
    ) {
        // cancelable and cancelCallback go straight into a(...). With the defaults, cancelable is
        // false and there is no cancel callback.
        a_3(context)
            .h(false)
            .i(false)
            .a(
                title,
                content,
                cancelText,
                sureText,
                onConfirmListener,
                cancelCallback,
                cancelable
            )
            .I()
    }

    fun showTotalMileageDescribe(context: Context) {
        (a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(TotalMileageDescribePop(context))
                as TotalMileageDescribePop).I()
    }

    /**
     * content is set before I(), so the pop already holds the text when shown.
     */
    fun showOtaUpdate(context: Context, content: String) {
        val pop = a_3(context)
            .h(false)
            .i(false)
            .j(false)
            .c(OtaUpdatePop(context))
                as OtaUpdatePop
        pop.setContent(content)
        pop.I()
    }

    fun showAppUpdate(context: Context, data: AppUpdateData) {
        // This chain calls only h(false) and i(false). j is never called here, so whatever a_3
        // uses when j is not set applies, unlike the other custom pops.
        val pop = a_3(context)
            .h(false)
            .i(false)
            .c(UpdateAppPop(context))
                as UpdateAppPop
        // data is non-null by type and is set before I().
        pop.setData(data)
        pop.I()
    }
}
