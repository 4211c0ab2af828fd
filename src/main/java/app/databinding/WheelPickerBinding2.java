/*
 * Abstract binding that holds a confirm button and a WheelView; its protected constructor sets up
 * ViewDataBinding with the component, root and local field count, then stores both views for
 * subclasses and callers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public abstract class WheelPickerBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final WheelView wheelView;

  protected WheelPickerBinding2(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton confirmButton, WheelView wheelView) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.wheelView = wheelView;
  }
}
