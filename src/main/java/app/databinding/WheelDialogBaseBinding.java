/*
 * Declares the abstract base for a wheel dialog binding. It holds a confirm button, a title text
 * view and a WheelView as public final fields that a subclass fills once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public abstract class WheelDialogBaseBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final AppCompatTextView titleView;

  /**
   * Only stored; this class reads no selection from the wheel.
   */
  public final WheelView wheelView;

  protected WheelDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatTextView titleView, WheelView wheelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleView = titleView;
    this.wheelView = wheelView;
  }
}
