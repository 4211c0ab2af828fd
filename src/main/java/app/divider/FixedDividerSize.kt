/*
 * A DividerSizeProvider that returns the constructor's size and inset for every grid and divider.
 */
package app.divider

import app.grid.Divider
import app.grid.Grid

class FixedDividerSize(
  private val size: Int,
  private val inset: Int
) : DividerSizeProvider {
  override fun getSize(grid: Grid, divider: Divider): Int = size
  override fun getInset(grid: Grid, divider: Divider): Int = inset
}
