/*
 * Shows a short toast with the name of the banner item on each newly selected page of the banner
 * pager it was built with.
 */
package cn.dalvero.lyva.ui.activity.common;

import androidx.viewpager2.widget.ViewPager2;

import app.databinding.BannerBinding;

import cn.dalvero.lyva.data.common.BannerData;

import com.blankj.utilcode.util.ToastUtils;

public final class BannerPageListener extends ViewPager2.OnPageChangeCallback {

    final BannerBinding binding;

    BannerPageListener(BannerBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onPageSelected(int position) {
        Object item = this.binding.bannerPager.getData().get(position);
        // An item that is not a BannerData counts as missing, so the toast shows the text null
        // instead of the cast throwing.
        if (!(item instanceof BannerData)) {
            item = null;
        }

        BannerData banner = (BannerData)item;
        ToastUtils.showShort(String.valueOf(banner != null ? banner.getName() : null), new Object[0]);
    }
}
