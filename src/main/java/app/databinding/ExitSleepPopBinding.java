/*
 * Holds the views of the exit-sleep notice for a concrete binding, which passes them up from its
 * constructor. Every field is final and set once here. The included root is kept as its own
 * RootViewBinding rather than as a plain view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the exit-sleep notice binding: a title, the notice text and the button that closes it.
 */
public abstract class ExitSleepPopBinding extends ViewDataBinding {
  public final RootViewBinding rootViewBinding;

  public final AppCompatTextView dismissButton;

  public final AppCompatTextView contentText;

  public final AppCompatTextView titleText;

  protected ExitSleepPopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RootViewBinding rootViewBinding, AppCompatTextView dismissButton,
      AppCompatTextView contentText, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootViewBinding = rootViewBinding;
    this.dismissButton = dismissButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
