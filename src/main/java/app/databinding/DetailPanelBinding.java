/*
 * Holds the views of a detail panel for subclasses such as FullDetailPanelBinding: eight image
 * views, one ImageFilterView, eight linear layouts, a nested HeaderRowBinding and seven text
 * views. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores each view in the field of the same name. Which view lands in which
 * field depends only on the argument order a subclass uses, so that order must match the
 * declaration here. The fields are final and public, so callers read the views directly after
 * construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {
  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final AppCompatImageView imageView3;

  public final AppCompatImageView imageView4;

  public final AppCompatImageView imageView5;

  public final AppCompatImageView imageView6;

  public final AppCompatImageView imageView7;

  public final AppCompatImageView imageView8;

  public final ImageFilterView imageFilterView;

  public final LinearLayoutCompat layout1;

  public final LinearLayoutCompat layout2;

  public final LinearLayoutCompat layout3;

  public final LinearLayoutCompat layout4;

  public final LinearLayoutCompat layout5;

  public final LinearLayoutCompat layout6;

  public final LinearLayoutCompat layout7;

  public final LinearLayoutCompat layout8;

  /**
   * Nested binding for an included header row; it may be null when a subclass finds no view for
   * it.
   */
  public final HeaderRowBinding headerRow;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  public final AppCompatTextView textView5;

  public final AppCompatTextView textView6;

  public final AppCompatTextView textView7;

  /**
   * The 25 view parameters must be passed in exactly this order. Parameters of the same type are
   * indistinguishable to the compiler, so a swapped argument compiles and silently assigns the
   * wrong view.
   */
  protected DetailPanelBinding(Object obj, View view, int localFieldCount,
      AppCompatImageView imageView1, AppCompatImageView imageView2,
      AppCompatImageView imageView3, AppCompatImageView imageView4,
      AppCompatImageView imageView5, AppCompatImageView imageView6,
      AppCompatImageView imageView7, AppCompatImageView imageView8,
      ImageFilterView imageFilterView, LinearLayoutCompat layout1,
      LinearLayoutCompat layout2, LinearLayoutCompat layout3,
      LinearLayoutCompat layout4, LinearLayoutCompat layout5,
      LinearLayoutCompat layout6, LinearLayoutCompat layout7,
      LinearLayoutCompat layout8, HeaderRowBinding headerRow,
      AppCompatTextView textView1, AppCompatTextView textView2,
      AppCompatTextView textView3, AppCompatTextView textView4,
      AppCompatTextView textView5, AppCompatTextView textView6,
      AppCompatTextView textView7) {
    // localFieldCount tells ViewDataBinding how many observable fields this binding may track; the
    // shown subclass passes 0.
    super(obj, view, localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageFilterView = imageFilterView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layout8 = layout8;
    // Stored as given; it is null when the subclass had no view for that slot.
    this.headerRow = headerRow;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }
}
