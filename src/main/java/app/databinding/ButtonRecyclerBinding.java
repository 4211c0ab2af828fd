/*
 * Abstract binding that holds a button and a RecyclerView from one layout; its protected
 * constructor passes the component, root and local field count to ViewDataBinding, then stores
 * both views, which a subclass supplies after finding them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final RecyclerView recyclerView;

  protected ButtonRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton button, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.button = button;
    this.recyclerView = recyclerView;
  }
}
