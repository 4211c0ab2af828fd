/*
 * Binds a ConstraintLayout root with a nested ConstraintLayout, an included root-view layout, a
 * plain View and four text views, and hands everything except the two layouts to
 * ViewTextsBindingBase. It binds no data, so a rebind only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ConstraintTextsBinding extends ViewTextsBindingBase {
  private static final SparseIntArray sViewsWithIds;

  private final ConstraintLayout mboundView0;

  private final ConstraintLayout mboundView1;

  private long mDirtyFlags = -1L;

  public ConstraintTextsBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: 0 and 1 are the two ConstraintLayouts, which have no entries in sViewsWithIds,
    // and 2 to 7 are matched by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private ConstraintTextsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The text views are not in slot order: textView1 takes slot 5, textView2 slot 4, textView3
    // slot 7 and textView4 slot 3, while space takes slot 6.
    super(bindingComponent, root, 0, bindings[2] != null ? RootViewBinding.bind((View) bindings[2]) : null, (View) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[3]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ConstraintLayout) bindings[1];
    // Both layouts have their plain tags cleared; neither one is exposed, so they are held only in
    // these private fields.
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
        sViewsWithIds.put(R.id.y2, 2);
        sViewsWithIds.put(R.id.q8, 3);
        sViewsWithIds.put(R.id.z5, 4);
        sViewsWithIds.put(R.id.n5, 5);
        sViewsWithIds.put(R.id.z2, 6);
        sViewsWithIds.put(R.id.I5, 7);
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
