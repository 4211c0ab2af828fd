/*
 * Wraps one view without looking up any children. bind rejects null with a NullPointerException
 * whose message is "rootView", and getRoot returns the same view that was given.
 */
package app.databinding;

import android.view.View;

public final class RootViewBinding {
  private final View rootView;

  private RootViewBinding(View rootView) {
    this.rootView = rootView;
  }

  public View getRoot() {
    return rootView;
  }

  public static RootViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RootViewBinding(rootView);
  }
}
