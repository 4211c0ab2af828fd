/*
 * Abstract binding holding an edit text and the nested ActionBarBinding of an included bar. A
 * subclass sets both once through the constructor; searchBar is null when no included view is
 * found.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class InputBinding extends ViewDataBinding {
  public final AppCompatEditText inputField;

  public final ActionBarBinding searchBar;

  protected InputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputField, ActionBarBinding searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.searchBar = searchBar;
  }
}
