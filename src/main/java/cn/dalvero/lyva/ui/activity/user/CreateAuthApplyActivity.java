/*
 * Shows the application form screen from activity_create_auth_apply. Only the header's back button
 * is wired, to finish the activity, and the header title is set. Any other views in the layout are
 * not bound here.
 */
package cn.dalvero.lyva.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import app.databinding.ButtonRowBaseBinding;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.base.baseUi.BaseActivity2;

public final class CreateAuthApplyActivity extends BaseActivity2 {
    /**
     * The View argument is the clicked back button and is ignored.
     */
    private static final void closeOnClick(CreateAuthApplyActivity activity, View it) {
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_auth_apply;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ButtonRowBaseBinding binding = (ButtonRowBaseBinding)this.getBinding();
        if (binding != null) {
            binding.headerSection.backButton.setOnClickListener(view -> closeOnClick(this, view));
            binding.headerSection.titleText.setText("申请资料填写");
        }
    }
}
