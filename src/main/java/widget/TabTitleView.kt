package widget

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A tab title whose colour and size blend between the selected and unselected look while the pager
 * scrolls: setTextColorAndSize(1) is the selected look, setTextColorAndSize(0) the unselected one.
 */
class TabTitleView(context: Context) : AppCompatTextView(context) {
    private var selectedColor = Color.BLACK
    private var unselectedColor = Color.GRAY
    private var selectedSize = 16f
    private var unselectedSize = 14f

    init {
        gravity = Gravity.CENTER
    }

    fun setColors(selected: Int, unselected: Int) {
        selectedColor = selected
        unselectedColor = unselected
        // Resets to the unselected look, so a selected tab must be set again afterwards.
        setTextColorAndSize(0f)
    }

    fun setTextSizes(selected: Float, unselected: Float) {
        selectedSize = selected
        unselectedSize = unselected
        setTextColorAndSize(0f)
    }

    fun setTextColorAndSize(fraction: Float) {
        // Colours are blended per ARGB channel; fraction 0.5 gives the midpoint of the two.
        setTextColor(ArgbEvaluator().evaluate(fraction, unselectedColor, selectedColor) as Int)
        // Sizes are in sp; 14 and 16 at fraction 0.5 give 15 sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, unselectedSize + (selectedSize - unselectedSize) * fraction)
    }
}
