/*
 * Wraps one scrollable child inside a ViewPager2 so that drags along the pager's axis go to the
 * child while it can still scroll that way. onInterceptTouchEvent never takes events itself; it
 * only toggles whether ancestors may intercept. That choice depends on the nearest ViewPager2
 * ancestor's orientation, the gesture's dominant direction measured from the touch-down point, and
 * whether the first child can scroll. Without such an ancestor, or when the child cannot scroll in
 * either direction, the pager's own handling is left alone.
 */
package cn.dalvero.lyva.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The direction is the opposite sign of the drag: a finger moving right (positive delta)
        // asks whether content can scroll toward -1. Orientation 0 is horizontal and 1 is
        // vertical, matching ViewPager2's constants; anything else throws.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }


    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        handleInterceptTouchEvent(ev)
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Only the first child is consulted, and it is null when the host is empty.
     */
    private val child: View?
        get() {
            return if (childCount != 0) getChildAt(0) else null
        }

    private fun getParentViewPager(): ViewPager2? {
        var v: View? = (parent as? View)
        // Walks up the ancestors until a ViewPager2 or the root is reached.
        while (v !is ViewPager2 && v != null) {
            val viewParent = v.parent
            v = (viewParent as? View)
        }
        return (v as? ViewPager2)
    }

    private fun handleInterceptTouchEvent(ev: MotionEvent) {
        val orientation = getParentViewPager()?.orientation ?: return
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return;
        }
        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            // On touch-down, parents are blocked so the child gets first chance; the move handling
            // below may hand control back.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx: Float = ev.x - initialX
            val dy: Float = ev.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Movement along the pager's axis counts half, so it must be twice as large to
            // dominate. With a horizontal pager and slop 16, dx 40 and dy 25 give 20 versus 25:
            // perpendicular, so parents may intercept. dx 60 and dy 10 give 30 versus 10:
            // parallel, so the child's ability to scroll decides.
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canChildScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }
}
