/*
 * Abstract binding that exposes seven views of one layout as public final fields: two buttons, a
 * ConstraintLayout, an image view, a LinearLayoutCompat, a RecyclerView and a SmartRefreshLayout.
 * A subclass finds the views and passes them to the protected constructor. The constructor
 * forwards the component, root and local field count to ViewDataBinding, then stores each view in
 * the field at the same position.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ButtonListBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat bottomBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ButtonListBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, ConstraintLayout contentLayout,
      AppCompatImageView imageView, LinearLayoutCompat bottomBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // The superclass must be set up first, and each field is final, so it is assigned exactly once
    // here.
    super(bindingComponent, root, localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.bottomBar = bottomBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
