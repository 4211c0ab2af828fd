/*
 * Keeps five views as final public fields: a button, a RecyclerView, a TripleRippleView and two
 * text views. The subclass sets them once, after ViewDataBinding takes the root view and local
 * field count. The fields are final, so the views cannot be looked up again on an existing
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.dalvero.lyva.utils.widget.TripleRippleView;

public abstract class RippleListBindingBase extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final RecyclerView list;

  public final TripleRippleView rippleView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  protected RippleListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, RecyclerView list, TripleRippleView rippleView,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.list = list;
    this.rippleView = rippleView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
