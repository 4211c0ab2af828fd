/*
 * First step of the personal authentication flow: the back button finishes this screen, and the
 * confirm button starts CreateAuthApplyActivity while this screen stays open beneath it. It does
 * not register for the event bus, so only the back button finishes it.
 */
package cn.dalvero.lyva.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import app.databinding.BaseProfileBinding;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.base.baseUi.BaseActivity2;

import com.blankj.utilcode.util.ActivityUtils;

public final class CreateAuthActivity extends BaseActivity2 {

    private static final void closeOnClick(CreateAuthActivity activity, View it) {
        activity.finish();
    }

    /**
     * Takes no activity argument, because ActivityUtils.startActivity is given only the target
     * class.
     */
    private static final void openAuthApply(View it) {
        ActivityUtils.startActivity(CreateAuthApplyActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_auth;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        BaseProfileBinding binding = (BaseProfileBinding)this.getBinding();
        if (binding != null) {
            binding.footerBar.backButton.setOnClickListener(view -> closeOnClick(this, view));
            binding.footerBar.titleText.setText("个人认证");
            binding.confirmButton.setOnClickListener(view -> openAuthApply(view));
        }
    }

}
