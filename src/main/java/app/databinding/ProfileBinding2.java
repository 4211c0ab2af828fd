/*
 * Concrete BaseProfileBinding for a card layout. mapBindings collects nine slots: slots 2 to 8 go
 * to the base class fields, while slots 0 and 1, the CardView and its inner linear layout, stay
 * private here. The binding holds no variables, so its rebind cycle (invalidateAll, requestRebind,
 * executeBindings) only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

public class ProfileBinding2 extends BaseProfileBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u4, 2);
        sViewsWithIds.put(R.id.y1, 3);
        sViewsWithIds.put(R.id.I6, 4);
        sViewsWithIds.put(R.id.B2, 5);
        sViewsWithIds.put(R.id.o2, 6);
        sViewsWithIds.put(R.id.A5, 7);
        sViewsWithIds.put(R.id.i, 8);
    }
    private final androidx.cardview.widget.CardView cardView;
    private final LinearLayoutCompat rootLayout9;
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;

    public ProfileBinding2(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace: R.id.i maps to slot 8, which is cast to AppCompatButton and stored as
        // confirmButton. Likewise R.id.y1 goes to slot 3 as avatarView, R.id.o2 to 6 as badgeView,
        // R.id.B2 to 5 as rootLayout, R.id.A5 to 7 as titleText and R.id.I6 to 4 as subtitleText.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , bindings[2] != null ? ItemCardBinding.bind((android.view.View) bindings[2]) : null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                );
        
        
        cardView = (androidx.cardview.widget.CardView) bindings[0];
        cardView.setTag(null);
        // This is not the inherited rootLayout field, which holds slot 5. This private field holds
        // slot 1.
        rootLayout9 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        rootLayout9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings write with, so a check
        // from another thread sees one whole write or the other.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
