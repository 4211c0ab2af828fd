/*
 * Abstract binding that holds two text views; its protected constructor sets up ViewDataBinding,
 * then stores its fourth argument in firstText and its fifth in secondText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  protected TwoTextBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView firstText, AppCompatTextView secondText) {
    super(bindingComponent, root, localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
