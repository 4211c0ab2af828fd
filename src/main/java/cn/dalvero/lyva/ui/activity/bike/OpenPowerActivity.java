/*
 * Shows a screen whose back button closes it and whose footer button starts BindBikeActivity while
 * leaving this screen open underneath. It registers for the event bus in initView and finishes
 * itself when a MessageEvent with code 5000 arrives, so a later step that posts that code also
 * closes this screen.
 */
package cn.dalvero.lyva.ui.activity.bike;

import android.os.Bundle;
import android.view.View;

import app.databinding.ButtonFooterBinding;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.base.baseUi.BaseActivity2;

import com.blankj.utilcode.util.ActivityUtils;

import event.MessageEvent;

public final class OpenPowerActivity extends BaseActivity2 {

    private static final void closeOnClick(OpenPowerActivity activity, View it) {
        activity.finish();
    }

    private static final void openBindBike(View it) {
        ActivityUtils.startActivity(BindBikeActivity.class);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // The null check has to come first because comparing a null Integer with 5000 would unbox
        // it and throw.
        Integer code = event != null ? event.getCode() : null;
        if (code != null && code == 5000) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_power;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.registerEventBus();
        ButtonFooterBinding binding = (ButtonFooterBinding)this.getBinding();
        if (binding != null) {
            binding.titleBar.backButton.setOnClickListener(view -> closeOnClick(this, view));
            binding.titleBar.titleText.setText("绑定车辆");
            binding.button.setOnClickListener(view -> openBindBike(view));
        }
    }
}
