/*
 * Abstract binding holding a title text view, the nested ActionBarBinding of an included bar and a
 * WheelView picker from one layout. All three are stored once through the constructor and stay
 * fixed afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public abstract class PickerBinding extends ViewDataBinding {
  public final AppCompatTextView titleView;

  public final ActionBarBinding searchBar;

  public final WheelView pickerView;

  protected PickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, ActionBarBinding searchBar,
      WheelView pickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.searchBar = searchBar;
    this.pickerView = pickerView;
  }
}
