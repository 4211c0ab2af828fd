/*
 * Abstract data-binding holder that exposes a chart view, an image, a linear layout and six text
 * views from one layout as final public fields. A subclass such as ChartBindingImpl locates each
 * view and passes them in through the constructor. After that the references never change, so
 * every reader sees the same view objects for the binding's whole life.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.github.aachartmodel.aainfographics.aachartcreator.AAChartView;

public abstract class ChartBinding extends ViewDataBinding {
  public final AAChartView chartView;

  public final AppCompatImageView logoImage;

  public final LinearLayoutCompat infoLayout;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelSix;

  /**
   * The first three parameters go straight to ViewDataBinding. The six text views share one type,
   * so position alone decides which field each lands in, and swapping two arguments would silently
   * bind the wrong labels.
   */
  protected ChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AAChartView chartView, AppCompatImageView logoImage,
      LinearLayoutCompat infoLayout, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree,
      AppCompatTextView labelFour, AppCompatTextView labelFive,
      AppCompatTextView labelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.logoImage = logoImage;
    this.infoLayout = infoLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }
}
