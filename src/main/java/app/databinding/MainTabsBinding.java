/*
 * Abstract binding that exposes a BottomNavigationView and a ViewPager2 from one layout; its
 * protected constructor sets up ViewDataBinding and stores the navigation and pager arguments in
 * bottomNav and viewPager.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainTabsBinding extends ViewDataBinding {

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ViewPager2 viewPager;

  protected MainTabsBinding(Object bindingComponent, View root, int localFieldCount,
      BottomNavigationView navigation, ViewPager2 pager) {
    super(bindingComponent, root, localFieldCount);
    this.bottomNav = navigation;
    this.viewPager = pager;
  }
}
