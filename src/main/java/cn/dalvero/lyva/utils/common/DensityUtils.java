/*
 * Converts dp to pixels using the system display density, which is read again on every call.
 */
package cn.dalvero.lyva.utils.common;

import android.content.res.Resources;

import org.jetbrains.annotations.NotNull;

public final class DensityUtils {

    @NotNull
    public static final DensityUtils INSTANCE = new DensityUtils();
    private static float density = Resources.getSystem().getDisplayMetrics().density;

    private DensityUtils() {
    }

    /**
     * Adding 0.5 before the int cast rounds non-negative results to the nearest pixel: 10 dp at
     * density 2.75 gives 27.5 + 0.5 = 28 px.
     */
    public final int dpToPx(float dp) {
        return (int) ((Resources.getSystem().getDisplayMetrics().density * dp) + 0.5f);
    }
}
