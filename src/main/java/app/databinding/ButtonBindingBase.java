/*
 * Abstract base for a layout binding that exposes a button and the binding of an included header
 * row as public final fields, each set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBindingBase extends ViewDataBinding {

  public final AppCompatButton button;

  public final HeaderRowBinding mboundView1;

  protected ButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, HeaderRowBinding view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.mboundView1 = view;
  }
}
