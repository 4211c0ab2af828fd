/*
 * Displays the activity_cycle_rank_rule layout with a fixed title and a back button that finishes
 * the activity. Nothing else is bound, and if the binding is null neither is set.
 */
package cn.dalvero.lyva.ui.activity.common;

import android.os.Bundle;
import android.view.View;

import app.databinding.AbstractStatsBinding;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.base.baseUi.BaseActivity2;

public final class CycleRankRuleActivity extends BaseActivity2 {

    private static final void closeOnClick(CycleRankRuleActivity activity, View it) {
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cycle_rank_rule;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        AbstractStatsBinding binding = (AbstractStatsBinding)this.getBinding();
        if (binding != null) {
            binding.includedRoot.backButton.setOnClickListener(view -> closeOnClick(this, view));
            binding.includedRoot.titleText.setText("排行榜规则");
        }
    }
}
