/*
 * Abstract binding that exposes seven views of one layout as public final fields: confirm and
 * cancel buttons, an ImageFilterView, two LinearLayoutCompat bars, a RecyclerView and a
 * SmartRefreshLayout. The protected constructor first sets up ViewDataBinding with the component,
 * root and local field count. It then stores each argument in the field at the matching position,
 * so a subclass must pass the views in that order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding6 extends ViewDataBinding {

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final ImageFilterView avatarView;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final LinearLayoutCompat tabBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected RefreshListBinding6(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton confirmButton, AppCompatButton cancelButton, ImageFilterView avatarView,
      LinearLayoutCompat actionBar, LinearLayoutCompat tabBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.avatarView = avatarView;
    this.actionBar = actionBar;
    this.tabBar = tabBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
