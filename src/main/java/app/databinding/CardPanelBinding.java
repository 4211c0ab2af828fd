/*
 * Binds a card layout whose content is a MotionLayout with icons, an ImageFilterView, a
 * RecyclerView, two texts, a button and an included ItemCard layout. The constructor asks
 * mapBindings for an 11-slot array and hands slots 2 to 10 to MotionPanelBinding. It keeps the
 * CardView root and a bottom LinearLayoutCompat itself and clears their binding tags. No variables
 * are declared, so rebinding only resets the dirty flag that invalidateAll sets to 1 and
 * hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;

public class CardPanelBinding extends MotionPanelBinding {

    /**
     * Covers slots 2 to 10. Slot 0 (the CardView root) and slot 1 (bottomLayout) are absent here
     * and come from binding tags instead.
     */
    private static final SparseIntArray indexById;
    /**
     * Held only so its tag can be cleared. Callers reach the root through getRoot of
     * ViewDataBinding.
     */
    private final CardView cardRoot;

    private final LinearLayoutCompat bottomLayout;

    private long dirtyFlags;


    public CardPanelBinding(final DataBindingComponent bindingComponent, View root) {
        // Asks for 11 slots, one more than the highest slot number in indexById.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, indexById));
    }


    private CardPanelBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow MotionPanelBinding's field order, not slot order. For example, R.id.C
        // at slot 10 becomes actionButton and R.id.U3 at slot 9 becomes recyclerList. Slot 2
        // (R.id.u4) is an include's root bound through ItemCardBinding.bind, and headerBinding is
        // null when that view is missing.
        super(bindingComponent, root, 0, (AppCompatButton)bindings[10], (AppCompatImageView)bindings[5], (AppCompatImageView)bindings[6], (ImageFilterView)bindings[4], (MotionLayout)bindings[3], (RecyclerView)bindings[9], bindings[2] != null ? ItemCardBinding.bind((View)bindings[2]) : null, (AppCompatTextView)bindings[7], (AppCompatTextView)bindings[8]);
        this.dirtyFlags = -1L;
        this.cardRoot = (CardView)bindings[0];
        this.cardRoot.setTag(null);
        this.bottomLayout = (LinearLayoutCompat)bindings[1];
        // Both tag-mapped views get their tags cleared after capture, as the root does through
        // setRootTag.
        this.bottomLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }


    @Override
    protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        return false;
    }


    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Marks the binding dirty and schedules executeBindings, which here has nothing to write
        // and just clears the flag.
        this.requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings runs, and again after any
            // later invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }


    static {
        indexById = new SparseIntArray();
        CardPanelBinding.indexById.put(R.id.u4, 2);
        CardPanelBinding.indexById.put(R.id.t3, 3);
        CardPanelBinding.indexById.put(R.id.C1, 4);
        CardPanelBinding.indexById.put(R.id.U0, 5);
        CardPanelBinding.indexById.put(R.id.t1, 6);
        CardPanelBinding.indexById.put(R.id.T5, 7);
        CardPanelBinding.indexById.put(R.id.U5, 8);
        CardPanelBinding.indexById.put(R.id.U3, 9);
        // A slot number here must match the cast applied to that slot in the constructor, or the
        // cast fails at construction.
        CardPanelBinding.indexById.put(R.id.C, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
