/*
 * Binds the change-height layout. mapBindings gathers four slots: the root at 0, then title_bar,
 * wheel_height and btn_save at 1 to 3. The private constructor binds the title include as a
 * HeaderRowBinding and casts the wheel and button. The layout has no variables, so invalidateAll
 * only marks the binding dirty and the following executeBindings clears the mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

/**
 * Binding for activity_change_height: title bar, height wheel and save button.
 * It binds no variables.
 */
public class HeightActivityBinding extends ViewDataBinding {
  /**
   * title_bar maps to 1, wheel_height to 2 and btn_save to 3. These numbers index the array read
   * by the private constructor, so they must stay in step with its casts.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  public final HeaderRowBinding titleBar;

  public final com.github.gzuliyujiang.wheelview.widget.WheelView wheelHeight;

  public final AppCompatButton btnSave;

  private long dirtyFlags = -1L;

  public HeightActivityBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
  }

  private HeightActivityBinding(DataBindingComponent component, View root, Object[] bindings) {
    super(component, root, 0);
    this.titleBar = HeaderRowBinding.bind((View) bindings[1]);
    this.wheelHeight = (com.github.gzuliyujiang.wheelview.widget.WheelView) bindings[2];
    this.btnSave = (AppCompatButton) bindings[3];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.dirtyFlags != 0L);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  static {
    viewIdMap.put(R.id.title_bar, 1);
    viewIdMap.put(R.id.wheel_height, 2);
    viewIdMap.put(R.id.btn_save, 3);
  }
}
