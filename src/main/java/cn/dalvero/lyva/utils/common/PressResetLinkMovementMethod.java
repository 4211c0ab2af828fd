/*
 * Wraps the framework's link handling for a TextView so that touch down, up and cancel first clear
 * the view's pressed state. Super then handles every event, so link clicks behave as in
 * LinkMovementMethod.
 */
package cn.dalvero.lyva.utils.common;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

public final class PressResetLinkMovementMethod extends LinkMovementMethod {
    // Clears the view's pressed state on down (0), up (1) and cancel (3) events.
    @Override
    public boolean onTouchEvent(@org.jetbrains.annotations.Nullable TextView view, @org.jetbrains.annotations.Nullable Spannable spannable, @org.jetbrains.annotations.Nullable MotionEvent event) {
        if (((event != null && event.getAction() == 0) || (event != null && event.getAction() == 1) || (event != null && event.getAction() == 3)) && (view != null)) {
            view.setPressed(false);
        }
        // Runs for every event, including a null event or other actions such as move, and its
        // result is what this method returns.
        return super.onTouchEvent(view, spannable, event);
    }
}
