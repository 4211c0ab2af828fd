/*
 * Gathers one show function per app dialog. Each builds an XPopup on the given context that
 * neither a back press nor a touch outside can dismiss, copies its arguments onto the pop's
 * properties and shows it at once. Custom pop classes back every function except
 * showConfirmDialog, which uses the library's stock confirm dialog. Every function returns Unit,
 * so callers get no handle to the pop and hear back only through the listeners they pass in.
 * Nothing is stored on the object between calls, so each call makes a fresh pop.
 */
package cn.dalvero.lyva.utils.common

import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.XPopup
import android.content.Context
import cn.dalvero.lyva.data.common.AppUpdateData
import cn.dalvero.lyva.data.common.BikeFencePopData
import cn.dalvero.lyva.data.common.HomeActivityData
import cn.dalvero.lyva.data.common.IntroduceData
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
 * Every dialog here is built the same way: Builder chain, then asCustom(...) with a new pop, then
 * setters, then show(). Setters run before show() so the pop has its data when shown.
 */
object PopupDialogs {

    /**
     * Takes a list and a position and hands both over unchanged. position is never checked against
     * data's size here, so an empty list with position 0 still reaches the pop. The listener is
     * nullable, and when it is null the pop's onCancelListener is set to null.
     */
    fun showBikeActivity(
        context: Context,
        data: List<*>,
        position: Int,
        listener: OnCancelListener?
    ) {
        // asCustom(...) returns a general type, so the cast is needed to reach the BikeActivityPop
        // setters. The cast holds because the argument is a BikeActivityPop.
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(BikeActivityPop(context))
                as BikeActivityPop
        // The cast from List<*> is unchecked under type erasure: it relies only on data being a
        // List, and element types are not verified at this point.
        pop.data = data as List<HomeActivityData?>
        pop.position = position
        pop.onCancelListener = listener
        pop.show()
    }

    /**
     * Same flow as showBikeActivity, but items are cast to BikeFencePopData and the cancel
     * listener is non-null by type.
     */
    fun showBikeFenceFirst(
        context: Context,
        lookData: List<*>,
        position: Int,
        onCancelListener: OnCancelListener
    ) {
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(BikeFenceFirstPop(context))
                as BikeFenceFirstPop
        // As in showBikeActivity, this cast does not check the elements.
        pop.lookData = lookData as List<BikeFencePopData?>
        pop.position = position
        pop.onCancelListener = onCancelListener
        pop.show()
    }

    /**
     * Differs from showBikeFenceFirst only in the pop class and the IntroduceData item type.
     */
    fun showBikeLook(
        context: Context,
        lookData: List<*>,
        position: Int,
        onCancelListener: OnCancelListener
    ) {
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(BikeLookPop(context))
                as BikeLookPop
        pop.lookData = lookData as List<IntroduceData?>
        pop.position = position
        pop.onCancelListener = onCancelListener
        pop.show()
    }

    /**
     * No property is set, so the pop shows with its own defaults; the cast result is used directly
     * for show() without a local.
     */
    fun showChangePhone(context: Context) {
        (XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(ChangePhonePop(context))
                as ChangePhonePop).show()
    }

    /**
     * Only onSureListener is set; this function takes no cancel listener.
     */
    fun showChangeWechat(
        context: Context,
        onSureListener: OnSureListener
    ) {
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(ChangeWechatPop(context))
                as ChangeWechatPop
        pop.onSureListener = onSureListener
        pop.show()
    }

    /**
     * The pop class is ClCachePop, and the only thing passed to it is the sure listener, so what
     * confirming does is up to that listener and the pop.
     */
    fun showClearCache(
        context: Context,
        onSureListener: OnSureListener
    ) {
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(ClCachePop(context))
                as ClCachePop
        pop.onSureListener = onSureListener
        pop.show()
    }

    /**
     * Every parameter after content has a default: showTextWithCancel(context, "x") sets
     * cancelText to 取消, sureText to 确认 and both listeners to null, so neither button has a
     * listener unless the caller passes one.
     */
    fun showTextWithCancel(
        context: Context,
        content: String,
        cancelText: String = "取消",
        sureText: String = "确认",
        onCancelListener: OnCancelListener? = null,
        onSureListener: OnSureListener? = null
    ) {
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(ShowTextPop(context))
                as ShowTextPop
        // content is required and has no default, unlike the two button texts.
        pop.content = content
        pop.cancelText = cancelText
        pop.sureText = sureText
        pop.onCancelListener = onCancelListener
        pop.onSureListener = onSureListener
        pop.show()
    }

