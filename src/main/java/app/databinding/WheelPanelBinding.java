package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/**
 * Base data binding for a layout with a title, an included action bar and a wheel view.
 */
public abstract class WheelPanelBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;
  /**
   * Null when the included bar's root was absent from the inflated layout; callers must check
   * before use.
   */
  public final ActionBarBinding bottomBar;
  public final WheelView wheelView;

  /**
   * The included bar arrives already bound, or null, so this constructor never inflates or looks
   * up views.
   */
  protected WheelPanelBinding(Object bindingComponent, View view, int dirtyFields, AppCompatTextView titleText,
                              ActionBarBinding bottomBar, WheelView wheelView) {
    super(bindingComponent, view, dirtyFields);
    this.titleText = titleText;
    this.bottomBar = bottomBar;
    this.wheelView = wheelView;
  }
}
