/*
 * A bottom popup for automatic firmware updates that offers a cancel and a confirm button from an
 * included button row, with the confirm label set in code. Each button first passes the click to
 * the matching listener the host registered, then dismisses the popup, so it closes whether or not
 * a listener was set.
 */
package cn.dalvero.lyva.utils.pop.common.bottom;

import android.content.Context;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.interfaces.btnClickListener.OnCancelListener;
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener;
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop;

import app.databinding.SingleHolderBinding;

public final class FirmwareUpdateAutoBottomPop extends BaseBindingBottomPop<SingleHolderBinding> {

    public FirmwareUpdateAutoBottomPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_firmware_auto_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        SingleHolderBinding viewBinding = getBinding();
        if (viewBinding != null) {
            // Setting the label in code replaces whatever text the included layout gives the
            // positive button.
            viewBinding.includedBinding.positiveButton.setText("开启");
            viewBinding.includedBinding.negativeButton.setOnClickListener(v -> {
                if (getOnCancelListener() != null) {
                    OnCancelListener cancelListener = getOnCancelListener();
                    if (cancelListener != null) {
                        // The cancel callback is given null as its argument, so implementations
                        // cannot rely on receiving a value.
                        cancelListener.onCancelClick(null);
                    }
                }
                // Dismiss runs after the callback and even when no cancel listener is registered.
                dismiss();
            });

            viewBinding.includedBinding.positiveButton.setOnClickListener(v -> {
                if (getOnSureListener() != null) {
                    OnSureListener sureListener = getOnSureListener();
                    if (sureListener != null) {
                        sureListener.onClick();
                    }
                }
                dismiss();
            });
        }
    }
}
