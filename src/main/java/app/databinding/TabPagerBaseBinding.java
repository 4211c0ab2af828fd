/*
 * Keeps a TabLayout and a ViewPager2 from one layout as public final fields, assigned once by a
 * subclass constructor after the views are found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabPagerBaseBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    protected TabPagerBaseBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // The root and binding component go to ViewDataBinding before the two fields are set.
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
