/*
 * Builds and shows the app's bottom popups through the XPopup library, with one function for each
 * popup type. Each function makes a builder on the given context and sometimes sets dismiss and
 * drag options. It then wraps a new popup instance with asCustom, casts the result back to its
 * concrete type, assigns any caller values to that popup's properties and finally calls show. The
 * object keeps no state, so each call works on a fresh popup that nothing else here references.
 */
package cn.dalvero.lyva.utils.common

import android.content.Context

import cn.dalvero.lyva.interfaces.btnClickListener.OnCancelListener
import cn.dalvero.lyva.interfaces.btnClickListener.OnOtherListener
import cn.dalvero.lyva.interfaces.btnClickListener.OnReasonListener
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener
import cn.dalvero.lyva.utils.pop.common.bottom.BikeAtmosphereLightColorPop
import cn.dalvero.lyva.utils.pop.common.bottom.BikeAtmosphereLightsBrightnessPop
import cn.dalvero.lyva.utils.pop.common.bottom.ChangeAddressBottomPop
import cn.dalvero.lyva.utils.pop.common.bottom.ChangeBirthdayBottomPop
import cn.dalvero.lyva.utils.pop.common.bottom.ChangeCyclingAddressBottomPop
import cn.dalvero.lyva.utils.pop.common.bottom.ChangeHeightBottomPop
import cn.dalvero.lyva.utils.pop.common.bottom.ChangeNickNameBottomPop
import cn.dalvero.lyva.utils.pop.common.bottom.ChangeSexBottomPop
import cn.dalvero.lyva.utils.pop.common.bottom.ChangeWeightBottomPop
import cn.dalvero.lyva.utils.pop.common.bottom.MapNavigationBottomPop
import cn.dalvero.lyva.utils.pop.common.bottom.PhotoBottomPop
import cn.dalvero.lyva.utils.pop.common.bottom.ReadAgreementBottomPop
import cn.dalvero.lyva.utils.pop.common.bottom.ShareBikePop
import cn.dalvero.lyva.utils.pop.common.bottom.SportMoreBottomPop
import cn.dalvero.lyva.utils.pop.common.bottom.TwoBtnTextBottomPop

import com.lxj.xpopup.XPopup
import enums.AgreementType

object BottomPopHelper {

