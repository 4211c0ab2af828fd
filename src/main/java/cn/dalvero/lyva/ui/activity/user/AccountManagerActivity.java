/*
 * Presents account management with two entries. The first shows the change-phone popup from
 * PopupDialogs for this activity, and the second starts AccountLogOffActivity. The back button
 * finishes the screen. It registers for the event bus in initView and finishes on a MessageEvent
 * with code 5004, the same code that closes AccountLogOffActivity, so the log-off flow can close
 * both screens with one event.
 */
package cn.dalvero.lyva.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import app.databinding.IncludeTextBinding;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.base.baseUi.BaseActivity2;
import cn.dalvero.lyva.utils.common.PopupDialogs;

import com.blankj.utilcode.util.ActivityUtils;

import event.MessageEvent;

public final class AccountManagerActivity extends BaseActivity2 {
    private static final void closeOnClick(AccountManagerActivity activity, View it) {
        activity.finish();
    }

    /**
     * It hands this activity to PopupDialogs.showChangePhone, which is why it takes the activity
     * and openLogOff does not.
     */
    private static final void logoutAccount(AccountManagerActivity activity, View it) {
        PopupDialogs.INSTANCE.showChangePhone(activity);
    }

    private static final void openLogOff(View it) {
        ActivityUtils.startActivity(AccountLogOffActivity.class);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        Integer code = event != null ? event.getCode() : null;
        if (code != null && code == 5004) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_manager;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.registerEventBus();
        IncludeTextBinding binding = (IncludeTextBinding)this.getBinding();
        if (binding != null) {
            binding.included.backButton.setOnClickListener(view -> closeOnClick(this, view));
            binding.included.titleText.setText("账号管理");
            binding.textFirst.setOnClickListener(view -> logoutAccount(this, view));
            binding.textSecond.setOnClickListener(view -> openLogOff(view));
        }
    }
}
