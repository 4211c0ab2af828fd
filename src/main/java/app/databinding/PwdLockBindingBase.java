/*
 * Keeps five views as final public fields: a button, an image, a HeaderRowBinding that a subclass
 * may pass as null, a text view and a VerifyBikePwdLockView. The subclass constructor sets them
 * once, after ViewDataBinding has taken the root view and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.utils.widget.VerifyBikePwdLockView;

public abstract class PwdLockBindingBase extends ViewDataBinding {
  public final AppCompatButton confirmButton;

  public final AppCompatImageView lockIcon;

  public final HeaderRowBinding titleBar;

  public final AppCompatTextView hintText;

  public final VerifyBikePwdLockView pwdLockView;

  protected PwdLockBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatImageView lockIcon, HeaderRowBinding titleBar,
      AppCompatTextView hintText, VerifyBikePwdLockView pwdLockView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.lockIcon = lockIcon;
    this.titleBar = titleBar;
    this.hintText = hintText;
    this.pwdLockView = pwdLockView;
  }
}
