/*
 * Binds a LinearLayoutCompat root holding an included layout and three text views, and passes them
 * to TextTripleBindingBase with the included one wrapped by HeaderRowBinding.bind. mapBindings
 * runs once over five slots. After that the binding keeps only a dirty flag, which invalidateAll
 * sets and executeBindings clears, because nothing is bound to variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class TextTripleBinding extends TextTripleBindingBase {
  /**
   * Slot 1 holds the root of the included layout, and slots 2 to 4 hold the text views in the
   * order firstText, secondText, thirdText.
   */
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.u4, 1);
    sViewIds.put(R.id.w4, 2);
    sViewIds.put(R.id.A4, 3);
    sViewIds.put(R.id.B4, 4);
  }

  private final LinearLayoutCompat rootLayout;

  private long mDirtyFlags = -1L;

  public TextTripleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
  }

  private TextTripleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // titleBar is null when slot 1 holds no view, so callers must check it before use.
    super(bindingComponent, root, 0, (bindings[1] != null) ? HeaderRowBinding.bind((View) bindings[1]) : null, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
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

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    // The flag is set before requestRebind() so a scheduled pass finds work to do.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
