/*
 * Wraps a view that must itself be a MaterialHeader from the SmartRefreshLayout library.
 */
package app.databinding;

import android.view.View;

import com.scwang.smart.refresh.header.MaterialHeader;

public final class MaterialHeaderBinding {

    private final MaterialHeader materialHeader;

    private MaterialHeaderBinding(MaterialHeader materialHeader) {
        this.materialHeader = materialHeader;
    }

    /**
     * Throws NullPointerException with message rootView for a null view; a view of another type
     * fails the cast with ClassCastException.
     */
    public static MaterialHeaderBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new MaterialHeaderBinding((MaterialHeader) view);
    }

}
