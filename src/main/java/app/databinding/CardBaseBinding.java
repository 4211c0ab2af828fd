/*
 * Abstract holder for two included-layout bindings, an ItemCardBinding and a RefreshListBinding5,
 * each a public final field that a subclass constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CardBaseBinding extends ViewDataBinding {
  public final ItemCardBinding leftBinding;
  
  public final RefreshListBinding5 rightBinding;
  
  protected CardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemCardBinding leftBinding, RefreshListBinding5 rightBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftBinding = leftBinding;
    this.rightBinding = rightBinding;
  }
}
