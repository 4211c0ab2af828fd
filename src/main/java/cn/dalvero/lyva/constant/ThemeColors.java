/*
 * Keeps two checked/unchecked color lists and two bike function data slots, all static and reached
 * through the single INSTANCE. The colors are built once, when the class loads. The data slots
 * start null and change only through the setters, so every caller sees the latest value set
 * anywhere.
 */
package cn.dalvero.lyva.constant;

import android.content.res.ColorStateList;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.data.bike.BikeMainFunctionData;

import com.blankj.utilcode.util.ColorUtils;

/**
 * 选中态颜色与当前车辆功能数据
 */
public final class ThemeColors {
    private ThemeColors(){
        super();
    }

    public static final ThemeColors INSTANCE = new ThemeColors();

    /**
     * Static, so a value set through INSTANCE is shared by all code; getters return null until the
     * matching setter runs.
     */
    private static BikeMainFunctionData mainFunctionData;
    private static BikeMainFunctionData secondaryFunctionData;

    /**
     * The checked state is listed first because ColorStateList picks the first matching state set;
     * the empty set then matches any other state as the fallback color.
     */
    private static final ColorStateList primaryColors = new ColorStateList(
            new int[][]{ new int[]{ android.R.attr.state_checked }, new int[]{} },
            new int[]{ ColorUtils.getColor(R.color.K), ColorUtils.getColor(R.color.M) });

    private static final ColorStateList secondaryColors = new ColorStateList(
            new int[][]{ new int[]{ android.R.attr.state_checked }, new int[]{} },
            new int[]{ ColorUtils.getColor(R.color.A), ColorUtils.getColor(R.color.D) });

    public final BikeMainFunctionData getMainFunctionData() {
        return mainFunctionData;
    }

    public final BikeMainFunctionData getSecondaryFunctionData() {
        return secondaryFunctionData;
    }

    public final ColorStateList getPrimaryColors() {
        return primaryColors;
    }

    public final ColorStateList getSecondaryColors() {
        return secondaryColors;
    }

    public final void setMainFunctionData(BikeMainFunctionData bikeMainFunctionData) {
        mainFunctionData = bikeMainFunctionData;
    }

    public final void setSecondaryFunctionData(BikeMainFunctionData bikeMainFunctionData) {
        secondaryFunctionData = bikeMainFunctionData;
    }
}
