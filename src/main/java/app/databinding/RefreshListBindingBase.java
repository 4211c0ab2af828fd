/*
 * Holds the views of the user page for a concrete binding: a refresh layout, a top area with a
 * background image, an avatar and a name, and a menu list. Subclasses pass the views up through
 * the constructor, and each one is kept in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base of the user page binding: a refreshable page with the user's avatar, name and menu list.
 */
public abstract class RefreshListBindingBase extends ViewDataBinding {
  public final ConstraintLayout topLayout;

  public final AppCompatImageView backgroundImage;

  public final ImageFilterView avatarImage;

  public final RecyclerView menuList;

  public final SmartRefreshLayout refreshLayout;

  public final AppCompatTextView nameText;

  /**
   * Each argument is stored as given, with no null check, so a field is null whenever the subclass
   * passes null.
   */
  protected RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout topLayout, AppCompatImageView backgroundImage, ImageFilterView avatarImage,
      RecyclerView menuList, SmartRefreshLayout refreshLayout, AppCompatTextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.backgroundImage = backgroundImage;
    this.avatarImage = avatarImage;
    this.menuList = menuList;
    this.refreshLayout = refreshLayout;
    this.nameText = nameText;
  }
}
