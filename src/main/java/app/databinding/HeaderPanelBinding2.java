/*
 * Abstract data binding base that holds a HeaderRowBinding and a RefreshListBinding5 as public
 * final fields. HeaderScreenBinding fills them and leaves either one null when its view was not
 * found.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base data binding for a layout with two included rows.
 */
public abstract class HeaderPanelBinding2 extends ViewDataBinding {
  public final HeaderRowBinding headerRow;
  public final RefreshListBinding5 footerRow;

  protected HeaderPanelBinding2(Object bindingComponent, View view, int dirtyFields, HeaderRowBinding headerRow,
                               RefreshListBinding5 footerRow) {
    super(bindingComponent, view, dirtyFields);
    this.headerRow = headerRow;
    this.footerRow = footerRow;
  }
}
