/*
 * Binds the ranking rules layout by handing its header and twelve text views to the
 * AbstractStatsBinding constructor in slot order 1 to 13. The slots come from mapBindings and
 * sViewsWithIds; this class itself keeps only the root view and a dirty flag, as it has no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

/**
 * Binds the ranking rules screen: a header row over twelve text lines; no variables.
 */
public class ActivityCycleRankRuleBinding extends AbstractStatsBinding {
  /**
   * Maps view ids to slots: includedRoot to 1, the twelve label texts to 2 through 13.
   */
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityCycleRankRuleBinding(DataBindingComponent bindingComponent, View root) {
    // Fourteen slots: the root at 0 plus thirteen mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }

  private ActivityCycleRankRuleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must follow sViewsWithIds: the header from slot 1, then labelOneText from 2
    // through labelTwelveText from 13; the header is null when slot 1 is empty.
    super(bindingComponent, root, 0
        , bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[13]);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the tag mapBindings read from the root before setRootTag stores this binding there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 1 marks a pending rebind until executeBindings resets it.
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
    // Refuses every variable id, since this binding has none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; nothing is evaluated.
      mDirtyFlags = 0;
    }
  }

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1, under R.id.includedRoot, is the one bound as HeaderRowBinding.
    sViewsWithIds.put(R.id.includedRoot, 1);
    sViewsWithIds.put(R.id.labelOneText, 2);
    sViewsWithIds.put(R.id.labelTwoText, 3);
    sViewsWithIds.put(R.id.labelThreeText, 4);
    sViewsWithIds.put(R.id.labelFourText, 5);
    sViewsWithIds.put(R.id.labelFiveText, 6);
    sViewsWithIds.put(R.id.labelSixText, 7);
    sViewsWithIds.put(R.id.labelSevenText, 8);
    sViewsWithIds.put(R.id.labelEightText, 9);
    sViewsWithIds.put(R.id.labelNineText, 10);
    sViewsWithIds.put(R.id.labelTenText, 11);
    sViewsWithIds.put(R.id.labelElevenText, 12);
    sViewsWithIds.put(R.id.labelTwelveText, 13);
  }
}
