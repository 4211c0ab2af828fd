/*
 * Holds references to a layout's button and to its included header row binding. A subclass that
 * has already located those views sets them once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BottomButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final HeaderRowBinding titleBar;

  protected BottomButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, HeaderRowBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleBar = titleBar;
  }
}
