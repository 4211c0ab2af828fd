/*
 * Abstract data binding base that keeps two nested bindings, a HeaderRowBinding and a
 * RefreshListBinding5, as public final fields. The constructor only forwards to ViewDataBinding
 * and assigns them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base data binding for a layout with two included rows.
 */
public abstract class FooterPanelBinding extends ViewDataBinding {
  public final HeaderRowBinding headerRow;
  public final RefreshListBinding5 footerRow;

  protected FooterPanelBinding(Object bindingComponent, View view, int dirtyFields, HeaderRowBinding headerRow,
                               RefreshListBinding5 footerRow) {
    super(bindingComponent, view, dirtyFields);
    this.headerRow = headerRow;
    this.footerRow = footerRow;
  }
}
