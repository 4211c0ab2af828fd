/*
 * Binds a SmartRefreshLayout root and the RecyclerView inside it. The same root object is stored
 * as both rootView and rootRefreshLayout.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding5 {

    private final SmartRefreshLayout rootView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout rootRefreshLayout;

    private RefreshListBinding5(SmartRefreshLayout rootView, RecyclerView recyclerView, SmartRefreshLayout rootRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.rootRefreshLayout = rootRefreshLayout;
    }

    /**
     * The RecyclerView lookup runs first, so a missing U3 child fails with a NullPointerException
     * naming that resource before the root cast is tried. A root that is not a SmartRefreshLayout
     * then throws ClassCastException.
     */
    public static RefreshListBinding5 bind(View view) {
        int id = R.id.U3;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) {
            String missingId = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) view;
        // Passing refreshLayout twice makes rootView and rootRefreshLayout the same instance.
        return new RefreshListBinding5(refreshLayout, recyclerView, refreshLayout);
    }

}
