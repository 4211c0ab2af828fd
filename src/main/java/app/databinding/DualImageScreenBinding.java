/*
 * Concrete binding for a layout with two image views. mapBindings fills a three-slot array (the
 * root plus two views) from viewIdMap, and the constructor passes slots 2 and 1 to
 * DualImageBinding. There are no variables, so the dirty flag only tracks whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

/**
 * Data binding implementation for a simple two-image layout.
 */
public class DualImageScreenBinding extends DualImageBinding {

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.h1, 1);
    viewIdMap.put(R.id.E0, 2);
  }

  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;

  public DualImageScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
  }

  private DualImageScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The slots cross over: R.id.E0 sits in slot 2 and becomes leftIcon, while R.id.h1 sits in
    // slot 1 and becomes rightIcon.
    super(bindingComponent, view, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Sets the flag and asks the framework to schedule executeBindings, which clears it again.
   */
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
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
