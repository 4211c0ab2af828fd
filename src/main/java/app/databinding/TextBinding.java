/*
 * Abstract binding that holds one text view; its protected constructor sets up ViewDataBinding
 * with the component, root and local field count, then stores the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView textView;

  protected TextBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.textView = textView;
  }
}
