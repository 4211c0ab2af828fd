/*
 * Builds a banner pager from four fixed BannerData entries in one builder chain that ends in
 * create. The chain sets the lifecycle, the margin, the reveal width, the page transformer and the
 * adapter. It then attaches a BannerPageListener that toasts the name of the selected item and
 * moves to index 1, the second entry.
 */
package cn.dalvero.lyva.ui.activity.common;

import android.os.Bundle;

import java.util.List;

import app.banner.BannerLevelAdapter;
import app.databinding.BannerBinding;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.base.baseUi.BaseActivity2;
import cn.dalvero.lyva.data.common.BannerData;

import kotlin.collections.CollectionsKt;

import indicator.IndicatorAnimator;

public final class TestActivity extends BaseActivity2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        BannerLevelAdapter adapter = new BannerLevelAdapter();
        BannerBinding binding = (BannerBinding)this.getBinding();
        if (binding != null) {
            List dataSource = CollectionsKt.listOf(new BannerData[]{new BannerData("低强度", "低"), new BannerData("中强度", "中"), new BannerData("高强度", "高"), new BannerData("零助力", "零")});
            binding.bannerPager
                    .registerLifecycleObserver(this.getLifecycle())
                    .setOrientation(0)
                    .setPageMargin(4)
                    .setPageTransformer(new IndicatorAnimator(0, 0.55F, 0.0F, 1.0F, 0.0F))
                    .setRevealWidth((int)this.getResources().getDimension(R.dimen.banner_spacing))
                    .setAdapter(adapter)
                    .create(dataSource);
            // The listener is registered before setCurrentItem so that the page change made by
            // that call can reach it and show a toast.
            binding.bannerPager.registerOnPageChangeCallback(new BannerPageListener(binding));
            binding.bannerPager.setCurrentItem(1);
        }
    }
}
