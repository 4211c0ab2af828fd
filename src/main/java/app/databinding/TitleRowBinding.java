/*
 * Wraps a ConstraintLayout row: bind finds an image view and a text view among its children once
 * and exposes them as final fields. The private constructor leaves bind as the only entry point.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.dalvero.lyva.R;

/**
 * View binding for a row with one icon and a label.
 */
public final class TitleRowBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView iconView;

  public final AppCompatTextView labelText;

  private TitleRowBinding(ConstraintLayout rootView, AppCompatImageView iconView,
                          AppCompatTextView labelText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.labelText = labelText;
  }

  /**
   * The icon is checked before the label, so if both are missing the exception names the icon's
   * id. A root that is not a ConstraintLayout fails at the final cast.
   */
  public static TitleRowBinding bind(View rootView) {
    int iconId = R.id.Q0;
    AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, iconId);
    if (iconView == null) {
      String missingId = rootView.getResources().getResourceName(iconId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int labelId = R.id.q8;
    AppCompatTextView labelText = (AppCompatTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, labelId);
    if (labelText == null) {
      String missingId = rootView.getResources().getResourceName(labelId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TitleRowBinding((ConstraintLayout) rootView, iconView, labelText);
  }
}