    /**
     * Both listeners may be null, and the button labels default to the Chinese words for Cancel
     * and Confirm, so a caller can pass just a title.
     */
    fun showTwoBtnTextPop(
        context: Context,
        title: String,
        content: String = "",
        listener: OnCancelListener? = null,
        listener1: OnSureListener? = null,
        btnLeftText: String = "取消",
        btnRightText: String = "确定"
    ) {
        // Back-key dismissal, outside-touch dismissal and drag are all turned off, so neither the
        // back key nor a tap outside closes this popup, and closing is left to the popup's own
        // code.
        val popView =
            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false)
                .asCustom(TwoBtnTextBottomPop(context))
        (popView as TwoBtnTextBottomPop).apply {
            titleText = title
            contentText = content
            onCancelListener = listener
            onSureListener = listener1
            // The qualifier is required because the parameters share these property names, and
            // without it the lines would assign the parameters to themselves.
            this.btnLeftText = btnLeftText
            this.btnRightText = btnRightText
        }.show()
    }

    fun showShareBikePop(
        context: Context,
        onOtherListener: OnOtherListener
    ) {
        // Unlike the two-button and photo popups, this one may be closed by the back key or a tap
        // outside, while drag stays off.
        val popView =
            XPopup.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(true).enableDrag(false)
                .asCustom(ShareBikePop(context))
        (popView as ShareBikePop).apply {
            this.onOtherListener = onOtherListener
        }.show()
    }

    fun showPhotoPop(
        context: Context,
        onOtherListener: OnOtherListener
    ) {

        // Back-key and outside-touch dismissal are both disabled here, as in the two-button popup.
        val popView =
            XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false)
                .asCustom(PhotoBottomPop(context))
        (popView as PhotoBottomPop).apply {
            this.onOtherListener = onOtherListener
        }.show()
    }

    fun showSportMorePop(context: Context, ebike: Boolean) {
        // Only drag is turned off, so back-key and outside-touch behaviour take the builder's
        // defaults, and the ebike flag reaches the popup through its constructor rather than
        // through a property.
        val inputConfirmPopupView = XPopup.Builder(context).enableDrag(false).asCustom(
            SportMoreBottomPop(context, ebike)
        )
        (inputConfirmPopupView as SportMoreBottomPop).show()
    }

    /**
     * This and the following profile-edit helpers all follow one pattern: drag is disabled, no
     * listener or data is passed, and the context is the only input.
     */
    fun showChangeSexPop(context: Context) {
        val inputConfirmPopupView = XPopup.Builder(context).enableDrag(false).asCustom(
            ChangeSexBottomPop(context)
        )
        (inputConfirmPopupView as ChangeSexBottomPop).show()
    }

    fun showChangeCyclingAddressPop(context: Context) {
        val inputConfirmPopupView = XPopup.Builder(context).enableDrag(false).asCustom(
            ChangeCyclingAddressBottomPop(context)
        )
        (inputConfirmPopupView as ChangeCyclingAddressBottomPop).show()
    }

    fun showChangeNickNamePop(context: Context) {
        val inputConfirmPopupView = XPopup.Builder(context).enableDrag(false).asCustom(
            ChangeNickNameBottomPop(context)
        )
        (inputConfirmPopupView as ChangeNickNameBottomPop).show()
    }

    fun showChangeAddressPop(context: Context) {
        val inputConfirmPopupView = XPopup.Builder(context).enableDrag(false).asCustom(
            ChangeAddressBottomPop(context)
        )
        (inputConfirmPopupView as ChangeAddressBottomPop).show()
    }

    fun showChangeWeightPop(context: Context) {
        val inputConfirmPopupView = XPopup.Builder(context).enableDrag(false).asCustom(
            ChangeWeightBottomPop(context)
        )
        (inputConfirmPopupView as ChangeWeightBottomPop).show()
    }

    fun showChangeHeightPop(context: Context) {
        val inputConfirmPopupView = XPopup.Builder(context).enableDrag(false).asCustom(
            ChangeHeightBottomPop(context)
        )
        (inputConfirmPopupView as ChangeHeightBottomPop).show()
    }

    fun showChangeBirthdayPop(context: Context) {
        val inputConfirmPopupView = XPopup.Builder(context).enableDrag(false).asCustom(
            ChangeBirthdayBottomPop(context)
        )
        (inputConfirmPopupView as ChangeBirthdayBottomPop).show()
    }

    fun showReadAgreementPop(context: Context, enum: AgreementType, onSureListener: OnSureListener) {
        // This builder chain blocks back-key, outside-touch and drag dismissal, like the
        // two-button popup.
        val inputConfirmPopupView = XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).enableDrag(false).asCustom(
            ReadAgreementBottomPop(context)
        )
        (inputConfirmPopupView as ReadAgreementBottomPop).apply {
            // The agreement type is stored in a property named enum on the popup, and the
            // qualifier keeps it apart from the parameter of the same name.
            this.enum = enum
            this.onSureListener = onSureListener
        }.show()
    }

    /**
     * Unlike the other helpers, this builder chain sets no dismiss or drag options, so it takes
     * XPopup.Builder's defaults, including drag.
     */
    fun showMapNavigationPop(context: Context, onReasonListener: OnReasonListener) {
        val inputConfirmPopupView = XPopup.Builder(context).asCustom(
            MapNavigationBottomPop(context)
        )
        (inputConfirmPopupView as MapNavigationBottomPop).apply {
            this.onReasonListener = onReasonListener
        }.show()
    }

    fun showLightsBrightnessPop(
        context: Context,
        level: String,
        onReasonListener: OnReasonListener
    ) {
        // Like the map navigation popup, this chain sets no dismiss or drag options, so it uses
        // the builder's defaults.
        val inputConfirmPopupView = XPopup.Builder(context).asCustom(
            BikeAtmosphereLightsBrightnessPop(context)
        )
        (inputConfirmPopupView as BikeAtmosphereLightsBrightnessPop).apply {
            // The brightness level is passed through as the caller's String with no parsing or
            // range check here.
            this.level = level
            this.onReasonListener = onReasonListener
        }.show()
    }

    fun showLightColorPop(
        context: Context,
        list: List<String>?,
        color: String?,
        onReasonListener: OnReasonListener
    ) {
        // This chain also relies on the builder's defaults for dismissal and drag.
        val inputConfirmPopupView = XPopup.Builder(context).asCustom(
            BikeAtmosphereLightColorPop(
                context
            )
        )
        (inputConfirmPopupView as BikeAtmosphereLightColorPop).apply {
            // The list and the color are nullable and are assigned without checks, so a null from
            // the caller reaches the popup unchanged.
            datas = list
            this.color = color
            this.onReasonListener = onReasonListener
        }.show()
    }
}
