/*
 * Scrolls horizontally on its own by posting a runnable to the main looper. While scrolling is
 * true, the runnable calls smoothScrollBy(scrollDistance, 0) and reposts itself after scrollSpeed
 * ms. startAutoScroll and stopAutoScroll flip that flag and schedule or cancel the runnable.
 * Detaching cancels pending steps but keeps the flag, so attaching again restarts the loop.
 */
package cn.dalvero.lyva.utils.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class CustomRecyclerView (context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private val handler = Handler(Looper.getMainLooper())
    private lateinit var scrollRunnable: Runnable
    private var scrolling = false

    private var lastUpdateTime: Long = 0
    //是否开启自动滑动
    private var autoScrollEnabled = false
    //滑动的时间间隔
    private var scrollSpeed = 20
    //滑动的距离
    private var scrollDistance = 10

    val isAutoScrollEnabled: Boolean
        get() = autoScrollEnabled

    init {
        initScrollRunnable()
        lastUpdateTime = System.currentTimeMillis()
    }

    private fun initScrollRunnable() {
        scrollRunnable = object : Runnable {
            override fun run() {
                // Checking the flag ends the loop even if a step was already queued when scrolling
                // stopped.
                if (scrolling) {
                    smoothScrollBy(scrollDistance, 0)
                    handler.postDelayed(this, scrollSpeed.toLong())
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (scrolling) {
            // Callbacks are removed before posting so a reattach cannot leave two loops running at
            // once.
            handler.removeCallbacks(scrollRunnable)
            handler.post(scrollRunnable)
        }
    }

    override fun onDetachedFromWindow() {
        handler.removeCallbacks(scrollRunnable)
        super.onDetachedFromWindow()
    }

    fun setAutoScroll(enabled: Boolean) {
        autoScrollEnabled = enabled
    }

    fun setScrollDistance(distance: Int) {
        scrollDistance = distance
    }

    fun setScrollSpeed(speed: Int) {
        scrollSpeed = speed
    }

    /**
     * Does nothing if already scrolling. delay applies only to the first step.
     */
    fun startAutoScroll(delay: Long = 0) {
        if (!scrolling) {
            scrolling = true
            autoScrollEnabled = true
            // Uses parent without a null check, so the view must already be in a hierarchy when
            // this is called.
            parent.requestDisallowInterceptTouchEvent(true)
            handler.postDelayed(scrollRunnable,delay)
        }
    }

    fun stopAutoScroll() {
        if (scrolling) {
            scrolling = false
            handler.removeCallbacks(scrollRunnable)
        }
    }

    fun isScrolling():Boolean{
        return scrolling
    }



}
