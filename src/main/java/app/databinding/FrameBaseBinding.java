/*
 * Abstract holder for a FrameLayout and an AppCompatImageView, both public final fields set once
 * by a subclass constructor, with the frame passed before the icon.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {
  public final FrameLayout frame;
  
  public final AppCompatImageView iconView;
  
  protected FrameBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, AppCompatImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.iconView = iconView;
  }
}
