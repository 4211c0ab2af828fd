/*
 * Abstract holder for a form row's widgets: a button, a ConstraintLayout, a switch, an included
 * HeaderRowBinding and six text views. All are public final fields that a subclass constructor
 * sets once.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBaseBinding extends ViewDataBinding {
  public final AppCompatButton button;
  
  public final HeaderRowBinding contentBinding;
  
  public final ConstraintLayout layout;
  
  public final AppCompatTextView labelText;
  
  public final AppCompatTextView subtitleText;
  
  public final SwitchCompat switchView;
  
  public final AppCompatTextView titleText;
  
  public final AppCompatTextView unitText;
  
  public final AppCompatTextView valueText;
  
  public final AppCompatTextView hintText;
  
  /**
   * The parameter order differs from the field declaration order, so subclasses must pass
   * arguments by this signature. Each argument is stored unchanged in the field of the same name.
   */
  protected FormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton button, ConstraintLayout layout, SwitchCompat switchView, HeaderRowBinding contentBinding, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView unitText, AppCompatTextView hintText, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.layout = layout;
    this.switchView = switchView;
    this.contentBinding = contentBinding;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.unitText = unitText;
    this.hintText = hintText;
    this.labelText = labelText;
  }
}
