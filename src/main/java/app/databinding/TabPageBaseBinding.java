/*
 * Declares the abstract base for a tabbed page binding. A subclass passes a container, an icon, a
 * tab row, a TabLayout, three text views and a ViewPager2 by position. The constructor keeps each
 * one as a public final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPageBaseBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final AppCompatImageView iconView;

  public final LinearLayoutCompat tabContainer;

  /**
   * Only stored here; nothing in this class links the tabs to viewPager, so any pairing is done by
   * callers.
   */
  public final TabLayout tabLayout;

  /**
   * titleView, subtitleView and countView share a type, so their argument order alone decides
   * which is which.
   */
  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView countView;

  public final ViewPager2 viewPager;

  protected TabPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AppCompatImageView iconView, LinearLayoutCompat tabContainer,
      TabLayout tabLayout, AppCompatTextView titleView, AppCompatTextView subtitleView,
      AppCompatTextView countView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconView = iconView;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
    this.viewPager = viewPager;
  }
}
