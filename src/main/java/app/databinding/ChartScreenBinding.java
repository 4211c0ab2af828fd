/*
 * Concrete binding for the chart layout. mapBindings collects the root and eight child views into
 * a nine-slot array keyed by viewIdMap, and the private constructor hands those slots to
 * ChartPanelBinding. The layout has no variables or observed fields, so rebinding only toggles a
 * single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

/**
 * Data binding implementation for the chart layout.
 */
public class ChartScreenBinding extends ChartPanelBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root layout, so the ids
   * use slots 1 to 8.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.J1, 1);
    viewIdMap.put(R.id.Q5, 2);
    viewIdMap.put(R.id.a3, 3);
    viewIdMap.put(R.id.a8, 4);
    viewIdMap.put(R.id.Z7, 5);
    viewIdMap.put(R.id.c8, 6);
    viewIdMap.put(R.id.b8, 7);
    viewIdMap.put(R.id.a, 8);
  }

  private final ConstraintLayout rootLayout;
  /**
   * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1.
   */
  private long dirtyFlags = -1L;

  public ChartScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap));
  }

  private ChartScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slots are read out of order to match the parent's parameters. For example, R.id.a sits in
    // slot 8 and becomes chartView, and R.id.Z7 sits in slot 5 and becomes labelValue.
    super(bindingComponent, view, 0, (AAChartView) bindings[8], (AppCompatImageView) bindings[1],
        (LinearLayoutCompat) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers this binding on the root view so it can be found again from that view.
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
