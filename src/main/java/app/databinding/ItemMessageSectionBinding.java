/*
 * Holds the date text of a message section header for a concrete binding that passes it up. The
 * static inflate is the way to create that binding from the recycler_item_bike_message layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import cn.dalvero.lyva.R;

/**
 * Base of the bike message section header binding: the date the messages below it belong to.
 */
public abstract class ItemMessageSectionBinding extends ViewDataBinding {
  public final AppCompatTextView dateText;

  protected ItemMessageSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  /**
   * Inflates recycler_item_bike_message with no binding component. The cast holds only when the
   * binding made for that layout is a subclass of this one.
   */
  public static ItemMessageSectionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return (ItemMessageSectionBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.recycler_item_bike_message, root, attachToRoot, null);
  }
}
