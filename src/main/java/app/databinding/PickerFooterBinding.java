/*
 * Exposes a button and two nested bindings for included layouts, one header and one footer. A
 * subclass binds each included layout and passes it in once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class PickerFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ItemCardBinding headerBar;

  /**
   * The footer include, held as its own binding type and not as a view.
   */
  @NonNull
  public final RefreshListBinding5 footerBar;

  protected PickerFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, ItemCardBinding headerBar, RefreshListBinding5 footerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.headerBar = headerBar;
    this.footerBar = footerBar;
  }
}
