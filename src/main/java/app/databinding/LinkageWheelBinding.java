/*
 * Exposes a confirm-style button and a linkage wheel layout from the wheel-picker library, both
 * fixed at construction by a subclass that supplies the views it found.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public abstract class LinkageWheelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  /**
   * The linked wheel picker widget, assigned once in the constructor.
   */
  @NonNull
  public final LinkageWheelLayout wheelLayout;

  protected LinkageWheelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, LinkageWheelLayout wheelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.wheelLayout = wheelLayout;
  }
}
