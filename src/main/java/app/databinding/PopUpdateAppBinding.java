/*
 * Binds the app update pop for AbstractLoadingBinding. mapBindings gathers eight slots: the root
 * ConstraintLayout at 0 and seven ids at 1 to 7. The private constructor passes slots 1 to 7 to
 * the superclass in a fixed order: two images, a progress bar, two texts, a button and a text. It
 * keeps the root only to clear its tag. No variables are declared, so executeBindings only resets
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

/**
 * Binds the app update pop: two images, a progress bar, texts and a button; no variables.
 */
public class PopUpdateAppBinding extends AbstractLoadingBinding {
  /**
   * Slot order must match the casts in the private constructor. For example, notifyText maps to 3
   * and becomes the ProgressBar, and statusText maps to 6 and becomes the AppCompatButton.
   */
  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public PopUpdateAppBinding(DataBindingComponent bindingComponent, View root) {
    // The count 8 is the root plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private PopUpdateAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
        , (ProgressBar) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatButton) bindings[6]
        , (AppCompatTextView) bindings[7]);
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
    sViewsWithIds.put(R.id.endImage, 1);
    sViewsWithIds.put(R.id.noWifiImage, 2);
    sViewsWithIds.put(R.id.notifyText, 3);
    sViewsWithIds.put(R.id.reloadText, 4);
    sViewsWithIds.put(R.id.rootLayout, 5);
    sViewsWithIds.put(R.id.statusText, 6);
    sViewsWithIds.put(R.id.subtitleText, 7);
  }
}
