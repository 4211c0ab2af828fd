// Replacement of XPopup's (com.lxj.xpopup, not served on Maven Central) attached popup: the content opens
// just below the builder's anchor view (atView), aligned with its left edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentParams(ViewGroup host) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        int[] anchor = anchorBottomLeft(host);
        params.topMargin = anchor[0];
        params.leftMargin = anchor[1];
        return params;
    }
}
