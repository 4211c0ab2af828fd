/*
 * Wraps one view without looking up any children. bind throws a NullPointerException naming
 * "rootView" when given null, and otherwise stores the view.
 */
package app.databinding;

import android.view.View;

public final class ViewWrapperBinding {
  private final View rootView;

  private ViewWrapperBinding(View rootView) {
    this.rootView = rootView;
  }

  public static ViewWrapperBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewWrapperBinding(rootView);
  }
}
