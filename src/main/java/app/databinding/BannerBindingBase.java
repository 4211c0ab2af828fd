/*
 * Holds the two child views of the banner layout as final public fields. A subclass constructor
 * sets them once, after passing the root view and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public abstract class BannerBindingBase extends ViewDataBinding {
  public final BannerViewPager bannerPager;

  public final AppCompatTextView indicatorText;

  protected BannerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bannerPager, AppCompatTextView indicatorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerPager = bannerPager;
    this.indicatorText = indicatorText;
  }
}
