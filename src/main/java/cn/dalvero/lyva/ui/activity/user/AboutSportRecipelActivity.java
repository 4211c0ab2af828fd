/*
 * Displays the activity_about_sport_recipel layout with a fixed title and a back button that
 * finishes the activity. Nothing else is bound, and a null binding leaves even those unset.
 */
package cn.dalvero.lyva.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import app.databinding.TextTripleBindingBase;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.base.baseUi.BaseActivity2;

public final class AboutSportRecipelActivity extends BaseActivity2 {

    /**
     * The View argument is the clicked back button and is ignored.
     */
    private static final void closeOnClick(AboutSportRecipelActivity activity, View it) {
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_sport_recipel;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        TextTripleBindingBase binding = (TextTripleBindingBase)this.getBinding();
        if (binding != null) {
            binding.titleBar.backButton.setOnClickListener(view -> closeOnClick(this, view));
            binding.titleBar.titleText.setText("关于运动处方");
        }
    }
}
