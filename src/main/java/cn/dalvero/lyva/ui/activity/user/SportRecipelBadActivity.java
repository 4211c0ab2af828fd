/*
 * Shows the sport-recipel screen, whose header has a trailing icon that is made visible and opens
 * the BottomPopHelper sport-more popup with the flag true. The back button finishes the screen.
 * After registering for the event bus in initView, the screen also finishes when a MessageEvent
 * with code 5005 arrives.
 */
package cn.dalvero.lyva.ui.activity.user;

import android.os.Bundle;
import android.view.View;

import app.databinding.LabelCardBaseBinding;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.base.baseUi.BaseActivity2;
import cn.dalvero.lyva.utils.common.BottomPopHelper;

import event.MessageEvent;

public final class SportRecipelBadActivity extends BaseActivity2 {
    private static final void closeOnClick(SportRecipelBadActivity activity, View it) {
        activity.finish();
    }

    private static final void openSportRecipelHelp(SportRecipelBadActivity activity, View it) {
        BottomPopHelper.INSTANCE.showSportMorePop(activity, true);
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        Integer code = event != null ? event.getCode() : null;
        // The null test guards the unboxing comparison with 5005.
        if (code != null && code == 5005) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sport_recipel_bad;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.registerEventBus();
        LabelCardBaseBinding binding = (LabelCardBaseBinding)this.getBinding();
        if (binding != null) {
            binding.headerSection.backButton.setOnClickListener(view -> closeOnClick(this, view));
            binding.headerSection.titleText.setText("运动处方");
            // Zero is View.VISIBLE, so the icon is shown before its click handler is attached.
            binding.headerSection.trailIcon.setVisibility(0);
            binding.headerSection.trailIcon.setOnClickListener(view -> openSportRecipelHelp(this, view));
        }
    }
}
