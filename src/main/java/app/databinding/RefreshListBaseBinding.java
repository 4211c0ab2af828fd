/*
 * Declares the abstract base for a refreshable list layout binding. It holds a button, an icon, a
 * row, a refresh layout, an included ItemCardBinding and three text views as public final fields
 * that a subclass fills once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final AppCompatImageView iconView;

  public final LinearLayoutCompat listRow;

  public final SmartRefreshLayout refreshLayout;

  /**
   * A nested binding for an included layout, not a view; whether it can be null depends on what
   * the subclass passes.
   */
  public final ItemCardBinding footerInclude;

  public final AppCompatTextView titleView;

  public final AppCompatTextView subtitleView;

  public final AppCompatTextView countView;

  protected RefreshListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, AppCompatImageView iconView, LinearLayoutCompat listRow,
      SmartRefreshLayout refreshLayout, ItemCardBinding footerInclude, AppCompatTextView titleView,
      AppCompatTextView subtitleView, AppCompatTextView countView) {
    // Fields are assigned in parameter order; the three text views share a type, so a swapped
    // argument still compiles.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.listRow = listRow;
    this.refreshLayout = refreshLayout;
    this.footerInclude = footerInclude;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
  }
}
