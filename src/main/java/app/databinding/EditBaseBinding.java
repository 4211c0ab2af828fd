/*
 * Abstract holder for two AppCompatEditText fields and an included ActionBarBinding, each set once
 * by a subclass constructor. The constructor takes the edits first and the include last, unlike
 * the field order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditBaseBinding extends ViewDataBinding {
  public final ActionBarBinding editBinding;
  
  public final AppCompatEditText firstEdit;
  
  public final AppCompatEditText secondEdit;
  
  protected EditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText firstEdit, AppCompatEditText secondEdit, ActionBarBinding editBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.editBinding = editBinding;
  }
}
