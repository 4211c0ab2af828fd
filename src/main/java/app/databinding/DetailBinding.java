/*
 * Abstract binding that keeps final public references to a root ConstraintLayout, three panel
 * ConstraintLayouts, an image, a linear list container and nine text views of one layout. A
 * subclass resolves these views and passes them to the constructor. The constructor hands the
 * bookkeeping arguments to ViewDataBinding before storing the views, so each field is set once and
 * never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ConstraintLayout panelFirst;

  public final ConstraintLayout panelSecond;

  public final ConstraintLayout panelThird;

  public final AppCompatImageView iconView;

  public final LinearLayoutCompat listLayout;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelSix;

  public final AppCompatTextView labelSeven;

  public final AppCompatTextView labelEight;

  public final AppCompatTextView labelNine;

  /**
   * The fifteen view arguments share only four types, so order alone links each view to its field.
   * A subclass must pass the root, the three panels, the image, the list and then labelOne to
   * labelNine in exactly this sequence.
   */
  protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout panelFirst,
      ConstraintLayout panelSecond, ConstraintLayout panelThird,
      AppCompatImageView iconView, LinearLayoutCompat listLayout,
      AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView labelFour,
      AppCompatTextView labelFive, AppCompatTextView labelSix,
      AppCompatTextView labelSeven, AppCompatTextView labelEight,
      AppCompatTextView labelNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.panelFirst = panelFirst;
    this.panelSecond = panelSecond;
    this.panelThird = panelThird;
    this.iconView = iconView;
    this.listLayout = listLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
  }
}
