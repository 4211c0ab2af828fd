/*
 * An attach popup built on pop_setting whose single text entry opens the settings activity and
 * then closes the popup.
 */
package cn.dalvero.lyva.utils.pop.common.attach;

import android.content.Context;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.ui.activity.config.SettingActivity;
import cn.dalvero.lyva.utils.pop.base.BaseBindingAttachPop;

import com.blankj.utilcode.util.ActivityUtils;

import app.databinding.SingleTextBaseBinding;

public final class SettingPop extends BaseBindingAttachPop<SingleTextBaseBinding> {
    public SettingPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_setting;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        SingleTextBaseBinding binding = getBinding();
        // getBinding is null when the layout does not bind, and then the text gets no click
        // handler.
        if (binding != null) {
            binding.textView.setOnClickListener(v -> {
                ActivityUtils.startActivity(SettingActivity.class);
                // Dismissing after starting the activity means the popup closes only once the
                // launch call has returned.
                dismiss();
            });
        }
    }
}
