/*
 * Abstract binding that exposes a retry button, an empty-state image, two included views wrapped
 * as RootViewBinding, three RecyclerViews, a SmartRefreshLayout and an included HeaderRowBinding
 * title bar. A subclass finds these views and passes them to the constructor in order. Each
 * included binding may be null when its view is absent.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding4 extends ViewDataBinding {
  public final AppCompatButton retryButton;

  public final AppCompatImageView emptyImage;

  public final RootViewBinding headerItem;

  public final RootViewBinding footerItem;

  public final RecyclerView contentList;

  public final RecyclerView secondList;

  public final RecyclerView thirdList;

  public final SmartRefreshLayout refreshLayout;

  public final HeaderRowBinding titleBar;

  /**
   * The two RootViewBinding and the three RecyclerView arguments are told apart only by position,
   * so a subclass must keep this order or lists and items get crossed.
   */
  protected RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton retryButton, AppCompatImageView emptyImage,
      RootViewBinding headerItem, RootViewBinding footerItem,
      RecyclerView contentList, RecyclerView secondList,
      RecyclerView thirdList, SmartRefreshLayout refreshLayout,
      HeaderRowBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.emptyImage = emptyImage;
    this.headerItem = headerItem;
    this.footerItem = footerItem;
    this.contentList = contentList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }
}
