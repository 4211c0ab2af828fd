/*
 * Holds a button, a title, a divider view and a wheel view from the wheel library for a
 * single-column picker. A subclass supplies each of them once at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public abstract class WheelPickerBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Typed as a plain View because only its position in the layout matters to the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final WheelView wheelView;

  protected WheelPickerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatTextView titleText, View divider, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.titleText = titleText;
    this.divider = divider;
    this.wheelView = wheelView;
  }
}
