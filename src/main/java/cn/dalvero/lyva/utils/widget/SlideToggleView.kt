/*
 * Keeps one normalized position from 0 to 1. Touch events set it directly, an animator eases it
 * after release, and onDraw maps it to the thumb center. Each touch down or move and each new snap
 * cancels a running animation first, so the animator and the finger do not both write position.
 */
package cn.dalvero.lyva.utils.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import cn.dalvero.lyva.R

/**
 * Slide-to-lock toggle: a round thumb in a rounded track. The thumb follows the finger and, on
 * release, settles at the end it is nearer to; toggleOn/toggleOff move it there.
 */
class SlideToggleView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.getColor(R.color.code_button_disabled)
    }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ColorUtils.getColor(R.color.code_button_enabled)
    }
    // 0 is the off end, 1 the on end
    private var position = 0f
    /**
     * The latest snap animation, kept so the next snap or touch can cancel it.
     */
    private var animator: ValueAnimator? = null

    fun toggleOn() = moveTo(1f)

    fun toggleOff() = moveTo(0f)

    private fun moveTo(target: Float) {
        animator?.cancel()
        // Starts from the current position, so a thumb already halfway along covers only the
        // remaining distance in 200 ms.
        animator = ValueAnimator.ofFloat(position, target).apply {
            duration = 200
            addUpdateListener {
                position = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The thumb's diameter is the view height, so its center can travel width − height pixels.
        // For example, 300×100 gives 200.
        val travel = (width - height).toFloat()
        // A view no wider than it is tall has no room to slide, so touches are not consumed.
        if (travel <= 0) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                animator?.cancel()
                // The finger is taken as the thumb center. For example, x = 150 on a 300×100 view
                // gives (150 − 50) / 200 = 0.5.
                position = ((event.x - height / 2f) / travel).coerceIn(0f, 1f)
                invalidate()
            }
            // Exactly 0.5 counts as on.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (position >= 0.5f) toggleOn() else toggleOff()
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val radius = height / 2f
        canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius, radius, trackPaint)
        // The center x runs from radius to width − radius, the same span the touch mapping uses.
        canvas.drawCircle(radius + position * (width - height), radius, radius, thumbPaint)
    }
}
