/*
 * Binds a card layout whose two included sections are wrapped in their own bindings,
 * ItemCardBinding and RefreshListBinding5, and passed up to CardBaseBinding. mapBindings fills
 * four slots: the CardView and LinearLayoutCompat at 0 and 1, found by tag, and the includes at 2
 * and 3 through viewIdMap. Nothing is data-bound, so the dirty-flag methods only track whether
 * invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

public class CardFormBinding extends CardBaseBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  
  private final CardView cardView;
  
  private final LinearLayoutCompat rootLayout;
  
  private long dirtyFlags = -1L;
  
  public CardFormBinding(DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIdMap));
  }
  
  private CardFormBinding(DataBindingComponent component, View root, Object[] bindings) {
    // Each include is bound only if mapBindings found it. An empty slot leaves the matching base
    // field null instead of failing.
    super(component, root, 0, (((bindings[2] != null) ? ItemCardBinding.bind((View)bindings[2]) : null)), (((bindings[3] != null) ? RefreshListBinding5.bind((View)bindings[3]) : null)));
    this.cardView = (CardView)bindings[0];
    this.cardView.setTag(null);
    this.rootLayout = (LinearLayoutCompat)bindings[1];
    // Both tagged views have their lookup tags cleared once they are captured.
    this.rootLayout.setTag(null);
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
  
  static {
    viewIdMap.put(R.id.u4, 2);
    viewIdMap.put(R.id.W8, 3);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
