/*
 * Abstract data binding base that stores the chart, icon, info group and five text views of one
 * layout as public final fields. A subclass looks the views up and hands them to the constructor,
 * which only assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

/**
 * Base data binding for a layout with a chart, an icon and several text views.
 */
public abstract class ChartPanelBinding extends ViewDataBinding {
  public final AAChartView chartView;
  public final AppCompatImageView iconView;
  public final LinearLayoutCompat infoGroup;
  public final AppCompatTextView labelTitle;
  public final AppCompatTextView labelValue;
  public final AppCompatTextView labelUnit;
  public final AppCompatTextView labelDate;
  public final AppCompatTextView labelNote;

  /**
   * The five label parameters all have type AppCompatTextView. A subclass that passes them in the
   * wrong order still compiles but binds each field to the wrong view, so arguments must follow
   * the declared parameter order.
   */
  protected ChartPanelBinding(Object bindingComponent, View view, int dirtyFields, AAChartView chartView,
                              AppCompatImageView iconView, LinearLayoutCompat infoGroup, AppCompatTextView labelTitle, AppCompatTextView labelValue,
                              AppCompatTextView labelUnit, AppCompatTextView labelDate, AppCompatTextView labelNote) {
    super(bindingComponent, view, dirtyFields);
    this.chartView = chartView;
    this.iconView = iconView;
    this.infoGroup = infoGroup;
    this.labelTitle = labelTitle;
    this.labelValue = labelValue;
    this.labelUnit = labelUnit;
    this.labelDate = labelDate;
    this.labelNote = labelNote;
  }
}
