// Replacement of XPopup's (com.lxj.xpopup, not served on Maven Central) bottom sheet popup: the content
// spans the bottom of the screen; with drag enabled, pulling it down by a third of its height dismisses it.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    private float downY;

    public BottomPopupView(Context context) {
        super(context);
        // Only touches no child took (wheels and buttons keep theirs) drag the sheet.
        contentBox.setOnTouchListener((v, event) -> {
            if (!popupInfo.enableDrag) return false;
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getRawY();
            float dy = Math.max(0, event.getRawY() - downY);
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                v.setTranslationY(dy);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                v.setTranslationY(0);
                if (dy > v.getHeight() / 3f) dismiss();
            }
            return true;
        });
    }

    @Override
    protected FrameLayout.LayoutParams getContentParams(ViewGroup host) {
        return new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }
}
