/*
 * Finds the views of a list layout, binds two included headers, and passes most views to the base
 * binding. One header binding is kept private. As in the other bindings, only a dirty flag changes
 * over time, because the layout takes no variables and observes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ListPanelBindingImpl extends ListPanelBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    // The ids fill slots 2 and 4 to 9. Slots 1 and 3 are absent from this map, so mapBindings
    // fills them from view tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.u4, 2);
    sViewsWithIds.put(R.id.U0, 4);
    sViewsWithIds.put(R.id.V0, 5);
    sViewsWithIds.put(R.id.d5, 6);
    sViewsWithIds.put(R.id.B, 7);
    sViewsWithIds.put(R.id.V7, 8);
    sViewsWithIds.put(R.id.U3, 9);
  }

  private final LinearLayoutCompat rootLayout;

  /**
   * A second included header, bound as MaterialHeaderBinding and not exposed through the base
   * class.
   */
  private final MaterialHeaderBinding titleBar2;

  private long dirtyFlags = -1L;

  public ListPanelBindingImpl(DataBindingComponent bindingComponent, @NonNull
      View root) {
    // Ten slots, numbered 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ListPanelBindingImpl(DataBindingComponent bindingComponent, @NonNull
      View root, Object[] bindings) {
    // Slot 7 is the button, slots 4 and 5 are the images, slot 9 is the recycler view, slot 1 is
    // the refresh layout, slot 2 is the header, and slots 6 and 8 are the title and subtitle.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[7], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (RecyclerView) bindings[9], (SmartRefreshLayout) bindings[1], bindings[2] != null ? HeaderRowBinding.bind((View) bindings[2]) : null, (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[8]);
    this.rootLayout = (LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    Object containedBinding = bindings[3];
    // A missing include leaves titleBar2 null.
    this.titleBar2 = (containedBinding != null) ? MaterialHeaderBinding.bind((View) containedBinding) : null;
    // The refresh layout came from a tag-mapped slot, so its tag is cleared the same way as the
    // root's.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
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
    // Neither included binding is rebound here. Only this binding's flag is cleared.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
