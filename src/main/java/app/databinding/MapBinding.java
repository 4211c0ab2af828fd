/*
 * Abstract binding that exposes a content ConstraintLayout, three images, a TextureMapView, the
 * nested HeaderRowBinding of an included title bar and three text views as final fields. A
 * subclass resolves these views and passes them to the constructor in parameter order. titleBar is
 * null when no included view is found.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.TextureMapView;

public abstract class MapBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final AppCompatImageView imageFirst;

  public final AppCompatImageView imageSecond;

  public final AppCompatImageView imageThird;

  public final TextureMapView mapView;

  public final HeaderRowBinding titleBar;

  public final AppCompatTextView labelFirst;

  public final AppCompatTextView labelSecond;

  public final AppCompatTextView labelThird;

  /**
   * The images and the labels are matched to fields only by position, so swapping two same-typed
   * arguments would bind the wrong view silently.
   */
  protected MapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView imageFirst,
      AppCompatImageView imageSecond, AppCompatImageView imageThird,
      TextureMapView mapView, HeaderRowBinding titleBar,
      AppCompatTextView labelFirst, AppCompatTextView labelSecond,
      AppCompatTextView labelThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.mapView = mapView;
    this.titleBar = titleBar;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
  }
}
