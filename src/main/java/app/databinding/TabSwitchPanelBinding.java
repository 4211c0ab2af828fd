/*
 * Binds a LinearLayoutCompat-rooted layout and hands its views to TabSwitchBinding. The id table
 * assigns six ids to slots 1 to 6. The private constructor casts them to a switch, a tab layout, a
 * header include and three text views. Slot 1 is wrapped with HeaderRowBinding.bind, or becomes
 * null if missing. No variables or observed fields exist, so the dirty flag set by invalidateAll
 * is the only state, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

import com.flyco.tablayout.CommonTabLayout;

public class TabSwitchPanelBinding extends TabSwitchBinding {
    private static final SparseIntArray viewsWithIds;
    // view ids mapped to their slot in the bindings array
    static {
        viewsWithIds = new SparseIntArray();
        // R.id.e6 in slot 4 is the same id that TripleRippleListBinding maps to slot 2 in its own
        // table.
        viewsWithIds.put(R.id.u4, 1);
        viewsWithIds.put(R.id.q8, 2);
        viewsWithIds.put(R.id.k4, 3);
        viewsWithIds.put(R.id.e6, 4);
        viewsWithIds.put(R.id.f6, 5);
        viewsWithIds.put(R.id.p4, 6);
    }
    private long dirtyFlags;
    private final LinearLayoutCompat rootLayout;
    public TabSwitchPanelBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 7 covers the root at slot 0 plus slots 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }
    private TabSwitchPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (R.id.k4) is the switch, slot 6 (R.id.p4) the tab layout and slot 1 the header.
        // Slots 4, 5 and 2 become titleText, subtitleText and thirdText. The three text slots
        // share a type, so this order alone keeps them straight.
        super(bindingComponent, root, 0, (SwitchCompat) bindings[3], (CommonTabLayout) bindings[6], bindings[1] != null ? HeaderRowBinding.bind((View) bindings[1]) : null, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        // All bits set, then narrowed to 1 by invalidateAll.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root so the view can lead back to it.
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
            // True until executeBindings runs after construction or after invalidateAll.
            return this.dirtyFlags != 0;
        }
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // No view receives a bound value, so clearing the flag completes the rebind.
        synchronized(this) {            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
