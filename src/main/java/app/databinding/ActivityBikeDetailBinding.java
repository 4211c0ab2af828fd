/*
 * Holds typed references to the bike detail layout's views so screens need no findViewById. The
 * constructor fills them from the slot array mapBindings builds with sViewsWithIds; invalidateAll,
 * hasPendingBindings and executeBindings then only move a dirty flag, as there are no variables or
 * observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the bike detail screen: a header, the refresh layout and the model, chassis number,
 * device code, Bluetooth MAC and GPS id rows; no variables.
 */
public class ActivityBikeDetailBinding extends ViewDataBinding {
  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds;

  public final HeaderRowBinding includedHeader;

  public final SmartRefreshLayout refreshLayout;

  public final AppCompatTextView modelText;

  public final LinearLayoutCompat chassisNumberRow;

  public final AppCompatTextView chassisNumberText;

  public final LinearLayoutCompat code16Row;

  public final AppCompatTextView code16Text;

  public final LinearLayoutCompat btMacRow;

  public final AppCompatTextView btMacText;

  public final AppCompatTextView gpsIdText;

  private final LinearLayoutCompat mboundView0;

  /**
   * Starts with all bits set; the constructor's invalidateAll resets it to 1.
   */
  private long mDirtyFlags = -1L;

  public ActivityBikeDetailBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root at 0 plus the ten views in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ActivityBikeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields, which is why onFieldChange returns false.
    super(bindingComponent, root, 0);
    // The header is bound only when slot 1 was found; otherwise includedHeader stays null, so
    // callers must check it.
    this.includedHeader = bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null;
    this.refreshLayout = (SmartRefreshLayout) bindings[2];
    this.modelText = (AppCompatTextView) bindings[3];
    this.chassisNumberRow = (LinearLayoutCompat) bindings[4];
    this.chassisNumberText = (AppCompatTextView) bindings[5];
    this.code16Row = (LinearLayoutCompat) bindings[6];
    this.code16Text = (AppCompatTextView) bindings[7];
    this.btMacRow = (LinearLayoutCompat) bindings[8];
    this.btMacText = (AppCompatTextView) bindings[9];
    this.gpsIdText = (AppCompatTextView) bindings[10];
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    // Clears the tag mapBindings read from the root; setRootTag then stores this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first rebind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Asks the runtime to run executeBindings later rather than calling it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Read under the same lock as the writes in invalidateAll and executeBindings.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only clears the flag; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

  static {
    // Filled when the class loads, before any constructor passes it to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.includedHeader, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.modelText, 3);
    sViewsWithIds.put(R.id.chassisNumberRow, 4);
    sViewsWithIds.put(R.id.chassisNumberText, 5);
    sViewsWithIds.put(R.id.code16Row, 6);
    sViewsWithIds.put(R.id.code16Text, 7);
    sViewsWithIds.put(R.id.btMacRow, 8);
    sViewsWithIds.put(R.id.btMacText, 9);
    sViewsWithIds.put(R.id.gpsIdText, 10);
  }
}
