package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import cn.dalvero.lyva.R;

/**
 * Abstract base for recycler_item_test, the banner's level page: icon, title, subtitle, divider
 * and an info list.
 */
public abstract class RecyclerItemTestBinding extends ViewDataBinding {
  public final View divider;
  
  public final AppCompatImageView iconView;
  
  public final LinearLayoutCompat infoList;
  
  public final ConstraintLayout rootLayout;
  
  public final AppCompatTextView subtitleText;
  
  public final AppCompatTextView titleText;
  
  /**
   * The parameter order differs from the field declaration order; subclasses must pass views in
   * this parameter order.
   */
  protected RecyclerItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, AppCompatImageView iconView, LinearLayoutCompat infoList, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.infoList = infoList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
  
  /**
   * Same as bind(view, null).
   */
  public static RecyclerItemTestBinding bind(View view) {
    // the result is not used; the view is bound without a component
    DataBindingUtil.getDefaultComponent();
    // A null component means no DataBindingComponent takes part in this bind.
    return bind(view, null);
  }
  
  /**
   * Binds an existing view inflated from recycler_item_test; the component may be null.
   */
  public static RecyclerItemTestBinding bind(View view, Object component) {
    // Fails with ClassCastException if the inflated binding is not a RecyclerItemTestBinding.
    return (RecyclerItemTestBinding)ViewDataBinding.bind(component, view, R.layout.recycler_item_test);
  }
}
