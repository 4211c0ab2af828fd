package cn.dalvero.lyva.utils.widget.circleProgress;

import android.content.res.Resources;

public abstract class DensityUtils {

    /***
     * DP转换成PX
     * @param resource 资源
     * @param dp DP值
     * @return PX值
     */
    public static float dpToPx(Resources resource, float dp) {
        // density is the ratio of physical pixels to dp, for example 2.0 on an xhdpi screen.
        final float scale = resource.getDisplayMetrics().density;
        // The 0.5 offset rounds when the caller truncates to int, for example 10dp at density 1.5
        // gives 15.5, which truncates to 15.
        return dp * scale + 0.5f;
    }

    /***
     * SP转换成PX
     * @param resource 资源
     * @param sp SP值
     * @return PX值
     */
    public static float spToPx(Resources resource, float sp) {
        final float scaledDensity = resource.getDisplayMetrics().scaledDensity;
        // scaledDensity includes the user's font size setting, so results change with that
        // setting, and nothing is added for rounding here.
        return sp * scaledDensity;
    }
}
