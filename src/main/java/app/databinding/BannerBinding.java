/*
 * Holds the BannerViewPager of a banner layout as a public final field. The subclass constructor
 * sets it once, and callers read it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public abstract class BannerBinding extends ViewDataBinding {

    public final BannerViewPager bannerPager;


    protected BannerBinding(final Object bindingComponent, final View root, final int localFieldId, final BannerViewPager bannerPager) {
        super(bindingComponent, root, localFieldId);
        this.bannerPager = bannerPager;
    }
}
