/*
 * Declares the abstract base for a switch row binding. It stores a ConstraintLayout, a
 * SwitchCompat and an included HeaderRowBinding as public final fields set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchRowBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final SwitchCompat switchView;

  /**
   * A nested binding for an included layout rather than a view.
   */
  public final HeaderRowBinding headerInclude;

  protected SwitchRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, SwitchCompat switchView, HeaderRowBinding headerInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.switchView = switchView;
    this.headerInclude = headerInclude;
  }
}
