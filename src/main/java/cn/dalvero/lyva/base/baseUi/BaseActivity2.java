/*
 * Gives activities a data binding as their content. onCreate runs super first, then inflates
 * getLayoutId() through DataBindingUtil, ties the binding to the activity's lifecycle, and only
 * then calls initView, so subclasses can use getBinding() there.
 */
package cn.dalvero.lyva.base.baseUi;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Activity 基类：以 DataBinding 加载 getLayoutId() 的布局，再交给 initView。
 */
public abstract class BaseActivity2<VB extends ViewDataBinding> extends BaseActivity {

    private VB binding;

    public abstract int getLayoutId();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    /**
     * Returns null until onCreate has set the content view.
     */
    public VB getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // With the activity as lifecycle owner, LiveData bound in the layout updates the views
        // only while the activity is active.
        binding.setLifecycleOwner(this);
        initView(savedInstanceState);
    }
}
