/*
 * Holds two buttons, an ImageFilterView and a text view for a dialog actions layout, assigned once
 * in the constructor. Subclasses supply the views in parameter order after the superclass is set
 * up with the binding component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionsBinding extends ViewDataBinding {
  public final AppCompatButton button1;

  public final AppCompatButton button2;

  public final ImageFilterView imageFilterView;

  public final AppCompatTextView textView;

  /**
   * Both buttons share a type, so passing them in swapped order still compiles.
   */
  protected DialogActionsBinding(Object obj, View view, int localFieldCount, AppCompatButton button1,
      AppCompatButton button2, ImageFilterView imageFilterView, AppCompatTextView textView) {
    super(obj, view, localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.imageFilterView = imageFilterView;
    this.textView = textView;
  }
}
