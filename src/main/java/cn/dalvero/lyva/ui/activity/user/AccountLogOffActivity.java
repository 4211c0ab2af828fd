/*
 * Shows the account log-off screen: the back button finishes it and the bottom button opens
 * AccountLogOffSureActivity on top of it. It registers for the event bus before it touches the
 * binding and finishes when a MessageEvent with code 5004 arrives. AccountManagerActivity reacts
 * to the same code, so when both screens are open a single such event closes both.
 */
package cn.dalvero.lyva.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import app.databinding.BottomButtonBinding;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.base.baseUi.BaseActivity2;

import com.blankj.utilcode.util.ActivityUtils;

import event.MessageEvent;

public final class AccountLogOffActivity extends BaseActivity2 {

    private static final void closeOnClick(AccountLogOffActivity activity, View it) {
        activity.finish();
    }

    private static final void openLogOffSure(View it) {
        ActivityUtils.startActivity(AccountLogOffSureActivity.class);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // Null is checked first because the comparison with 5004 unboxes the Integer.
        Integer code = event != null ? event.getCode() : null;
        if (code != null && code == 5004) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_log_off;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.registerEventBus();
        BottomButtonBinding binding = (BottomButtonBinding)this.getBinding();
        if (binding != null) {
            binding.titleBar.backButton.setOnClickListener(view -> closeOnClick(this, view));
            binding.titleBar.titleText.setText("账号注销");
            binding.button.setOnClickListener(view -> openLogOffSure(view));
        }
    }
}
