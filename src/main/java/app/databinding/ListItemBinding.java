/*
 * Holds the views of a list item, assigned in the constructor in parameter order: a button, two
 * LinearLayoutCompat, one plain LinearLayout, four text views and a nested ActionBarBinding.
 * ExpandedListItemBinding fills these from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final LinearLayoutCompat layout1;

  /**
   * A plain LinearLayout rather than LinearLayoutCompat; subclasses must cast their slot to this
   * type.
   */
  public final LinearLayout linearLayout;

  public final LinearLayoutCompat layout2;

  public final AppCompatTextView textView1;

  public final AppCompatTextView textView2;

  public final AppCompatTextView textView3;

  public final AppCompatTextView textView4;

  /**
   * Nested binding for an included action bar; it is null when no view is found for it.
   */
  public final ActionBarBinding actionBar;

  protected ListItemBinding(Object obj, View view, int localFieldCount,
      AppCompatButton button, LinearLayoutCompat layout1, LinearLayout linearLayout,
      LinearLayoutCompat layout2, AppCompatTextView textView1,
      AppCompatTextView textView2, AppCompatTextView textView3,
      AppCompatTextView textView4, ActionBarBinding actionBar) {
    super(obj, view, localFieldCount);
    this.button = button;
    this.layout1 = layout1;
    this.linearLayout = linearLayout;
    this.layout2 = layout2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.actionBar = actionBar;
  }
}
