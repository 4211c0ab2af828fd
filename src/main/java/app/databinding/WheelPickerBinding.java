/*
 * Holds a LinkageWheelLayout from the wheelpicker library and a nested ActionBarBinding, both set
 * once from a subclass's constructor arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

public abstract class WheelPickerBinding extends ViewDataBinding {
  /**
   * Receives the constructor's wheelLayout argument.
   */
  public final LinkageWheelLayout addressPicker;

  /**
   * Nested binding of an included action bar; it may be null.
   */
  public final ActionBarBinding pickerHeader;

  protected WheelPickerBinding(Object obj, View view, int localFieldCount, LinkageWheelLayout wheelLayout,
      ActionBarBinding pickerHeader) {
    super(obj, view, localFieldCount);
    this.addressPicker = wheelLayout;
    this.pickerHeader = pickerHeader;
  }
}
