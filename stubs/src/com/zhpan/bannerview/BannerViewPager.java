// Stand-in for BannerViewPager (com.zhpan.bannerview): a ViewPager2 that shows the adapter's pages,
// with page margin, reveal width of the neighbour pages, a page transformer and page callbacks;
// no loop, auto-play or indicator.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each style setter stores its value and rebuilds the whole page style through applyPageStyle,
 * from the stored margin, reveal width, transformer and the current orientation, so the setters
 * can be called in any order; create must follow setAdapter, or it throws.
 */
public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 viewPager;
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private BaseBannerAdapter<T> adapter;
    private ViewPager2.PageTransformer transformer;
    private int pageMargin;
    private int revealWidth;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Drops the page callbacks registered here when the lifecycle is destroyed. */
    public BannerViewPager<T> registerLifecycleObserver(Lifecycle lifecycle) {
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    viewPager.unregisterOnPageChangeCallback(callback);
                }
                callbacks.clear();
            }
        });
        return this;
    }

    public BannerViewPager<T> registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    /** ViewPager2.ORIENTATION_HORIZONTAL or ORIENTATION_VERTICAL. */
    public BannerViewPager<T> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        applyPageStyle();
        return this;
    }

    /** Gap between two pages, in px. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        applyPageStyle();
        return this;
    }

    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        this.transformer = transformer;
        applyPageStyle();
        return this;
    }

    /** Width in px of the previous and next pages shown beside the current one. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        applyPageStyle();
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Hands the data to the adapter set before and shows the first page. */
    public void create(List<? extends T> data) {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter must be called before create");
        }
        adapter.setData(data);
        viewPager.setAdapter(adapter);
    }

    public List<T> getData() {
        return adapter == null ? Collections.emptyList() : adapter.getData();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    private void applyPageStyle() {
        CompositePageTransformer composite = new CompositePageTransformer();
        if (pageMargin > 0) {
            composite.addTransformer(new MarginPageTransformer(pageMargin));
        }
        if (transformer != null) {
            composite.addTransformer(transformer);
        }
        viewPager.setPageTransformer(composite);
        RecyclerView recyclerView = (RecyclerView) viewPager.getChildAt(0);
        int padding = revealWidth > 0 ? revealWidth + pageMargin : 0;
        if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            recyclerView.setPadding(padding, 0, padding, 0);
        } else {
            recyclerView.setPadding(0, padding, 0, padding);
        }
        recyclerView.setClipToPadding(padding == 0);
        if (padding > 0) {
            viewPager.setOffscreenPageLimit(1);
        }
    }
}
