/*
 * Holds two image views, two text views and a nested HeaderRowBinding for a profile header.
 * CompactProfileBinding supplies them in constructor parameter order, after the superclass is set
 * up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  /**
   * Included header row binding, null when the subclass finds no view for it.
   */
  public final HeaderRowBinding headerRow;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  /**
   * Same-typed pairs mean the argument order decides which view lands in which field.
   */
  protected ProfileHeaderBinding(Object obj, View view, int localFieldCount,
      AppCompatImageView imageView1, AppCompatImageView imageView2,
      HeaderRowBinding headerRow, AppCompatTextView textView1,
      AppCompatTextView textView2) {
    super(obj, view, localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.headerRow = headerRow;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }
}
