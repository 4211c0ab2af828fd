/*
 * Holds a button, a LinearLayoutCompat, a RecyclerView inside a SmartRefreshLayout area, and a
 * nested HeaderRowBinding. All are assigned once in the constructor from a subclass's arguments.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding2 extends ViewDataBinding {
  public final AppCompatButton button;

  public final LinearLayoutCompat layout;

  public final RecyclerView recyclerView;

  /**
   * SmartRefreshLayout comes from the com.scwang smart refresh library imported above.
   */
  public final SmartRefreshLayout refreshLayout;

  public final HeaderRowBinding headerRow;

  protected RefreshListBinding2(Object obj, View view, int localFieldCount, AppCompatButton button,
      LinearLayoutCompat layout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      HeaderRowBinding headerRow) {
    super(obj, view, localFieldCount);
    this.button = button;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.headerRow = headerRow;
  }
}
