package app.auth.view

import android.content.Context

/**
 * Density Utils: dp convert to pixel
 */
object DensityUtils {
    /**
     * dp convert pixel
     *
     * @param context context
     * @param dp      dp
     * @return pixels, or the dp value itself when the display metrics can't be read
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        val density: Float = try {
            context.getResources().getDisplayMetrics().density
        } catch (e: Exception) {
            // Without display metrics the dp value is returned unscaled, as if density were 1.
            return dp.toInt()
        }
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5, which
        // becomes 28 px.
        return (dp * density + 0.5f).toInt()
    }
}
