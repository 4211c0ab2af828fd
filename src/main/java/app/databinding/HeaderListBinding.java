/*
 * Base binding for a layout that includes a header row and a refreshable list. It holds the
 * included layouts' own bindings as public final fields. HeaderPanelBindingImpl passes null for
 * either one when its included view is absent.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderListBinding extends ViewDataBinding {

    public final HeaderRowBinding header;

    public final RefreshListBinding5 refreshList;

    protected HeaderListBinding(Object bindingComponent, View root, int localFieldCount, HeaderRowBinding header, RefreshListBinding5 refreshList) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.refreshList = refreshList;
    }

}
