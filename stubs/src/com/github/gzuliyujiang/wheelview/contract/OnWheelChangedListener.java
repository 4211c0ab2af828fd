// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelview): what a WheelView reports.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {

    /** The finger moved the wheel by offset px (positive: towards the later items). */
    void onWheelScrolled(WheelView view, int offset);

    /** The wheel settled on position, a new one. */
    void onWheelSelected(WheelView view, int position);

    /** WheelView.SCROLL_STATE_DRAGGING while touched, SCROLL_STATE_IDLE once settled. */
    void onWheelScrollStateChanged(WheelView view, int state);

    /** A cyclic wheel went round once; this wheel is not cyclic and never reports it. */
    void onWheelLoopFinished(WheelView view);
}
