/*
 * Binds a LinearLayoutCompat root holding an included header row, two lead text views, seven
 * repeated blocks and a final button, and hands every child to RadioGroupBindingBase. Each block
 * takes six consecutive slots, one radio group, two radio buttons and three text views, except the
 * last, which has two text views before the button. There are no variables or observed fields, so
 * a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class RadioSettingsBinding extends RadioGroupBindingBase {
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1L;

  public RadioSettingsBinding(DataBindingComponent bindingComponent, View root) {
    // 46 slots: 0 is the root, 1 the header row's view, 2 and 3 the lead texts, 4 to 44 the blocks
    // and 45 the button; sViewsWithIds covers 1 to 45.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
  }

  private RadioSettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are grouped by type, not by slot. Block k (0 to 6) puts its group at slot 4+6k,
    // its radios at 5+6k and 6+6k and its texts from 7+6k; for k=1 that is group 10, radios 11 and
    // 12 and texts 13 to 15, which become radioGroup2, radioButton2, radioButton9, textView7,
    // textView6 and textView8.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[45], (AppCompatRadioButton) bindings[5], (AppCompatRadioButton) bindings[11], (AppCompatRadioButton) bindings[17], (AppCompatRadioButton) bindings[23], (AppCompatRadioButton) bindings[29], (AppCompatRadioButton) bindings[35], (AppCompatRadioButton) bindings[41], (AppCompatRadioButton) bindings[6], (AppCompatRadioButton) bindings[12], (AppCompatRadioButton) bindings[18], (AppCompatRadioButton) bindings[24], (AppCompatRadioButton) bindings[30], (AppCompatRadioButton) bindings[36], (AppCompatRadioButton) bindings[42], (RadioGroup) bindings[4], (RadioGroup) bindings[10], (RadioGroup) bindings[16], (RadioGroup) bindings[22], (RadioGroup) bindings[28], (RadioGroup) bindings[34], (RadioGroup) bindings[40], bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[21], (AppCompatTextView) bindings[26], (AppCompatTextView) bindings[25], (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[32], (AppCompatTextView) bindings[31], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[38], (AppCompatTextView) bindings[37], (AppCompatTextView) bindings[39], (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[43]);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resets the flags that the constructor's invalidateAll set; nothing else needs applying,
    // because no view is bound to data.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    static {
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the included header row; if no view has this id, the slot stays null and the
        // base gets a null HeaderRowBinding.
        sViewsWithIds.put(R.id.u4, 1);
        sViewsWithIds.put(R.id.V6, 2);
        sViewsWithIds.put(R.id.d7, 3);
        sViewsWithIds.put(R.id.b4, 4);
        sViewsWithIds.put(R.id.D3, 5);
        sViewsWithIds.put(R.id.L3, 6);
        sViewsWithIds.put(R.id.f7, 7);
        sViewsWithIds.put(R.id.e7, 8);
        sViewsWithIds.put(R.id.g7, 9);
        sViewsWithIds.put(R.id.c4, 10);
        sViewsWithIds.put(R.id.E3, 11);
        sViewsWithIds.put(R.id.M3, 12);
        sViewsWithIds.put(R.id.i7, 13);
        sViewsWithIds.put(R.id.h7, 14);
        sViewsWithIds.put(R.id.j7, 15);
        sViewsWithIds.put(R.id.d4, 16);
        sViewsWithIds.put(R.id.F3, 17);
        sViewsWithIds.put(R.id.N3, 18);
        sViewsWithIds.put(R.id.l7, 19);
        sViewsWithIds.put(R.id.k7, 20);
        sViewsWithIds.put(R.id.m7, 21);
        sViewsWithIds.put(R.id.e4, 22);
        sViewsWithIds.put(R.id.G3, 23);
        sViewsWithIds.put(R.id.O3, 24);
        sViewsWithIds.put(R.id.o7, 25);
        sViewsWithIds.put(R.id.n7, 26);
        sViewsWithIds.put(R.id.p7, 27);
        sViewsWithIds.put(R.id.f4, 28);
        sViewsWithIds.put(R.id.H3, 29);
        sViewsWithIds.put(R.id.P3, 30);
        sViewsWithIds.put(R.id.r7, 31);
        sViewsWithIds.put(R.id.q7, 32);
        sViewsWithIds.put(R.id.s7, 33);
        sViewsWithIds.put(R.id.g4, 34);
        sViewsWithIds.put(R.id.I3, 35);
        sViewsWithIds.put(R.id.Q3, 36);
        sViewsWithIds.put(R.id.u7, 37);
        sViewsWithIds.put(R.id.t7, 38);
        sViewsWithIds.put(R.id.v7, 39);
        sViewsWithIds.put(R.id.h4, 40);
        sViewsWithIds.put(R.id.J3, 41);
        sViewsWithIds.put(R.id.R3, 42);
        sViewsWithIds.put(R.id.x7, 43);
        sViewsWithIds.put(R.id.w7, 44);
        // The button is the last id mapped, at slot 45, which is why the array has 46 slots.
        sViewsWithIds.put(R.id.v, 45);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, because this layout declares no variables.
    return false;
  }
}
