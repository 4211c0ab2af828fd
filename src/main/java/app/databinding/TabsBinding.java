package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;

/**
 * Holds an action button, three tab layouts and an optional card include.
 */
public abstract class TabsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton actionButton;

  @NonNull
  public final CommonTabLayout firstTabs;

  @NonNull
  public final CommonTabLayout secondTabs;

  @NonNull
  public final CommonTabLayout thirdTabs;

  /**
   * Null when the include is absent from the layout that was bound.
   */
  @Nullable
  public final ItemCardBinding itemCard;

  /**
   * The three CommonTabLayout parameters share a type, so their order alone decides which view
   * each field receives.
   */
  protected TabsBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton actionButton, CommonTabLayout firstTabs, CommonTabLayout secondTabs,
      CommonTabLayout thirdTabs, ItemCardBinding itemCard) {
    super(bindingComponent, root, localFieldCount);
    this.actionButton = actionButton;
    this.firstTabs = firstTabs;
    this.secondTabs = secondTabs;
    this.thirdTabs = thirdTabs;
    this.itemCard = itemCard;
  }
}
