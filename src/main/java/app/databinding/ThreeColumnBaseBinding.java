/*
 * Declares the abstract base for a three-column layout binding. It keeps the left, center and
 * right LinearLayoutCompat columns and a title text view as public final fields set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeColumnBaseBinding extends ViewDataBinding {
  public final LinearLayoutCompat leftColumn;

  public final LinearLayoutCompat centerColumn;

  public final LinearLayoutCompat rightColumn;

  public final AppCompatTextView titleView;

  /**
   * The three columns share a type, so their argument order alone decides which field gets which.
   */
  protected ThreeColumnBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat leftColumn, LinearLayoutCompat centerColumn,
      LinearLayoutCompat rightColumn, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftColumn = leftColumn;
    this.centerColumn = centerColumn;
    this.rightColumn = rightColumn;
    this.titleView = titleView;
  }
}
