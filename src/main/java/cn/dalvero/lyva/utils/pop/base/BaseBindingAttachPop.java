/*
 * An abstract XPopup attach-style popup that binds its inflated content view with data binding and
 * holds four optional button listeners for subclasses to fire. The host registers listeners
 * through the final setters, and subclasses read them through the getters inside their click
 * handlers. onCreate fills the binding once the content view exists, getBinding returns it cast to
 * the subclass's binding type, and onDestroy unbinds and clears it so the destroyed popup keeps no
 * reference to its views.
 */
package cn.dalvero.lyva.utils.pop.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.interfaces.btnClickListener.OnCancelListener;
import cn.dalvero.lyva.interfaces.btnClickListener.OnOtherListener;
import cn.dalvero.lyva.interfaces.btnClickListener.OnReasonListener;
import cn.dalvero.lyva.interfaces.btnClickListener.OnSureListener;

import com.lxj.xpopup.core.AttachPopupView;

public abstract class BaseBindingAttachPop<B extends ViewDataBinding> extends AttachPopupView {

    /**
     * Each listener is null until set, and this class never invokes any of them, so subclasses
     * must null-check before calling.
     */
    private OnCancelListener cancelListener;
    private OnOtherListener otherListener;
    private OnReasonListener reasonListener;
    private OnSureListener sureListener;

    /**
     * Held as the untyped ViewDataBinding because DataBindingUtil.bind returns that type;
     * getBinding narrows it to B.
     */
    private ViewDataBinding binding;

    public final OnCancelListener getOnCancelListener() {
        return cancelListener;
    }

    public final void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public final OnReasonListener getOnReasonListener() {
        return reasonListener;
    }

    public final void setOnReasonListener(OnReasonListener reasonListener) {
        this.reasonListener = reasonListener;
    }

    public final OnSureListener getOnSureListener() {
        return sureListener;
    }

    public final void setOnSureListener(OnSureListener sureListener) {
        this.sureListener = sureListener;
    }

    public final OnOtherListener getOnOtherListener() {
        return otherListener;
    }

    public final void setOnOtherListener(OnOtherListener otherListener) {
        this.otherListener = otherListener;
    }

    protected BaseBindingAttachPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding happens after super.onCreate() so the implementation view from getImplLayoutId is
        // already inflated; the result may be null if the layout is not a data binding layout.
        binding = DataBindingUtil.bind(getPopupImplView());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only a non-null binding is unbound; a layout that is not a data binding layout leaves
        // the field null here.
        if (binding != null) {
            binding.unbind();
        }
        binding = null;
    }

    /**
     * The unchecked cast holds only if the layout bound in onCreate produces the binding type B declared
     * by the subclass.
     */
    @SuppressWarnings("unchecked")
    protected final B getBinding() {
        return (B) binding;
    }

    /**
     * A value set before onCreate is replaced by the bind result there, and whatever is set is
     * unbound in onDestroy.
     */
    protected final void setBinding(B binding) {
        this.binding = binding;
    }
}
