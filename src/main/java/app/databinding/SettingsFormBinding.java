/*
 * Holds the views of a settings form: a button, a ConstraintLayout, an edit text, a switch, a
 * nested HeaderRowBinding and five text views. SettingsScreenBinding passes them in constructor
 * order after ViewDataBinding setup, and the public fields are fixed from then on.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsFormBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final ConstraintLayout constraintLayout;

  /**
   * Receives the constructor's editText argument.
   */
  public final AppCompatEditText inputField;

  /**
   * Receives the constructor's switchCompat argument.
   */
  public final SwitchCompat enabledSwitch;

  public final HeaderRowBinding headerRow;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  /**
   * The five text view parameters share a type, so a subclass must pass them in exactly this order
   * for each field to get the intended view.
   */
  protected SettingsFormBinding(Object obj, View view, int localFieldCount,
      AppCompatButton button, ConstraintLayout constraintLayout,
      AppCompatEditText editText, SwitchCompat switchCompat, HeaderRowBinding headerRow,
      AppCompatTextView textView1, AppCompatTextView textView2,
      AppCompatTextView textView3, AppCompatTextView textView4,
      AppCompatTextView textView5) {
    super(obj, view, localFieldCount);
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.inputField = editText;
    this.enabledSwitch = switchCompat;
    this.headerRow = headerRow;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }
}
