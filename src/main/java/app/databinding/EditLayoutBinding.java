/*
 * Binds a LinearLayoutCompat root with a nested LinearLayoutCompat, an included item card, an edit
 * text, a title text view and a button, and hands them to EditTextBindingBase; it has no
 * variables, so setVariable rejects every id and a rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class EditLayoutBinding extends EditTextBindingBase {
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayoutCompat mboundView0;

  private final LinearLayoutCompat mboundView1;

  private long mDirtyFlags = -1L;

  public EditLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the two LinearLayoutCompats at 0 and 1, then the include, edit text, title and
    // button at 2 to 5, matched through sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private EditLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: the button comes from slot 5,
    // the edit text from 3, the item card from 2 and the title from 4; a missing include view
    // gives a null ItemCardBinding.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[5], (AppCompatEditText) bindings[3], bindings[2] != null ? ItemCardBinding.bind((View) bindings[2]) : null, (AppCompatTextView) bindings[4]);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayoutCompat) bindings[1];
    this.mboundView1.setTag(null);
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

    static {
        // View ids mapped to their index in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u4, 2);
        sViewsWithIds.put(R.id.B0, 3);
        sViewsWithIds.put(R.id.e6, 4);
        sViewsWithIds.put(R.id.C, 5);
    }

  /**
   * Returning false tells the caller that the variable id is not one this layout declares.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
