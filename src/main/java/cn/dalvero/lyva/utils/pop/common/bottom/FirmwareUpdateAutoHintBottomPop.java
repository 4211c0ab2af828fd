/*
 * A one-button notice for automatic firmware updates: the included button row loses its negative
 * button, and the positive button notifies the sure listener before dismissing the popup.
 */
package cn.dalvero.lyva.utils.pop.common.bottom;

import android.content.Context;
import android.view.View;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener;
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop;

import app.databinding.ToolbarBinding;

public final class FirmwareUpdateAutoHintBottomPop extends BaseBindingBottomPop<ToolbarBinding> {
    public FirmwareUpdateAutoHintBottomPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_firmware_auto_update_hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ToolbarBinding viewBinding = getBinding();
        if (viewBinding != null) {
            // GONE rather than INVISIBLE, so the hidden button also takes no space in the row.
            viewBinding.dialogButtons.negativeButton.setVisibility(View.GONE);

            viewBinding.dialogButtons.positiveButton.setOnClickListener(v -> {
                if (getOnSureListener() != null) {
                    OnSureListener sureListener = getOnSureListener();
                    if (sureListener != null) {
                        sureListener.onClick();
                    }
                }
                // The popup closes on confirm even when no sure listener is registered.
                dismiss();
            });
        }
    }
}
