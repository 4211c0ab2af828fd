/*
 * Exposes one nested binding for an included footer layout, assigned once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleFooterBinding extends ViewDataBinding {
  @NonNull
  public final RefreshListBinding5 footerBar;

  protected SimpleFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RefreshListBinding5 footerBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerBar = footerBar;
  }
}
