package indicator

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Page transformer for a banner that shows its neighbours: a page beside the current one shrinks
 * towards minScale, turns by unselectedRotation degrees, fades towards unselectedAlpha and moves
 * itemGap px towards the centre, each in step with its distance from the centre (0 to 1 page).
 */
class IndicatorAnimator(
    private val orientation: Int,
    private val minScale: Float,
    private val unselectedRotation: Float,
    private val unselectedAlpha: Float,
    private val itemGap: Float
) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // Pages more than one page away are clamped, so they keep the full neighbour look.
        val side = position.coerceIn(-1f, 1f)
        val distance = abs(side)
        // With minScale 0.8, a page half a page away is scaled to 0.9.
        val scale = 1f - (1f - minScale) * distance
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - (1f - unselectedAlpha) * distance
        // The centred page is drawn above its neighbours when they overlap.
        page.translationZ = -distance
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // side carries the sign, so pages on opposite sides turn in opposite directions.
            page.rotationY = unselectedRotation * side
            // The minus sign moves a page on either side towards the centre, by the full itemGap
            // at one page away.
            page.translationX = -itemGap * side
        } else {
            page.rotationX = unselectedRotation * side
            page.translationY = -itemGap * side
        }
    }
}
