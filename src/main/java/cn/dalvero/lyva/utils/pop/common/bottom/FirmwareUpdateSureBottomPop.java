/*
 * A bottom popup asking the user to confirm a firmware upgrade, with the positive button labelled
 * in code. Confirming calls the sure listener before dismissing the popup, while the negative
 * button only dismisses it and notifies no listener, not even a registered cancel listener.
 */
package cn.dalvero.lyva.utils.pop.common.bottom;

import android.content.Context;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener;
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop;

import app.databinding.SingleBaseBinding;

public final class FirmwareUpdateSureBottomPop extends BaseBindingBottomPop<SingleBaseBinding> {

    public FirmwareUpdateSureBottomPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_firmware_update_sure;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        SingleBaseBinding viewBinding = getBinding();
        if (viewBinding != null) {
            viewBinding.innerBinding.positiveButton.setText("立即升级");
            // Declining closes the popup without any callback, so the host learns nothing of the
            // refusal.
            viewBinding.innerBinding.negativeButton.setOnClickListener(v -> dismiss());

            viewBinding.innerBinding.positiveButton.setOnClickListener(v -> {
                if (getOnSureListener() != null) {
                    OnSureListener sureListener = getOnSureListener();
                    if (sureListener != null) {
                        sureListener.onClick();
                    }
                }
                // Dismiss follows the callback, so the listener runs while the popup is still
                // showing.
                dismiss();
            });
        }
    }
}
