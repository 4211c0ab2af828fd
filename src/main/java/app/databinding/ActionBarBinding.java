/*
 * Wraps an inflated layout whose root is a LinearLayoutCompat: bind looks up a button and an image
 * view among its children once and exposes them as final fields. The constructor is private, so
 * bind is the only way to build an instance.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import cn.dalvero.lyva.R;

/**
 * View binding for a bar with a button and an icon.
 */
public final class ActionBarBinding {
  private final LinearLayoutCompat rootGroup;

  public final AppCompatButton actionButton;

  public final AppCompatImageView iconView;

  private ActionBarBinding(LinearLayoutCompat rootGroup, AppCompatButton actionButton,
                          AppCompatImageView iconView) {
    this.rootGroup = rootGroup;
    this.actionButton = actionButton;
    this.iconView = iconView;
  }

  /**
   * The button is looked up first, so when both views are absent the exception names only the
   * button's id. A root that is not a LinearLayoutCompat fails at the final cast with
   * ClassCastException.
   */
  public static ActionBarBinding bind(View rootView) {
    int actionButtonId = R.id.u;
    AppCompatButton actionButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, actionButtonId);
    if (actionButton == null) {
      String missingId = rootView.getResources().getResourceName(actionButtonId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    int iconId = R.id.Q0;
    AppCompatImageView iconView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, iconId);
    if (iconView == null) {
      String missingId = rootView.getResources().getResourceName(iconId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ActionBarBinding((LinearLayoutCompat) rootView, actionButton, iconView);
  }
}
