/*
 * Abstract base that holds a button, seven radio groups, fourteen radio buttons, an included
 * header row binding and twenty-two text views as public final fields. The subclass constructor
 * takes each view out of its bindings array and passes it in; this class only stores the
 * references, in parameter order. Field numbers follow parameter position, not layout position.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBindingBase extends ViewDataBinding {

  public final AppCompatButton button;

  /**
   * In RadioSettingsBinding, radioButton1 to radioButton7 come from slots 5, 11, 17, 23, 29, 35
   * and 41, each one slot after radioGroup1 to radioGroup7.
   */
  public final AppCompatRadioButton radioButton1;

  public final AppCompatRadioButton radioButton10;

  public final AppCompatRadioButton radioButton11;

  public final AppCompatRadioButton radioButton12;

  public final AppCompatRadioButton radioButton13;

  public final AppCompatRadioButton radioButton14;

  public final AppCompatRadioButton radioButton2;

  public final AppCompatRadioButton radioButton3;

  public final AppCompatRadioButton radioButton4;

  public final AppCompatRadioButton radioButton5;

  public final AppCompatRadioButton radioButton6;

  public final AppCompatRadioButton radioButton7;

  /**
   * radioButton8 to radioButton14 take the slot right after radioButton1 to radioButton7
   * respectively in RadioSettingsBinding, that is 6, 12, 18 and so on up to 42.
   */
  public final AppCompatRadioButton radioButton8;

  public final AppCompatRadioButton radioButton9;

  /**
   * In RadioSettingsBinding, radioGroup1 to radioGroup7 sit six slots apart, at 4, 10, 16, 22, 28,
   * 34 and 40.
   */
  public final RadioGroup radioGroup1;

  public final RadioGroup radioGroup2;

  public final RadioGroup radioGroup3;

  public final RadioGroup radioGroup4;

  public final RadioGroup radioGroup5;

  public final RadioGroup radioGroup6;

  public final RadioGroup radioGroup7;

  /**
   * Binding of the included header row; it is null when the subclass found no view for it, so
   * callers must check it before use.
   */
  public final HeaderRowBinding included;

  /**
   * textView1 and textView2 come before the first radio group; from textView3 on, each run of
   * three follows one group and its two radios, with the first two of each run swapped against
   * slot order, so textView3 is slot 8 and textView4 is slot 7.
   */
  public final AppCompatTextView textView1;

  public final AppCompatTextView textView10;

  public final AppCompatTextView textView11;

  public final AppCompatTextView textView12;

  public final AppCompatTextView textView13;

  public final AppCompatTextView textView14;

  public final AppCompatTextView textView15;

  public final AppCompatTextView textView16;

  public final AppCompatTextView textView17;

  public final AppCompatTextView textView18;

  public final AppCompatTextView textView19;

  public final AppCompatTextView textView2;

  /**
   * textView21 and textView22 close the last block, which has only two text views, at slots 44 and
   * 43.
   */
  public final AppCompatTextView textView20;

  public final AppCompatTextView textView21;

  public final AppCompatTextView textView22;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  public final AppCompatTextView textView6;

  public final AppCompatTextView textView7;

  public final AppCompatTextView textView8;

  public final AppCompatTextView textView9;

  /**
   * Subclasses pass views by position, so reordering parameters of the same type would rewire
   * fields without any compile error.
   */
  protected RadioGroupBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button, AppCompatRadioButton radioButton1, AppCompatRadioButton radioButton2, AppCompatRadioButton radioButton3,
      AppCompatRadioButton radioButton4, AppCompatRadioButton radioButton5, AppCompatRadioButton radioButton6,
      AppCompatRadioButton radioButton7, AppCompatRadioButton radioButton8, AppCompatRadioButton radioButton9,
      AppCompatRadioButton radioButton10, AppCompatRadioButton radioButton11, AppCompatRadioButton radioButton12,
      AppCompatRadioButton radioButton13, AppCompatRadioButton radioButton14, RadioGroup radioGroup1, RadioGroup radioGroup2,
      RadioGroup radioGroup3, RadioGroup radioGroup4, RadioGroup radioGroup5, RadioGroup radioGroup6, RadioGroup radioGroup7,
      HeaderRowBinding view, AppCompatTextView textView1, AppCompatTextView textView2,
      AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
      AppCompatTextView textView7, AppCompatTextView textView8, AppCompatTextView textView9, AppCompatTextView textView10,
      AppCompatTextView textView11, AppCompatTextView textView12, AppCompatTextView textView13, AppCompatTextView textView14,
      AppCompatTextView textView15, AppCompatTextView textView16, AppCompatTextView textView17, AppCompatTextView textView18,
      AppCompatTextView textView19, AppCompatTextView textView20, AppCompatTextView textView21, AppCompatTextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.radioButton10 = radioButton10;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.radioButton13 = radioButton13;
    this.radioButton14 = radioButton14;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    this.radioGroup3 = radioGroup3;
    this.radioGroup4 = radioGroup4;
    this.radioGroup5 = radioGroup5;
    this.radioGroup6 = radioGroup6;
    this.radioGroup7 = radioGroup7;
    this.included = view;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
  }
}
