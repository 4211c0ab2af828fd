/*
 * Concrete binding for a refresh container around a WebView, with two included layouts. One
 * mapBindings pass fills a five-slot array; the constructor wraps the included views in their own
 * bindings and casts the rest. A dirty flag marks a pending rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RefreshWebBindingImpl extends RefreshWebBinding {

    private static final android.util.SparseIntArray viewIds;
    static {
        // Only slots 2 and 4 are keyed by id; slots 0, 1 and 3 must come from tags on the views,
        // so this map alone does not cover the layout.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(cn.dalvero.lyva.R.id.u4, 2);
        viewIds.put(cn.dalvero.lyva.R.id.a9, 4);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat containerLayout;
    private final app.databinding.MaterialHeaderBinding footerBinding;

    public RefreshWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }
    private RefreshWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , bindings[2] != null ? app.databinding.TitleRowBinding.bind((View) bindings[2]) : null
            , (android.webkit.WebView) bindings[4]
            );
        this.containerLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.containerLayout.setTag(null);
        // The second included view is wrapped in MaterialHeaderBinding and kept privately; the
        // field is null when slot 3 is empty.
        this.footerBinding = bindings[3] != null ? app.databinding.MaterialHeaderBinding.bind((View) bindings[3]) : null;
        // headerText is assigned by the parent constructor, so its tag can only be cleared after
        // super returns.
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
