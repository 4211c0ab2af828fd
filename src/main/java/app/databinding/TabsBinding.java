/*
 * Abstract binding that holds a button, three CommonTabLayout widgets and an optional
 * ItemCardBinding for an included layout. The protected constructor sets up ViewDataBinding and
 * stores the arguments in order: the first tab argument becomes highTabLayout, the second
 * lowTabLayout and the third midTabLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;

public abstract class TabsBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton confirmBtn;

  @NonNull
  public final CommonTabLayout highTabLayout;

  @NonNull
  public final CommonTabLayout lowTabLayout;

  @NonNull
  public final CommonTabLayout midTabLayout;

  /**
   * Null when the subclass found no view to bind for the include.
   */
  @Nullable
  public final ItemCardBinding commonTitle;

  protected TabsBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton actionButton, CommonTabLayout firstTabs, CommonTabLayout secondTabs,
      CommonTabLayout thirdTabs, ItemCardBinding itemCard) {
    super(bindingComponent, root, localFieldCount);
    this.confirmBtn = actionButton;
    this.highTabLayout = firstTabs;
    this.lowTabLayout = secondTabs;
    this.midTabLayout = thirdTabs;
    this.commonTitle = itemCard;
  }
}
