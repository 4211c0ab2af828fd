/*
 * Pins the cursor to the end of the text and swallows any touch-down that comes within 500 ms of
 * the previous one, so rapid taps never reach the default handling.
 */
package cn.dalvero.lyva.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

class CodeEditText(context: Context?, attrs: AttributeSet?) :
    AppCompatEditText(context!!, attrs) {
    /**
     * Time of the last ACTION_DOWN, whether or not that touch was consumed.
     */
    private var lastTouchTime: Long = 0

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val text = text
        //保证光标始终在EditText的最右边
        setSelection(text!!.length)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        //500ms 内的连续按下直接消费
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTouchTime < 500) {
                // The timestamp is refreshed even for a swallowed touch, so taps every 400 ms are
                // all swallowed after the first.
                lastTouchTime = currentTime
                return true
            }
            lastTouchTime = currentTime
        }
        return super.onTouchEvent(event)
    }
}
