/*
 * Abstract binding holding a confirm button and three CommonTabLayout tab bars from one layout as
 * final fields, set once through the constructor. The three tab arguments share a type, so only
 * their order ties each one to its field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;

public abstract class TabBinding extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final CommonTabLayout tabFirst;

  public final CommonTabLayout tabSecond;

  public final CommonTabLayout tabThird;

  protected TabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, CommonTabLayout tabFirst,
      CommonTabLayout tabSecond, CommonTabLayout tabThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
  }
}
