// Stand-in for AAChartCore-Kotlin's chart view (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView,
// not served on Maven Central): the app's bindings only hold it and give it no chart, so it is a plain view
// that draws nothing.
package com.github.aachartmodel.aainfographics.aachartcreator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AAChartView extends View {

    public AAChartView(Context context) {
        super(context);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
