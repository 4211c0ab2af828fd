/*
 * Binds the delete-share pop for AbstractItemFooterBinding. mapBindings gathers six slots: the
 * root ConstraintLayout at 0 and the ids of sViewsWithIds at 1 to 5. The private constructor hands
 * slots 1 to 5 to the superclass in order and keeps only the root itself. The layout binds no
 * variables, so rebinding only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

/**
 * Binds the delete-share pop: a divider include, a split line and three texts; no variables.
 */
public class PopDeleteShareBinding extends AbstractItemFooterBinding {
  /**
   * Layout id to slot. includedRoot goes to 1, splitTop to 2 as a plain View, and bottomDivider,
   * realImage and roomText to 3, 4 and 5, which the constructor casts to AppCompatTextView.
   */
  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PopDeleteShareBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private PopDeleteShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The include at slot 1 becomes a RootViewBinding only when mapBindings found it; otherwise
    // null is passed up.
    super(bindingComponent, root, 0
        , bindings[1] != null ? RootViewBinding.bind((View) bindings[1]) : null
        , (View) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includedRoot, 1);
    sViewsWithIds.put(R.id.splitTop, 2);
    sViewsWithIds.put(R.id.bottomDivider, 3);
    sViewsWithIds.put(R.id.realImage, 4);
    sViewsWithIds.put(R.id.roomText, 5);
  }
}
