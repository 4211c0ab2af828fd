/*
 * Shows pop_ble_bound as a bottom popup and gives its single button a click handler once the
 * layout has bound.
 */
package cn.dalvero.lyva.utils.pop.common.bottom;

import android.content.Context;

import cn.dalvero.lyva.R;
import cn.dalvero.lyva.utils.pop.base.BaseBindingBottomPop;

import app.databinding.SingleButtonBinding;

public final class BleBoundPop extends BaseBindingBottomPop<SingleButtonBinding> {
  public BleBoundPop(Context context) {
    super(context);
  }

  @Override
  protected int getImplLayoutId() {
    return R.layout.pop_ble_bound;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    SingleButtonBinding binding = this.getBinding();
    // Without a binding, such as when the layout is not a data binding layout, no listener is
    // attached.
    if (binding != null) {
      binding.button.setOnClickListener(
              v -> {
              }
      );
    }
  }
}
