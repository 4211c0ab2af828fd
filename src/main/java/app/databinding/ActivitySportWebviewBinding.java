/*
 * Binds the sport web page for AbstractWebRefreshBinding. The public constructor has mapBindings
 * gather six views into an array: the root at slot 0 and the ids of sViewsWithIds at slots 1 to 5.
 * The private constructor then casts each slot into the superclass fields. The layout declares no
 * variables or observed fields, so a rebind has nothing to set and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import cn.dalvero.lyva.R;

/**
 * Binds the sport web page: a toolbar, two buttons and a web view in a refresh layout; no variables.
 */
public class ActivitySportWebviewBinding extends AbstractWebRefreshBinding {
  /**
   * Maps a layout id to its array slot. For example, R.id.container goes to slot 5, so bindings[5]
   * becomes the WebView, and R.id.includedToolbar goes to slot 4.
   */
  private static final SparseIntArray sViewsWithIds;

  private final LinearLayoutCompat mboundView0;

  private long mDirtyFlags = -1L;

  public ActivitySportWebviewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivitySportWebviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The toolbar include at slot 4 is bound only when mapBindings found it; otherwise the toolbar
    // field is null. The other slots are cast as they stand.
    super(bindingComponent, root, 0
        , (AppCompatButton) bindings[1]
        , (AppCompatButton) bindings[2]
        , (SmartRefreshLayout) bindings[3]
        , bindings[4] != null ? TitleRowBinding.bind((View) bindings[4]) : null
        , (WebView) bindings[5]);
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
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
    sViewsWithIds.put(R.id.button2, 1);
    sViewsWithIds.put(R.id.button3, 2);
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.includedToolbar, 4);
    sViewsWithIds.put(R.id.refreshLayout, 3);
  }
}
