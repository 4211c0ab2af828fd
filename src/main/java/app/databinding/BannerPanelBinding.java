/*
 * Abstract data binding base that holds a single BannerViewPager reference for subclasses. Its
 * constructor passes the component, the root view and the dirty field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

/**
 * Base data binding for the banner layout.
 */
public abstract class BannerPanelBinding extends ViewDataBinding {

  public final BannerViewPager bannerPager;

  protected BannerPanelBinding(Object bindingComponent, View view, int dirtyFields, BannerViewPager bannerPager) {
    super(bindingComponent, view, dirtyFields);
    this.bannerPager = bannerPager;
  }
}