    /**
     * One-button form of showTextWithCancel: there is no cancel text or cancel listener, and
     * sureText defaults to the same 确认.
     */
    fun showTextSure(
        context: Context,
        content: String,
        sureText: String = "确认",
        onSureListener: OnSureListener? = null
    ) {
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(ShowTextSurePop(context))
                as ShowTextSurePop
        pop.content = content
        pop.sureText = sureText
        pop.onSureListener = onSureListener
        pop.show()
    }

    /**
     * name is set on the pop as given, with no trimming or empty check, before the listener and
     * show().
     */
    fun showDeleteShare(
        context: Context,
        name: String,
        onSureListener: OnSureListener
    ) {
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(DeleteSharePop(context))
                as DeleteSharePop
        pop.name = name
        pop.onSureListener = onSureListener
        pop.show()
    }

    /**
     * Shown with nothing set, like showChangePhone.
     */
    fun showExitSleep(context: Context) {
        (XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(ExitSleepPop(context))
                as ExitSleepPop).show()
    }

    /**
     * FirmwareUpdatePop is imported from the bottom pop package while the others come from center,
     * yet it gets the same Builder options and setter order.
     */
    fun showFirmwareUpdate(
        context: Context,
        onSureListener: OnSureListener
    ) {
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(FirmwareUpdatePop(context))
                as FirmwareUpdatePop
        pop.onSureListener = onSureListener
        pop.show()
    }

    /**
     * Both arguments are nullable and copied straight onto the pop, so a null imageUrl or listener
     * reaches it unchanged.
     */
    fun showOwnerService(
        context: Context,
        imageUrl: String?,
        onSureListener: OnSureListener?
    ) {
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(OwnerServicePop(context))
                as OwnerServicePop
        pop.imageUrl = imageUrl
        pop.onSureListener = onSureListener
        pop.show()
    }

    /**
     * Both listeners are non-null by type, so this function sets both properties on every call.
     */
    fun showRequestLocationPermission(
        context: Context,
        onSureListener: OnSureListener,
        onCancelListener: OnCancelListener
    ) {
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(RequestLocationPermissionPop(context))
                as RequestLocationPermissionPop
        pop.onSureListener = onSureListener
        pop.onCancelListener = onCancelListener
        pop.show()
    }

    /**
     * Like showChangePhone, showExitSleep and showTotalMileageDescribe, this sets nothing on the
     * pop before show().
     */
    fun showSystemAlert(context: Context) {
        (XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(SystemAlertPop(context))
                as SystemAlertPop).show()
    }

    /**
     * Unlike the others, this one builds through asConfirm(...) with plain title and content instead of a
     * custom pop class, and skips enableDrag(false). Its default sure text is "确定", not the "确认" used by
     * showTextWithCancel and showTextSure.
     */
    fun showConfirmDialog(
        context: Context,
        title: String,
        content: String,
        onConfirmListener: OnConfirmListener,
        cancelText: String = "取消",
        sureText: String = "确定",
        cancelable: Boolean = false,
        cancelCallback: com.lxj.xpopup.interfaces.OnCancelListener? = null
    ) {
        // cancelable and cancelCallback go straight into asConfirm(...). With the defaults, cancelable is
        // false and there is no cancel callback.
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asConfirm(
                title,
                content,
                cancelText,
                sureText,
                onConfirmListener,
                cancelCallback,
                cancelable
            )
            .show()
    }

    /**
     * No content is passed in; the pop is shown with its own defaults.
     */
    fun showTotalMileageDescribe(context: Context) {
        (XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(TotalMileageDescribePop(context))
                as TotalMileageDescribePop).show()
    }

    /**
     * content is set before show(), so the pop already holds the text when shown.
     */
    fun showOtaUpdate(context: Context, content: String) {
        // No listener is set here, so showOtaUpdate gives the caller no callback from the pop.
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(OtaUpdatePop(context))
                as OtaUpdatePop
        pop.content = content
        pop.show()
    }

    fun showAppUpdate(context: Context, data: AppUpdateData) {
        // This chain sets only the two dismiss options. enableDrag is never called here, so whatever the
        // Builder uses when enableDrag is not set applies, unlike the other custom pops.
        val pop = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(UpdateAppPop(context))
                as UpdateAppPop
        // data is non-null by type and is set before show().
        pop.data = data
        pop.show()
    }
}
