/*
 * Abstract holder for one included layout, exposed as a public final DialogButtonsBinding field
 * that a subclass constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleBaseBinding extends ViewDataBinding {
  public final DialogButtonsBinding innerBinding;
  
  protected SingleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, DialogButtonsBinding innerBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.innerBinding = innerBinding;
  }
}
