package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

/**
 * Switch row with a header include; uses 4 slots, 0 through 3.
 */
public class SwitchRowBinding extends SwitchRowBaseBinding {
    private final LinearLayoutCompat rootLayout8;
    private static final SparseIntArray sViewsWithIds;

    // 非0表示有待执行的绑定
    private long mDirtyFlags;

       static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.u4, 1);
        sViewsWithIds.put(R.id.M, 2);
        sViewsWithIds.put(R.id.j4, 3);
    }
      public SwitchRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
        private SwitchRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is optional; when it is missing, the header row binding passed up is null.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[2], (SwitchCompat)bindings[3], (bindings[1] != null) ? HeaderRowBinding.bind((View)bindings[1]) : null);
        // Starts with all bits set; invalidateAll then sets it to exactly 1.
        this.mDirtyFlags = -1L;
        this.rootLayout8 = (LinearLayoutCompat)bindings[0];
        this.rootLayout8.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }
    
       /**
        * The flag is written under the lock, but requestRebind is called outside it.
        */
       public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();  // 请求Binding绑定
    }
          @Override
          public boolean hasPendingBindings() {
        // Any nonzero flag counts as pending, including the initial -1.
        synchronized (this) {
            if (this.mDirtyFlags == 0)
                return false;
        }
        return true;
    }
       @Override
       protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

       @Override
       protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
