// Replacement of XPopup's (com.lxj.xpopup, not served on Maven Central) part-shadow popup: it covers only
// the screen below the builder's anchor view (atView), the content across the top of that part and the
// shadow under it, so the anchor stays visible.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentParams(ViewGroup host) {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP);
    }

    @Override
    protected FrameLayout.LayoutParams getHostParams(ViewGroup host) {
        FrameLayout.LayoutParams params = super.getHostParams(host);
        params.topMargin = anchorBottomLeft(host)[0];
        return params;
    }
}
