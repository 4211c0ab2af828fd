/*
 * Base binding for a chart screen. It exposes a chart view, an image, a stats container and seven
 * text views as public final fields. Each field is assigned once in the constructor, after
 * ViewDataBinding receives the component, root and local field count. A subclass looks the views
 * up and passes them in the fixed parameter order.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public abstract class ChartDetailBinding extends ViewDataBinding {

    /**
     * Chart widget from the AAChartModel library; the binding only holds the reference.
     */
    public final AAChartView chartView;

    public final AppCompatImageView imageView;

    /**
     * Container for the statistics views, typed as LinearLayoutCompat.
     */
    public final LinearLayoutCompat statsContainer;

    public final AppCompatTextView titleView;

    public final AppCompatTextView dateView;

    public final AppCompatTextView valueView;

    public final AppCompatTextView unitView;

    public final AppCompatTextView amountView;

    public final AppCompatTextView rateView;

    public final AppCompatTextView noteView;

    /**
     * Parameters must arrive in exactly this order. For example, ChartPageBindingImpl passes slot
     * 10 as chartView and slot 1 as imageView, so a swapped argument would put a view into the
     * wrong field.
     */
    protected ChartDetailBinding(Object bindingComponent, View root, int localFieldCount, AAChartView chartView, AppCompatImageView imageView, LinearLayoutCompat statsContainer, AppCompatTextView titleView, AppCompatTextView dateView, AppCompatTextView valueView, AppCompatTextView unitView, AppCompatTextView amountView, AppCompatTextView rateView, AppCompatTextView noteView) {
        super(bindingComponent, root, localFieldCount);
        this.chartView = chartView;
        this.imageView = imageView;
        this.statsContainer = statsContainer;
        this.titleView = titleView;
        this.dateView = dateView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.amountView = amountView;
        this.rateView = rateView;
        this.noteView = noteView;
    }

}
