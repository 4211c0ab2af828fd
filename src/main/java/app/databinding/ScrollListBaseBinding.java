/*
 * Holds a title text view, a NestedScrollView, a RecyclerView and a nested HeaderRowBinding as
 * public final fields, filled once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollListBaseBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    /**
     * A binding object rather than a view; null if the subclass passes null.
     */
    public final HeaderRowBinding footerSection;

    protected ScrollListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , HeaderRowBinding footerSection
    ) {
        // The base state is set up before any field below is stored.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.scrollView = scrollView;
        this.recyclerList = recyclerList;
        this.footerSection = footerSection;
    }
}
