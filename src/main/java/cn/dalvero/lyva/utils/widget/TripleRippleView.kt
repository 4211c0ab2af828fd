/*
 * One repeating linear animator drives a shared phase from 0 to 1 every 3 s. onDraw derives three
 * rings from it, each offset by a third. The animator field doubles as the running flag that
 * startRipple, stopRipple and onDraw check.
 */
package cn.dalvero.lyva.utils.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.ColorUtils
import cn.dalvero.lyva.R
import kotlin.math.min

/**
 * Scanning ripple: three rings grow from the center a third of a cycle apart and fade as they
 * reach the edge.
 */
class TripleRippleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.getColor(R.color.code_enabled)
    }
    private var phase = 0f
    private var animator: ValueAnimator? = null

    fun startRipple() {
        // A second call while running is ignored, so only one animator updates phase.
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                phase = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopRipple() {
        animator?.cancel()
        animator = null
        // Phase is reset so a later start begins with rings at 0, 1/3 and 2/3 of the radius.
        phase = 0f
        invalidate()
    }

    override fun onDetachedFromWindow() {
        // Ends the infinite animator on detach so it stops invalidating a view that is off screen.
        stopRipple()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn while stopped, which is why stopRipple invalidates after clearing the
        // animator.
        if (animator == null) return
        val maxRadius = min(width, height) / 2f
        for (i in 0 until 3) {
            // The modulo wraps a ring back to the center once it passes the edge. With phase 0.25
            // the rings sit at 0.25, 0.583 and 0.917 of maxRadius, with alpha 191, 106 and 21.
            val fraction = (phase + i / 3f) % 1f
            paint.alpha = ((1 - fraction) * 255).toInt()
            canvas.drawCircle(width / 2f, height / 2f, maxRadius * fraction, paint)
        }
    }
}
