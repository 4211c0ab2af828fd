/*
 * Binds a button-row layout by looking up two child buttons by id, with no data-binding
 * bookkeeping. Callers pass an already inflated view to the static bind method. It returns a
 * holder with both buttons, or it throws if either button is missing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import cn.dalvero.lyva.R;

import androidx.viewbinding.ViewBindings;

public final class DialogButtonsBinding {
  private final LinearLayoutCompat rootView;

  public final AppCompatButton positiveButton;

  public final AppCompatButton negativeButton;

  private DialogButtonsBinding(LinearLayoutCompat rootView,
      AppCompatButton positiveButton, AppCompatButton negativeButton) {
    this.rootView = rootView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
  }

  /**
   * Looks up startButton first, then endButton. The id variable holds the id being searched, so a
   * null result breaks past the return and the message names that exact resource. The root must be
   * a LinearLayoutCompat, or the cast fails.
   */
  public static DialogButtonsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.startButton;
      AppCompatButton positiveButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.endButton;
      AppCompatButton negativeButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      return new DialogButtonsBinding((LinearLayoutCompat) rootView, positiveButton,
          negativeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
