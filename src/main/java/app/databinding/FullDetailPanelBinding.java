/*
 * Fills every DetailPanelBinding field from a 26-slot array. mapBindings places 25 id-mapped views
 * and the root at slot 0. The private constructor passes the slots to the superclass in its
 * parameter order, so field order and slot order differ. Slot 1 is wrapped as a HeaderRowBinding,
 * the root tag is cleared, and a first rebind is scheduled. Rebinding only clears the dirty flag,
 * because nothing is observed and no variables exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class FullDetailPanelBinding extends DetailPanelBinding {
  /**
   * Twenty-five ids mapped to slots 1 to 25; slot numbers are arbitrary and unrelated to the field
   * order of DetailPanelBinding.
   */
  private static final SparseIntArray viewIndexes;

  private final LinearLayoutCompat rootLayout;

  /**
   * Nonzero while a rebind is pending; 0 after executeBindings.
   */
  private long dirtyFlags;

  // view id -> index in the mapped views array
  static {
    SparseIntArray indexes = new SparseIntArray();
    viewIndexes = indexes;
    indexes.put(R.id.u4, 1);
    indexes.put(R.id.P2, 2);
    indexes.put(R.id.y1, 3);
    indexes.put(R.id.n1, 4);
    indexes.put(R.id.W2, 5);
    indexes.put(R.id.L6, 6);
    indexes.put(R.id.p1, 7);
    indexes.put(R.id.b3, 8);
    indexes.put(R.id.K7, 9);
    indexes.put(R.id.q1, 10);
    indexes.put(R.id.d3, 11);
    indexes.put(R.id.U7, 12);
    indexes.put(R.id.r1, 13);
    indexes.put(R.id.E2, 14);
    indexes.put(R.id.g5, 15);
    indexes.put(R.id.m1, 16);
    indexes.put(R.id.T2, 17);
    indexes.put(R.id.T4, 18);
    indexes.put(R.id.l1, 19);
    indexes.put(R.id.Q2, 20);
    indexes.put(R.id.b6, 21);
    indexes.put(R.id.o1, 22);
    indexes.put(R.id.l3, 23);
    indexes.put(R.id.H8, 24);
    indexes.put(R.id.s1, 25);
  }

  public FullDetailPanelBinding(DataBindingComponent bindingComponent, View root) {
    // Size 26 is one more than the highest slot, 25.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, FullDetailPanelBinding.viewIndexes));
  }

  private FullDetailPanelBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Trace: imageView1 is slot 19 (R.id.l1), imageView8 slot 25 (R.id.s1), imageFilterView slot 3
    // (R.id.y1), layout1 slot 14 (R.id.E2), headerRow slot 1 (R.id.u4), textView1 slot 18
    // (R.id.T4) and textView7 slot 24 (R.id.H8). A wrong slot number fails with a
    // ClassCastException only if the types differ; a same-type mistake swaps views silently.
    super(bindingComponent, root, 0, ((AppCompatImageView)views[19]), ((AppCompatImageView)views[16]), ((AppCompatImageView)views[4]), ((AppCompatImageView)views[22]), ((AppCompatImageView)views[7]), ((AppCompatImageView)views[10]), ((AppCompatImageView)views[13]), ((AppCompatImageView)views[25]), ((ImageFilterView)views[3]), ((LinearLayoutCompat)views[14]), ((LinearLayoutCompat)views[2]), ((LinearLayoutCompat)views[20]), ((LinearLayoutCompat)views[17]), ((LinearLayoutCompat)views[5]), ((LinearLayoutCompat)views[8]), ((LinearLayoutCompat)views[11]), ((LinearLayoutCompat)views[23]), (views[1] == null ? null : HeaderRowBinding.bind(((View)views[1]))), ((AppCompatTextView)views[18]), ((AppCompatTextView)views[15]), ((AppCompatTextView)views[21]), ((AppCompatTextView)views[6]), ((AppCompatTextView)views[9]), ((AppCompatTextView)views[12]), ((AppCompatTextView)views[24]));
    this.dirtyFlags = -1L;
    this.rootLayout = (LinearLayoutCompat)views[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Sets the dirty flag to 1 and calls requestRebind.
    this.invalidateAll();
  }

  @Override  // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized(this) {
      return this.dirtyFlags == 0L ? false : true;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    this.requestRebind();
  }

  /**
   * Returns false since no observable field is tracked.
   */
  @Override  // androidx.databinding.ViewDataBinding
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override  // androidx.databinding.ViewDataBinding
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  /**
   * The layout has no variables, so nothing is accepted.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
