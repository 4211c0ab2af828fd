/*
 * Stores the views of a ten-slot layout as final public fields: an image, six text views and two
 * nested bindings, which may be null when their included view was absent. ViewDataBinding receives
 * the root view and field count first.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileBindingBase extends ViewDataBinding {
  public final AppCompatImageView iconView;

  public final HeaderRowBinding titleBar;

  public final AppCompatTextView nameText;

  public final AppCompatTextView phoneText;

  public final AppCompatTextView tvMonth;

  public final AppCompatTextView plateText;

  public final AppCompatTextView statusText;

  public final AppCompatTextView tvYear;

  public final RefreshListBinding5 footerInfo;

  protected ProfileBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, HeaderRowBinding titleBar, AppCompatTextView nameText,
      AppCompatTextView phoneText, AppCompatTextView addressText, AppCompatTextView plateText,
      AppCompatTextView statusText, AppCompatTextView dateText, RefreshListBinding5 footerInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleBar = titleBar;
    this.nameText = nameText;
    this.phoneText = phoneText;
    // The addressText argument is stored in tvMonth, and dateText goes to tvYear two steps later,
    // so callers must pass arguments by position rather than by these names.
    this.tvMonth = addressText;
    this.plateText = plateText;
    this.statusText = statusText;
    this.tvYear = dateText;
    this.footerInfo = footerInfo;
  }
}
