package cn.dalvero.lyva.utils.pop.common.bottom;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop;

import app.databinding.SingleButtonBinding;

/**
 * Bottom popup with one button bound from pop_ble_bound.
 */
public final class BleBoundPop extends BaseBindingBottomPop<SingleButtonBinding> {
  protected BleBoundPop() {
    // A null context is passed to the superclass.
    super(null);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_ble_bound;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    SingleButtonBinding binding = this.getBinding();
    if (binding != null) {
      // The click listener is registered but performs no action.
      binding.button.setOnClickListener(
              v -> {
              }
      );
    }
  }
}
