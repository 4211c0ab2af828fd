/*
 * Abstract data binding base that stores two image views as public final fields. The constructor
 * forwards the component, root and dirty field count to ViewDataBinding and then assigns the two
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Base data binding for a layout with two image views.
 */
public abstract class DualImageBinding extends ViewDataBinding {

  public final AppCompatImageView leftIcon;
  public final AppCompatImageView rightIcon;

  protected DualImageBinding(Object bindingComponent, View view, int dirtyFields, AppCompatImageView leftIcon,
                             AppCompatImageView rightIcon) {
    super(bindingComponent, view, dirtyFields);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }
}
