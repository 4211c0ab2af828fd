/*
 * Binds a ConstraintLayout-rooted page that wraps a WebView in a SmartRefreshLayout. Only slots 3
 * and 4 come from the id table; slots 0 to 2 hold the root, the refresh layout and a second
 * include. The constructor passes slots 1, 3 and 4 to WebRefreshBinding. It also binds slot 2 as a
 * MaterialHeaderBinding that stays private. With no variables or observed fields, dirtyFlags is
 * the only state: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WebRefreshPanelBinding extends WebRefreshBinding {
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;
    private final MaterialHeaderBinding materialHeader;
    // view ids mapped to their slot in the bindings array
    static {
        // Slots 0, 1 and 2 have no id entry; only the header include (R.id.u4) and the WebView
        // (R.id.a9) are placed by id.
        viewsWithIds.put(R.id.u4, 3);
        viewsWithIds.put(R.id.a9, 4);
    }
    public WebRefreshPanelBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 5 covers slots 0 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
    }
    private WebRefreshPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes refreshLayout, slot 3 the header row (null if the include is missing) and
        // slot 4 the WebView.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], bindings[3] != null ? HeaderRowBinding.bind((View) bindings[3]) : null, (WebView) bindings[4]);
        // All bits set, then narrowed to 1 by invalidateAll.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 is an include bound as MaterialHeaderBinding. It is held privately, not exposed,
        // and is null if absent.
        this.materialHeader = bindings[2] != null ? MaterialHeaderBinding.bind((View) bindings[2]) : null;
        // This works only because super has already stored slot 1 in refreshLayout; its tag is
        // cleared like the root's.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // flags every binding as dirty and schedules a rebind
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flag.
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // No view takes a bound value, so the rebind only zeroes the flag.
        synchronized(this) {            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
