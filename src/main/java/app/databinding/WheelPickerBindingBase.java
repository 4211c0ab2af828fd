/*
 * Keeps four views as final public fields: a button, an ItemCardBinding that a subclass may pass
 * as null, a text view and a WheelView. They are set once in the constructor, after the root view
 * and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public abstract class WheelPickerBindingBase extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final ItemCardBinding actionBar;

  public final AppCompatTextView hintText;

  public final WheelView wheelPicker;

  protected WheelPickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, ItemCardBinding actionBar, AppCompatTextView hintText,
      WheelView wheelPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.actionBar = actionBar;
    this.hintText = hintText;
    this.wheelPicker = wheelPicker;
  }
}
