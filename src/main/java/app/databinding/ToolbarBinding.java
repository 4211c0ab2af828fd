/*
 * Holds one nested DialogButtonsBinding, set in the constructor, for subclasses such as
 * CompactToolbarBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * Null when the subclass found no view for the included layout.
   */
  public final DialogButtonsBinding dialogButtons;

  protected ToolbarBinding(Object obj, View view, int localFieldCount, DialogButtonsBinding dialogButtons) {
    super(obj, view, localFieldCount);
    this.dialogButtons = dialogButtons;
  }
}
