/*
 * Static helpers that animate a ProgressBar to a new value over 300 ms and switch a
 * SlideToggleView on or off from an integer state.
 */
package app.widget

import android.animation.ValueAnimator
import android.widget.ProgressBar
import cn.dalvero.lyva.utils.widget.SlideToggleView

object WidgetAnimator {
    //触发动画更改进度
    @JvmStatic
    fun animateProgress(progressBar: ProgressBar, progress: Int) {
        //原进度与新进度一致时不执行
        if (progressBar.progress == progress) {
            return
        }
        // The animation runs as a float between the old and new progress, for example from 20 to
        // 80.
        val valueAnimator = ValueAnimator.ofFloat(
            progressBar.progress.toFloat(), progress.toFloat()
        )
        valueAnimator.duration = 300
        valueAnimator.setTarget(progressBar)
        //更新进度
        valueAnimator.addUpdateListener { updateProgress(progressBar, it) }
        valueAnimator.start()
    }

    //更新进度条
    private fun updateProgress(progressBar: ProgressBar, valueAnimator: ValueAnimator) {
        // animatedValue is a Float typed as Any; the string round trip converts it, and toInt
        // truncates, so 42.9 becomes 42.
        progressBar.progress = valueAnimator.animatedValue.toString().toFloat().toInt()
    }

    @JvmStatic
    fun setToggleState(slideToggleView: SlideToggleView, state: Int) {
        // Only 0 and 1 act; any other state leaves the toggle unchanged.
        when(state) {
            0 -> slideToggleView.toggleOff()
            1 -> slideToggleView.toggleOn()
        }
    }
}
