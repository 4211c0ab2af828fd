package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the device list binding: a header over a refreshable list.
 */
public abstract class ActivityDeviceListBinding extends ViewDataBinding {
  public final ItemCardBinding header;

  public final RefreshListBinding5 refreshList;

  /**
   * Subclasses pass the already-bound header and list; both fields are final, so they stay fixed
   * for the binding's lifetime.
   */
  protected ActivityDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCardBinding header, RefreshListBinding5 refreshList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.refreshList = refreshList;
  }
}
