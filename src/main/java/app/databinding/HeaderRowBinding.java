/*
 * Wraps a ConstraintLayout row: bind finds two image views and a text view among its children,
 * failing fast if any is absent, and exposes them as final fields, with the root available through
 * getRoot. Instances come only from bind, as the constructor is private.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalvero.lyva.R;

/**
 * View binding for a header row with two icons and a label.
 */
public final class HeaderRowBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView backButton;

  public final AppCompatImageView trailIcon;

  public final AppCompatTextView titleText;

  /**
   * The lead icon is stored as backButton and the label as titleText.
   */
  private HeaderRowBinding(ConstraintLayout rootView, AppCompatImageView leadIcon,
                           AppCompatImageView trailIcon, AppCompatTextView labelText) {
    this.rootView = rootView;
    this.backButton = leadIcon;
    this.trailIcon = trailIcon;
    this.titleText = labelText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Views are checked in the order Q0, S1, q8, so the exception names the first one missing. A
   * root that is not a ConstraintLayout fails with ClassCastException at the last step.
   * HeaderScreenBinding calls this for an included row.
   */
  public static HeaderRowBinding bind(View rootView) {
    int leadIconId = R.id.Q0;
    AppCompatImageView leadIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, leadIconId);
    if (leadIcon == null) {
      String missingId = rootView.getResources().getResourceName(leadIconId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int trailIconId = R.id.S1;
    AppCompatImageView trailIcon = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, trailIconId);
    if (trailIcon == null) {
      String missingId = rootView.getResources().getResourceName(trailIconId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int labelId = R.id.q8;
    AppCompatTextView labelText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, labelId);
    if (labelText == null) {
      String missingId = rootView.getResources().getResourceName(labelId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new HeaderRowBinding((ConstraintLayout) rootView, leadIcon, trailIcon, labelText);
  }
}
