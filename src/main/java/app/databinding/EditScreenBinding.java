/*
 * Concrete binding for the edit form. mapBindings fills a six-slot array from viewIdMap, with slot
 * 0 as the root ConstraintLayout, and the constructor passes the five remaining slots to
 * EditFormBinding2 in the parent's parameter order. There are no variables or observed fields, so
 * binding work comes down to setting and clearing one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

/**
 * Data binding implementation for the edit form layout.
 */
public class EditScreenBinding extends EditFormBinding2 {

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.t2, 1);
    viewIdMap.put(R.id.h1, 2);
    viewIdMap.put(R.id.c6, 3);
    viewIdMap.put(R.id.z0, 4);
    viewIdMap.put(R.id.r, 5);
  }

  private final ConstraintLayout rootLayout;
  /**
   * -1 reads as fully dirty until invalidateAll sets 1.
   */
  private long dirtyFlags = -1L;

  public EditScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdMap));
  }

  private EditScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // For example, R.id.r lands in slot 5 and becomes actionButton, R.id.z0 in slot 4 becomes
    // etPhone, and R.id.t2 in slot 1 becomes trailIcon.
    super(bindingComponent, view, 0, (AppCompatButton) bindings[5], (AppCompatEditText) bindings[4],
        (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the tag on the root once the bindings array has been built.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true from invalidateAll until the next executeBindings, including right after
    // construction.
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
