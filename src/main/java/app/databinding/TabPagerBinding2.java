/*
 * Exposes a TabLayout, a title text view and a ViewPager2 as final fields, set once by the
 * protected constructor after ViewDataBinding has been initialised.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabs;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.viewpager2.widget.ViewPager2 pager;



    /**
     * Arguments are taken in the order tabs, title, pager.
     */
    protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.AppCompatTextView title
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.title = title;
        this.pager = pager;
    }
}
