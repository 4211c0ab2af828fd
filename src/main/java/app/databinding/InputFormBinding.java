package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.dalvero.lyva.R;

/**
 * Input form with a button, an edit text and a label; 4 slots, 0 through 3.
 */
public class InputFormBinding extends EditInputBaseBinding
  {
    private final LinearLayoutCompat rootLayout;
    
    private static final SparseIntArray sViewsWithIds;

    // 非0表示有待执行的绑定
    private long mDirtyFlags;

    public InputFormBinding(DataBindingComponent bindingComponent, View root) {
        // The count 4 must cover the highest mapped slot, which is 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private InputFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 1 and 2 map to the button, the edit text and the text view, in that order.
        super(bindingComponent, root, 0, (AppCompatButton)bindings[3], (AppCompatEditText)bindings[1], (AppCompatTextView)bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayoutCompat)bindings[0];
        // Only the root is found without an id, so only its tag is cleared.
        this.rootLayout.setTag((Object)null);
        setRootTag(root);
        // Queues the first rebind once all fields are assigned.
        invalidateAll();
    }
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.y0, 1);
        sViewsWithIds.put(R.id.e6, 2);
        sViewsWithIds.put(R.id.C, 3);
    }
    
public void invalidateAll() {
    synchronized (this) {
        this.mDirtyFlags = 1L;
    }
    requestRebind();  // 请求Binding绑定
}
@Override
public boolean hasPendingBindings() {
    synchronized (this) {
    if (this.mDirtyFlags == 0)
        return false; 
    }
  return true;
}
@Override
protected void executeBindings() {
  synchronized (this) {
    // With no expressions, the only work left is to clear the pending state.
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
