/*
 * Holds a switch and two text views for an item layout, with static factories that inflate that
 * layout through the data binding library. The three-argument inflate delegates to the
 * four-argument form, which inflates R.layout.recycler_item_bike_message_setting_child and casts
 * the binding the library creates for its root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public abstract class SwitchItemBinding extends ViewDataBinding {
  public final SwitchCompat switchCompat;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  /**
   * Views are stored in parameter order; the two text views share a type, so their order decides
   * which field gets which.
   */
  protected SwitchItemBinding(Object obj, View view, int localFieldCount, SwitchCompat switchCompat,
      AppCompatTextView textView1, AppCompatTextView textView2) {
    super(obj, view, localFieldCount);
    this.switchCompat = switchCompat;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Shorthand for the four-argument overload, passing null as the binding component.
   */
  public static SwitchItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return SwitchItemBinding.inflate(inflater, parent, attachToParent, null);
  }

  /**
   * The cast holds only if the binding the library creates for this layout is a subclass of this
   * class. attachToParent has the usual LayoutInflater meaning for parent.
   */
  public static SwitchItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return (SwitchItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_item_bike_message_setting_child, parent, attachToParent, bindingComponent);
  }
}
