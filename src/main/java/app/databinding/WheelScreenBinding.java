/*
 * Concrete binding for the wheel selection layout. mapBindings fills a five-slot array, the
 * included action bar is wrapped with ActionBarBinding.bind, and the title, bar and WheelView are
 * passed to WheelPanelBinding. There are no variables, so one dirty flag tracks whether a rebind
 * is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Data binding implementation for the wheel selection layout.
 */
public class WheelScreenBinding extends WheelPanelBinding {

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // No id maps to slot 0 or slot 1. Those slots hold the root and footerLayout, which
    // mapBindings fills from the views' binding tags instead of from this map.
    viewIdMap.put(R.id.V8, 2);
    viewIdMap.put(R.id.b9, 3);
    viewIdMap.put(R.id.w8, 4);
  }

  private final ConstraintLayout rootLayout;
  private final ConstraintLayout footerLayout;
  /**
   * -1 reads as fully dirty until invalidateAll sets 1.
   */
  private long dirtyFlags = -1L;

  public WheelScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdMap));
  }

  private WheelScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // An empty slot 2 leaves bottomBar null. A bar that is present but lacks its button or icon
    // makes ActionBarBinding.bind throw NullPointerException.
    super(bindingComponent, view, 0, (AppCompatTextView) bindings[4],
        bindings[2] != null ? ActionBarBinding.bind((View) bindings[2]) : null, (WheelView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.footerLayout = (ConstraintLayout) bindings[1];
    // Both tagged containers have their tags cleared once the bindings array has been built.
    this.footerLayout.setTag(null);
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
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
