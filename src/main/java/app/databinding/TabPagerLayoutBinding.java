/*
 * Holds a TabLayout, an included header row binding and a ViewPager2 in final fields, set by the
 * protected constructor from arguments a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerLayoutBinding extends ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabs;
    /**
     * Binding of an included layout rather than a view; null if null is passed.
     */
    public final HeaderRowBinding included;
    public final androidx.viewpager2.widget.ViewPager2 pager;



    protected TabPagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabs
        , HeaderRowBinding included
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.included = included;
        this.pager = pager;
    }
}
